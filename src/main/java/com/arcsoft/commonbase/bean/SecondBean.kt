/*
 * Pairs an immutable integer time with a mutable choice flag.
 */
package com.arcsoft.commonbase.bean

data class SecondBean(
        val time: Int,
        var isChoice: Boolean
)
