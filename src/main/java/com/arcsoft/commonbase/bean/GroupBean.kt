/*
 * Wraps a nullable list of GroupBeanContent, so content may be null.
 */
package com.arcsoft.commonbase.bean

data class GroupBean(
    val content: List<GroupBeanContent>?
)
