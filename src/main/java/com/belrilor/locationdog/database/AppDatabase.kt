/*
 * Declares the Room database with the single LatLngEntity table at schema version 1, handing out
 * LatLngDao.
 */
package com.belrilor.locationdog.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [LatLngEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun latLngDao(): LatLngDao?
}
