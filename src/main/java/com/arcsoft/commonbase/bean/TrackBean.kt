/*
 * Wraps exactly one TrackBeanContent in its content field.
 */
package com.arcsoft.commonbase.bean

data class TrackBean(
    val content: TrackBeanContent
)
