/*
 * Writes false into briefMode$delegate, which SaveVideoVisibility fills with showBriefInfoPanel.
 * Closing the save-video pane therefore hides the whole brief panel on the next pass.
 */
package infopanel;

import nb.x_2;

import u0.k1_2;

final class ResetSaveVideoAction extends bc.q_2 implements ac.a_2 {
    final k1_2 briefMode$delegate;

    ResetSaveVideoAction(k1_2 briefMode$delegate) {
        super(0);
        this.briefMode$delegate = briefMode$delegate;
    }

    public final void invoke() {
        briefMode$delegate.setValue(Boolean.FALSE);
    }

    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
