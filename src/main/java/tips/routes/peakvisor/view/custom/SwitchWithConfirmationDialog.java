/*
 * Puts a confirmation dialog between the user and turning the switch off. setChecked sends only an
 * uncheck of a checked, enabled switch to the dialog. The Remove button then unchecks through the
 * superclass so the override is not entered again, while Cancel leaves the switch on.
 */
package tips.routes.peakvisor.view.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.Switch;

import tips.routes.peakvisor.R;

/**
 * Switch asking for confirmation before being unchecked
 */
public final class SwitchWithConfirmationDialog extends Switch {
    public SwitchWithConfirmationDialog(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        dialogText = Html.fromHtml("");
    }

    private Spanned dialogText;

    private final void showConfirmationDialog() {
        final SwitchWithConfirmationDialog thisSwitch = this;

        // The dialog is not cancelable, so it closes only through one of its two buttons.
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
            .setMessage(dialogText)
            .setCancelable(false)
            .setPositiveButton(R.string.downloaded_removal___remove, (di, id) -> onRemoveClicked(di, id))
            .setNegativeButton(R.string.button_cancel, (di, id) -> onCancelClicked(di, id))
            .create();
        // The buttons are recolored once the dialog shows, because that is when AlertDialog has
        // them ready.
        dialog.setOnShowListener((di) -> {
            alert(dialog, thisSwitch, di);
        });
        dialog.show();
    }

    private final void onRemoveClicked(final DialogInterface dialog, final int id) {
        /* call the super, so we don't loop through setChecked() */
        super.setChecked(false);
    }

    private static final void onCancelClicked(final DialogInterface dialog, final int id) {
        /* noop, this just closes dialog without reacting */
    }

    private static final void alert(final AlertDialog dialog, final SwitchWithConfirmationDialog owner, final DialogInterface it) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(owner.getResources().getColor(R.color.darkTextColor, null));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(owner.getResources().getColor(R.color.colorPrimary, null));
    }

    public final Spanned getDialogText() {
        return dialogText;
    }

    @Override
    public void setChecked(final boolean checked) {
        // Checking the switch, or any change while it is disabled, passes straight through without
        // a dialog.
        if (!checked && !(isChecked() == checked) && isEnabled()) {
            showConfirmationDialog();
        } else {
            super.setChecked(checked);
        }
    }

    /**
     * The new text takes effect at the next dialog; a dialog that is already open keeps its
     * message.
     */
    public final void setDialogText(final Spanned text) {
        dialogText = text;
    }
}
