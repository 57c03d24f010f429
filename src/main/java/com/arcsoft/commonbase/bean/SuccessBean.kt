/*
 * Carries a title and a subtitle as one immutable value.
 */
package com.arcsoft.commonbase.bean

data class SuccessBean(
    val title : String,
    val subTitle : String
)
