/*
 * Writes a string as UTF-8 to a content uri. A null stream from the resolver writes nothing.
 */
package dev.ixraren.fdtracker.utils

import android.content.ContentResolver
import android.net.Uri

class FileUtils(private val contentResolver: ContentResolver) {
    fun writeText(uri: Uri, text: String) {
        contentResolver.openOutputStream(uri)?.use { it.write(text.toByteArray()) }
    }
}
