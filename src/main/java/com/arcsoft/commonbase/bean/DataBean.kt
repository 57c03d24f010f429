/*
 * Pairs a name and an Int image with a mutable selection flag.
 */
package com.arcsoft.commonbase.bean

data class DataBean(
    val name:String,
    val img:Int,
    var isSelect:Boolean//是否被选中
)
