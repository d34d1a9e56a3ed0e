package tensorimage;

import android.graphics.Bitmap;

import org.tensorflow.lite.DataType;

import tensorbuffer.TensorBuffer;

import util.Preconditions;

/**
 * Loads Bitmaps pixels to internal {@link TensorBuffer}.
 *
 * <p>Output shape: Rank-3 Tensor with shape [h, w, 3]. Only ARGB_8888 bitmaps are accepted.
 *
 * <p>The alpha channel is ignored.
 *
 */
final class BitmapTensorLoader implements TensorImageLoader {

  private final Bitmap bitmap;

  private BitmapTensorLoader(Bitmap bitmap) {
    // The null check must run before the config check, which calls getConfig on the bitmap.
    Preconditions.requireNonNull(bitmap, "Cannot load null bitmap.");
    Preconditions.checkArgumentWithMessage(
        bitmap.getConfig().equals(Bitmap.Config.ARGB_8888), "Only supports loading ARGB_8888 bitmaps.");

    this.bitmap = bitmap;
  }

  static BitmapTensorLoader fromBitmap(Bitmap bitmap) {
    return new BitmapTensorLoader(bitmap);
  }

  @Override
  public TensorBuffer load(DataType dataType) {
    // Created with a dynamic shape so loadPixels can set the [h, w, 3] shape from the bitmap size.
    TensorBuffer tensorBuffer = TensorBuffer.createDynamic(dataType);
    BitmapPixelLoader.loadPixels(bitmap, tensorBuffer);
    return tensorBuffer;
  }

  @Override
  public BitmapTensorLoader clone() {
    // Copies the pixels with the same config and mutability, so the clone passes the ARGB_8888
    // check and holds its own bitmap.
    return fromBitmap(this.bitmap.copy(this.bitmap.getConfig(), this.bitmap.isMutable()));
  }
}
