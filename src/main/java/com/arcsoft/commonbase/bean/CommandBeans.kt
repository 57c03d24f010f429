/*
 * Holds a non-null list of CommandBean records, which may be empty.
 */
package com.arcsoft.commonbase.bean

data class CommandBeans(
    val content: List<CommandBean>
)
