package com.obnorel.instatracker.data.database

/**
 * Table names shared by the entities and the DAO queries.
 */
object TableNames {
    const val TABLE_USER = "users"
}
