/*
 * Wraps a list of ProvinceBeanContent entries in one immutable content property.
 */
package com.arcsoft.commonbase.bean

data class ProvinceBean(val content: List<ProvinceBeanContent>)
