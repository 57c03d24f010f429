/*
 * Per-call Glide settings; zero ids and radius are the defaults.
 */
package com.arcsoft.commonbase.ext

class ImageOptions {
        var placeholder = 0
        var error = 0
        var fallback = 0
        var cornersRadius = 0
        var circleCrop = false
    }
