package com.arcsoft.commonbase.net

/**
 * A business error from the server: msgCode says which ("401001"/"401002" end the login).
 */
class ApiException(val msgCode: String, message: String?) : Exception(message)
