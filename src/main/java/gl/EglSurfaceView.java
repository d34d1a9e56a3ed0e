package gl;

import android.content.Context;
import android.util.AttributeSet;

/** The GlSurface under the name the camera view extends (its context factory as EglSurfaceView.EGLContextFactory). */
public class EglSurfaceView extends GlSurface {
    public interface EGLContextFactory extends GlSurface.EGLContextFactory {
    }

    public EglSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
