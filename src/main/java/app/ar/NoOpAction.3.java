package app.ar;

import ac.a_2;

/**
 * Dismiss handler for the settings dialog. A dismiss request changes nothing.
 */
final class NoOpAction extends bc.q_2 implements a_2 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	NoOpAction() {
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
