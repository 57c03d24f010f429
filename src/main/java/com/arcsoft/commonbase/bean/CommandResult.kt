/*
 * Wraps a single non-null CommandResultBean under the content property.
 */
package com.arcsoft.commonbase.bean

data class CommandResult(
    val content: CommandResultBean
)
