/*
 * Adapts a title and two icon values to the tab layout library's CustomTabEntity, whose getters
 * return the mutable fields.
 */
package com.arcsoft.commonbase.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabBean(var title : String,var selectedIcon : Int,var unSelectedIcon : Int) : CustomTabEntity {

    /**
     * A title-only tab uses 0 for both icons.
     */
    constructor(title : String) : this(title, 0, 0)

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
