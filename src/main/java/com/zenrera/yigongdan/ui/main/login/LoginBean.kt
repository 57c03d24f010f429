/*
 * Wraps a login result; its one field, content, holds the details.
 */
package com.zenrera.yigongdan.ui.main.login

data class LoginBean(
    val content: LoginBeanContent
)
