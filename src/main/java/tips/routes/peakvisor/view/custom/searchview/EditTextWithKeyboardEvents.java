/*
 * Turns raw key events into two callbacks: the key listener installed at construction handles
 * Enter, and the pre-IME hook handles Back. Each callback fires only if its listener has been set,
 * and both setters can replace a listener at any time.
 */
package tips.routes.peakvisor.view.custom.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.l_2;

import listeners.KeyboardDismissListener;
import listeners.OnSearchKeyListener;

/**
 * Single-line text field that reports enter key presses as search events
 * and back key presses before the IME as keyboard dismissed events.
 *
 * @see #onKeyPreIme
 */

public final class EditTextWithKeyboardEvents extends l_2 {
    private OnSearchKeyListener onSearchKeyListener;
    private KeyboardDismissListener onKeyboardDismissedListener;
    /**
     * Consumes every Enter event, down and up alike, so Enter never reaches the field's own
     * handling, but calls the search callback once per press, on the down action.
     */
    private final View.OnKeyListener keyListener = (view, keyCode, event) -> {
        if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
            if (onSearchKeyListener != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                onSearchKeyListener.onSearchKey();
            }
            return true;
        }
        return false;
    };

    public EditTextWithKeyboardEvents(Context context, AttributeSet attrs){
        super(context, attrs);
        configureInput();
    }

    private void configureInput() {
        setSingleLine();
        setOnKeyListener(keyListener);
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent ev) {
        // Checking ACTION_UP alone gives one dismissed callback per Back press.
        if (ev.getKeyCode() == KeyEvent.KEYCODE_BACK && ev.getAction() == KeyEvent.ACTION_UP) {
            if (onKeyboardDismissedListener != null) {
                onKeyboardDismissedListener.onKeyboardDismissed();
            }
        }
        // The event is passed on, not consumed, so default Back handling still runs.
        return super.onKeyPreIme(keyCode, ev);
    }

    public final void setOnKeyboardDismissedListener(KeyboardDismissListener onKeyboardDismissedListener) {
        this.onKeyboardDismissedListener = onKeyboardDismissedListener;
    }

    public final void setOnSearchKeyListener(OnSearchKeyListener keyListener) {
        this.onSearchKeyListener = keyListener;
    }
}
