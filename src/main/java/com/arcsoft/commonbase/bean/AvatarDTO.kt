/*
 * Describes one avatar file by name, URL and integer sortNo.
 */
package com.arcsoft.commonbase.bean

data class AvatarDTO(
    val fileName: String,
    val fileUrl: String,
    val sortNo: Int
)
