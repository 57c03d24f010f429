/*
 * Wraps a single ServiceDetailContent under the content property.
 */
package com.arcsoft.commonbase.bean

data class ServiceDetail(
        val content: ServiceDetailContent
)
