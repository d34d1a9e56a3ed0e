/*
 * A shared do-nothing callback: invoke runs the empty onClick and returns Unit.INSTANCE;
 * MenuItemsLambda passes it as the first of its two click handlers.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/* compiled from: ScreenWithTopAppBar.kt */
final class EmptyOnClick1 extends Lambda implements Function0<Unit> {
    public static final EmptyOnClick1 INSTANCE = new EmptyOnClick1();

    EmptyOnClick1() {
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
