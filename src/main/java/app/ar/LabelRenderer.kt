/*
 * Draws labels for map and AR points, either as a square icon cell or as a rounded bar with a type
 * icon, a name, an altitude part and an optional bookmark or category badge. A bar can be turned
 * -45 degrees inside a square bitmap. Every render reads size, padding, spacing and strokeWidth,
 * which updateMetrics derives from text size and scale; init, setScale, setTextSize and each bar
 * render run it. drawLabel paints a pin and label onto a caller's canvas and stores the anchor and
 * bounds in the marker, using the bitmapWidth and bitmapHeight the render leaves. getImage renders
 * off-screen and caches the pixels.
 */
package app.ar

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.LruCache
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import logging.AppLog
import app.media.BitmapUtils
import app.media.DateUtils
import app.media.DensityUtils
import app.media.Logger
import app.peaks.BookmarkIconPainter
import app.peaks.PeakMarker
import app.peaks.PointTypes
import app.peaks.ThemeKt.isDarkMode
import java.nio.ByteBuffer
import kotlin.math.cos
import kotlin.math.sin
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.jni.Image
import tips.routes.peakvisor.model.jni.PeakCategory
import tips.routes.peakvisor.model.jni.PeakPoint
import tips.routes.peakvisor.model.source.roomdatabase.PinColor
import tips.routes.peakvisor.model.source.roomdatabase.PoiIcon

/**
 * Builds the paints, colours and metrics in init from the context; textSize is in sp, and scale
 * multiplies the text size, spacing and stroke width.
 */
class LabelRenderer(textSize: Int, scale: Float, context: Context, private val customFont: Boolean = false) {
    /**
     * Least-recently-used cache of rendered label pixels, measured in bytes rather than entries;
     * init sets its limit to half the app's memory class, so a memory class of 256 MB gives
     * 134,217,728 bytes.
     */
    private inner class LabelCache(size: Int) : LruCache<String?, Image>(size) {
        override fun sizeOf(key: String?, value: Image): Int {
            // Each entry costs its raw pixel array, which is width times height times 4 bytes for
            // the ARGB_8888 bitmaps getImage copies, so a 200 by 50 label counts 40,000.
            return value.getBytes().size
        }
    }

    /**
     * Mutable width and height holder; measureLabel hands back the same instance on each call, so
     * a caller must read it before measuring again.
     */
    inner class LabelSize {
        private var widthValue = 0
        private var heightValue = 0
        fun setWidth(width: Int) {
            this.widthValue = width
        }

        fun setHeight(height: Int) {
            this.heightValue = height
        }

        val height: Int
            get() = heightValue
        val width: Int
            get() = widthValue
    }

    /**
     * Pixel size of the bitmap from the most recent render; drawLabel reads these right after
     * rendering to set the marker's bounds, so they only describe the latest label.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private var cachedBitmap1: Bitmap? = null
    private var cachedBitmap2: Bitmap? = null
    private var cachedBitmap3: Bitmap? = null
    private var cachedBitmap4: Bitmap? = null
    private var cachedBitmap5: Bitmap? = null
    private var cachedBitmap6: Bitmap? = null
    private var cachedBitmap7: Bitmap? = null
    private var textPaint = TextPaint()
    private var pinPaint = Paint()
    private val shadowPaint: Paint = Paint()
    /**
     * Gap in pixels computed by updateMetrics from the scaled text size; drawLabel and
     * renderScaledBitmap combine it with the marker's sortKey to set the pin length. Inside
     * renderTextLabel, a local spacing taken from padding shadows this property.
     */
    var spacing = 0
        private set
    /**
     * Half the text height, set by updateMetrics; it is the margin above and below the text in a
     * bar, and how far the pin line reaches up into the label.
     */
    private var padding = 0f
    private val startColor: Int
    private val destinationColor: Int
    private var scale = 1f
    private var cache: LabelCache? = null

    private var backgroundColor = 0
    private var highlightColor = 0
    private var labelTextColor = 0
    private var textSize = 0f
    private var strokeWidth = 0
    private var borderPaint: Paint
    /**
     * Bit flags read by getImage: bit 0 is highlighted, bit 1 is route start and bit 2 is route
     * destination, so flags 5 means a highlighted destination.
     */
    private val flagHighlighted = 1
    private val flagStart = 1 shl 1
    private val flagDestination = 1 shl 2
    /**
     * Alpha out of 255 that drawLabel applies to the pin paint for dimmed labels, about half
     * opacity.
     */
    private val dimAlpha = 125
    private val labelSize = LabelSize()
    private val tag = "LabelRenderer"

    /**
     * Measures the fixed sample word with the current text paint, so every label gets the same
     * height whatever its own letters; the result changes only with text size, scale or typeface.
     */
    private fun getTextHeight(): Int {
        val textBounds = Rect()
        textPaint.getTextBounds("Text", 0, 4, textBounds)
        return textBounds.height()
    }

    /**
     * Names longer than maxNameLength characters are cut there and end with an ellipsis, so one
     * long name can't stretch a label across the screen.
     */
    private fun truncate(name: String): String =
        if (name.length <= maxNameLength) name else name.substring(0, maxNameLength - 1) + "\u2026"

    /**
     * A 40-character name becomes its first 31 characters plus the ellipsis, 32 in all; a name of
     * exactly 32 stays whole.
     */
    private val maxNameLength = 32

    /**
     * Half the cell side plus half the stroke width; with size 40 and strokeWidth 4 it is 22.
     */
    val iconRadius: Float
        get() = size / 2f + strokeWidth / 2f
    /**
     * Side in pixels of an icon cell and height of a bar label, set by updateMetrics as the text
     * height plus twice the whole-pixel padding.
     */
    var size = 0
        private set

    // How far left of its point a label is drawn: the pin stands at the middle of the label's first cell.
    val labelOffsetX: Float
        get() = size / 2f

    /**
     * Draws the pin line at x = size/2, from padding above the label height down to the label
     * height plus y, and ends it with a dot of radius strokeWidth just above that end. It then
     * draws the label over it, 2 dp below the top.
     */
    private fun drawPin(canvas: Canvas, y: Int, labelBitmap: Bitmap, context: Context) {
        pinPaint.color = backgroundColor
        val totalSize = labelBitmap.height
        val h = totalSize - padding
        val bottom = totalSize + y
        canvas.drawLine(size / 2f, h, size / 2f, bottom.toFloat(), pinPaint)
        canvas.drawCircle(
            size / 2f,
            (bottom - strokeWidth).toFloat(), strokeWidth.toFloat(), pinPaint
        )
        canvas.drawBitmap(
            labelBitmap, (0).toFloat(),
            DensityUtils.dpToPx(2, context).toFloat(), null
        )
    }

    /**
     * Types 10, 1, 8 and 11 always render as a text bar; all other types render as a bare icon
     * cell unless they are highlighted or marked as route start or destination.
     */
    private fun isPlainType(type: Int): Boolean {
        return type != 10 && type != 1 && type != 8 && type != 11
    }

    /**
     * Draws the type icon at 80% of a size-by-size cell, centred, then a bookmark badge from the
     * cell's middle when both icon and colour are given. It draws into a fresh bitmap when no
     * canvas is given or when color is set. Otherwise it draws straight onto the caller's canvas
     * at its current origin and returns null. With a canvas and color both set, the bitmap is
     * blended centred on x, above the origin, with the shadow paint.
     */
    private fun renderIconLabel(
        labelData: PeakMarker, icon: PoiIcon?, iconColorType: PinColor?, isHighlighted: Boolean,
        start: Boolean, destination: Boolean, color: Boolean, square: Boolean, showMetersCircle: Boolean,
        context: Context, canvas: Canvas?
    ): Bitmap? {
        val curCanvas: Canvas
        var labelBitmap: Bitmap? = null
        val typeIcon = PointTypes.INSTANCE.typeIconRes(labelData.type, labelData.categories)
        val s = size
        bitmapWidth = s
        bitmapHeight = s
        val iconSize = (s * 0.8).toInt()
        curCanvas = if (canvas == null || color) {
            labelBitmap = Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888)
            Canvas(labelBitmap)
        } else canvas
        curCanvas.save()
        // Centres the icon: with size 40 the icon is 32 and the shift is 4 on both axes.
        val iconShift = (s - iconSize) / 2f
        curCanvas.translate(iconShift, iconShift)
        drawVectorIcon(typeIcon, iconSize, iconSize, context, curCanvas)
        curCanvas.restore()
        // Not undone here; on a caller's canvas, the save and restore in drawLabel remove it.
        curCanvas.translate(s / 2f, 0f)
        if (icon != null && iconColorType != null) {
            BookmarkIconPainter.INSTANCE.drawBookmarkIcon(icon, iconColorType, context, curCanvas, s / 2)
        }
        if (color && labelBitmap != null && canvas != null) {
            canvas.drawBitmap(
                labelBitmap, -labelBitmap.width / 2f,
                (-labelBitmap.height).toFloat(), shadowPaint
            )
        }
        return labelBitmap
    }

    /**
     * Chooses an icon cell for plain types in their normal state and a text bar otherwise.
     * previousBitmap is a canvas to draw onto directly; when color is true, the label renders to
     * its own bitmap and is blended onto that canvas with the shadow paint.
     */
    private fun renderLabel(
        labelData: PeakMarker, icon: PoiIcon?, iconColorType: PinColor?, isHighlighted: Boolean,
        start: Boolean, destination: Boolean, square: Boolean, previousBitmap: Canvas?, color: Boolean,
        showMetersCircle: Boolean, context: Context
    ): Bitmap? {
        if (isPlainType(labelData.type) && !isHighlighted && !start && !destination) {
            return renderIconLabel(
                labelData, icon, iconColorType, isHighlighted, start, destination,
                color, square, showMetersCircle, context, previousBitmap
            )
        }
        return renderTextLabel(
            labelData, icon, iconColorType, isHighlighted, start, destination, color,
            square, showMetersCircle, context, previousBitmap
        )
    }

    /**
     * Lays out a bar as a start part, the title, an altitude part for type 1, then end padding. It
     * fills a rounded rectangle in the type colour, draws a type icon or leaves room for one, then
     * the title, the coloured altitude segment or route border, and a badge at the right end. The
     * bitmap is always created and returned, even when drawing goes straight to the caller's
     * canvas.
     */
    private fun renderTextLabel(
        labelData: PeakMarker, icon: PoiIcon?, iconColorType: PinColor?, highlighted: Boolean,
        start: Boolean, destination: Boolean, color: Boolean, square: Boolean, showMetersCircle: Boolean,
        context: Context, previousBitmap: Canvas?
    ): Bitmap? {
        // Resets the text colour and paints each time, which also undoes the colour change made
        // for an earlier type-1 altitude.
        updateMetrics(highlighted, context)
        val h = getTextHeight()
        val size = this.size
        val shadowSize = (size * 1.2).toInt()
        val spacing = padding.toInt()
        // An unnamed point shows its altitude as the title.
        val titleText: String =
            if (labelData.name.isNullOrEmpty()) labelData.formatAltitude(showMetersCircle, context) else truncate(
                labelData.name
            )
        val titleTextWidth: Int = textPaint.measureText(titleText).toInt()

        val altText = labelData.formatAltitude(showMetersCircle, context)
        val altTextWidth = textPaint.measureText(altText ?: "").toInt()
        var startDraw = 0f
        var device = false
        val categoryDrawable = PeakCategory.getCategoryDrawable(labelData.favoriteCategoryName)
        // A point with no category drawable and no bookmark icon reserves half a cell at the
        // start; otherwise a badge is drawn and 1.2 cells plus spacing are reserved.
        if (categoryDrawable == -1 && icon == null) {
            startDraw += size / 2 + 0.toFloat()
        } else {
            device = true
            startDraw += shadowSize + spacing + 0.toFloat()
        }
        // Example with size 40, spacing 10, a title 100 px wide and no badge: the start is 20 and
        // labelWidth is 130. Type 1 with a 50 px altitude adds 60 for 190, plus padding 20, giving
        // componentWidth 210; other types add padding 50, giving componentWidth 180.
        var labelWidth = startDraw + (titleTextWidth + spacing).toFloat()
        val labelPadding: Int
        if (labelData.type == 1) {
            labelWidth += (altTextWidth + spacing).toFloat()
            labelPadding = size / 2
        } else {
            labelPadding = size + spacing
        }
        val componentWidth = labelWidth + labelPadding
        // side of the bitmap that holds the label rotated by 45 degrees
        val squareSide = (cos(Math.toRadians(45.0)) * componentWidth
                + size * sin(Math.toRadians(45.0))
                ).toFloat()
        // A square bitmap needs a side of (componentWidth + size) times 0.7071; for 210 and 40
        // that is about 176.8, truncated to 176 below.
        val imageWidth = if (square) squareSide else componentWidth
        val imageHeight = if (!square) size.toFloat() else squareSide
        bitmapHeight = imageHeight.toInt()
        bitmapWidth = imageWidth.toInt()
        val labelBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        // Draws into the new bitmap unless a caller canvas is given and no dimming is asked for.
        val canvas = if (previousBitmap == null || color) Canvas(labelBitmap) else previousBitmap
        canvas.save()
        if (square) {
            if (previousBitmap == null || color) {
                // shift down so the rotated label stays inside the bitmap
                canvas.translate(
                    0f,
                    (componentWidth * cos(Math.toRadians(45.0))).toFloat()
                )
            } else {
                // On a caller's canvas, the bar starts half a cell left and half a cell plus
                // spacing above the origin before it turns.
                canvas.translate((-size / 2).toFloat(), -size.toFloat() / 2f - spacing)
            }
            // Turns the bar so it rises to the right at 45 degrees.
            canvas.rotate(-45f)
        }
        val rounding = size / 2f
        pinPaint.color = PointTypes.INSTANCE.typeFillColor(labelData.type, isDarkMode(context))
        canvas.drawRoundRect(0f, 0f, componentWidth, size.toFloat(), rounding, rounding, pinPaint)
        val shift: Float
        if (labelData.type == 1) shift = 0f + rounding else {
            canvas.save()
            canvas.translate(0f, 0f)
            // Turns the icon +45 degrees about its cell centre, cancelling the -45 of a square
            // label so the icon stands upright there.
            canvas.rotate(45f, (size * 0.5f).toInt().toFloat(), (size * 0.5f).toInt().toFloat())
            drawVectorIcon(
                PointTypes.INSTANCE.typeIconRes(labelData.type, labelData.categories),
                size, size, context, canvas
            )
            canvas.restore()
            // Text then starts after the icon cell and spacing, at 50 with size 40; type 1 starts
            // after the rounded end, at 20.
            shift = 0 + size.toFloat() + spacing
        }
        // The stroke is a tenth of the cell and is inset by half its width so it stays inside the
        // bar: size 40 gives width 4 and inset 2.
        if (highlighted) {
            val strokeWidth = size / 10f
            borderPaint.color = highlightColor
            borderPaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(
                strokeWidth / 2, strokeWidth / 2,
                componentWidth - strokeWidth / 2, (size - strokeWidth / 2),
                rounding, rounding, borderPaint
            )
        }
        // Putting the baseline at text height plus spacing centres the text: with height 20 and
        // spacing 10, the text spans 10 to 30 of a 40 px bar.
        canvas.drawText(titleText, shift, (h + spacing.toFloat()), textPaint)
        val nextShift = shift + titleTextWidth + spacing.toFloat()
        // Type 1 fills the part after the title in the start, destination or highlight colour and
        // writes the altitude in the background colour; the plain rectangle squares off the left
        // end where it meets the title.
        if (labelData.type == 1) {
            textPaint.color = backgroundColor
            pinPaint.color = when {
                start -> startColor
                destination -> destinationColor
                else -> highlightColor
            }
            canvas.drawRoundRect(
                nextShift, 0f, componentWidth, size.toFloat(), rounding,
                rounding, pinPaint
            )
            canvas.drawRect(nextShift, 0f, nextShift + size, size.toFloat(), pinPaint)
            pinPaint.color = backgroundColor
            canvas.drawText(altText ?: "", nextShift + spacing, (h + spacing).toFloat(), textPaint)
        } else if (destination || start) {
            val strokeWidth = size / 10f
            borderPaint.color = if (destination) destinationColor else startColor
            borderPaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(
                strokeWidth / 2, strokeWidth / 2,
                componentWidth - strokeWidth / 2, (size - strokeWidth / 2),
                rounding, rounding, borderPaint
            )
        }
        // Badge at the right end of the bar: a bookmark icon when one is given, which needs
        // iconColorType to be non-null, or else the category drawable.
        if (device) {
            if (icon != null) {
                canvas.save()
                canvas.translate(componentWidth - size, 0f)
                canvas.rotate(
                    45f, (size * 0.5f).toInt().toFloat(),
                    (size * 0.5f).toInt().toFloat()
                )
                BookmarkIconPainter.INSTANCE.drawBookmarkIcon(icon, iconColorType!!, context, canvas, size)
            } else {
                // the category icon is larger than the label height, centre it on the label end
                val iconIndentation = -(shadowSize - size) / 2f
                canvas.save()
                canvas.translate(componentWidth - size + iconIndentation, iconIndentation)
                canvas.rotate(
                    45f,
                    (shadowSize * 0.5f).toInt().toFloat(),
                    (shadowSize * 0.5f).toInt().toFloat()
                )
                drawVectorIcon(
                    PeakCategory.getCategoryDrawable(labelData.favoriteCategoryName),
                    shadowSize, shadowSize, context, canvas
                )
            }
            canvas.restore()
        }
        canvas.restore()
        // Dimmed rendering onto a caller's canvas blends the finished bitmap half a cell left and
        // its full height above the origin, using the shadow paint's alpha of 100.
        if (color && previousBitmap != null) previousBitmap.drawBitmap(
            labelBitmap, -size / 2f,
            -imageHeight, shadowPaint
        )
        return labelBitmap
    }

    /**
     * Inflates the vector resource on each call and draws it in the box from the canvas origin to
     * width by height; it throws if the drawable cannot be created.
     */
    private fun drawVectorIcon(drawableId: Int, width: Int, height: Int, context: Context, canvas: Canvas) {
        canvas.save()
        val drawable = VectorDrawableCompat.create(
            context.resources,
            drawableId, null
        )
        drawable!!.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Derives spacing, strokeWidth, text size and font from textSize and scale. Padding is then
     * half the text height and size is the text height plus twice the whole padding, so a height
     * of 21 gives padding 10.5 and size 41. The pin stroke is a third of strokeWidth.
     */
    private fun updateMetrics(highlighted: Boolean, context: Context) {
        spacing = DensityUtils.dpToPx(
            (textSize * scale).toInt(),
            context
        )
        strokeWidth = (DensityUtils.dpToPx((textSize / 13).toInt(), context) * scale).toInt()
        pinPaint.strokeWidth = strokeWidth / 3f
        textPaint.textSize = textSize * scale
        textPaint.color = labelTextColor
        if (!customFont) textPaint.setTypeface(
            Typeface.create(
                ResourcesCompat.getFont(context, R.font.main),
                Typeface.NORMAL
            )
        )
        val h = getTextHeight()
        padding = h / 2f
        size = h + padding.toInt() * 2

        // invalidate bitmap
        cachedBitmap1 = null
        cachedBitmap2 = null
        cachedBitmap7 = null
        cachedBitmap4 = null
        cachedBitmap5 = null
        cachedBitmap6 = null
        cachedBitmap3 = null
    }

    /**
     * Drops every cached Image. getImage keys leave out name, type, altitude and the meters
     * setting, so a cached image keeps its old values for those until this runs.
     */
    fun clearCache() {
        AppLog.debug("clear labels cache")
        cache?.evictAll()
    }

    /**
     * Draws a pin and a square label, rotated by mapAngle about the anchor. The label origin sits
     * sortKey minus spacing below the anchor: anchor y 500, sortKey 10 and spacing 30 give origin
     * 480, a pin from 480 minus padding down to 500, and a dot just above 500. Non-dimmed labels
     * draw straight onto the canvas; dimmed ones are blended. Afterwards pixelPos holds the
     * rotation pivot and bounds holds the unrotated box.
     */
    fun drawLabel(
        labelData: PeakMarker, iconName: PoiIcon?, colorType: PinColor?,
        canvas: Canvas, dim: Boolean, mapAngle: Float, context: Context
    ) {
        val delta: Float = (spacing - labelData.sortKey).toFloat()
        val deltaOnVertical = 0f
        val iconTargetX = labelData.iconPosition.x.toInt()
        val iconTargetY = (labelData.iconPosition.y + labelData.sortKey - spacing).toInt()
        val denotationY = (0 + spacing - labelData.sortKey).toInt()
        canvas.save()
        val rotPivotX = iconTargetX + deltaOnVertical
        val rotPivotY = iconTargetY + delta
        canvas.rotate(mapAngle, rotPivotX, rotPivotY)
        pinPaint.color = backgroundColor
        // Dimming lowers the pin's alpha; the label itself is dimmed by the shadow-paint blend in
        // renderLabel.
        if (dim) {
            pinPaint.alpha = dimAlpha
            textPaint.alpha = dimAlpha
        }
        val bottomPoint = iconTargetY + denotationY
        canvas.drawLine(
            iconTargetX.toFloat(), (iconTargetY - padding),
            iconTargetX.toFloat(), bottomPoint.toFloat(), pinPaint
        )
        canvas.drawCircle(
            iconTargetX.toFloat(), (bottomPoint - strokeWidth).toFloat(),
            strokeWidth.toFloat(), pinPaint
        )
        canvas.translate(iconTargetX.toFloat(), iconTargetY.toFloat())
        if (!dim) canvas.translate(0f, strokeWidth.toFloat() / 2)
        // Highlight follows isArVisible, the label is always square, and color comes from dim.
        renderLabel(
            labelData, iconName, colorType, labelData.isArVisible, false, false, true, canvas,
            dim, PeakVisorApplication.getInstance().repository.showMetersCircle, context
        )
        canvas.restore()
        labelData.pixelPos.x = rotPivotX
        labelData.pixelPos.y = rotPivotY

        // Restores full opacity so the next draw is not dimmed.
        pinPaint.alpha = 255
        textPaint.alpha = 255
        labelData.bounds.left = iconTargetX
        // Bounds use bitmapWidth and bitmapHeight of the label just rendered. They are axis-aligned
        // and ignore mapAngle.
        labelData.bounds.right = iconTargetX + bitmapWidth
        labelData.bounds.top = iconTargetY - bitmapHeight
        labelData.bounds.bottom = iconTargetY
        // An icon's cell lies where renderIconLabel drew it: below the lowered origin, or centred on
        // x above the origin when dimmed.
        if (isPlainType(labelData.type) && !labelData.isArVisible)
            labelData.bounds.offset(if (dim) -bitmapWidth / 2 else 0, if (dim) 0 else bitmapHeight + strokeWidth / 2)
    }

    /**
     * Draws the point type's image scaled to 32 by 32 dp and centred on (x, y), loading the bitmap
     * on each call; pinPaint's current alpha applies. Does nothing without a canvas.
     */
    fun drawPeakIcon(canvas: Canvas?, x: Float, y: Float, peakPoint: PeakPoint, context: Context?) {
        if (canvas == null) return
        val bitmap = BitmapUtils.loadResourceBitmap(
            PointTypes.INSTANCE.typeImageRes(peakPoint.type, false),
            DensityUtils.dpToPx(32, context),
            DensityUtils.dpToPx(32, context)
        )

        canvas.drawBitmap(
            bitmap,
            x - bitmap.width / 2f,
            y - bitmap.height / 2f,
            pinPaint
        )
    }

    /**
     * Returns the label image from the cache, or renders an unsquared one off-screen. The key
     * joins id, flags and the icon's string form, so id "p7" with flags 1 and no icon gives
     * "p71null". Name, type, altitude and favourite category are not in the key, so a hit returns
     * whatever was first rendered for it.
     */
    fun getImage(
        id: String, type: Int, name: String, altitude: Int, favoriteCategoryName: String?, flags: Int,
        icon: PoiIcon?, iconColorType: PinColor?, context: Context
    ): Image {
        val start = System.nanoTime()
        val highlighted = (flags and flagHighlighted) != 0
        // Route start and destination bits.
        val this_ = (flags and flagStart) != 0
        val that = (flags and flagDestination) != 0
        val key = id + flags + icon
        var label: Image? = cache!![key]
        if (label == null) {
            val bitmap = createLabelBitmap(
                id, type, name, altitude, favoriteCategoryName, icon, iconColorType,
                highlighted, this_, that, false, PeakVisorApplication.getInstance().repository.showMetersCircle, context
            )
            // Copies the raw ARGB_8888 pixels, 4 bytes each, into a heap array, so the Image no
            // longer depends on the bitmap.
            val buffer = ByteBuffer.allocate(bitmap.byteCount)
            bitmap.copyPixelsToBuffer(buffer)
            label = Image()
            label.bytes = buffer.array()
            label.width = bitmap.width
            label.height = bitmap.height
            cache!!.put(key, label)
        }
        Logger.info(
            tag, String.format("getImage time: %s width = %s height = %s",
                DateUtils.instance.elapsedMillis(start), label.width, label.height)
        )
        return label
    }

    /**
     * Estimates a square label's box as its bar length times 0.707. The length is eight paddings,
     * plus the name and default altitude widths except for types 2, 7, 3 and 6, plus size minus 2
     * with a category. Padding 10, texts 100 and 50, size 40 and a category give (80 + 150 + 38)
     * times 0.707, which is 189 for both sides.
     */
    fun measureLabel(labelData: PeakMarker): LabelSize {
        val metricSize =
            8 * padding + if (labelData.type == 2 ||
                labelData.type == 7 ||
                labelData.type == 3 ||
                labelData.type == 6
            ) {
                0f
            } else textPaint.measureText(
                labelData.name
            ) + textPaint.measureText(
                labelData.formatAltitudeDefault()
            )
        val maxFavoriteIconSizeCorrection =
            if (PeakCategory.getCategoryDrawable(labelData.favoriteCategoryName) != -1) size - 2 else 0
        val diagonal = ((metricSize + maxFavoriteIconSizeCorrection) * 0.707f).toInt()
        labelSize.setWidth(diagonal)
        labelSize.setHeight(diagonal)
        return labelSize
    }

    /**
     * Wraps the fields in a new PeakPoint and PeakMarker and renders with no canvas, so
     * renderLabel always creates and returns a bitmap and the !! cannot fail.
     */
    fun createLabelBitmap(
        id: String, type: Int, name: String, altitude: Int, favoriteCategoryName: String?,
        icon: PoiIcon?, iconColorType: PinColor?, highlighted: Boolean,
        start: Boolean, destination: Boolean, square: Boolean, showMetersCircle: Boolean, context: Context
    ): Bitmap {
        val point = PeakPoint()
        point.id = id
        point.altitude = altitude.toDouble()
        point.name = name
        point.type = type
        point.favoriteCategoryName = favoriteCategoryName
        val labelData = PeakMarker(point)
        AppLog.debug("get image isHighlighted $highlighted")
        return renderLabel(
            labelData, icon, iconColorType, highlighted, start, destination, square, null,
            false, showMetersCircle, context
        )!!
    }

    /**
     * Renders a square label off-screen, highlighted when the marker is AR-visible.
     */
    fun renderLabelBitmap(labelData: PeakMarker, icon: PoiIcon?, iconColorType: PinColor?, context: Context): Bitmap {
        return renderLabel(
            labelData, icon, iconColorType, labelData.isArVisible, false, false, true, null,
            false, PeakVisorApplication.getInstance().repository.showMetersCircle, context
        )!!
    }

    /**
     * Renders an unhighlighted square label into a taller bitmap with a pin under it. The pin adds
     * spacing minus sortKey times scale: label height 176, spacing 30, sortKey 20 and scale 1 give
     * a bitmap 186 high. A height of zero or less is logged and clamped to 1; a zero width is only
     * logged.
     */
    fun renderScaledBitmap(labelData: PeakMarker, icon: PoiIcon?, iconColorType: PinColor?, scale: Float, context: Context): Bitmap {
        val labelBitmap = renderLabel(
            labelData, icon, iconColorType, false, false, false, true, null,
            false, PeakVisorApplication.getInstance().repository.showMetersCircle, context
        )!!
        AppLog.debug("delta " + labelData.sortKey.toInt())
        var pinHeight = (labelBitmap.height + spacing - labelData.sortKey * scale).toInt()
        if (pinHeight <= 0 || labelBitmap.width <= 0) {
            AppLog.error(
                Throwable(
                    String.format(
                        "label size %s : %s, %s, %s", labelBitmap.width, labelBitmap.width, pinHeight,
                        labelData.name
                    )
                )
            )
            if (pinHeight <= 0) {
                pinHeight = 1
            }
        }
        val pinLabelBitmap = Bitmap.createBitmap(
            labelBitmap.width,
            pinHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(pinLabelBitmap)
        drawPin(canvas, (spacing - labelData.sortKey * scale).toInt(), labelBitmap, context)
        return pinLabelBitmap
    }

    /**
     * Recomputes all metrics for the new scale; images already in the LRU cache are kept.
     */
    fun setScale(scale: Float, context: Context) {
        this.scale = scale
        updateMetrics(false, context)
    }

    /**
     * Stores the size in pixels, converted from sp, and recomputes the metrics; polyline and
     * marker are only logged.
     */
    fun setTextSize(textSize: Int, polyline: Int, marker: Int, context: Context) {
        Logger.info(
            tag,
            String.format("new text size %s %s %s", textSize, polyline, marker)
        )
        this.textSize = DensityUtils.spToPx(textSize, context)
        updateMetrics(false, context)
    }

    /**
     * The cache limit comes from the device memory class in MB, converted to bytes and halved.
     */
    init {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryCap = am.memoryClass * 1024 * 1024
        cache = LabelCache(memoryCap / 2)

        this.scale = scale
        // Colours follow the dark-mode setting at construction and are not read again.
        backgroundColor = if (isDarkMode(context)) context.getColor(R.color.black_dark_theme) else context.getColor(R.color.white)
        highlightColor = context.getColor(R.color.height)
        labelTextColor = if (isDarkMode(context)) context.getColor(R.color.white) else context.getColor(R.color.textColor)
        this.textSize = DensityUtils.spToPx(textSize, context)
        textPaint = TextPaint()
        textPaint.flags = Paint.ANTI_ALIAS_FLAG
        textPaint.textAlign = Paint.Align.LEFT
        pinPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pinPaint.color = backgroundColor
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.color = context.getColor(R.color.colorPrimary)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = DensityUtils.dpToPx(4, context).toFloat()
        shadowPaint.alpha = 100
        shadowPaint.isAntiAlias = true
        // Runs before the route colours are set; updateMetrics does not read them.
        updateMetrics(false, context)
        startColor = context.getColor(R.color.routeStart)
        destinationColor = context.getColor(R.color.routeDestination)
    }
}
