/*
 * Holds one shared, wrapped instance of each congratulations-dialog lambda: each field passes a
 * numeric key, false and the lambda's INSTANCE to c_2.c once, when the class loads, and the
 * getters return those stored results.
 */
package app.congrats;

import ac.Function2;
import ac.Function3;

import c1.c_2;

public final class CongratsComposables {
    public static final CongratsComposables INSTANCE = new CongratsComposables();
    /**
     * Each key here is the same number the matching lambda passes to ComposerKt.S; the fields are
     * not final, so reassigning one changes what later reads see.
     */
    public static Function2 noteTextLambda = c_2.c(980775580, false, NoteTextLambda.INSTANCE);
    public static Function3 photoButtonLambda = c_2.c(236352101, false, PhotoButtonLambda.INSTANCE);
    public static Function2 cameraLabelLambda = c_2.c(1460425206, false, CameraLabelLambda.INSTANCE);
    public static Function2 libraryLabelLambda = c_2.c(272806317, false, LibraryLabelLambda.INSTANCE);
    public static Function2 counterDialogLambda = c_2.c(-1989654916, false, CounterDialogLambda.INSTANCE);
    public static Function2 counterDialogWithImageLambda = c_2.c(-708864878, false, CounterDialogWithImageLambda.INSTANCE);

    public final Function2 getNoteTextLambda() {
        return noteTextLambda;
    }

    public final Function3 getPhotoButtonLambda() {
        return photoButtonLambda;
    }

    public final Function2 getCameraLabelLambda() {
        return cameraLabelLambda;
    }

    public final Function2 getLibraryLabelLambda() {
        return libraryLabelLambda;
    }
}
