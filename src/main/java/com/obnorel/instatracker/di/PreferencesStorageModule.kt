package com.obnorel.instatracker.di

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.obnorel.instatracker.data.prefs.PreferenceStorage
import com.obnorel.instatracker.data.prefs.PreferencesStorageImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Creates the app's DataStore, named PreferencesStorageImpl.PREFS_NAME, and the storage over it.
 */
@Module
object PreferencesStorageModule {

  @Provides
  @Singleton
  fun providePreferenceStorage(@ApplicationContext context: Context): PreferenceStorage =
    PreferencesStorageImpl(
      PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile(PreferencesStorageImpl.PREFS_NAME)
      }
    )
}
