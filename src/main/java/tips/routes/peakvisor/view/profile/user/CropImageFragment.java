package tips.routes.peakvisor.view.profile.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.screens.ExifRotation;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tips.routes.peakvisor.R;

/**
 * Dialog that shows the chosen image for panning and zooming; OK hands back a view-sized snapshot
 * of it.
 */
public final class CropImageFragment extends DialogFragment {

    private Uri imageUri;
    private InputStream inputStream;
    private OnCropListener listener;

    public interface OnCropListener {
        void onImageCropped(Bitmap croppedBitmap);
    }

    /** The form Android makes the dialog again in (the activity recreated): onCreate opens the photo again. */
    public CropImageFragment() {
        super();
    }

    public CropImageFragment(Uri imageUri, InputStream inputStream, OnCropListener listener) {
        super();
        this.imageUri = imageUri;
        this.inputStream = inputStream;
        this.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putParcelable("imageUri", imageUri);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back and outside taps won't close the dialog; only the two buttons do.
        setCancelable(false);
        return inflater.inflate(R.layout.fragment_crop_image, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Decode the InputStream and apply rotation if needed
        float rotation = ExifRotation.getRotationDegrees(imageUri);
        Bitmap bitmap;

        if (rotation == 0.0f) {
            // No rotation needed; decode directly
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            // Create a Bitmap from the InputStream and apply rotation
            Matrix matrix = new Matrix();
            // createBitmap applies the matrix and fits the output to the rotated bounds, e.g.
            // 4000x3000 at 90 degrees becomes 3000x4000; true enables filtering.
            matrix.preRotate(rotation);
            Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
            bitmap = Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                matrix,
                true
            );
            // After the rotated copy, the unrotated decode is no longer needed.
            originalBitmap.recycle(); // Release original bitmap memory
        }

        try {
            inputStream.close();
        } catch (IOException ignored) {
        }

        // Set the processed bitmap to the ZoomableImageView
        ((ZoomableImageView) view.findViewById(R.id.zoomableImageView)).setImageBitmap(bitmap);

        // Handle OK button click
        ((Button) view.findViewById(R.id.okButton)).setOnClickListener(v -> {
            // The result is what the image view draws right now, at its own size and current pan
            // and zoom.
            Bitmap croppedBitmap = ((ZoomableImageView) view.findViewById(R.id.zoomableImageView)).getCroppedImage();
            // The listener gets the bitmap before the dialog closes.
            listener.onImageCropped(croppedBitmap);
            dismiss(); // Close fragment
        });

        // Handle Cancel button click
        ((Button) view.findViewById(R.id.cancelButton)).setOnClickListener(v -> {
            dismiss(); // Close fragment
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.PopupDialogTheme);
        if (inputStream == null) {
            // Made again by Android: the photo from its Uri, the result to the screen that shows the dialog
            imageUri = requireArguments().getParcelable("imageUri");
            try {
                inputStream = requireContext().getContentResolver().openInputStream(imageUri);
            } catch (FileNotFoundException e) {
                dismiss();
            }
            for (Fragment fragment : getParentFragmentManager().getFragments()) {
                if (fragment instanceof OnCropListener) listener = (OnCropListener) fragment;
            }
        }
    }
}
