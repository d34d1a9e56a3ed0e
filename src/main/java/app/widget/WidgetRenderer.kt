/*
 * Renders home-screen widget bitmaps for a featured peak: loadWidget takes its image from
 * SummitRegisterImageCache or, failing that, downloads it, then drawWidget sends it to one layout
 * routine chosen by WidgetInfo.type. Every layout follows the same order: create an ARGB_8888
 * output of the requested size, crop the photo to its slot with scaleCenterCrop, clip it with
 * roundCorners, then draw title, elevation and country text and icons measured in 4dp padding
 * units. The layouts share no state, and each call builds its own paints and bitmaps.
 */
package app.widget

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue

import androidx.core.content.res.ResourcesCompat

import app.media.Logger

import app.media.BitmapUtils
import app.media.DensityUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache

object WidgetRenderer {

/**
 * Returns null when no bitmap can be obtained or when drawing throws; a drawing failure is logged
 * with the widget type, so callers only see the null.
 */
suspend fun loadWidget(
    ri: WidgetInfo
): Bitmap? {
    // The cache is tried first, so the network is only used when the cache returns null for this
    // imageId.
    val bitmap =
        SummitRegisterImageCache.getPeakOfTheDayBitmap(ri.imageId) ?: downloadBitmap(ri.url)
    if (bitmap != null) {
        try {
            return drawWidget(bitmap, ri)
        } catch (e: Exception) {
            Logger.logError(Throwable("Widget loading failed ${ri.type}", e))
        }
    }

    return null
}

/**
 * Runs on Dispatchers.IO, so it can be called from the main thread; it logs and returns null on
 * connection or decode errors.
 */
private suspend fun downloadBitmap(url: String): Bitmap? {
    return withContext(Dispatchers.IO) {
        var result: Bitmap? = null
        var urlConnection: HttpURLConnection? = null
        var `is`: BufferedInputStream? = null

        try {
            val requestUrl = URL(url)
            urlConnection = requestUrl.openConnection() as HttpURLConnection
            urlConnection.connect()
            // Any status other than 200 leaves result null without logging anything, so a redirect
            // or a server error just produces no widget.
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {  // 200
                `is` = BufferedInputStream(urlConnection.inputStream)
                result = try {
                    // BitmapFactory.decodeStream returns null for data it cannot decode, so a 200
                    // response that is not an image also yields null here.
                    BitmapFactory.decodeStream(`is`)
                } catch (e: Exception) {
                    Logger.logError(Throwable("Can't download image for widget", e))
                    null
                }
            }
        } catch (e: Exception) {
            Logger.logError(Throwable("Can't download image for widget", e))
        } finally {
            `is`?.close()
            urlConnection?.disconnect()
        }

        result
    }
}

/**
 * Uses the system display density rather than a Context, and truncates; with density 2.75,
 * 4.dpToPx() gives 11.0, which becomes 11.
 */
@JvmStatic
fun Int.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

/**
 * Unlike dpToPx this passes through TypedValue.applyDimension with the SP unit, so the user's font
 * scale is applied on top of the density.
 */
fun Int.spToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * Returns a new bitmap the size of the source, with pixels outside a rounded rectangle of radius
 * cornerSize left transparent.
 */
private fun roundCorners(
    sourceBitmap: Bitmap, cornerSize: Float
): Bitmap {
    val output = Bitmap.createBitmap(
        sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, sourceBitmap.width, sourceBitmap.height)
    val rectF = RectF(rect)

    paint.isAntiAlias = true
    // Clears the output to fully transparent, so the corners outside the rounded rectangle stay
    // see-through.
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = -0xbdbdbe
    // The rounded rectangle serves only as a mask; what matters is where it is drawn, not how it
    // looks in the output.
    canvas.drawRoundRect(rectF, cornerSize, cornerSize, paint)
    // SRC_IN keeps the source pixels only where the mask was drawn and takes the mask's alpha,
    // which cuts the photo to the rounded shape.
    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
    canvas.drawBitmap(sourceBitmap, rect, rect, paint)
    return output
}

/**
 * As an expression, this when must cover every WidgetType; TWO_PEAKS reuses the MAX layout
 * unchanged.
 */
private fun drawWidget(sourceBitmap: Bitmap, ri: WidgetInfo): Bitmap = when (ri.type) {
    WidgetType.MINI -> drawMiniWidget(
        sourceBitmap, ri.title, ri.elevation, ri.height, ri.width
    )

    WidgetType.MAX -> drawMaxWidget(sourceBitmap, ri.height, ri.width, ri.title, ri.elevation, ri.country)
    WidgetType.TWO_PEAKS -> drawMaxWidget(sourceBitmap, ri.height, ri.width, ri.title, ri.elevation, ri.country)
    WidgetType.THREE_PEAKS_SMALL -> drawThreePeaksSmallWidget(
        sourceBitmap, ri.height, ri.width, ri.title, ri.elevation, ri.country
    )

    WidgetType.THREE_PEAKS_LARGE -> drawThreePeaksLargeWidget(
        sourceBitmap, ri.height, ri.width, ri.title, ri.elevation, ri.country, ri.ranges
    )
}

// Scales the source to cover the target size and centers it, cropping what overflows.
private fun scaleCenterCrop(
    source: Bitmap, newWidth: Int, newHeight: Int
): Bitmap {
    val dest =
        Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
    val scaleX = newWidth / source.width.toFloat()
    val scaleY = newHeight / source.height.toFloat()
    // Taking the larger scale makes both sides cover the target. For example, a 400x200 source
    // cropped to 100x100 gives scaleX 0.25 and scaleY 0.5, so the image is scaled to 200x100 with
    // left = -50, and 50px spill off each side.
    val scale = scaleX.coerceAtLeast(scaleY)

    val scaledWidth = (scale * source.width).toInt()
    val scaledHeight = (scale * source.height).toInt()
    val left = (newWidth - scaledWidth) / 2
    val top = (newHeight - scaledHeight) / 2

    val canvas = Canvas(dest)
    val srcRect = Rect(0, 0, source.width, source.height)
    val dstRect = RectF(
        left.toFloat(), top.toFloat(), (left + scaledWidth).toFloat(), (top + scaledHeight).toFloat()
    )
    val paint = Paint()

    canvas.drawBitmap(source, srcRect, dstRect, paint)

    return dest
}

/**
 * Lays out the photo across the full width above a single text row. The title sits at the left,
 * and the country is added at the right when there is room. The elevation is drawn in white over
 * the lower-left of the photo.
 */
private fun drawMaxWidget(
    sourceBitmap: Bitmap, height: Int, width: Int, title: String, elevation: String, country: String
): Bitmap {
    val paddings = 4.dpToPx()
    val context = PeakVisorApplication.instance

    val textPaint = TextPaint()

    textPaint.color = context.getColor(R.color.widget_title)
    textPaint.textSize = DensityUtils.toTextSizePx(16, context).toFloat()
    textPaint.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.circe), Typeface.BOLD)
    textPaint.textAlign = Paint.Align.LEFT

    val metrics = textPaint.fontMetrics
    val lineHeight = metrics.descent - metrics.ascent
    // Leaves room for one title line plus two paddings below the photo; with paddings 8px and a
    // 40px line, a 300px height leaves a 244px photo.
    val imageHeight = height - lineHeight.toInt() - paddings * 2
    val widgetWidth = width
    val widgetHeight = height.toInt()
    val output = Bitmap.createBitmap(widgetWidth, widgetHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val widgetBitmap = scaleCenterCrop(sourceBitmap, widgetWidth, imageHeight)
    val rWidgetBitmap = roundCorners(widgetBitmap, 15.dpToPx().toFloat())
    canvas.drawBitmap(rWidgetBitmap, 0f, 0f, null)

    // Two paddings are reserved on each side of the title, so it may take widgetWidth - 4*paddings
    // before it is ellipsized.
    val titleTrunc = TextUtils.ellipsize(title, textPaint, widgetWidth - 2 * paddings.toFloat() - 2 * paddings.toFloat(), TextUtils.TruncateAt.END).toString()

    // The baseline is one full line height below the photo, which places the text row in the band
    // reserved by imageHeight.
    canvas.drawText(
        titleTrunc, 2 * paddings.toFloat(), imageHeight + lineHeight , textPaint
    )

    val iconSize = paddings * 4

    // The country is shown only when the whole title fits with room to spare.
    if (titleTrunc == title && iconSize + textPaint.measureText(titleTrunc) + 2 * paddings < widgetWidth - 2 * paddings) {
        textPaint.color = context.getColor(R.color.textColor)
        val iconCountry = BitmapUtils.loadResourceBitmap(R.drawable.ic_widget_country, iconSize, iconSize)
        val c = TextUtils.ellipsize(country, textPaint, widgetWidth - iconSize - (textPaint.measureText(titleTrunc) + 2 * paddings) - 2 * paddings,
            TextUtils.TruncateAt.END)
        // The country text is right-aligned so that it ends 2*paddings from the right edge, and
        // the icon is drawn just to its left.
        canvas.drawText(
            c.toString(), widgetWidth - textPaint.measureText(c.toString()) - 2 * paddings, imageHeight + lineHeight, textPaint
        )
        canvas.drawBitmap(iconCountry, widgetWidth - textPaint.measureText(c.toString()) - 2 * paddings - iconSize, height - lineHeight + paddings, null)
    }

    textPaint.color = context.getColor(R.color.white)
    // The elevation baseline sits 2*paddings above the bottom of the photo, so the text lands on
    // the image rather than in the text row.
    canvas.drawText(elevation, 2 * paddings.toFloat(), (imageHeight - 2 * paddings).toFloat(), textPaint)

    return output
}

private fun drawMiniWidget(
    sourceBitmap: Bitmap,
    text: String,
    elevation: String,
    height: Int,
    width: Int
): Bitmap {
    val padding = 4.dpToPx()

    val context = PeakVisorApplication.instance

    val textPaint = TextPaint()

    textPaint.color = context.getColor(R.color.widget_title)
    textPaint.textSize = DensityUtils.toTextSizePx(16, context).toFloat()
    textPaint.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.circe), Typeface.BOLD)
    // With CENTER alignment, every drawText x below is the midpoint of the text, not its left
    // edge.
    textPaint.textAlign = Paint.Align.CENTER

    // Рисуем поверх паддинг и текст
    val metrics = textPaint.fontMetrics
    val lineHeight = metrics.descent - metrics.ascent
    val backgroundHeight = lineHeight + padding + padding
    // The photo fills everything above a text band that is one line plus a padding on top and
    // below.
    val imageHeight = height - backgroundHeight.toInt()
    val widgetWidth = width
    val output = Bitmap.createBitmap(widgetWidth, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(output)

    // Рисуем изображение
    val snowImageWidget = scaleCenterCrop(sourceBitmap, widgetWidth, imageHeight)
    val ri = roundCorners(snowImageWidget, 15.dpToPx().toFloat())
    canvas.drawBitmap(ri, 0f, 0f, null)

    // Рисуем текст
    canvas.drawText(
        text, widgetWidth / 2f, imageHeight + backgroundHeight - padding.toFloat(), textPaint
    )

    // Рисуем высоту
    textPaint.color = Color.WHITE
    // Adding half the measured width offsets the centered alignment, so the elevation's left edge
    // starts at 2*padding.
    canvas.drawText(
        elevation,
        padding.toFloat() * 2 + textPaint.measureText(elevation) / 2,
        (imageHeight - padding * 2).toFloat(),
        textPaint
    )

    return output
}

/**
 * Fills the whole bitmap with a rounded background, places a square photo at the left, and sets
 * text in a column to its right. The first row holds the title and elevation, the second the
 * country and ranges.
 */
private fun drawThreePeaksLargeWidget(
    sourceBitmap: Bitmap,
    height: Int,
    width: Int,
    title: String,
    elevation: String,
    country: String,
    ranges: String
): Bitmap {

    val ai = PeakVisorApplication.instance
    val paddings = 4.dpToPx()
    val titleSizeFloat = 20.spToPx().toFloat()
    val tSizeFloat = 16.spToPx().toFloat()

    val textPaint = TextPaint()

    textPaint.color = ai.getColor(R.color.widget_title)
    textPaint.textSize = titleSizeFloat
    textPaint.typeface = Typeface.create(ResourcesCompat.getFont(ai, R.font.circe), Typeface.BOLD)
    textPaint.textAlign = Paint.Align.LEFT

    val textPaint2 = TextPaint()

    textPaint2.color = ai.getColor(R.color.textColor)
    textPaint2.textSize = tSizeFloat
    textPaint2.typeface = Typeface.create(ResourcesCompat.getFont(ai, R.font.circe), Typeface.BOLD)
    textPaint2.textAlign = Paint.Align.LEFT

    val metrics = textPaint.fontMetrics
    val lineHeight = (metrics.descent - metrics.ascent)
    // The photo is a square of side height - 4*paddings placed at (2p, 2p), so it ends 2*paddings
    // above the bottom; the text column starts at x = height + 2p.
    val imageHeight = height - 4 * paddings
    val widgetWidth = width.toInt()
    val widgetHeight = height.toInt()
    val output = Bitmap.createBitmap(widgetWidth, widgetHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val paint = Paint()
    val rect = Rect(0, 0, output.width, output.height)
    val rectF = RectF(rect)
    val r = 15.dpToPx().toFloat()
    paint.isAntiAlias = true
    paint.color = ai.getColor(R.color.widget_back)
    canvas.drawRoundRect(rectF, r, r, paint)

    // The photo uses a 13dp radius inside the 15dp background, so its corners follow the inset
    // outline.
    val backgroundImage = roundCorners(scaleCenterCrop(sourceBitmap, imageHeight, imageHeight), 13.dpToPx().toFloat())
    canvas.drawBitmap(backgroundImage, 2 * paddings.toFloat(), 2 * paddings.toFloat(), null)

    val titleTrunc = TextUtils.ellipsize(title, textPaint, widgetWidth - height - 2 * paddings.toFloat() - 2 * paddings.toFloat(), TextUtils.TruncateAt.END)
    // The first row's baseline is paddings above the vertical middle, and the second row's
    // baseline is lineHeight below the middle.
    canvas.drawText(titleTrunc.toString(), height + 2 * paddings.toFloat(), height / 2f - paddings.toFloat(), textPaint)
    canvas.drawText(titleTrunc.toString(), height + 2 * paddings.toFloat(), height / 2f - paddings.toFloat(), textPaint)

    val countryIcon = BitmapUtils.loadResourceBitmap(R.drawable.ic_widget_country, 4 * paddings, 4 * paddings)
    // The second-row icons are placed half a title line below the middle. The row's spacing comes
    // from the title paint's lineHeight even though its text uses textPaint2.
    canvas.drawBitmap(countryIcon, (height + 2 * paddings).toFloat(), lineHeight / 2 + height / 2f, null)

    canvas.drawText(country, (height + 2 * paddings + 4 * paddings).toFloat(), lineHeight + height / 2f, textPaint2)
    val measureTextCountry = textPaint2.measureText(country)

    val regionsIcon = BitmapUtils.loadResourceBitmap(R.drawable.ic_widget_region, 4 * paddings + paddings, 4 * paddings)
    // The region icon appears only when ranges is non-empty, and it starts after the country text
    // plus spacing.
    if (ranges.isNotEmpty()) {
        canvas.drawBitmap(regionsIcon, height + 2 * paddings + measureTextCountry + 2 * paddings + 4 * paddings, lineHeight / 2 + height / 2f, null)
    }
    canvas.drawText(
            ranges, height + 2 * paddings + measureTextCountry + 2 * paddings + 8 * paddings + 2 * paddings, lineHeight + height / 2f, textPaint2)

    val measureText = textPaint.measureText(title)

    canvas.drawText(
        TextUtils.ellipsize(elevation, textPaint, widgetWidth - (height + 4 * paddings + measureText), TextUtils.TruncateAt.END).toString(),
        height + 4 * paddings + measureText,
        height / 2f - paddings.toFloat(),
        textPaint2
    )

    return output
}

/**
 * Uses the same square-photo-and-column layout as the large three-peak widget, with smaller text.
 * The second row shows the country, and the elevation is right-aligned when there is room.
 */
private fun drawThreePeaksSmallWidget(
    sourceBitmap: Bitmap, height: Int, width: Int, title: String, elevation: String, country: String
): Bitmap {

    val context = PeakVisorApplication.instance

    val paddings = 4.dpToPx()

    val titleSizeFloat = 16.spToPx().toFloat()
    val tSizeFloat = 12.spToPx().toFloat()

    val textPaint = TextPaint()
    textPaint.color = context.getColor(R.color.widget_title)
    textPaint.textSize = titleSizeFloat
    textPaint.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.circe), Typeface.BOLD)
    textPaint.textAlign = Paint.Align.LEFT

    val textPaint2 = TextPaint()

    textPaint2.color = context.getColor(R.color.textColor)
    textPaint2.textSize = tSizeFloat
    textPaint2.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.circe), Typeface.BOLD)
    textPaint2.textAlign = Paint.Align.LEFT

    val metrics = textPaint.fontMetrics
    val lineHeight = metrics.descent - metrics.ascent
    val imageHeight = height - 4 * paddings

    val output =
        Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)

    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, output.width, output.height)
    val rectF = RectF(rect)
    val r = 15.dpToPx().toFloat()

    paint.isAntiAlias = true
    paint.color = context.getColor(R.color.widget_back)
    canvas.drawRoundRect(rectF, r, r, paint)

    val backgroundImage = roundCorners(scaleCenterCrop(sourceBitmap, imageHeight, imageHeight), 13.dpToPx().toFloat())
    canvas.drawBitmap(backgroundImage, 2 * paddings.toFloat(), 2 * paddings.toFloat(), null)

    val titleTrunc = TextUtils.ellipsize(title, textPaint, width - height - 2 * paddings.toFloat() - 2 * paddings.toFloat(), TextUtils.TruncateAt.END)

    canvas.drawText(titleTrunc.toString(), height + 2 * paddings.toFloat(), height / 2f - paddings.toFloat(), textPaint)

    val countryIcon = BitmapUtils.loadResourceBitmap(R.drawable.ic_widget_country, 4 * paddings, 4 * paddings)
    canvas.drawBitmap(countryIcon, height + 2 * paddings.toFloat(), lineHeight / 2 + height / 2f, null)

    // The country may use the width that remains after the photo column, its icon and the
    // right-hand padding.
    val countryTrunc = TextUtils.ellipsize(country, textPaint2, width - (height + 2 * paddings + 4 * paddings + 2 * paddings.toFloat()), TextUtils.TruncateAt.END).toString()

    canvas.drawText(countryTrunc, height + 2 * paddings + 4 * paddings.toFloat(), lineHeight + height / 2f, textPaint2)

    val measureText = textPaint2.measureText(countryTrunc)

    // The elevation is shown only when the whole country name fits.
    if (countryTrunc == country) {
        val elevIcon = BitmapUtils.loadResourceBitmap(R.drawable.ic_widget_elevation, 4 * paddings / 2, 4 * paddings)
        val trunc = TextUtils.ellipsize(elevation, textPaint2, width - (height + 8 * paddings + measureText + 2 * paddings.toFloat()), TextUtils.TruncateAt.END)
        // Right-aligns the elevation 2*paddings from the edge. For example, with width 400,
        // paddings 8 and a 60px text, x is 324 and the 2*paddings-wide icon is drawn at 308.
        val x = width - 2 * paddings - textPaint2.measureText(trunc.toString())
        canvas.drawBitmap(elevIcon, x - 4 * paddings / 2, lineHeight / 2 + height / 2f, null)
        canvas.drawText(
            trunc.toString(), x, lineHeight + height / 2f, textPaint2
        )
    }

    return output
}
}
