/*
 * Provides the two screen entry points and the helpers they share. ProSubscriptionsScreen fills a
 * change bitmask over its ten arguments, then passes all of them and that mask down through
 * SubscriptionsContent into SubscriptionCardLayout inside Material3Theme.ProvideAppTheme.
 * UnlockProScreen follows the same pattern with an offset and one callback, nesting UnlockContent
 * and then UnlockContentContent. Both methods register a restart lambda that calls them again with
 * the same values. annotatedString emphasises the two token resources inside resource text for
 * titles and call-to-action lines. The two gradient helpers build three-stop brushes from the
 * colour y1_2.a.a(...).P().
 */
package app.billing;

import ac.Function0;
import ac.Function2;

import androidx.compose.foundation.layout.s_2;

import app.theme.Material3Theme;
import app.theme.ThemeColors;

import bc.Intrinsics;
import bc.Lambda;

import app.bitmap.StringResources_androidKt;

import i2.a0_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import n1.g1_2;
import n1.q1_2;

import nb.Unit;

import ob.r_2;

import s0.g3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;
import u0.e2_2;
import u0.o2_2;

public abstract class ProScreensKt {
    public static final void ProSubscriptionsScreen(boolean isSubscribed, String annualProPriceString, String lifetimeProPriceString, boolean isLifetimeOwned, boolean isAnnualOwned, boolean showVideo, Function0 onBuyLifetimeProClicked, Function0 onBuyAnnualSubscription, Function0 onCloseButtonClicked, Function0 onManageSubscriptionsClicked, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.i(annualProPriceString, "annualProPriceString");
        Intrinsics.i(lifetimeProPriceString, "lifetimeProPriceString");
        Intrinsics.i(onBuyLifetimeProClicked, "onBuyLifetimeProClicked");
        Intrinsics.i(onBuyAnnualSubscription, "onBuyAnnualSubscription");
        Intrinsics.i(onCloseButtonClicked, "onCloseButtonClicked");
        Intrinsics.i(onManageSubscriptionsClicked, "onManageSubscriptionsClicked");
        Composer restartComposer = composer.r(1122931642);
        // Collect which arguments changed since the last composition
        if ((defaults & 1) != 0) {
            // Each argument owns a 3-bit slot, starting at bit 1 and moving up three bits per
            // argument. A set bit in defaults fills the slot with 6 (binary 110) shifted into
            // place, giving 6, 48, 384, 3072 and so on; otherwise the slot is filled with the
            // shifted 4 or 2.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Booleans are checked with restartComposer.c, the two price strings with U, and the
            // four callbacks with m. Each result writes the higher or lower of the slot's two
            // values.
            dirty = changed | (restartComposer.c(isSubscribed) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.U(annualProPriceString) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.U(lifetimeProPriceString) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.c(isLifetimeOwned) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.c(isAnnualOwned) ? 16384 : 8192;
        }
        // showVideo is the sixth slot (mask 458752, bits 16 to 18). Bit 5 of defaults selects it,
        // which matches the substitution of true further down.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.c(showVideo) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.m(onBuyLifetimeProClicked) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.m(onBuyAnnualSubscription) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.m(onCloseButtonClicked) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.m(onManageSubscriptionsClicked) ? 536870912 : 268435456;
        }
        // 1533916891 is bit 0 plus the lowest and highest bit of all ten slots. 306783378 equals 2
        // times the sum of 8^k for k from 0 to 9, which is only the lowest bit of every slot. So
        // the body is skipped only when every argument reads as unchanged, bit 0 is clear and
        // restartComposer.u() is true.
        if ((dirty & 1533916891) == 306783378 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if ((defaults & 32) != 0) {
                // Runs only on the composing branch. The restart lambda passes the original
                // defaults, so the same substitution happens again on every run.
                showVideo = true;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(1122931642, dirty, -1, "tips.routes.peakvisor.view.pro.ScreenPROSubscriptions (ScreenPROSubscriptions.kt:72)");
            }
            // Local copies are needed because showVideo and dirty are reassigned above, and a Java
            // local class can capture only effectively final variables.
            boolean showVideoCaptured = showVideo;
            int dirtyCaptured = dirty;
            final class SubscriptionsContent extends Lambda implements Function2 {
                SubscriptionsContent() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.u()) {
                        innerComposer.B();
                        return;
                    }
                    if (ComposerKt.G()) {
                        ComposerKt.S(370025192, innerChanged, -1, "tips.routes.peakvisor.view.pro.ScreenPROSubscriptions.<anonymous> (ScreenPROSubscriptions.kt:75)");
                    }
                    // The lambda is registered under key -872680770 and builds a
                    // SubscriptionCardLayout with eleven values, including dirtyCaptured, so the
                    // card can later shift callback slots out of this mask.
                    c0.d_2.a(s_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, false, c1.c_2.b(innerComposer, -872680770, true, new SubscriptionCardLayout(showVideoCaptured, dirtyCaptured, onCloseButtonClicked, isLifetimeOwned, onManageSubscriptionsClicked, isSubscribed, annualProPriceString, onBuyAnnualSubscription, isAnnualOwned, lifetimeProPriceString, onBuyLifetimeProClicked)), innerComposer, 3078, 6);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            // ProvideAppTheme receives false and the content under key 370025192, the same key
            // SubscriptionsContent passes to ComposerKt.S.
            Material3Theme.ProvideAppTheme(false, c1.c_2.b(restartComposer, 370025192, true, new SubscriptionsContent()), restartComposer, 54, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // A restart lambda is created only when restartComposer.y() returns a non-null scope. It
        // calls this method again with changed | 1 passed through e2_2.a, and bit 0 is part of the
        // skip mask above.
        o2_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            boolean showVideoCaptured = showVideo;
            final class SubscriptionsRestart extends Lambda implements Function2 {
                SubscriptionsRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    ProScreensKt.ProSubscriptionsScreen(isSubscribed, annualProPriceString, lifetimeProPriceString, isLifetimeOwned, isAnnualOwned, showVideoCaptured, onBuyLifetimeProClicked, onBuyAnnualSubscription, onCloseButtonClicked, onManageSubscriptionsClicked, innerComposer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new SubscriptionsRestart());
        }
    }

    /**
     * offset is checked with restartComposer.g in slot one and the callback with m in slot two.
     * The skip test then uses the same 91 and 18 pair as the button labels.
     */
    public static final void UnlockProScreen(float offset, Function0 onUnlockPROButtonClicked, Composer composer, int changed) {
        int dirty;
        Intrinsics.i(onUnlockPROButtonClicked, "onUnlockPROButtonClicked");
        Composer restartComposer = composer.r(-1891528174);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.g(offset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.m(onUnlockPROButtonClicked) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1891528174, dirty, -1, "tips.routes.peakvisor.view.pro.ScreenUnlockPRO (ScreenPROSubscriptions.kt:417)");
            }
            // Java float comparison makes -0.0f also count as zero, and makes NaN count as
            // non-zero. UnlockContentLayout uses this flag to choose which box dimension becomes
            // the width and to cancel the horizontal shift.
            final boolean fillsWidth = offset == 0.0f;
            androidx.compose.ui.e_2 modifier = s_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
            final int dirtyCaptured = dirty;
            final class UnlockContent extends Lambda implements Function2 {
                UnlockContent() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.u()) {
                        innerComposer.B();
                        return;
                    }
                    if (ComposerKt.G()) {
                        ComposerKt.S(-889732521, innerChanged, -1, "tips.routes.peakvisor.view.pro.ScreenUnlockPRO.<anonymous> (ScreenPROSubscriptions.kt:420)");
                    }
                    // The inner g3_2.a receives ThemeColors.getShadowColor() adjusted by q1_2.p
                    // with 0.2f, and an UnlockContentContent that carries fillsWidth, offset, the
                    // callback and dirtyCaptured.
                    g3_2.a(null, null, q1_2.p(ThemeColors.getShadowColor(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0.0f, 0.0f, null, c1.c_2.b(innerComposer, -1405164622, true, new UnlockContentContent(fillsWidth, offset, onUnlockPROButtonClicked, dirtyCaptured)), innerComposer, 12583296, 123);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            // The outer g3_2.a gets the modifier from s_2.f and the UnlockContent lambda under key
            // -889732521.
            g3_2.a(modifier, null, 0L, 0L, 0.0f, 0.0f, null, c1.c_2.b(restartComposer, -889732521, true, new UnlockContent()), restartComposer, 12582918, 126);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        o2_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            final class UnlockRestart extends Lambda implements Function2 {
                UnlockRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    ProScreensKt.UnlockProScreen(offset, onUnlockPROButtonClicked, innerComposer, e2_2.a(changed | 1));
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new UnlockRestart());
        }
    }

    /**
     * Public pass-through to getGradientBrush. The composer and changed arguments are forwarded
     * unchanged.
     */
    public static final g1_2 gradientBrush(Composer composer, int changed) {
        return getGradientBrush(composer, changed);
    }

    /**
     * The only route to the private getGradientBrushInverted. SubscriptionCardContent uses it for
     * the plans background.
     */
    public static final g1_2 gradientBrushInverted(Composer composer, int changed) {
        return getGradientBrushInverted(composer, changed);
    }

    /**
     * Walks every match of the token pattern in text, copying the plain text before each match and
     * appending the match itself, styled or plain. Whatever follows the last match is then added.
     * For "a X b X", where X is the extended token, the output is plain "a ", styled "X", plain "
     * b ", then plain "X".
     */
    public static final i2.d_2 annotatedString(final String text, Composer composer, int changed) {
        Intrinsics.i(text, "text");
        composer.e(79727666);
        if (ComposerKt.G()) {
            ComposerKt.S(79727666, changed, -1, "tips.routes.peakvisor.view.pro.annotatedString (ScreenPROSubscriptions.kt:363)");
        }
        // tokens[1] is the extended token, and the later equality checks compare against it. Both
        // resources are joined into the pattern as given, so any regex characters they contain act
        // as pattern syntax.
        String[] tokens = {StringResources_androidKt.a(R.string.subscription___pro_token, composer, 6), StringResources_androidKt.a(R.string.subscription___extended_token___one, composer, 6)};
        // Flag 2 is Pattern.CASE_INSENSITIVE, so a match can differ in case from the resource
        // text. Such a match then fails the comparison with tokens[1], and it always takes the
        // styled branch.
        Matcher matcher = Pattern.compile(ob.l_2.V(tokens, "|", null, null, 0, null, null, 62, null), 2).matcher(text);
        boolean extendedTokenSeen = false;
        // lastEnd is the end of the previous match, so each stretch of plain text between matches
        // is copied exactly once.
        int lastEnd = 0;
        i2.d_2.a_2 builder = new i2.d_2.a_2(0, 1, null);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String plainText = text.substring(lastEnd, start);
            Intrinsics.h(plainText, "substring(...)");
            builder.h(plainText);
            token:
            {
                // Only the first extended token is shown in bold
                if (extendedTokenSeen) {
                    String matchedText = text.substring(start, end);
                    Intrinsics.h(matchedText, "substring(...)");
                    if (Intrinsics.d(matchedText, tokens[1])) {
                        String repeatedToken = text.substring(start, end);
                        Intrinsics.h(repeatedToken, "substring(...)");
                        builder.h(repeatedToken);
                        break token;
                    }
                }
                builder.l(new a0_2(0L, 0L, n2.a0_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                String boldToken = text.substring(start, end);
                Intrinsics.h(boldToken, "substring(...)");
                builder.h(boldToken);
                builder.i();
                String tokenText = text.substring(start, end);
                Intrinsics.h(tokenText, "substring(...)");
                if (Intrinsics.d(tokenText, tokens[1])) {
                    extendedTokenSeen = true;
                }
            }
            lastEnd = end;
        }
        // Appends the tail after the final match, or the whole text when nothing matched. For an
        // empty text, nothing is appended and the built result is empty.
        if (lastEnd < text.length()) {
            String remainder = text.substring(lastEnd);
            Intrinsics.h(remainder, "substring(...)");
            builder.h(remainder);
        }
        i2.d_2 annotated = builder.m();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.Q();
        return annotated;
    }

    public static final g1_2 getGradientBrush(Composer composer, int changed) {
        composer.e(-1951146436);
        if (ComposerKt.G()) {
            ComposerKt.S(-1951146436, changed, -1, "tips.routes.peakvisor.view.pro.<get-GradientBrush> (ScreenPROSubscriptions.kt:398)");
        }
        // The three stops are the .P() colour adjusted by q1_2.p with 0.95f, then the same colour
        // with 0.9f, then q1_2.b.e(). The inverted brush reverses this order and uses 0.7f for its
        // middle stop.
        g1_2 brush = g1_2.a_2.c(g1_2.b, r_2.p(q1_2.h(q1_2.p(y1_2.a.a(composer, y1_2.b).P(), 0.95f, 0.0f, 0.0f, 0.0f, 14, null)), q1_2.h(q1_2.p(y1_2.a.a(composer, y1_2.b).P(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null)), q1_2.h(q1_2.b.e())), 0.0f, 0.0f, 0, 14, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.Q();
        return brush;
    }

    private static final g1_2 getGradientBrushInverted(Composer composer, int changed) {
        composer.e(1130451430);
        if (ComposerKt.G()) {
            ComposerKt.S(1130451430, changed, -1, "tips.routes.peakvisor.view.pro.<get-GradientBrushInv> (ScreenPROSubscriptions.kt:408)");
        }
        g1_2 brush = g1_2.a_2.c(g1_2.b, r_2.p(q1_2.h(q1_2.b.e()), q1_2.h(q1_2.p(y1_2.a.a(composer, y1_2.b).P(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null)), q1_2.h(y1_2.a.a(composer, y1_2.b).P())), 0.0f, 0.0f, 0, 14, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.Q();
        return brush;
    }
}
