/*
 * Supplies the content that showInfoPanel hands to t.d_2.f: a box built from s_2.f of the plain
 * modifier and aligned by alignment.o(), holding one e0_2.b card whose body is an
 * InfoPanelCardContent. The card's width fraction comes from the captured Configuration and its
 * shape from the y1_2 lookup. All ten panel values and both dirty masks pass through unchanged.
 * Unlike the nested content lambdas, it has no skip test, so each call emits the box.
 */
package infopanel;

import a2.MeasurePolicy;

import android.content.res.Configuration;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import s0.e0_2;
import s0.y1_2;

import u0.q2_2;
import u0.u3_2;

final class InfoPanelVisibilityContent extends Lambda implements ac.Function3 {
    /**
     * This is the Configuration showInfoPanel read with innerComposer.D(x0_2.f()) before building
     * this object; only its orientation field is used.
     */
    final Configuration val$configuration;
    final int val$pointType;
    final String val$name;
    final String val$elevation;
    final String val$distance;
    final String val$sunriseSunset;
    final boolean val$isVisible;
    final boolean val$hideOthersEnabled;
    final ac.Function0 val$onExpandButtonClicked;
    final ac.Function0 val$hideOthersButtonClicked;
    final ac.Function0 val$hiddenButtonClicked;
    /**
     * Both masks are still in showInfoPanel's slot layout; InfoPanelCardContent does the
     * remapping.
     */
    final int val$dirty;
    final int val$dirty1;

    InfoPanelVisibilityContent(Configuration $configuration, int $pointType, String $name, String $elevation, String $distance, String $sunriseSunset, boolean $isVisible, boolean $hideOthersEnabled, ac.Function0 $onExpandButtonClicked, ac.Function0 $hideOthersButtonClicked, ac.Function0 $hiddenButtonClicked, int $dirty, int $dirty1) {
        super(3);
        this.val$configuration = $configuration;
        this.val$pointType = $pointType;
        this.val$name = $name;
        this.val$elevation = $elevation;
        this.val$distance = $distance;
        this.val$sunriseSunset = $sunriseSunset;
        this.val$isVisible = $isVisible;
        this.val$hideOthersEnabled = $hideOthersEnabled;
        this.val$onExpandButtonClicked = $onExpandButtonClicked;
        this.val$hideOthersButtonClicked = $hideOthersButtonClicked;
        this.val$hiddenButtonClicked = $hiddenButtonClicked;
        this.val$dirty = $dirty;
        this.val$dirty1 = $dirty1;
    }

    public final void content(t.e_2 $this$AnimatedVisibility, u0.l_2 composer, int $changed) {
        Intrinsics.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (u0.o_2.G()) {
            u0.o_2.S(51030720, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PhotoPreviewEntryInfoPanel.<anonymous> (PhotoPreviewEntryInfoPanel.kt:248)");
        }
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.s_2.f(modifier, 0.0F, 1, null);
        // The box block opens e(733328855), e(-1323940314), t() and e(2058660585), and these are
        // closed in reverse by Q, R, Q, Q after the card.
        composer.e(733328855);
        h1.c_2.a_2 alignment = h1.c_2.a;
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = u0.i_2.a(composer, 0);
        u0.w_2 localMap = composer.G();
        c2.g_2.a_2 nodeFactory = c2.g_2.c_4;
        ac.Function0 constructor = nodeFactory.a();
        ac.Function3 materializer = a2.v_2.c(boxModifier);
        // This is the same node setup as the layouts in InfoPanelContentLambda: i_2.c() if w() is
        // not a u0.e_2, then A(constructor) or K() depending on o(), then the updater writes the
        // policy, the locals and, when needed, the key hash.
        if (!(composer.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(constructor);
        } else {
            composer.K();
        }
        u0.l_2 updater = u3_2.a(composer);
        u3_2.c(updater, boxMeasurePolicy, nodeFactory.e());
        u3_2.c(updater, localMap, nodeFactory.g());
        ac.Function2 setCompositeKeyHash = nodeFactory.b();
        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.c_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        i0.a_2 cardShape = y1_2.a.b(composer, y1_2.b).f();
        // Half width in landscape orientation, full width otherwise
        androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.layout.s_2.g(modifier,
                val$configuration.orientation == 2 ? 0.5F : 1.0F);
        // padding 16 goes into the first, third and fourth float positions of p_2.m, with 0.0F in
        // the second, and the result is placed by boxScope.c with alignment.c(). For example,
        // portrait orientation (1) gives fraction 1.0F.
        float padding = 16;
        // The card content key -761739336 is the same one InfoPanelCardContent passes to S, and
        // the masks are passed on untouched.
        e0_2.b(boxScope.c(androidx.compose.foundation.layout.p_2.m(cardModifier, v2.h_2.n(padding), 0.0F, v2.h_2.n(padding),
                v2.h_2.n(padding), 2, null), alignment.c()), cardShape, null, null, null,
                c1.c_2.b(composer, -761739336, true,
                        new InfoPanelCardContent(val$pointType, val$name, val$elevation, val$distance, val$sunriseSunset,
                                val$isVisible, val$hideOthersEnabled, val$onExpandButtonClicked,
                                val$hideOthersButtonClicked, val$hiddenButtonClicked, val$dirty, val$dirty1)),
                composer, 196608, 28);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.content((t.e_2) scope, (u0.l_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
