package app.bitmap

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import n1.c2_2
import n1.l0_2

fun loadBitmapFromResource(bitmapFactory: c2_2.a_2, resources: Resources, resId: Int): c2_2 {
	val d = resources.getDrawable(resId, null)
	// Throws ClassCastException when the resource is not a BitmapDrawable, such as a vector
	// drawable.
	return l0_2.c((d as BitmapDrawable).bitmap)
}
