/*
 * Wraps exactly one VersionContentBean, held in the content property.
 */
package com.arcsoft.commonbase.bean

data class VersionBean(
    val content: VersionContentBean
)
