/*
 * A shared do-nothing callback whose invoke runs the empty onClick and returns Unit.INSTANCE;
 * MenuItemsLambda passes it as its second click handler.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/* compiled from: ScreenWithTopAppBar.kt */
final class EmptyOnClick2 extends Lambda implements Function0<Unit> {
    public static final EmptyOnClick2 INSTANCE = new EmptyOnClick2();

    EmptyOnClick2() {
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
