/*
 * Adapts a no-argument callback to a View click listener: every click invokes the callback, and
 * the clicked View is ignored.
 */
package logbook.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class LogbookCardClickListener implements View.OnClickListener {
    final Function0 $onClick;

    LogbookCardClickListener(Function0 function0) {
        this.$onClick = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$onClick.invoke();
    }
}
