/*
 * Holds one Frequency record; description, frequency and uploadModelId are mutable, and createBy
 * and modifyBy are typed Any.
 */
package com.arcsoft.commonbase.bean

data class Frequency(
    val code: Int,
    val createBy: Any,
    val createTime: String,
    var description: String,
    var frequency: String,
    val ifDefault: Int,
    val imei: String,
    val modifyBy: Any,
    val modifyTime: String,
    val name: String,
    var uploadModelId: Int
)
