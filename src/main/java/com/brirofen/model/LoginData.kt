/*
 * Mutable login record; every field but isLogin must be passed in.
 */
package com.brirofen.model

import com.application.appsrc.utils.LoginType

data class LoginData(
    var isLogin: Boolean = false,
    var loginType: LoginType,
    var profileName: String,
    var processId: Int,
    var uniqueId: Long)
