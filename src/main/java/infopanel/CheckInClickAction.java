/*
 * Click handler for check-in: it runs the supplied check-in callback, or, when the user is already
 * checked in, shows a long toast and skips the callback.
 */
package infopanel;

import ac.Function0;

import android.content.Context;
import android.widget.Toast;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.R;

final class CheckInClickAction extends Lambda implements Function0 {
    /**
     * Fixed at construction, so the choice reflects the state when this handler was made, not any
     * later change.
     */
    final boolean alreadyCheckedIn;
    final Function0 onCheckIn;
    final Context context;

    CheckInClickAction(boolean alreadyCheckedIn, Function0 onCheckIn, Context context) {
        super(0);
        this.alreadyCheckedIn = alreadyCheckedIn;
        this.onCheckIn = onCheckIn;
        this.context = context;
    }

    public final void handleCheckIn() {
        if (!alreadyCheckedIn) {
            onCheckIn.invoke();
            return;
        }
        Toast.makeText(context, R.string.youve_already_checked_in_here_today_come_back_tomorrow_if_you_wish, Toast.LENGTH_LONG).show();
    }

    @Override
    public Object invoke() {
        handleCheckIn();
        return Unit.INSTANCE;
    }
}
