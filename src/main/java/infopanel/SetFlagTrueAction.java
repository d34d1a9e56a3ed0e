/*
 * Callback that writes true through BookmarkMenu.setExpanded. It sets the value rather than
 * toggling it, so repeated calls leave the same result.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class SetFlagTrueAction extends Lambda implements Function0 {
    final MutableState flag;

    SetFlagTrueAction(MutableState flag) {
        super(0);
        this.flag = flag;
    }

    public final void setFlagTrue() {
        BookmarkMenu.setExpanded(flag, true);
    }

    @Override
    public Object invoke() {
        setFlagTrue();
        return Unit.INSTANCE;
    }
}
