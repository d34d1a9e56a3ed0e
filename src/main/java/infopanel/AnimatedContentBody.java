/*
 * Draws one pane of the subtitle that BriefInfoPanelCard switches between distance and
 * sunrise/sunset text, and makes that pane's text clickable so that a click flips the shared flag.
 * The card builds it from its distance and sunriseSunset strings and its remembered showDistance
 * state. androidx.compose.animation.a_2.a then calls it through l once for each pane's boolean
 * target.
 */
package infopanel;

import i2.h0_2;

import nb.x_2;

import s0.y1_2;

import u0.k1_2;

/**
 * Content for the toggling subtitle. The text comes from the showDistance argument, distanceText
 * when true and sunriseText when false.
 */
final class AnimatedContentBody extends bc.q_2 implements ac.r_2 {
    final String distanceText;
    final String sunriseText;
    /**
     * The same state that the card reads as its animation target. ToggleOnClick writes the
     * negation of its value back into it.
     */
    final k1_2 flagState;

    AnimatedContentBody(String distance, String sunrise, k1_2 flag) {
        super(4);
        distanceText = distance;
        sunriseText = sunrise;
        flagState = flag;
    }
    public final void AnimatedContentBody(t.b_2 $this$AnimatedContent, boolean showDistance, u0.l_2 composer, int changed) {
        bc.p_2.i($this$AnimatedContent, "$this$AnimatedContent");
        if (u0.o_2.G()) {
            u0.o_2.S(-1001977497, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriefInfoPanel.kt:173)");
        }
        i2.d_2 annotatedString = new i2.d_2(showDistance ? distanceText : sunriseText, null, null, 6, null);
        long subtitleColor = y1_2.a.a(composer, y1_2.b).J();
        int subtitlePointText = t2.j_2.b.a();
        long subtitlePointTextSize = v2.w_2.h(12);
        h0_2 textStyle = new h0_2(subtitleColor, subtitlePointTextSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, subtitlePointText, 0, 0L, null, null, null, 0, 0, null, 16744444, null);
        // A new ToggleOnClick is built and handed to composer.L only when invalid is true or
        // composer.f() still returns u0.l_2.a.a(). Otherwise the object returned by composer.f()
        // is reused, so the click handler passed to j0.e_2.a keeps its identity across passes.
        final k1_2 flagCopy = flagState;
        composer.e(1157296644);
        boolean invalid = composer.U(flagCopy);
        Object onClick = composer.f();
        if (invalid || onClick == u0.l_2.a.a()) {
            onClick = new ToggleOnClick(flagCopy);
            composer.L(onClick);
        }
        composer.Q();

        j0.e_2.a(annotatedString, null, textStyle, false, 0, 0, null, (ac.l_2) onClick, composer, 0, 122);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object l(Object o, Object o1, Object o2, Object o3) {
        // o1 must be a Boolean and o3 a Number, or these casts throw before the pane is drawn.
        AnimatedContentBody((t.b_2) o, ((Boolean) o1).booleanValue(), (u0.l_2) o2, ((Number) o3).intValue());
        return x_2.a;
    }
}
