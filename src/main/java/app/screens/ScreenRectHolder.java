/*
 * Holds one process-wide Compose state wrapping a Rect that starts empty; every caller of getRect
 * shares it and can read or replace it.
 */
package app.screens;

import android.graphics.Rect;

import runtime.MutableState;
import runtime.SnapshotStateKt;

public abstract class ScreenRectHolder {

    private static final MutableState rect = SnapshotStateKt.mutableStateOf$default(new Rect(), null, 2, null);

    public static final MutableState getRect()
    {
        return rect;
    }

}
