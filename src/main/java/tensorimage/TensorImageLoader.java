package tensorimage;

import org.tensorflow.lite.DataType;

import tensorbuffer.TensorBuffer;

/** An interface for loading images to {@link TensorBuffer}. Loader implementors implement. */
interface TensorImageLoader {

  /**
   * Returns the image as a {@link TensorBuffer} of the given data type. Loader implementors implement.
   *
   */
  TensorBuffer load(final DataType dataType);
}
