package app.ar;

import ac.a_2;

/**
 * Dismiss handler for the notifications permission dialog. A dismiss request is ignored.
 */
final class NoOpDismissAction extends bc.q_2 implements a_2 {
	public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

	NoOpDismissAction() {
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Object d() {
		doNothing();
		return nb.x_2.a;
	}
}
