package com.belrilor.locationdog.util.imageselecter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import com.arcsoft.commonbase.ext.cropEngineLoad
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * 图片裁剪引擎：取图片正中间的正方形，保存到缓存目录，再按裁剪结果交回选择器
 */
class ImageCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val context = fragment.requireContext()
        // 裁剪结果放在选择器给出的目录，没有时放在缓存目录
        val outDir = destinationUri.path?.let { File(it).parentFile } ?: context.cacheDir
        outDir.mkdirs()
        val sources = if (dataSource.isEmpty()) arrayListOf(srcUri.toString()) else dataSource
        val results = JSONArray()
        cropNext(fragment, sources, 0, destinationUri, outDir, results, requestCode)
    }

    /**
     * 逐张加载、裁剪，全部完成后通过 onActivityResult 把结果交给选择器
     */
    private fun cropNext(
        fragment: Fragment,
        sources: ArrayList<String>,
        index: Int,
        destinationUri: Uri,
        outDir: File,
        results: JSONArray,
        requestCode: Int
    ) {
        if (index >= sources.size) {
            if (!fragment.isAdded) return
            val data = Intent()
            if (sources.size == 1) {
                // 单张：output 为裁剪后文件的 Uri
                val item = results.getJSONObject(0)
                data.putExtra("output", Uri.fromFile(File(item.getString("outPutPath"))))
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, item.getInt("imageWidth"))
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, item.getInt("imageHeight"))
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, item.getInt("offsetX"))
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, item.getInt("offsetY"))
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
            } else {
                // 多张：output 为每张结果的 json 数组
                data.putExtra("output", results.toString())
            }
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
            return
        }
        val source = sources[index]
        val uri = if (source.startsWith("content://") || source.startsWith("file://")) {
            Uri.parse(source)
        } else {
            Uri.fromFile(File(source))
        }
        cropEngineLoad(fragment.requireContext(), uri, MAX_SIZE, MAX_SIZE, { bitmap ->
            val size = minOf(bitmap.width, bitmap.height)
            val offsetX = (bitmap.width - size) / 2
            val offsetY = (bitmap.height - size) / 2
            val square = Bitmap.createBitmap(bitmap, offsetX, offsetY, size, size)
            val outFile = if (index == 0 && destinationUri.path != null) {
                File(destinationUri.path!!)
            } else {
                File(outDir, "CROP_${System.currentTimeMillis()}_$index.jpg")
            }
            FileOutputStream(outFile).use {
                square.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            results.put(JSONObject().apply {
                put("outPutPath", outFile.absolutePath)
                put("imageWidth", size)
                put("imageHeight", size)
                put("offsetX", offsetX)
                put("offsetY", offsetY)
                put("aspectRatio", 1.0)
            })
            cropNext(fragment, sources, index + 1, destinationUri, outDir, results, requestCode)
        }, {}, {
            // 加载失败：结束裁剪，把取消结果交回选择器
            if (fragment.isAdded) {
                fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, Intent())
            }
        })
    }

    companion object {
        // 加载时的最大边长
        private const val MAX_SIZE = 1080
    }
}
