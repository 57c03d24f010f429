package com.arcsoft.commonbase.bean

/**
 * content is the text the server returns: a share link, or the new order's id.
 */
data class ShareUrlBean(
    val content: String
)
