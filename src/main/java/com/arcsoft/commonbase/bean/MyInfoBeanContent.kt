/*
 * Holds an AvatarDTO and three strings, of which only nickName may be null.
 */
package com.arcsoft.commonbase.bean

data class MyInfoBeanContent(
    val avatarDTO: AvatarDTO,
    val nickName: String?,
    val userCode: String,
    val userPhone: String
)
