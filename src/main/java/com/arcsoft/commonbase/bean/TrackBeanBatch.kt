/*
 * Batch form of TrackBean, where content holds a list of TrackBeanContent.
 */
package com.arcsoft.commonbase.bean

data class TrackBeanBatch(
    val content: List<TrackBeanContent>
)
