package com.obnorel.instatracker.data.database

/**
 * Database constants; DB_VERSION is the schema version of AppDatabase.
 */
object Constants {
    const val DB_VERSION = 1
}
