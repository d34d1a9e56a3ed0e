package tips.routes.peakvisor.profile

import android.system.Os
import java.io.FileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Os.dup, which Robolectric's Os lacks (it answers null, and ExifInterface built on a file descriptor, as
 * app.screens.ExifRotation builds it, fails on that): the descriptor itself, which ExifInterface reads once and closes.
 */
@Implements(Os::class)
class ShadowOsDup {
    companion object {
        @JvmStatic
        @Implementation
        fun dup(fd: FileDescriptor): FileDescriptor = fd
    }
}
