/*
 * Picks an EGL framebuffer config by trying up to three attribute lists in turn: the multisampled
 * list, then, when samples is above 1, the coverage-antialiasing list, and finally a list with no
 * antialiasing. Each attempt first asks only for the number of matches. The list that produced a
 * nonzero count is queried again to fetch the configs, and the first config whose red size equals
 * redSize is chosen. isCoverageAa reports a flag that is set only during chooseConfig, when the
 * second list matched.
 */
package media.gl;

import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import util.Logger;

public class EglConfigChooser implements GlSurfaceView.ConfigChooser {
    private static final String TAG = "f";
    /**
     * One-element scratch array shared by both EGL queries: eglChooseConfig writes the match count
     * into it and getConfigAttrib writes the attribute value, so it must be allocated (see
     * chooseConfig) before getConfigAttrib is used.
     */
    private int[] configAttribs;
    private boolean coverageAa = false;
    private int redSize = 8;
    private int greenSize = 8;
    private int blueSize = 8;
    private int alphaSize = 8;
    private int depthSize = 16;
    private int stencilSize = 4;
    private int samples = 4;
    private int renderableType = 4;

    /**
     * Returns the queried attribute value, or defaultValue when the query reports failure; either
     * way configAttribs[0] may be overwritten.
     */
    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        return egl.eglGetConfigAttrib(display, config, attribute, this.configAttribs) ? this.configAttribs[0] : defaultValue;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] configSpec;
        int[] multisampleSpec = {12324, this.redSize, 12323, this.greenSize, 12322, this.blueSize, 12321, this.alphaSize, 12325, this.depthSize, 12326, this.stencilSize, 12352, this.renderableType, 12338, 1, 12337, this.samples, 12344};
        this.configAttribs = new int[1];
        // A null config array of size 0 makes this call report only how many configs match. A
        // failure here is only logged, and the count is still read from the freshly zeroed array.
        if (!egl.eglChooseConfig(display, multisampleSpec, null, 0, this.configAttribs)) {
            Logger.e(new IllegalArgumentException("eglChooseConfig failed"));
        }
        int numConfigs = this.configAttribs[0];
        // With the defaults (samples 4), a zero count falls through to the fallbacks; if samples
        // is 1 or less, a zero count goes straight to the fetch and ends in the "No config chosen"
        // exception.
        if (numConfigs <= 0 && this.samples > 1) {
            // No multisample config: try NV coverage antialiasing, then no antialiasing at all
            int[] fallbackSpec = {12324, this.redSize, 12323, this.greenSize, 12322, this.blueSize, 12321, this.alphaSize, 12325, this.depthSize, 12326, this.stencilSize, 12352, this.renderableType, 12512, 1, 12513, this.samples, 12344};
            if (!egl.eglChooseConfig(display, fallbackSpec, null, 0, this.configAttribs)) {
                Logger.e(new IllegalArgumentException("2nd eglChooseConfig failed"));
            }
            numConfigs = this.configAttribs[0];
            if (numConfigs <= 0) {
                fallbackSpec = new int[]{12324, this.redSize, 12323, this.greenSize, 12322, this.blueSize, 12321, this.alphaSize, 12325, this.depthSize, 12326, this.stencilSize, 12352, this.renderableType, 12344};
                if (!egl.eglChooseConfig(display, fallbackSpec, null, 0, this.configAttribs)) {
                    throw new IllegalArgumentException("3rd eglChooseConfig failed");
                }
                numConfigs = this.configAttribs[0];
                if (numConfigs <= 0) {
                    throw new IllegalArgumentException("No configs match configSpec");
                }
            } else {
                // Coverage antialiasing is recorded only when the second list matched; the third
                // list leaves the flag false.
                this.coverageAa = true;
                Log.i(TAG, "usesCoverageAa");
            }
            // Remember the list that produced numConfigs so the fetch below asks for exactly the
            // same set.
            configSpec = fallbackSpec;
        } else {
            configSpec = multisampleSpec;
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        if (!egl.eglChooseConfig(display, configSpec, configs, numConfigs, this.configAttribs)) {
            throw new IllegalArgumentException("data eglChooseConfig failed");
        }
        // Linear search for the first config reporting the wanted red size; for example, if the
        // configs report red sizes 5 and 8, index 1 is chosen, and if none match, index 0 is used.
        int configIndex = -1;
        int index = 0;
        while (true) {
            if (index >= numConfigs) {
                break;
            }
            if (getConfigAttrib(egl, display, configs[index], 12324, 0) == this.redSize) {
                configIndex = index;
                break;
            }
            index++;
        }
        if (configIndex == -1) {
            Log.i(TAG, "Did not find sane config, using first");
            configIndex = 0;
        }
        EGLConfig config = numConfigs > 0 ? configs[configIndex] : null;
        if (config != null) {
            return config;
        }
        throw new IllegalArgumentException("No config chosen");
    }

    public boolean isCoverageAa() {
        return this.coverageAa;
    }
}
