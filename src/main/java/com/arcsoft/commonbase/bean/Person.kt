/*
 * Value pair of index and name; equality compares both.
 */
package com.arcsoft.commonbase.bean

data class Person(val index: Int,val name:String)
