/*
 * Reads and writes the dynamic-color and dark-mode switches in the context's Preferences
 * DataStore, exposing each as a Flow that re-emits whenever stored preferences change.
 */
package dev.ixraren.fdtracker.data.preferences

import android.content.Context

import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferencesDataSource(private val context: Context) {

    /**
     * Emits false while the key is unset, so a fresh install starts disabled.
     */
    val dynamicColor: Flow<Boolean> = context.dataStore.data
        .map { prefs -> prefs[PreferencesKeys.DYNAMIC_COLOR] ?: false }

    val darkMode: Flow<Boolean> = context.dataStore.data
        .map { prefs -> prefs[PreferencesKeys.DARK_MODE] ?: false }

    suspend fun setDynamicColor(enabled: Boolean) {
        // edit applies the change atomically and suspends until it is persisted.
        context.dataStore.edit { prefs ->
            prefs[PreferencesKeys.DYNAMIC_COLOR] = enabled
        }
    }

    suspend fun setDarkMode(enabled: Boolean) {
        context.dataStore.edit { prefs ->
            prefs[PreferencesKeys.DARK_MODE] = enabled
        }
    }
}
