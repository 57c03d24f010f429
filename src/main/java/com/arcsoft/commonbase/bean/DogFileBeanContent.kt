/*
 * Mutable dog entry whose fields, except deviceId and dogId, can be reassigned in place; deviceId
 * and weight may be null.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

data class DogFileBeanContent(

     var isSelect: Boolean,
     var age: String,
     val deviceId: String?,
     val dogId: String,
     var dogImg: String,
     var dogName: String,
     var dogType: String,
     var gender: String,
     var ifShare: Boolean,
     var ifBindArea: Boolean,
     var remark: String,
     var weight: String?,
):Serializable
