/*
 * Zero-argument Kotlin function object: invoking it asks the given TutorialFragment's menu view
 * model to refresh, then returns Unit.
 */
package tips.routes.peakvisor.view.tutorial;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RefreshAction extends Lambda implements Function0 {

    final TutorialFragment fragment;

    RefreshAction(TutorialFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void refresh() {
        fragment.getMenuViewModel().refresh();
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }
}
