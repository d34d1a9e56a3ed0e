package tips.routes.peakvisor.model.jni;

/**
 * Raw ARGB_8888 pixels (4 bytes a pixel, row-major, as Bitmap.copyPixelsToBuffer writes them) with
 * their size, handed to the native renderer for labels and the moon.
 */
public class Image {
    public byte[] bytes;
    public int width;
    public int height;

    public byte[] getBytes() {
        return bytes;
    }
}
