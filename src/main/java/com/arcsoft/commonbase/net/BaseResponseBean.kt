package com.arcsoft.commonbase.net

/**
 * Every reply of ApiService: msgCode "200" carries the result in data; any other code is a
 * business error whose message the user sees.
 */
data class BaseResponseBean<T>(
    val msgCode: String? = null,
    val message: String? = null,
    val data: T? = null,
) {
    /**
     * The result, which may be null for calls that return nothing; throws ApiException for a
     * business error.
     */
    @Suppress("UNCHECKED_CAST")
    fun apiData(): T {
        if (msgCode != SUCCESS) throw ApiException(msgCode ?: "", message)
        return data as T
    }

    companion object {
        const val SUCCESS = "200"
    }
}
