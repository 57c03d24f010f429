/*
 * Pairs a name with a selection flag; both fields can be changed after creation.
 */
package com.arcsoft.commonbase.bean

data class Intensity(
    var name: String,
    var isSelect: Boolean
)
