/*
 * Lazily opens one Room database file and routes insert, delete, update, list and clear calls
 * through its LatLngDao. Each call reads database, so the first call builds it from the top
 * activity's application context. The work methods are synchronized on this object. When the DAO
 * is null they skip the work or return null.
 */
package com.belrilor.locationdog.database

import androidx.room.Room
import com.blankj.utilcode.util.ActivityUtils

object DatabaseManager {
    private var mDb: AppDatabase? = null
    val database: AppDatabase?
        get() {
            if (mDb == null) {
                mDb = Room.databaseBuilder(
                    ActivityUtils.getTopActivity().applicationContext,
                    AppDatabase::class.java, "wlb.db"
                ).allowMainThreadQueries().build()
            }
            return mDb
        }

    @Synchronized
    fun addLatLngEntity(latLng: LatLngEntity) {
        val db = database
        val dao = db?.latLngDao()
        if (dao != null) {
            dao.addLatLngEntity(latLng)
        }
    }

    @Synchronized
    fun deleteLatLngEntity(latLng: LatLngEntity) {
        val db = database
        val dao = db?.latLngDao()
        if (dao != null) {
            dao.deleteLatLngEntity(latLng)
        }
    }

    @Synchronized
    fun updateLatLngEntity(latLng: LatLngEntity) {
        val db = database
        val dao = db?.latLngDao()
        if (dao != null) {
            dao.updateLatLngEntity(latLng)
        }
    }

    @Synchronized
    fun getLatLngEntityList(): List<LatLngEntity?>? {
        val db = database
        val dao = db?.latLngDao()
        return dao?.getLatLngEntityList()
    }

    @Synchronized
    fun clearAllTables() {
        val db = database
        db?.clearAllTables()
    }
}
