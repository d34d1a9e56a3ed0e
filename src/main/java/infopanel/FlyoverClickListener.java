/*
 * Passes each click on to the onClick callback through d() and ignores the clicked View.
 */
package infopanel;

import android.view.View;

final class FlyoverClickListener implements View.OnClickListener {
    final ac.a_2 onClick;

    FlyoverClickListener(ac.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        onClick.d();
    }
}
