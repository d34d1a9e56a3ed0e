package com.google.android.material.snackbar;
/** javac-only shadow of com.google.android.material.snackbar.Snackbar: the members the Java uses. */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;  // BaseTransientBottomBar's
    public static Snackbar make(android.view.View view, CharSequence text, int duration) { throw null; }
    public Snackbar setAction(CharSequence text, android.view.View.OnClickListener listener) { throw null; }
    public Snackbar c0(int color) { throw null; }   // setActionTextColor
    public void P() { throw null; }                 // show
}
