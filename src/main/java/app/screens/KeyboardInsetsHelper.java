/*
 * Keeps an activity's content view sized to the part of the window that stays visible, for example
 * when the soft keyboard covers part of it, and sets the window up edge to edge. The constructor
 * captures the content group, its first child and that child's FrameLayout params. start registers
 * a global layout listener on the child's ViewTreeObserver, and each layout pass then runs
 * adjustLayout, which hands a LayoutUpdate to ViewUtils.runOnMainThread. stop must be called
 * before release, because release clears treeObserver and stop then returns early without
 * unregistering.
 */
package app.screens;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.x1_2;

import base.Unit;

import functions.Function0;

import bc.Intrinsics;
import bc.Lambda;

import tips.routes.peakvisor.view.ViewUtils;

public final class KeyboardInsetsHelper {
    /**
     * Created once in the constructor, so the same instance is added in start and removed in stop.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private final FrameLayout.LayoutParams contentLayoutParams;
    private ViewGroup contentGroup;
    private View contentView;
    private ViewTreeObserver treeObserver;
    /**
     * Reused on every pass: getWindowVisibleDisplayFrame overwrites it in place, and it stays
     * empty when there is no content group.
     */
    private final Rect visibleFrame;
    private Window window;
    /**
     * The last visible bottom applied to the content. It starts at 0, which equals the bottom of
     * the empty frame, so nothing is resized until a real frame has been measured.
     */
    private int lastBottom;

    public KeyboardInsetsHelper(Activity activity) {
        ViewGroup.LayoutParams layoutParams;
        View childAt;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.visibleFrame = new Rect();
        globalLayoutListener = () -> onGlobalLayout(this);
        window = activity.getWindow();
        View contentView = ViewUtils.findContentView(activity);
        // Only a ViewGroup content view is kept. Anything else leaves contentGroup, contentView
        // and contentLayoutParams null, and every later step then skips its view work.
        contentGroup = contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
        ViewGroup viewGroup = contentGroup;
        if (viewGroup != null) {
            childAt = viewGroup.getChildAt(0);
        } else {
            childAt = null;
        }
        this.contentView = childAt;
        View view = this.contentView;
        if (view != null) {
            layoutParams = view.getLayoutParams();
        } else {
            layoutParams = null;
        }
        // Height can only be changed through FrameLayout params; with other params the child is
        // still laid out by hand, but its height is left as it was.
        this.contentLayoutParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
    }

    /**
     * LayoutUpdate reads and writes the helper's fields only through these static accessors.
     */
    public static final Rect getVisibleFrame(KeyboardInsetsHelper keyboardInsetsHelper) {
        return keyboardInsetsHelper.visibleFrame;
    }

    public static final ViewGroup getContentGroup(KeyboardInsetsHelper keyboardInsetsHelper) {
        return keyboardInsetsHelper.contentGroup;
    }

    public static final View getContentView(KeyboardInsetsHelper keyboardInsetsHelper) {
        return keyboardInsetsHelper.contentView;
    }

    public static final FrameLayout.LayoutParams getContentLayoutParams(KeyboardInsetsHelper keyboardInsetsHelper) {
        return keyboardInsetsHelper.contentLayoutParams;
    }

    public static final int getLastBottom(KeyboardInsetsHelper keyboardInsetsHelper) {
        return keyboardInsetsHelper.lastBottom;
    }

    public static final Window getWindow(KeyboardInsetsHelper keyboardInsetsHelper) {
        return keyboardInsetsHelper.window;
    }

    public static final void setLastBottom(KeyboardInsetsHelper keyboardInsetsHelper, int i) {
        keyboardInsetsHelper.lastBottom = i;
    }

    /**
     * Target of the global layout listener: each layout pass of the observed tree ends up here.
     */
    private static final void onGlobalLayout(KeyboardInsetsHelper this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.adjustLayout();
    }

    private final void adjustLayout() {
        // Resizes the content to the visible frame and hides the system bars, run via ViewUtils
        final class LayoutUpdate extends Lambda implements Function0 {
            LayoutUpdate() {
                super(0);
            }

            public final void apply() {
                ViewGroup viewGroup = KeyboardInsetsHelper.getContentGroup(KeyboardInsetsHelper.this);
                if (viewGroup != null) {
                    // The frame is in window coordinates; the steps below translate it into the
                    // group's space.
                    viewGroup.getWindowVisibleDisplayFrame(KeyboardInsetsHelper.getVisibleFrame(KeyboardInsetsHelper.this));
                }
                int bottom = KeyboardInsetsHelper.getVisibleFrame(KeyboardInsetsHelper.this).bottom;
                // Only a changed bottom triggers resizing. The requestLayout below therefore does
                // not resize again on the layout pass it causes, because the bottom is unchanged
                // by then.
                if (bottom != KeyboardInsetsHelper.getLastBottom(KeyboardInsetsHelper.this)) {
                    FrameLayout.LayoutParams contentLayoutParams = KeyboardInsetsHelper.getContentLayoutParams(KeyboardInsetsHelper.this);
                    if (contentLayoutParams != null) {
                        // Height takes the frame's bottom, not bottom minus top.
                        contentLayoutParams.height = bottom;
                    }
                    View contentView = KeyboardInsetsHelper.getContentView(KeyboardInsetsHelper.this);
                    if (contentView != null) {
                        int left = KeyboardInsetsHelper.getVisibleFrame(KeyboardInsetsHelper.this).left;
                        ViewGroup contentGroup = KeyboardInsetsHelper.getContentGroup(KeyboardInsetsHelper.this);
                        // Example: a frame of (0, 80, 1080, 1500) with the group at x 0, y 80 lays
                        // the child out at (0, 0, 1080, 1420). getX and getY are truncated to int
                        // before they are subtracted.
                        int x = left - (contentGroup != null ? (int) contentGroup.getX() : 0);
                        int top = KeyboardInsetsHelper.getVisibleFrame(KeyboardInsetsHelper.this).top;
                        ViewGroup contentGroup2 = KeyboardInsetsHelper.getContentGroup(KeyboardInsetsHelper.this);
                        int y = top - (contentGroup2 != null ? (int) contentGroup2.getY() : 0);
                        int right = KeyboardInsetsHelper.getVisibleFrame(KeyboardInsetsHelper.this).right;
                        ViewGroup contentGroup3 = KeyboardInsetsHelper.getContentGroup(KeyboardInsetsHelper.this);
                        int x2 = right - (contentGroup3 != null ? (int) contentGroup3.getX() : 0);
                        int visibleBottom = KeyboardInsetsHelper.getVisibleFrame(KeyboardInsetsHelper.this).bottom;
                        ViewGroup contentGroup4 = KeyboardInsetsHelper.getContentGroup(KeyboardInsetsHelper.this);
                        contentView.layout(x, y, x2, visibleBottom - (contentGroup4 != null ? (int) contentGroup4.getY() : 0));
                    }
                    View contentView2 = KeyboardInsetsHelper.getContentView(KeyboardInsetsHelper.this);
                    if (contentView2 != null) {
                        // Asks for a full layout pass after the direct layout call above.
                        contentView2.requestLayout();
                    }
                    // Recorded only after the views are updated, so the next pass with the same
                    // bottom skips all of the resize work.
                    KeyboardInsetsHelper.setLastBottom(KeyboardInsetsHelper.this, bottom);
                }
                // Window setup runs on every pass, whether or not the bottom changed, until
                // release clears window.
                Window window = KeyboardInsetsHelper.getWindow(KeyboardInsetsHelper.this);
                if (window != null) {
                    // With false, the content is laid out behind the system bars instead of being
                    // inset by them.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                    Intrinsics.checkNotNullExpressionValue(controller, "getInsetsController(...)");
                    if (controller != null) {
                        controller.b(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }
                    if (controller != null) {
                        controller.c(x1_2.m_2.g());
                    }
                    if (controller != null) {
                        controller.a(x1_2.m_2.f());
                    }
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }

            @Override
            public Object invoke() {
                apply();
                return Unit.INSTANCE;
            }
        }
        // apply is not run in place; the LayoutUpdate is handed to ViewUtils.runOnMainThread.
        ViewUtils.runOnMainThread(new LayoutUpdate());
    }

    public final void release() {
        // After release, any LayoutUpdate that runs finds null references and does no view or
        // window work. contentLayoutParams is final and is kept.
        this.contentGroup = null;
        this.contentView = null;
        this.treeObserver = null;
        this.window = null;
    }

    public final void stop() {
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        // A dead observer is skipped, since removing a listener from an observer that is no longer
        // alive throws.
        if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
            return;
        }
        ViewTreeObserver treeObserver = this.treeObserver;
        if (treeObserver != null) {
            treeObserver.removeOnGlobalLayoutListener(this.globalLayoutListener);
        }
    }

    public final void start() {
        View view = this.contentView;
        // The observer is fetched afresh on each start, and stop later removes the listener from
        // the one stored here.
        this.treeObserver = view != null ? view.getViewTreeObserver() : null;
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver == null || viewTreeObserver == null) {
            return;
        }
        viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
    }
}
