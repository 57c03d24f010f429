package com.belrilor.locationdog.util.imageselecter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩引擎：按比例缩小并以 JPEG 压缩到缓存目录，逐张把结果回调给选择器
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        val appContext = context.applicationContext
        val handler = Handler(Looper.getMainLooper())
        Thread {
            source.forEach { uri ->
                // 选择器以原路径为 key：content 图片是完整 uri，本地文件是文件路径
                val key = if (uri.scheme == "content") uri.toString() else (uri.path ?: uri.toString())
                val compressPath = try {
                    compress(appContext, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // 压缩失败时回调空路径，选择器沿用原图
                handler.post { call.onCallback(key, compressPath) }
            }
        }.start()
    }

    private fun compress(context: Context, uri: Uri): String? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        // 长边缩到 MAX_SIZE 以内
        var sampleSize = 1
        while (maxOf(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2
        }
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        } ?: return null
        val longSide = maxOf(bitmap.width, bitmap.height)
        val scaled = if (longSide > MAX_SIZE) {
            val scale = MAX_SIZE.toFloat() / longSide
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        val dir = File(context.externalCacheDir ?: context.cacheDir, "compress").apply { mkdirs() }
        val outFile = File(dir, "CMP_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
        FileOutputStream(outFile).use { scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        if (scaled !== bitmap) scaled.recycle()
        bitmap.recycle()
        return outFile.absolutePath
    }

    companion object {
        // 压缩后长边的最大像素
        private const val MAX_SIZE = 1280

        // JPEG 质量
        private const val QUALITY = 80
    }
}
