/*
 * Wraps a single non-null FileUploadBeanContent under the property content.
 */
package com.arcsoft.commonbase.bean

data class FileUploadBean(
    val content: FileUploadBeanContent
)
