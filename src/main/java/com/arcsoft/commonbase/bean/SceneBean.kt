/*
 * Mutable holder of two strings and two ints, without data-class equality.
 */
package com.arcsoft.commonbase.bean

class SceneBean(
        var title: String,
        var subTitle: String,
        var res: Int,
        var usageType: Int
)
