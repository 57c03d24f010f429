/*
 * Holds a start time string, with total mileage and travel duration as doubles.
 */
package com.arcsoft.commonbase.bean

data class StatisticsCountBeanContent(
    val startTime: String,
    val totalMileage: Double,
    val travelDuration: Double
)
