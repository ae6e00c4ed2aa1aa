/*
 * Declares a Room database, schema version 1, with station and station-feature tables, and
 * registers type converters for both entity kinds. Room generates the implementation and supplies
 * one DAO per table through the abstract accessors.
 */
package com.dorronex.stations.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import converters.StationFeatureTypeConverters
import converters.StationTypeConverters
import app.data.dao.StationDao
import app.data.dao.StationFeatureDao
import storage.RoomStation
import storage.RoomStationFeature

/**
 * Room ties the stored schema to this version number, so changing the entity list or columns needs
 * a version bump and a migration.
 */
@Database(
    entities = [RoomStation::class, RoomStationFeature::class],
    version = 1
)
@TypeConverters(
    value = [
        StationTypeConverters::class,
        StationFeatureTypeConverters::class
    ]
)
internal abstract class RoomStationsDatabase : RoomDatabase() {
    abstract fun stationDao(): StationDao
    abstract fun featureDao(): StationFeatureDao
}
