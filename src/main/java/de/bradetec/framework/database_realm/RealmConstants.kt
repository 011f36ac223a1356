package de.bradetec.framework.database_realm

/**
 * File name of the Realm database.
 */
const val DB_NAME = "bradetec.realm.database"

// Each time the schema changes this value needs to be incremented
const val DB_SCHEMA_VERSION = 1L
