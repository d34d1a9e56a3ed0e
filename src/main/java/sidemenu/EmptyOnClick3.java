/*
 * A shared do-nothing callback whose invoke runs the empty onClick and returns Unit.INSTANCE;
 * TrailsMenuItemLambda passes it as its first click handler.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/* compiled from: ScreenWithTopAppBar.kt */
final class EmptyOnClick3 extends Lambda implements Function0<Unit> {
    public static final EmptyOnClick3 INSTANCE = new EmptyOnClick3();

    EmptyOnClick3() {
        super(0);
    }

    @Override // ac.Function0
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
