/*
 * Holds one avatar image record: ids, file name, URL and sort order.
 */
package com.zenrera.yigongdan.ui.main.login

data class Avatar(
    val avatarId: Int,
    val createdon: String,
    val fileName: String,
    val fileUrl: Any,
    val sortNo: Int,
    val userId: Int
)
