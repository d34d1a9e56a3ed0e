package tips.routes.peakvisor.arscreen

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import java.io.File
import org.robolectric.Robolectric

/**
 * The device's media provider (authority "media"), which Robolectric lacks: each insert is a row with its values
 * and a file that openFile hands out, so MediaStore writes land where a test can read them, and queries list them.
 */
class MediaStoreStandIn : ContentProvider() {
    class Row(val uri: Uri, val values: ContentValues, val file: File)

    val rows = mutableListOf<Row>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentUris.withAppendedId(uri, rows.size + 1L)
        rows.add(Row(row, ContentValues(values), File.createTempFile("media", null)))
        return row
    }

    fun row(uri: Uri): Row = rows.first { it.uri.path == uri.path }

    /** A black JPEG photo of [width] x [height] in the store. */
    fun addPhoto(width: Int, height: Int): Uri =
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("mime_type", "image/jpeg") }).also {
            ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", row(it).file)
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(row(uri).file, ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = rows.firstOrNull { it.uri.path == uri.path }?.values?.getAsString("mime_type")

    /** The rows inserted under [uri], with the projection's columns (_id is the row's number); selection and order aside. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf("_id")
        val cursor = android.database.MatrixCursor(columns)
        rows.filter { it.uri.path!!.startsWith(uri.path!!) }.forEach { row ->
            cursor.addRow(columns.map { if (it == "_id") row.uri.lastPathSegment else row.values.get(it) })
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        fun install(): MediaStoreStandIn = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
    }
}
