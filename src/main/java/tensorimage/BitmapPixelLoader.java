/*
 * Copies an ARGB bitmap's pixels into a TensorBuffer as an [h, w, 3] RGB tensor, with the alpha
 * channel dropped. UINT8 buffers receive bytes and FLOAT32 buffers receive floats from 0 to 255.
 * Any other data type throws.
 */
package tensorimage;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import tensorbuffer.TensorBuffer;

/** Utils for loading Bitmap pixels into a TensorBuffer. */
abstract class BitmapPixelLoader {

  static void loadPixels(Bitmap bitmap, TensorBuffer buffer) {
    // The shape is height first, then width, then three channels.
    final int[] intValues = new int[3];
    final int w = bitmap.getWidth();
    final int h = bitmap.getHeight();
    final int numElements = w * h;
    final int[] pixelValues = new int[numElements];
    intValues[0] = h;
    intValues[1] = w;
    intValues[2] = 3;
    // A stride of w reads rows back to back, so pixel (x, y) lands at index y * w + x.
    bitmap.getPixels(pixelValues, 0, w, 0, 0, w, h);
    switch (buffer.getDataType()) {
      case UINT8:
        {
          byte[] bytes = new byte[numElements * 3];
          // j advances by three per pixel; for example, 0xFF336699 yields bytes 51, 102 and 153 in
          // R, G, B order.
          for (int i = 0, j = 0; i < numElements; ++i) {
            // Note that the alpha layer is ignored.
            bytes[j] = (byte) ((pixelValues[i] >> 16) & 0xFF);
            j++;
            bytes[j] = (byte) ((pixelValues[i] >> 8) & 0xFF);
            j++;
            bytes[j] = (byte) (pixelValues[i] & 0xFF);
            j++;
          }
          ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
          byteBuffer.order(ByteOrder.nativeOrder());
          buffer.loadBuffer(byteBuffer, intValues);
          break;
        }
      case FLOAT32:
        {
          // Extract image pixels.
          float[] floats = new float[numElements * 3];
          // Values stay unnormalized: the same pixel gives 51.0, 102.0 and 153.0.
          for (int i = 0, j = 0; i < numElements; ++i) {
            // Note that the alpha layer is ignored.
            floats[j] = (pixelValues[i] >> 16) & 0xFF;
            j++;
            floats[j] = (pixelValues[i] >> 8) & 0xFF;
            j++;
            floats[j] = (pixelValues[i] & 0xFF);
            j++;
          }
          buffer.loadArray(floats, intValues);
          break;
        }
      default:
        throw new IllegalStateException(
            "The type of TensorBuffer, " + buffer.getBuffer() + ", is unsupported.");
    }
  }

}
