/*
 * Wraps one MyInfoBeanContent, which must be non-null at construction.
 */
package com.arcsoft.commonbase.bean

data class MyInfoBean(
    val content: MyInfoBeanContent
)
