/*
 * Holds three non-null strings for one file: key, name and URL.
 */
package com.arcsoft.commonbase.bean

data class FileUploadBeanContent(
    val fileKey: String,
    val fileName: String,
    val fileUrl: String
)
