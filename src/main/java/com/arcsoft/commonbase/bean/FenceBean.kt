/*
 * Serializable wrapper holding a list of FenceBeanContent entries, with no paging fields.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

data class FenceBean(
    val content: List<FenceBeanContent>
) : Serializable
