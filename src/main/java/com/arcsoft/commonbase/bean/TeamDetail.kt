/*
 * Serializable team record in which only isSelect can change.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

data class TeamDetail(
    var isSelect : Boolean,
    val teamId: String,
    val teamMembers: List<TeamMember>?,
    val teamName: String
):Serializable
