/*
 * Wraps a non-null list of Frequency records under content.
 */
package com.arcsoft.commonbase.bean

data class FrequencyBean(
    val content: List<Frequency>
)
