/*
 * Draws the line under the elevation. The string is distance when the boolean argument is true and
 * sunriseSunset otherwise, styled at size 12 with the color from y1_2 and the t2.j_2.b.a() value.
 * The text is handed to j0.e_2.a together with a ToggleExpandedAction on the shared holder, which
 * InfoPanelContentLambda reads through isExpanded.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;

import i2.h0_2;

import nb.Unit;

import s0.y1_2;

import u0.k1_2;

final class TitleAnimatedContent extends Lambda implements ac.Function4 {
    final String val$distance;
    final String val$sunriseSunset;
    final k1_2 val$expanded;

    TitleAnimatedContent(String $distance, String $sunriseSunset, k1_2 $expanded) {
        super(4);
        this.val$distance = $distance;
        this.val$sunriseSunset = $sunriseSunset;
        this.val$expanded = $expanded;
    }

    public final void content(t.b_2 $this$AnimatedContent, boolean it, u0.l_2 composer, int $changed) {
        Intrinsics.i($this$AnimatedContent, "$this$AnimatedContent");
        if (u0.o_2.G()) {
            u0.o_2.S(-489558909, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PhotoPreviewEntryInfoPanelContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoPreviewEntryInfoPanel.kt:137)");
        }

        // The boolean alone picks the string: true wraps distance in an i2.d_2, and false wraps
        // sunriseSunset.
        i2.d_2 annotatedString = new i2.d_2((it ? this.val$distance : this.val$sunriseSunset),
                null,
                null, 6, null);
        long textColor = y1_2.a.a(composer, y1_2.b).J();
        int italic = t2.j_2.b.a();
        long fontSize = v2.w_2.h(12);
        h0_2 textStyle = new h0_2(textColor, fontSize, null,
                null, null,
                null, null,
                0L, null, null,
                null, 0L, null,
                null, null,
                italic, 0, 0L,
                null, null,
                null,
                0, 0, null, 16744444, null);

        final k1_2 val$expanded = this.val$expanded;
        // The toggle is stored per holder: it is rebuilt only when U(expanded) is true or f()
        // returns the sentinel, and otherwise the stored action is reused.
        composer.e(1157296644);
        boolean $i$f$changed = composer.U(val$expanded);
        Object it$iv = composer.f();
        if ($i$f$changed || it$iv == u0.l_2.a.a()) {
            it$iv = new ToggleExpandedAction(val$expanded);
            composer.L(it$iv);
        }
        composer.Q();
        // The action is the last function argument to j0.e_2.a. No skip test guards this body, so
        // it runs on every call.
        j0.e_2.a(annotatedString, null, textStyle, false, 0, 0, null, (ac.Function1) it$iv, composer, 0, 122);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object invoke(Object scope, Object targetState, Object composer, Object changed) {
        this.content((t.b_2) scope, (Boolean) targetState, (u0.l_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
