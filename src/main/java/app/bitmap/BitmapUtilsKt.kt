/*
 * Wraps the bitmap behind an Android drawable resource as a Compose ImageBitmap; the resource must
 * be a bitmap drawable.
 */
package app.bitmap

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun loadBitmapFromResource(bitmapFactory: ImageBitmap.Companion, resources: Resources, resId: Int): ImageBitmap {
	val d = resources.getDrawable(resId, null)
	// Any other drawable type, such as a vector or shape, makes this cast throw
	// ClassCastException.
	return (d as BitmapDrawable).bitmap.asImageBitmap()
}
