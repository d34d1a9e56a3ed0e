/*
 * Callback that writes false through BookmarkMenu.setExpanded. It sets the value rather than
 * toggling it, so repeated calls leave the same result.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class SetFlagFalseAction extends Lambda implements Function0 {
    final MutableState flag;

    SetFlagFalseAction(MutableState flag) {
        super(0);
        this.flag = flag;
    }

    public final void setFlagFalse() {
        BookmarkMenu.setExpanded(flag, false);
    }

    @Override
    public Object invoke() {
        setFlagFalse();
        return Unit.INSTANCE;
    }
}
