/*
 * Room DAO for saved location rows; insert uses REPLACE, so a row whose id already exists is
 * overwritten rather than rejected.
 */
package com.belrilor.locationdog.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LatLngDao {
    @Query("SELECT * FROM LatLngEntity order by id desc")
    fun getLatLngEntityList(): List<LatLngEntity?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLatLngEntity(latLngEntity: LatLngEntity)

    @Delete
    fun deleteLatLngEntity(latLngEntity: LatLngEntity)

    @Update
    fun updateLatLngEntity(latLngEntity: LatLngEntity)
}
