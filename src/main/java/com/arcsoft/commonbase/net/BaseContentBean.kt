/*
 * Wraps a response payload in one nullable field named content.
 */
package com.arcsoft.commonbase.net

data class BaseContentBean<T>(
    val content: T? = null,
)
