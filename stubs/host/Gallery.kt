/*
 * Stand-in for the phone's photo gallery (the system MediaStore provider, authority "media"), which
 * Robolectric does not have: pictures put here are files on the test's disk that the media queries
 * list and that open by their content URI, so an image picker (PictureSelector) can show and hand
 * back a picture the way a user picks one. Tests call Gallery.add(...) before opening the picker.
 */
package host

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.file.Files

object Gallery {
    class Picture(val id: Long, val file: File, val width: Int, val height: Int)

    internal val pictures = mutableListOf<Picture>()
    private var registeredFor: Any? = null

    /** Saves a one-colour JPEG picture in the gallery and returns its file. */
    fun add(name: String, width: Int = 640, height: Int = 480, color: Int = Color.rgb(200, 120, 40)): File {
        val app = RuntimeEnvironment.getApplication()
        if (registeredFor !== app) {
            pictures.clear()
            // App-specific external storage lies under .../Android/data as on a phone; the picker
            // keeps a compressed copy only when it lies in such an app directory.
            val storage = RuntimeEnvironment.getTempDirectory().createIfNotExists("storage").resolve("Android/data")
            ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(storage))
            Robolectric.setupContentProvider(MediaProvider::class.java, "media")
            registeredFor = app
        }
        val file = File(app.getExternalFilesDir("DCIM"), name)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picture = Picture(pictures.size + 1L, file, width, height)
        pictures += picture
        // Robolectric's ParcelFileDescriptor streams need java.io opened to reflection, so reading
        // a picture by its content URI (as files or as images) is served from the file directly.
        for (kind in listOf("file", "images/media")) {
            shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/$kind/${picture.id}")) { FileInputStream(file) }
        }
        return file
    }

    class MediaProvider : ContentProvider() {
        override fun onCreate() = true

        /** Every media query lists all pictures, newest first (one album, "Camera"), whatever the selection; pages by offset. */
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
            val sqlLimit = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT) ?: ""
            val offset = Regex("offset (\\d+)").find(sqlLimit)?.groupValues?.get(1)?.toInt() ?: queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) ?: 0
            val columns = projection ?: arrayOf("_id", "_data", "mime_type", "width", "height", "_size", "_display_name")
            val cursor = MatrixCursor(columns)
            val id = uri.lastPathSegment?.toLongOrNull()
            for (p in pictures.filter { id == null || it.id == id }.reversed().drop(offset)) {
                cursor.addRow(columns.map { column(p, it) })
            }
            return cursor
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            query(uri, projection, Bundle().apply { putString(ContentResolver.QUERY_ARG_SQL_LIMIT, sort ?: "") }, null)

        private fun column(p: Picture, name: String): Any? = when (name) {
            "_id" -> p.id
            "_data" -> p.file.absolutePath
            "mime_type" -> "image/jpeg"
            "media_type" -> 1
            "width" -> p.width
            "height" -> p.height
            "duration", "orientation" -> 0
            "_size" -> p.file.length()
            "bucket_display_name" -> "Camera"
            "bucket_id" -> 1L
            "_display_name" -> p.file.name
            "date_added", "date_modified" -> p.file.lastModified() / 1000
            "count" -> pictures.size
            else -> null
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val p = pictures.first { it.id == uri.lastPathSegment?.toLongOrNull() }
            return ParcelFileDescriptor.open(p.file, ParcelFileDescriptor.MODE_READ_ONLY)
        }

        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            add("IMG_${pictures.size + 1}.jpg")
            return Uri.parse("content://media/external/images/media/${pictures.last().id}")
        }
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
