/*
 * Wraps exactly one StatisticsCountBeanContent, exposed read-only through the content property.
 */
package com.arcsoft.commonbase.bean

data class StatisticsCountBean(val content: StatisticsCountBeanContent)
