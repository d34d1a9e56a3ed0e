/*
 * Renders the save-video pane through SaveVideoInfoPanel.showSaveVideoInfo. It passes a remembered
 * ResetSaveVideoAction as the close callback, followed by the onSaveVideo and onFlyAgain callbacks
 * that come from BriefInfoPanel.
 */
package infopanel;

import nb.x_2;

import u0.k1_2;

final class SaveVideoVisibility extends bc.q_2 implements ac.q_2 {
    final k1_2 briefMode$delegate;
    final int changed3;
    final ac.a_2 onSaveVideo;
    final ac.a_2 onFlyAgain;
    SaveVideoVisibility(k1_2 briefMode$delegate, int changed3, ac.a_2 onSaveVideo, ac.a_2 onFlyAgain) {
        super(3);
        this.briefMode$delegate = briefMode$delegate;
        this.changed3 = changed3;
        this.onSaveVideo = onSaveVideo;
        this.onFlyAgain = onFlyAgain;
    }
    public final void invoke(t.e_2 $this$AnimatedVisibility, u0.l_2 composer, int changedFlags) {
        bc.p_2.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (u0.o_2.G()) {
            u0.o_2.S(1554113727, changedFlags, -1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriefInfoPanel.kt:497)");
        }
        final k1_2 briefModeCopy = briefMode$delegate;

        composer.e(1157296644);
        boolean invalid = composer.U(briefModeCopy);
        Object onClose = composer.f();
        if (invalid || onClose == u0.l_2.a.a()) {
            onClose = new ResetSaveVideoAction(briefModeCopy);
            composer.L(onClose);
        }
        composer.Q();
        ac.a_2 onSaveVideoCopy = onSaveVideo;
        ac.a_2 onFlyAgainCopy = onFlyAgain;

        // changed3 is BriefInfoPanelContent's first flag word. >> 12 moves
        // onSaveVideoButtonClicked from slot 5 (0x70000) to slot 1 (112) and
        // onFlyAgainButtonClicked from slot 6 (0x380000) to slot 2 (896), the slots of
        // showSaveVideoInfo's second and third arguments.
        SaveVideoInfoPanel.showSaveVideoInfo((ac.a_2) onClose, onSaveVideoCopy, onFlyAgainCopy, composer, ((changed3 >> 12) & 896) | ((changed3 >> 12) & 112));
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
    @Override
    public Object h(Object o, Object o1, Object o2) {
        invoke((t.e_2) o, (u0.l_2) o1, ((Number) o2).intValue());
        return x_2.a;
    }
}
