/*
 * Does nothing when called. showPostNotificationsCheckInsDialog hands its single INSTANCE to
 * RotatableDialog as the dismiss argument.
 */
package app.ar;

import ac.a_2;

final class NoOpSkipAction extends bc.q_2 implements a_2 {
	public static final NoOpSkipAction INSTANCE = new NoOpSkipAction();

	NoOpSkipAction() {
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
