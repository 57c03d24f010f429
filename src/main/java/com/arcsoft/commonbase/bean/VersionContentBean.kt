/*
 * Describes one app version record: numeric code and id, name, description, url, type, and creator
 * and modifier ids with times.
 */
package com.arcsoft.commonbase.bean

data class VersionContentBean(
    val appDesc: String,
    val appVersionCode: Int,
    val appVersionId: Int,
    val appVersionName: String,
    val createBy: Int,
    val createTime: String,
    val modifyBy: Int,
    val modifyTime: String,
    val type: String,
    val url: String
)
