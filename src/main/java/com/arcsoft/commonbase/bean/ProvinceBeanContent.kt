/*
 * Holds one city entry paired with its province, plus a mutable selection flag.
 */
package com.arcsoft.commonbase.bean

data class ProvinceBeanContent(
        var isSelect: Boolean,
        val cityCode: String,
        val cityId: String,
        var cityName: String,
        val provinceCode: String,
        val provinceId: String,
        val provinceName: String
)
