/*
 * Boolean DataStore keys shared by the preference reader and setters.
 */
package dev.ixraren.fdtracker.data.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey

object PreferencesKeys {
    val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
    val DARK_MODE = booleanPreferencesKey("dark_mode")
}
