/*
 * Builds OkHttp request bodies: plain text fields and multipart file parts whose file names are
 * URL-encoded as UTF-8.
 */
package com.arcsoft.commonbase.ext

import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

fun requestBodyCreateText(string: String): RequestBody {
    return string.toRequestBody("text/plain".toMediaTypeOrNull())
}

@Throws(UnsupportedEncodingException::class)
fun filesToMultipartBodyParts(files: List<File>): List<MultipartBody.Part> {
    return files.map { file ->
        val index = file.name.lastIndexOf(".")
        val fileType = if (index != -1) {
            val filePostfix = file.name.substring(index + 1).lowercase(Locale.US)
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(filePostfix)
        } else {
            "image/*"
        }
        // An extension MimeTypeMap does not know yields null, so that part carries no media type.
        val fileBody = file.asRequestBody(fileType?.toMediaTypeOrNull())

        MultipartBody.Part.createFormData(
            "files",
            URLEncoder.encode(file.name, "UTF-8"), fileBody
        )
    }
}

/**
 * Single-file variant under the field name file, typed multipart/form-data whatever the extension.
 */
fun fileToPart(file: File): MultipartBody.Part {
    // create RequestBody instance from file
    val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    // MultipartBody.Part is used to send also the actual file name
    return MultipartBody.Part.createFormData(
        "file", URLEncoder.encode(file.name, "UTF-8"), requestFile
    )
}
