/*
 * Holds the two entry points of the panel. showInfoPanel passes the boolean in its holder to
 * t.d_2.f, with enter and exit specs built around EnterSlideOffset and ExitSlideOffset. Its
 * content chain runs InfoPanelVisibilityContent, then InfoPanelCardContent, then InfoPanelContent,
 * which wraps InfoPanelContentLambda in g3_2.a. Both methods compute per-parameter dirty masks,
 * then either skip through B() or emit their body, and finally register a lambda that calls the
 * same method again with the incoming masks, whenever y() is non-null.
 */
package infopanel;

import android.content.res.Configuration;

import androidx.compose.ui.platform.x0_2;

import bc.Intrinsics;

import s0.g3_2;

import u.c2_2;

import u0.k1_2;
import u0.o2_2;

public abstract class PhotoPreviewEntryInfoPanel {

    /**
     * The holder's current value is read once per pass and drives t.d_2.f, while isVisible only
     * reaches the visibility button deep in the content chain.
     */
    public static final void showInfoPanel(
            final k1_2 showInfoPanel,
            final int pointType,
            final String name,
            final String elevation,
            final String distance,
            final String sunriseSunset,
            final boolean isVisible,
            final boolean hideOthersEnabled,
            final ac.Function0 onExpandButtonClicked,
            final ac.Function0 hideOthersButtonClicked,
            final ac.Function0 hiddenButtonClicked,
            u0.l_2 composer,
            int $changed,
            int $parameters
    ) {
        // Each reference argument is passed to Intrinsics.i under its own name; pointType and the
        // two booleans are not.
        Intrinsics.i(showInfoPanel, "showInfoPanel");
        Intrinsics.i(name, "name");
        Intrinsics.i(elevation, "elevation");
        Intrinsics.i(distance, "distance");
        Intrinsics.i(sunriseSunset, "sunriseSunset");
        Intrinsics.i(onExpandButtonClicked, "onExpandButtonClicked");
        Intrinsics.i(hideOthersButtonClicked, "hideOthersButtonClicked");
        Intrinsics.i(hiddenButtonClicked, "hiddenButtonClicked");

        // All further calls go to innerComposer, which comes from r(-1038813720), the same key
        // later given to S.
        u0.l_2 innerComposer = composer.r(-1038813720);
        int $dirty = $changed;

        int $dirty1 = $parameters;
        // Each parameter owns a three-bit slot, starting at 14 and shifting left by three per
        // parameter: 14, 112, 896 and so on up to 1879048192. A slot is filled only when the
        // caller left it zero, using the higher value when the check is true. For example, name's
        // slot gets 256 if U(name) is true and 128 otherwise.
        if (($changed & 14) == 0) {
            $dirty |= innerComposer.U(showInfoPanel) ? 4 : 2; // "showInfoPanel"
        }
        if (($changed & 112) == 0) {
            $dirty |= innerComposer.i(pointType) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= innerComposer.U(name) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= innerComposer.U(elevation) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= innerComposer.U(distance) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= innerComposer.U(sunriseSunset) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= innerComposer.c(isVisible) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= innerComposer.c(hideOthersEnabled) ? 8388608 : 4194304;
        }
        if (($changed & 234881024) == 0) {
            $dirty |= innerComposer.m(onExpandButtonClicked) ? 67108864 : 33554432;
        }
        if (($changed & 1879048192) == 0) {
            $dirty |= innerComposer.m(hideOthersButtonClicked) ? 536870912 : 268435456;
        }
        // Ten slots fill $dirty up to 14 << 27 = 1879048192, which covers bits 28 to 30. So
        // hiddenButtonClicked, the eleventh parameter, takes slot 14 of $dirty1, which starts from
        // $parameters.
        if (($parameters & 14) == 0) {
            $dirty1 |= innerComposer.m(hiddenButtonClicked) ? 4 : 2;
        }
        // The body is skipped only when both masks match their constants and u() is true; a
        // mismatch in either mask runs the body.
        if (($dirty & 1533916891) == 306783378 && ($dirty1 & 11) == 2 && innerComposer.u()) {
            innerComposer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-1038813720, $dirty, $dirty1, "tips.routes.peakvisor.view.popups.infopanel.PhotoPreviewEntryInfoPanel (PhotoPreviewEntryInfoPanel.kt:228)");
            }

            // This value is captured by InfoPanelVisibilityContent and used only for its
            // orientation.
            Configuration configuration = (Configuration) innerComposer.D(x0_2.f());

            // Despite the local name, this is the showInfoPanel holder's value, and it is the
            // first argument to t.d_2.f.
            boolean expandedValue = (Boolean) showInfoPanel.getValue();

            // The enter and exit specs use identical u.j_2.k arguments (0.0F, 400.0F and n_2.b of
            // c2_2.e(n_2.b)). They differ only in g_2.B versus g_2.E and in the offset singleton.
            androidx.compose.animation.i_2 enter = androidx.compose.animation.g_2.B(
                    u.j_2.k(
                            0.0F,
                            400.0F,
                            v2.n_2.b(c2_2.e(v2.n_2.b)),
                            1,
                            (Object) null),
                    EnterSlideOffset.INSTANCE);

            androidx.compose.animation.k_2 exit = androidx.compose.animation.g_2.E(
                    u.j_2.k(
                            0.0F,
                            400.0F,
                            v2.n_2.b(c2_2.e(v2.n_2.b)),
                            1,
                            (Object) null),
                    ExitSlideOffset.INSTANCE);

            // These copies carry the computed masks into InfoPanelVisibilityContent, which hands
            // them on to InfoPanelCardContent for remapping.
            final int finalDirty1 = $dirty1;
            final int finalDirty = $dirty;
            ac.Function3 infoPanelCard = new InfoPanelVisibilityContent(
                    configuration,
                    pointType,
                    name,
                    elevation,
                    distance,
                    sunriseSunset,
                    isVisible,
                    hideOthersEnabled,
                    onExpandButtonClicked,
                    hideOthersButtonClicked,
                    hiddenButtonClicked,
                    finalDirty,
                    finalDirty1
            );
            // The content key 51030720 matches the key InfoPanelVisibilityContent passes to S.
            t.d_2.f(expandedValue, (androidx.compose.ui.e_2) null, enter, exit, (String) null, c1.c_2.b(innerComposer, 51030720, true, infoPanelCard), innerComposer, 196608, 18);

            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // This runs after both the skip path and the render path. The lambda gets the incoming
        // $changed and $parameters, not the computed masks.
        o2_2 scope = innerComposer.y();
        if (scope != null) {
            ac.Function2 SetLambda = new InfoPanelRecomposeLambda(showInfoPanel, pointType, name, elevation, distance, sunriseSunset, isVisible, hideOthersEnabled, onExpandButtonClicked, hideOthersButtonClicked, hiddenButtonClicked, $changed, $parameters);
            scope.a(SetLambda);
        }
    }

    /**
     * Takes the same values without the holder, so its ten slots fit in one mask, from 14 up to
     * 1879048192.
     */
    public static final void InfoPanelContent(final int pointType, final String name, final String elevation, final String distance, final String sunriseSunset, final boolean isVisible, final boolean hideOthersEnabled, final ac.Function0 onExpandButtonClicked, final ac.Function0 hideOthersButtonClicked, final ac.Function0 hiddenButtonClicked, u0.l_2 composer, int $changed) {
        Intrinsics.i(name, "name");
        Intrinsics.i(elevation, "elevation");
        Intrinsics.i(distance, "distance");
        Intrinsics.i(sunriseSunset, "sunriseSunset");
        Intrinsics.i(onExpandButtonClicked, "onExpandButtonClicked");
        Intrinsics.i(hideOthersButtonClicked, "hideOthersButtonClicked");
        Intrinsics.i(hiddenButtonClicked, "hiddenButtonClicked");

        // innerComposer comes from r(1776214002), the same key that is later passed to S.
        u0.l_2 innerComposer = composer.r(1776214002);
        int $dirty = $changed;
        // Uses the same slot rule as showInfoPanel, moved down one slot: pointType now owns 14 and
        // hiddenButtonClicked owns 1879048192.
        if (($changed & 14) == 0) {
            $dirty |= innerComposer.i(pointType) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= innerComposer.U(name) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= innerComposer.U(elevation) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= innerComposer.U(distance) ? 2048 /*11*/: 1024 /*10*/;
        }
        if (($changed & 57344) == 0) {
            $dirty |= innerComposer.U(sunriseSunset) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= innerComposer.c(isVisible) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= innerComposer.c(hideOthersEnabled) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= innerComposer.m(onExpandButtonClicked) ? 8388608 : 4194304;
        }
        if (($changed & 234881024) == 0) {
            $dirty |= innerComposer.m(hideOthersButtonClicked) ? 67108864 : 33554432;
        }
        if (($changed & 1879048192) == 0) {
            $dirty |= innerComposer.m(hiddenButtonClicked) ? 536870912 : 268435456;
        }
        if (($dirty & 1533916891) == 306783378 && innerComposer.u()) {
            innerComposer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(1776214002, $dirty, -1, "tips.routes.peakvisor.view.popups.infopanel.PhotoPreviewEntryInfoPanelContent (PhotoPreviewEntryInfoPanel.kt:75)");
            }

            // InfoPanelContentLambda receives the computed $dirty, and reads the name and
            // elevation slots from it.
            ac.Function2 InfoPanelContentLambda = new InfoPanelContentLambda(pointType, name, $dirty, elevation, distance, sunriseSunset, onExpandButtonClicked, hideOthersButtonClicked, hideOthersEnabled, hiddenButtonClicked, isVisible);
            // The key 988689485 matches the S call inside InfoPanelContentLambda.content.
            g3_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, c1.c_2.b(innerComposer, 988689485, true, InfoPanelContentLambda), innerComposer, 12582912, 127);

            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // The lambda is registered on both paths, when y() is non-null, with the incoming $changed
        // rather than $dirty.
        o2_2 scope = innerComposer.y();
        if (scope != null) {
            ac.Function2 SetLambda = new InfoPanelContentRecomposeLambda(pointType, name, elevation, distance, sunriseSunset, isVisible, hideOthersEnabled, onExpandButtonClicked, hideOthersButtonClicked, hiddenButtonClicked, $changed);
            scope.a(SetLambda);
        }
    }
}
