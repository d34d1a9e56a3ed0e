/*
 * Flips the boolean holder shared with InfoPanelContentLambda and ignores its int argument. A
 * stored true becomes false, so the next isExpanded read returns false and TitleAnimatedContent
 * then receives false and picks sunriseSunset.
 */
package infopanel;

import bc.Lambda;

import nb.Unit;

import u0.k1_2;

final class ToggleExpandedAction extends Lambda implements ac.Function1 {
    final k1_2 val$expanded;

    ToggleExpandedAction(k1_2 $expanded) {
        super(1);
        this.val$expanded = $expanded;
    }

    public final void toggleExpanded(int it) {
        InfoPanelContentLambda.setExpanded(this.val$expanded, !InfoPanelContentLambda.isExpanded(this.val$expanded));
    }

    @Override
    public Object invoke(Object offset) {
        this.toggleExpanded(((Number) offset).intValue());
        return Unit.a;
    }
}
