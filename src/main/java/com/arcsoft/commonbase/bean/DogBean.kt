/*
 * Immutable dog record with device, audit and deletion-flag fields, serializable through Java
 * object serialization.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

/**
 * age is typed Any, so readers must check its runtime type before use.
 */
data class DogBean(
      val age: Any,
      val createBy: Int,
      val createTime: String,
      val deviceId: Int,
      val dogId: Int,
      val dogImg: String,
      val dogName: String,
      val dogType: String,
      val gender: String,
      val ifDelete: Boolean,
      val modifyBy:Int,
      val modifyTime: String,
      val remark: String,
      val weight: Double
): Serializable
