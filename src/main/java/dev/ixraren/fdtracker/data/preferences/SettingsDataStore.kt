package dev.ixraren.fdtracker.data.preferences

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one preferences DataStore.
 */
val Context.dataStore by preferencesDataStore(name = "settings")
