/*
 * i writes the Boolean it receives into the wrapped state, as PhotoPreviewLambda16 uses it; a null
 * argument throws on unboxing.
 */
package app.ar;

import ac.l_2;

import u0.k1_2;

final class PhotoToggleSetter extends bc.q_2 implements l_2 {
    final k1_2 state;

    PhotoToggleSetter(k1_2 mutableState) {
        super(1);
        this.state = mutableState;
    }

    public final void setChecked(boolean z) {
        this.state.setValue(z);
    }

    @Override
    public Object i(Object obj) {
        setChecked((Boolean) obj);
        return nb.x_2.a;
    }
}
