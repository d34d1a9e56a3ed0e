/*
 * A custom dialog view that requires a dialog style attribute and inflates the congratulations
 * layout with it. showCelebration fires a confetti burst from the centre of the root view, makes
 * the dialog container visible and wires the photo button to a popup menu. The take-photo and
 * choose-photo choices in that menu are posted to the view model as one-shot Event(true) values.
 * Every use of viewModel casts it to CongratulationsDialogViewModel, so it must be that type.
 * hideDialog only makes the container invisible.
 */
package tips.routes.peakvisor.logbook

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.custom.CustomDialogView
import tips.routes.peakvisor.viewmodel.CongratulationsDialogViewModel
import tips.routes.peakvisor.viewmodel.Event

class CongratulationsDialog(context: Context, attrs: AttributeSet?)
    : CustomDialogView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DialogView)
        // Reads index 1 of the DialogView styleable; when the attribute is absent the
        // EMPTY_RESOURCE fallback comes back and construction fails with an exception.
        val style = typedArray.getResourceId(1, EMPTY_RESOURCE)
        if (style == EMPTY_RESOURCE) {
            throw IllegalArgumentException("Dialog style must be defined")
        }
        inflate(context, R.layout.dialog_congratulations, style)
        // The typed array is recycled only after inflation has used the style ID read from it.
        typedArray.recycle()
    }

    private fun showPhotoMenu(view: View) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.menuInflater.inflate(R.menu.take_photo_or_choose_from_camera_dialog, popupMenu.menu)
        (viewModel as CongratulationsDialogViewModel).selectedPhoto().value = null
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.takePhoto -> (viewModel as CongratulationsDialogViewModel).takePhotoEvent().value = Event(true)
                R.id.choosePhoto -> (viewModel as CongratulationsDialogViewModel).choosePhotoEvent().value = Event(true)
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener false
        }
        popupMenu.show()
    }

    override fun hideDialog() {
        binding.root.findViewById<ConstraintLayout>(R.id.dialog).visibility = View.INVISIBLE
    }

    override fun showCelebration() {
        // Konfetti's streamFor(500, 2000L) emits about 500 particles per second for 2000 ms,
        // roughly 1000 particles, and each one fades out within its 6000 ms lifetime.
        binding.root.findViewById<KonfettiView>(R.id.konfettiView)
            .build()
            .addColors(
                Color.rgb(149, 58, 255),
                Color.rgb(255, 195, 41),
                Color.rgb(255, 101, 26),
                Color.rgb(123, 92, 255),
                Color.rgb(76, 126, 255),
                Color.rgb(71, 192, 255),
                Color.rgb(255, 47, 39),
                Color.rgb(255, 91, 134),
                Color.rgb(233, 240, 28)
            )
            .setDirection(0.0, 360.0)
            .setSpeed(3.0f, 10.0f)
            .setFadeOutEnabled(true)
            .setTimeToLive(6000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12, 5.0f))
            .setPosition(
                binding.root.width.toFloat() / 2f,
                binding.root.height.toFloat() / 2f
            )
            .streamFor(500, 2000L)

        binding.root.findViewById<ConstraintLayout>(R.id.dialog).visibility = View.VISIBLE
        // The click listener is set again on each celebration and replaces any earlier one.
        binding.root.findViewById<Button>(R.id.photoButton).setOnClickListener {
            showPhotoMenu(it)
        }
    }
}
