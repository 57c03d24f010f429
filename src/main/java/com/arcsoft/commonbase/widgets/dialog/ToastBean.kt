/*
 * Holds a toast's title and an optional icon resource, which defaults to the add-success image.
 */
package com.arcsoft.commonbase.widgets.dialog

import com.arcsoft.commonbase.R

data class ToastBean(
                 var mTitle:String, var mIcon:Int? = R.mipmap.add_success
)
