package tensorimage;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import org.tensorflow.lite.DataType;

import tensorbuffer.TensorBuffer;

import util.Preconditions;

/**
 * Wraps {@link Bitmap} into a {@link TensorBuffer} which is accepted by TFLite ops directly.
 *
 * <p>It can only host one image at once. Loading a new image replaces the current one.
 *
 */
public class TensorImage {

  private final DataType dataType; // UINT8 or FLOAT32.
  private TensorImageLoader loader = null; // Populated after load().

  /**
   * Initialize a {@link TensorImage} with given {@link DataType}.
   *
   * @param dataType Data type of the tensor image. Potential values include {@link DataType#UINT8}
   *     and {@link DataType#FLOAT32}.
   */
  public TensorImage(DataType dataType) {
    // Only these two types are accepted because BitmapPixelLoader converts only UINT8 and FLOAT32
    // and throws on any other type.
    Preconditions.checkArgumentWithMessage(
        dataType == DataType.UINT8 || dataType == DataType.FLOAT32,
        "Illegal data type for TensorImage: Only FLOAT32 and UINT8 are accepted");
    this.dataType = dataType;
  }

  /**
   * Returns the backend {@link ByteBuffer} of this image. It can be either float or uint8
   * based, depending on the data type of this {@link TensorImage}.
   */
  public ByteBuffer getBuffer() {
    return getTensorBuffer().getBuffer();
  }

  /**
   * Returns the internal {@link TensorBuffer} representation. It uses RGB channels by default and RGB
   * is the only supported format for now.
   */
  public TensorBuffer getTensorBuffer() {
    // Throws until load(Bitmap) has been called at least once.
    if (loader == null) {
      throw new IllegalStateException("No image has been loaded yet.");
    }
    // Pixels are converted again on every call, so each call returns a new TensorBuffer built from
    // the bitmap's current pixels.
    return loader.load(dataType);
  }

  /**
   * Loads a Bitmap image into the TensorImage. The Bitmap's config must be ARGB_8888.
   *
   * @param bitmap Input bitmap to be loaded. The config must be ARGB_8888.
   */
  public void load(Bitmap bitmap) {
    // Replaces any earlier image. A null or non-ARGB_8888 bitmap fails here rather than in
    // getTensorBuffer.
    loader = BitmapTensorLoader.fromBitmap(bitmap);
  }

}
