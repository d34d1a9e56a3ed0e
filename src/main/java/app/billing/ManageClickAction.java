/*
 * Acts as the click handler for the manage text: d() runs performClick, which calls
 * onManageClicked only when enabled is true, so a click on a disabled entry does nothing.
 */
package app.billing;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ManageClickAction extends Lambda implements Function0 {
    final boolean enabled;
    final Function0 onManageClicked;

    ManageClickAction(boolean enabled, Function0 onManageClicked) {
        super(0);
        this.enabled = enabled;
        this.onManageClicked = onManageClicked;
    }

    public final void performClick() {
        if (this.enabled) {
            this.onManageClicked.d();
        }
    }

    @Override
    public Object d() {
        performClick();
        return Unit.a;
    }
}
