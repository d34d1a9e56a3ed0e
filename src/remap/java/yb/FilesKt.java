/*
 * Holds a single static method, e, which takes a File and a byte array; the private constructor
 * prevents instances.
 */
package yb;
/** = kotlin.io.FilesKt */
public final class FilesKt {
    private FilesKt() {}
    public static void e(java.io.File file, byte[] array) { throw null; } // writeBytes
}
