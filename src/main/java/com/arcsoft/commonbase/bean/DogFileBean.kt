/*
 * One page of dog entries, paired with the counters pageNum, pageSize, pages and total.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

data class DogFileBean(
      val content: List<DogFileBeanContent>,
      val pageNum: Int,
      val pageSize: Int,
      val pages: Int,
      val total: Int
): Serializable
