/*
 * Supplies one shared rating callback that converts the incoming value to int, ignores it in
 * onRatingChanged, and always returns x_2.a.
 */
package app.view.custom;

import ac.l_2;

import bc.q_2;

import nb.x_2;

final class DefaultRatingListener extends q_2 implements l_2 {
    public static final DefaultRatingListener instance;

    static {
        instance = new DefaultRatingListener();
    }

    DefaultRatingListener() {
        super(1);
    }

    public final void onRatingChanged(int n) {
    }

    @Override
    public Object i(Object rating) {
        this.onRatingChanged(((Number) rating).intValue());
        return x_2.a;
    }
}
