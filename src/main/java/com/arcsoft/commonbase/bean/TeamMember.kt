/*
 * Serializable member entry; every field has a default, so TeamMember() works, with userId set to
 * 0.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

data class TeamMember(
    var isSelect: Boolean = false,
    val ifSelf: Boolean = false,
    val nickName: String? = null,
    val shareDogs: List<DogFileBeanContent>? = null,
    val userAvatar: String? = null,
    val userId: Int? = 0
): Serializable
