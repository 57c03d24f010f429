/*
 * Holds a group's id, name and device count, with a selection flag that can be toggled in place.
 */
package com.arcsoft.commonbase.bean

data class GroupBeanContent(
    val deviceCount: Int,
    val groupId: String,
    val groupName: String,
    var isSelect: Boolean
)
