package app.screens;

import android.graphics.Rect;

import runtime.MutableState;
import runtime.SnapshotStates;

public abstract class ScreenRectHolder {

    /**
     * One shared snapshot state holding a Rect, initially all zeros.
     */
    private static final MutableState rect = SnapshotStates.mutableStateOf$default(new Rect(), null, 2, null);

    public static final MutableState getRect()
    {
        return rect;
    }

}
