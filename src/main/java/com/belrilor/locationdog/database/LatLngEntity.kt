package com.belrilor.locationdog.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LatLngEntity(
    @ColumnInfo(name = "title") var title: String,
    @ColumnInfo(name = "snippet") var snippet: String,
    @ColumnInfo(name = "longitude") var longitude: Double,
    @ColumnInfo(name = "latitude") var latitude: Double,
    @ColumnInfo(name = "provinceName") var provinceName: String,
    @ColumnInfo(name = "cityName") var cityName: String
) {
    /**
     * id sits outside the constructor, so the data class equals, hashCode, copy and toString
     * ignore it; if it is left at 0, Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
