/*
 * Builds Jetpack Compose buttons. CombinedClickableButton draws a SurfaceKt.a whose modifier
 * carries both onClick and onLongClick, then lays the caller's content in a Row.
 * CombinedClickableOutlinedButton only resolves its own defaults and hands everything to
 * CombinedClickableButton. OutlinedButton and OutlinedButtonWithText both wrap ButtonKt.c, share
 * the borderStroke colour rule and choose shape, offset and colours from their flags;
 * OutlinedButton picks its shape and offset from a PopupAlignment through WhenMappings. Each
 * public function folds per-argument flags into $dirty, may skip its body, fills arguments marked
 * in $default, renders, then gives endRestartGroup a RestartScope that calls it again with the
 * resolved arguments.
 */
package tooltip;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b0.InteractionSourceKt;
import b0.MutableInteractionSource;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.PaddingValues;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;

import c1.ComposableLambda;
import c1.ComposableLambdaKt;

import c2.ComposeUiNode;

import app.bitmap.StringResources_androidKt;

import g2.Role;

import h1.Alignment;

import m0.ContentColorKt;

import n1.Color;
import n1.RectangleShapeKt;
import n1.Shape;

import n2.FontWeight;

import nb.NoWhenBranchMatchedException;
import nb.Unit;

import r0.RippleKt;

import s0.ButtonColors;
import s0.ButtonDefaults;
import s0.ButtonElevation;
import s0.ButtonKt;
import s0.ColorSchemeKt;
import s0.MaterialTheme;
import s0.SurfaceKt;
import s0.TextKt;

import t2.TextAlign;

import app.theme.Material3Theme;
import app.theme.ExtendedTheme;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalKt;
import u0.CompositionLocalMap;
import u0.ProvidedValue;
import u0.RecomposeScopeImplKt;
import u0.ScopeUpdateScope;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;
import v2.TextUnitKt;

import y.BorderStroke;
import y.BorderStrokeKt;

/**
 * Declared abstract, so it cannot be instantiated directly; every member is static and is called
 * by name from composable code.
 */
public abstract class ButtonsKt {
    /**
     * $changed packs three bits per parameter, parameter i at bits 3i+1 to 3i+3, with bit 0 kept
     * separate; onClick uses mask 14, onLongClick 112 and so on up to contentPadding at
     * 1879048192. content does not fit, so its three bits live in $changed1. $default has bit i
     * set when argument i was omitted, from bit 0 for onClick to bit 1024 for content.
     */
    public static final void CombinedClickableButton(final Function0 onClick, final Function0 onLongClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding, final Function3 content, Composer composer, final int $changed, final int $changed1, final int $default) {
        // Bit flags recording which arguments changed since the last composition
        int $dirty = $changed;
        Modifier modifier2 = modifier;
        boolean enabled2 = enabled;
        MutableInteractionSource interactionSource2 = interactionSource;
        ButtonElevation elevation2 = elevation;
        Shape shape2 = shape;
        BorderStroke border2 = border;
        ButtonColors colors2 = colors;
        PaddingValues contentPadding2 = contentPadding;
        // The key 2099395638 also appears in the ComposerKt.S trace call below and in nothing else
        // here.
        Composer $composer2 = composer.r(2099395638);
        // An omitted argument gets slot value 6. Otherwise, when the caller left the slot empty,
        // it becomes 4 if m(onClick) returns true and 2 if not. For example, $changed = 0 with
        // $default = 0 and m false gives $dirty = 2.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.m(onClick) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.m(onLongClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.U(modifier2) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.c(enabled2) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.U(interactionSource2) ? 16384 : 8192;
        }
        // No block writes the elevation slot (bits 16 to 18), so it holds only what the caller put
        // there. shape has no separate default branch: a defaulted shape or a false U(shape2)
        // writes 524288, the lower slot bit, while a true U writes 1048576.
        if (($changed & 3670016) == 0) {
            $dirty |= (($default & 64) == 0 && $composer2.U(shape2)) ? 1048576 : 524288;
        }
        // 12582912 is 0xC00000, value 6 in the border slot at bits 22 to 24, which matches the
        // value 6 that omitted arguments get above.
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= $composer2.U(border2) ? 8388608 : 4194304;
        }
        // colors and contentPadding follow the same rule as shape, so a defaulted one starts at
        // the low slot bit (33554432 and 268435456) and is cleared again once its default is
        // resolved.
        if (($changed & 234881024) == 0) {
            $dirty |= (($default & 256) == 0 && $composer2.U(colors2)) ? 67108864 : 33554432;
        }
        if (($changed & 1879048192) == 0) {
            $dirty |= (($default & 512) == 0 && $composer2.U(contentPadding2)) ? 536870912 : 268435456;
        }
        // content's flags sit at bits 1 to 3 of $dirty1, using the same 6, 4 and 2 values as the
        // slots in $dirty.
        int $dirty1;
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 14) == 0) {
            $dirty1 = $changed1 | ($composer2.m(content) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        // The body is skipped only when every slot covered by the mask has bit value 2 set and bit
        // value 8 clear, bit 0 is clear, content's slot passes the same test with 11, and u()
        // returns true. 306717842 is 0x12482492, the usual 0x12492492 pattern minus 0x10000,
        // because the mask 0x5b68b6db leaves out the elevation slot. So a slot holding 4 fails the
        // test and forces the body to run.
        if (($dirty & 0x5b68b6db) == 306717842 && ($dirty1 & 11) == 2 && $composer2.u()) {
            $composer2.B();
        } else {
            $composer2.q();
            // Bit 0 of $changed is set only by RestartScope through $changed | 1. In that case, if
            // I() is false, defaults are not recomputed: the arguments already hold the values
            // resolved on the earlier call, so only the slots of computed defaults are cleared to
            // match the other branch.
            if (($changed & 1) != 0 && !$composer2.I()) {
                $composer2.B();
                if (($default & 32) != 0) {
                    // -458753 is ~0x70000 and clears the elevation slot; -3670017 (~0x380000),
                    // -234881025 (~0xE000000) and -1879048193 (~0x70000000) clear the shape,
                    // colors and contentPadding slots.
                    $dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                }
                if (($default & 256) != 0) {
                    $dirty &= -234881025;
                }
                if (($default & 512) != 0) {
                    $dirty &= -1879048193;
                }
            } else {
                // On a first call, or when I() is true, each argument marked in $default is
                // replaced. modifier and enabled get constants, so their slots keep the value 6
                // written earlier.
                if (($default & 4) != 0) {
                    modifier2 = Modifier.a_5;
                }
                if (($default & 8) != 0) {
                    enabled2 = true;
                }
                // The interaction source is created with InteractionSourceKt.a() and handed to L
                // only when f() returns the Composer.a.a() marker. Otherwise the object f()
                // returned is used as is. The lookup is bracketed by e(-492369756) and Q().
                if (($default & 16) != 0) {
                    $composer2.e(-492369756);
                    Object it$iv = $composer2.f();
                    if (it$iv == Composer.a.a()) {
                        it$iv = InteractionSourceKt.a();
                        $composer2.L(it$iv);
                    }
                    $composer2.Q();
                    interactionSource2 = (MutableInteractionSource) it$iv;
                }
                if (($default & 32) != 0) {
                    // Mask 31 marks all five float arguments as omitted, so the 0.0f values are
                    // placeholders. The slot is then cleared because the value is computed here
                    // rather than passed in.
                    elevation2 = ButtonDefaults.a.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer2, ButtonDefaults.o << 15, 31);
                    $dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    // The default shape is read from MaterialTheme.a.b(...).g(), and the shape's
                    // slot bits 19 to 21 are cleared.
                    shape2 = MaterialTheme.a.b($composer2, MaterialTheme.b).g();
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    // border defaults to null, and unlike the computed defaults its slot keeps the
                    // 6 written at the top.
                    border2 = null;
                }
                if (($default & 256) != 0) {
                    colors2 = ButtonDefaults.a.a($composer2, ButtonDefaults.o);
                    $dirty &= -234881025;
                }
                if (($default & 512) != 0) {
                    contentPadding2 = ButtonDefaults.a.f();
                    $dirty &= -1879048193;
                }
            }
            // S() here pairs with q() above on both branches, so default resolution is always
            // bracketed.
            $composer2.S();
            // Tracing runs only when ComposerKt.G() is true; the matching ComposerKt.R() after
            // SurfaceKt.a is guarded the same way.
            if (ComposerKt.G()) {
                ComposerKt.S(2099395638, $dirty, $dirty1, "com.example.mapapp.view.compose.utils.CombinedClickableButton (Buttons.kt:75)");
            }
            // The content colour comes from colors2.f() and the container colour from colors2.e().
            // opaqueContentColor passes 1.0f with mask 14, so only that first float is supplied
            // and the other three take their defaults. SurfaceKt.a receives opaqueContentColor,
            // while the nested content provides the unmodified contentColor.
            final long contentColor = colors2.f();
            long containerColor = colors2.e();
            long opaqueContentColor = Color.p(contentColor, 1.0f, 0.0f, 0.0f, 0.0f, 14, null);
            int role = Role.b.a();
            // Both callbacks, enabled2, interactionSource2 and the Role.b.a() role go into one
            // modifier built on modifier2, and that modifier becomes the Surface's first argument.
            // RippleKt.e is called with mask 7, so all three leading arguments take its own
            // defaults.
            Modifier safeCombinedClickable = ClickableKt.g(modifier2, interactionSource2, RippleKt.e(false, 0.0f, 0L, $composer2, 0, 7), enabled2, null, Role.h(role), null, onLongClick, null, onClick, 40, null);
            // contentPadding2 is assigned more than once, and a local class can capture only
            // effectively final locals, so the padding is copied here for RowContent.
            final PaddingValues paddingValues = contentPadding2;
            final int changed1 = $dirty1;
            // The Surface content nests three lambdas. SurfaceContent provides the content colour,
            // TextStyleContent applies a text style through TextKt.a, and RowContent lays out the
            // caller's content. Each one's ComposableLambdaKt.b key equals its trace key.
            final class SurfaceContent extends Lambda implements Function2 {
                SurfaceContent() {
                    super(2);
                }

                public final void invoke(Composer $composer, int i) {
                    // This is the single-slot form of the skip test: bit value 2 must be set and
                    // bits 0 and 3 clear, with u() true.
                    if ((i & 11) == 2 && $composer.u()) {
                        $composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-1482625135, i, -1, "com.example.mapapp.view.compose.utils.CombinedClickableButton.<anonymous> (Buttons.kt:93)");
                        }
                        final class TextStyleContent extends Lambda implements Function2 {
                            TextStyleContent() {
                                super(2);
                            }

                            public final void invoke(Composer $composer, int i) {
                                if ((i & 11) == 2 && $composer.u()) {
                                    $composer.B();
                                } else {
                                    if (ComposerKt.G()) {
                                        ComposerKt.S(1034961617, i, -1, "com.example.mapapp.view.compose.utils.CombinedClickableButton.<anonymous>.<anonymous> (Buttons.kt:94)");
                                    }
                                    final class RowContent extends Lambda implements Function2 {
                                        RowContent() {
                                            super(2);
                                        }

                                        public final void invoke(Composer $composer, int i) {
                                            if ((i & 11) == 2 && $composer.u()) {
                                                $composer.B();
                                            } else {
                                                if (ComposerKt.G()) {
                                                    ComposerKt.S(-623147520, i, -1, "com.example.mapapp.view.compose.utils.CombinedClickableButton.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:97)");
                                                }
                                                Modifier.Companion companion = Modifier.a_5;
                                                ButtonDefaults buttonDefaults = ButtonDefaults.a;
                                                // Sizing from ButtonDefaults n() and m() is applied
                                                // before the caller's contentPadding, so the padding
                                                // is added inside those size bounds.
                                                Modifier rowModifier = PaddingKt.h(SizeKt.a(companion, buttonDefaults.n(), buttonDefaults.m()), paddingValues);
                                                Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.a.b();
                                                Alignment.Vertical verticalAlignment = Alignment.a.i();
                                                Function3 rowContent = content;
                                                // content's flags move from bits 1 to 3 to bits 10
                                                // to 12 (changed1 << 9 & 0x1c00), and 0x1b0 sets
                                                // value 6 in slots 1 and 2. For example, changed1 =
                                                // 4 becomes 0x800 | 0x1b0.
                                                int rowChanged = changed1 << 9 & 0x1c00 | 0x1b0;
                                                // This block runs three e calls and one t(), and
                                                // closes them in reverse below with Q, R, Q, Q. Any
                                                // edit must keep that nesting.
                                                $composer.e(693286680);
                                                MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, $composer, 54);
                                                $composer.e(-1323940314);
                                                int compositeKeyHash = ComposablesKt.a($composer, 0);
                                                CompositionLocalMap localMap = $composer.G();
                                                ComposeUiNode.Companion uiNode = ComposeUiNode.c_4;
                                                Function0 factory = uiNode.a();
                                                Function3 materializerOf = LayoutKt.c(rowModifier);
                                                // When w() is not an Applier, ComposablesKt.c() is
                                                // called before the node is emitted.
                                                if (!($composer.w() instanceof Applier)) {
                                                    ComposablesKt.c();
                                                }
                                                $composer.t();
                                                // The node comes from the ComposeUiNode factory when
                                                // o() is true; otherwise the K() path is taken.
                                                if ($composer.o()) {
                                                    $composer.A(factory);
                                                } else {
                                                    $composer.K();
                                                }
                                                // The measure policy and the composition-local map
                                                // are written through Updater.c on every pass. The
                                                // key hash is written again only when o() is true or
                                                // the value from f() differs from compositeKeyHash.
                                                Composer updater = Updater.a($composer);
                                                Updater.c(updater, measurePolicy, uiNode.e());
                                                Updater.c(updater, localMap, uiNode.g());
                                                Function2 setCompositeKeyHash = uiNode.b();
                                                if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
                                                    updater.L(compositeKeyHash);
                                                    updater.l(compositeKeyHash, setCompositeKeyHash);
                                                }
                                                materializerOf.h(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                                                $composer.e(2058660585);
                                                // rowChanged >> 6 & 0x70 moves content's flags from
                                                // bits 10 to 12 into slot 1 (bits 4 to 6), and 6
                                                // marks RowScopeInstance.a in slot 0 as value 6.
                                                rowContent.h(RowScopeInstance.a, $composer, rowChanged >> 6 & 0x70 | 6);
                                                $composer.Q();
                                                $composer.R();
                                                $composer.Q();
                                                $composer.Q();
                                                if (ComposerKt.G()) {
                                                    ComposerKt.R();
                                                }
                                            }
                                        }

                                        @Override
                                        public Object q(Object o, Object o1) {
                                            invoke((Composer) o, ((Number) o1).intValue());
                                            return Unit.a;
                                        }
                                    }
                                    // The 48 in the flags is value 6 in slot 1, the RowContent
                                    // lambda argument.
                                    TextKt.a(MaterialTheme.a.c($composer, MaterialTheme.b).b(), ComposableLambdaKt.b($composer, -623147520, true, new RowContent()), $composer, 48);
                                    if (ComposerKt.G()) {
                                        ComposerKt.R();
                                    }
                                }
                            }

                            @Override
                            public Object q(Object o, Object o1) {
                                invoke((Composer) o, ((Number) o1).intValue());
                                return Unit.a;
                            }
                        }
                        // The content colour is boxed with Color.s for the ContentColorKt.a()
                        // local, and 48 again marks the lambda slot as 6.
                        CompositionLocalKt.a(ContentColorKt.a().c(Color.s(contentColor)), ComposableLambdaKt.b($composer, 1034961617, true, new TextStyleContent()), $composer, ProvidedValue.d | 48);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            // $dirty >> 15 & 0x70 moves the shape slot (bits 19 to 21) to slot 1, matching
            // shape2's position, and $dirty >> 3 & 0x380000 moves border to slot 6 (bits 19 to
            // 21). 0xc00000 marks the lambda in slot 7 as 6. The final 48 sets bits 4 and 5 and
            // marks the two 0.0f floats as omitted.
            SurfaceKt.a(safeCombinedClickable, shape2, containerColor, opaqueContentColor, 0.0f, 0.0f, border2, ComposableLambdaKt.b($composer2, -1482625135, true, new SurfaceContent()), $composer2, $dirty >> 15 & 0x70 | 0xc00000 | $dirty >> 3 & 0x380000, 48);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // y() returns null or a scope; only a non-null scope receives a RestartScope.
        ScopeUpdateScope endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // These finals hold the resolved values rather than the raw parameters, so a re-run
            // with the same $default takes the branch at the top that skips recomputing defaults.
            final Modifier modifier3 = modifier2;
            final boolean enabled3 = enabled2;
            final MutableInteractionSource mutableInteractionSource = interactionSource2;
            final ButtonElevation buttonElevation = elevation2;
            final Shape shape3 = shape2;
            final BorderStroke borderStroke = border2;
            final ButtonColors buttonColors = colors2;
            final PaddingValues paddingValues2 = contentPadding2;
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer, int i) {
                    // $changed | 1 sets bit 0, which routes the new call into the branch that
                    // keeps the passed values. $default is passed unchanged.
                    CombinedClickableButton(onClick, onLongClick, modifier3, enabled3, mutableInteractionSource, buttonElevation, shape3, borderStroke, buttonColors, paddingValues2, content, $composer, RecomposeScopeImplKt.a($changed | 1), RecomposeScopeImplKt.a($changed1), $default);
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }

    /**
     * The flag layout matches CombinedClickableButton, but the defaults differ: elevation is null,
     * and border and colors come from ButtonDefaults.a.o and ButtonDefaults.a.t. After resolving
     * them it renders nothing itself and delegates with every argument supplied.
     */
    public static final void CombinedClickableOutlinedButton(final Function0 onClick, final Function0 onLongClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding, final Function3 content, Composer composer, final int $changed, final int $changed1, final int $default) {
        int $dirty = $changed;
        Modifier modifier2 = modifier;
        boolean enabled2 = enabled;
        MutableInteractionSource interactionSource2 = interactionSource;
        ButtonElevation elevation2 = elevation;
        Shape shape2 = shape;
        BorderStroke border2 = border;
        ButtonColors colors2 = colors;
        PaddingValues contentPadding2 = contentPadding;
        Composer $composer2 = composer.r(765052472);
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.m(onClick) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.m(onLongClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.U(modifier2) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.c(enabled2) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.U(interactionSource2) ? 16384 : 8192;
        }
        // Unlike CombinedClickableButton, elevation gets a slot value here: 196608 (value 6) when
        // omitted, otherwise 4 or 2 from U(elevation2).
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer2.U(elevation2) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= (($default & 64) == 0 && $composer2.U(shape2)) ? 1048576 : 524288;
        }
        // border is a computed default in this function, so it follows the shape rule: 4194304
        // when defaulted or U is false, and the slot is cleared after resolution.
        if (($changed & 29360128) == 0) {
            $dirty |= (($default & 128) == 0 && $composer2.U(border2)) ? 8388608 : 4194304;
        }
        if (($changed & 234881024) == 0) {
            $dirty |= (($default & 256) == 0 && $composer2.U(colors2)) ? 67108864 : 33554432;
        }
        if (($changed & 1879048192) == 0) {
            $dirty |= (($default & 512) == 0 && $composer2.U(contentPadding2)) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 14) == 0) {
            $dirty1 = $changed1 | ($composer2.m(content) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        // This mask, 0x5b6db6db, covers all ten slots including elevation, against 0x12492492, so
        // each slot must hold 2 or 6 for the body to be skipped.
        if (($dirty & 0x5b6db6db) == 306783378 && ($dirty1 & 11) == 2 && $composer2.u()) {
            $composer2.B();
        } else {
            $composer2.q();
            // On a re-run only the four computed-default slots (shape, border, colors and
            // contentPadding) are cleared; -29360129 is ~0x1C00000, the border slot.
            if (($changed & 1) != 0 && !$composer2.I()) {
                $composer2.B();
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
                if (($default & 256) != 0) {
                    $dirty &= -234881025;
                }
                if (($default & 512) != 0) {
                    $dirty &= -1879048193;
                }
            } else {
                if (($default & 4) != 0) {
                    modifier2 = Modifier.a_5;
                }
                if (($default & 8) != 0) {
                    enabled2 = true;
                }
                if (($default & 16) != 0) {
                    $composer2.e(-492369756);
                    Object it$iv = $composer2.f();
                    if (it$iv == Composer.a.a()) {
                        it$iv = InteractionSourceKt.a();
                        $composer2.L(it$iv);
                    }
                    $composer2.Q();
                    interactionSource2 = (MutableInteractionSource) it$iv;
                }
                if (($default & 32) != 0) {
                    // A null elevation is passed on to CombinedClickableButton; its slot keeps the
                    // 6 written earlier.
                    elevation2 = null;
                }
                if (($default & 64) != 0) {
                    shape2 = MaterialTheme.a.b($composer2, MaterialTheme.b).g();
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    border2 = ButtonDefaults.a.o($composer2, ButtonDefaults.o);
                    $dirty &= -29360129;
                }
                if (($default & 256) != 0) {
                    colors2 = ButtonDefaults.a.t($composer2, ButtonDefaults.o);
                    $dirty &= -234881025;
                }
                if (($default & 512) != 0) {
                    contentPadding2 = ButtonDefaults.a.f();
                    $dirty &= -1879048193;
                }
            }
            $composer2.S();
            if (ComposerKt.G()) {
                ComposerKt.S(765052472, $dirty, $dirty1, "com.example.mapapp.view.compose.utils.CombinedClickableOutlinedButton (Buttons.kt:125)");
            }
            // & 0x7ffffffe clears bit 0 and bit 31, so the callee never sees the re-invocation
            // mark. $dirty1 & 14 keeps only content's slot. $default is 0 because every argument
            // is now supplied, so the callee fills nothing.
            CombinedClickableButton(onClick, onLongClick, modifier2, enabled2, interactionSource2, elevation2, shape2, border2, colors2, contentPadding2, content, $composer2, $dirty & 0x7ffffffe, $dirty1 & 14, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            final boolean enabled3 = enabled2;
            final MutableInteractionSource mutableInteractionSource = interactionSource2;
            final ButtonElevation buttonElevation2 = elevation2;
            final Shape shape3 = shape2;
            final BorderStroke borderStroke2 = border2;
            final ButtonColors buttonColors2 = colors2;
            final PaddingValues paddingValues2 = contentPadding2;
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer, int i) {
                    CombinedClickableOutlinedButton(onClick, onLongClick, modifier4, enabled3, mutableInteractionSource, buttonElevation2, shape3, borderStroke2, buttonColors2, paddingValues2, content, $composer, RecomposeScopeImplKt.a($changed | 1), RecomposeScopeImplKt.a($changed1), $default);
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }

    /**
     * Six slots sit in $dirty: onClick, enabled, checked, location, modifier and content. enabled,
     * checked and location decide the colours, border, shape and offset passed to ButtonKt.c, and
     * content is laid out in a Row.
     */
    public static final void OutlinedButton(final Function0 onClick, final boolean enabled, boolean checked, PopupAlignment location, Modifier modifier, final Function3 content, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Modifier modifier2 = modifier;
        Composer $composer2 = composer.r(1284757552);
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.m(onClick) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.c(enabled) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.c(checked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.U(location) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.U(modifier2) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer2.m(content) ? 131072 : 65536;
        }
        // 374491 is 0x5B6DB and 74898 is 0x12492: the same per-slot test, limited to the six slots
        // from bit 0 to bit 18.
        if (($dirty & 374491) == 74898 && $composer2.u()) {
            $composer2.B();
        } else {
            // There is no re-invocation branch here. Defaulted arguments are reassigned on every
            // call that is not skipped, including RestartScope calls, and they get the same
            // constants each time.
            if (($default & 4) != 0) {
                checked = true;
            }
            if (($default & 8) != 0) {
                location = PopupAlignment.TOP;
            }
            if (($default & 16) != 0) {
                // Mask 1 marks the 0.0f as omitted, so SizeKt.h uses its own default for it.
                modifier2 = SizeKt.h(Modifier.a_5, 0.0f, 1, null);
            }
            if (ComposerKt.G()) {
                ComposerKt.S(1284757552, $dirty, -1, "com.example.mapapp.view.compose.utils.OutlinedButton (Buttons.kt:193)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            long containerColor;
            // An enabled button uses ExtendedTheme's primary colour. A disabled one takes
            // ColorSchemeKt.k of the colour scheme with Dp.n(6). Each branch pairs its e(key) with
            // its own Q().
            if (enabled) {
                $composer2.e(-796979063);
                containerColor = ExtendedTheme.INSTANCE.getColors($composer2, 6).getPrimary();
                $composer2.Q();
            } else {
                $composer2.e(-796979012);
                containerColor = ColorSchemeKt.k(MaterialTheme.a.a($composer2, MaterialTheme.b), Dp.n(6));
                $composer2.Q();
            }
            long textColor;
            // Both text-colour branches open an e group, and the single Q() after the if/else
            // closes whichever one ran. Enabled reads A() and disabled reads N().
            if (enabled) {
                $composer2.e(-796978916);
                textColor = MaterialTheme.a.a($composer2, MaterialTheme.b).A();
            } else {
                $composer2.e(-796978875);
                textColor = MaterialTheme.a.a($composer2, MaterialTheme.b).N();
            }
            $composer2.Q();
            MaterialTheme materialTheme = MaterialTheme.a;
            int stable = MaterialTheme.b;
            // Four colours go to buttonDefaults.u: the container and text colours chosen above,
            // Y() given 0.5f with the mask-14 call, and I(). The final 0 means none is omitted.
            ButtonColors buttonColors = buttonDefaults.u(containerColor, textColor, Color.p(materialTheme.a($composer2, stable).Y(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), materialTheme.a($composer2, stable).I(), $composer2, ButtonDefaults.o << 12, 0);
            // $dirty >> 6 & 14 moves checked (bits 7 to 9) into slot 0, and $dirty & 112 keeps
            // enabled in slot 1, matching borderStroke's parameter order.
            BorderStroke borderStroke = borderStroke(checked, enabled, $composer2, $dirty >> 6 & 14 | $dirty & 112);
            int[] mapping = WhenMappings.$EnumSwitchMapping$0;
            Shape btnShape;
            // WhenMappings turns location's ordinal into cases 1 to 9. This switch and the two
            // below all read the same array, so one PopupAlignment always selects matching shape,
            // offsetY and offsetX rows.
            switch (mapping[location.ordinal()]) {
                case 1:
                    $composer2.e(-796978585);
                    btnShape = Material3Theme.getTopCornersShape($composer2, 0);
                    $composer2.Q();
                    break;
                case 2:
                    $composer2.e(-796978532);
                    btnShape = Material3Theme.getTopEndCornerShape($composer2, 0);
                    $composer2.Q();
                    break;
                case 3:
                    $composer2.e(-796978475);
                    btnShape = Material3Theme.getTopStartCornerShape($composer2, 0);
                    $composer2.Q();
                    break;
                case 4:
                    $composer2.e(-796978415);
                    btnShape = Material3Theme.getBottomEndCornerShape($composer2, 0);
                    $composer2.Q();
                    break;
                case 5:
                    $composer2.e(-796978352);
                    btnShape = Material3Theme.getBottomStartCornerShape($composer2, 0);
                    $composer2.Q();
                    break;
                // All three _NONE alignments share RectangleShapeKt.a(). Their e and Q run before
                // the shape is read, so those groups wrap nothing.
                case 6:
                    $composer2.e(-796978282);
                    $composer2.Q();
                    btnShape = RectangleShapeKt.a();
                    break;
                case 7:
                    $composer2.e(-796978224);
                    $composer2.Q();
                    btnShape = RectangleShapeKt.a();
                    break;
                case 8:
                    $composer2.e(-796978169);
                    $composer2.Q();
                    btnShape = RectangleShapeKt.a();
                    break;
                case 9:
                    $composer2.e(-796978101);
                    btnShape = materialTheme.b($composer2, stable).f();
                    $composer2.Q();
                    break;
                // A constant missing from WhenMappings keeps entry 0, which lands here. The
                // default branch calls e and Q and then throws NoWhenBranchMatchedException, as do
                // the two offset switches.
                default:
                    $composer2.e(-796986847);
                    $composer2.Q();
                    throw new NoWhenBranchMatchedException();
            }
            // Mask 3 marks both floats as omitted, so PaddingKt.c's own defaults apply rather than
            // the zeros.
            PaddingValues padding = PaddingKt.c(0.0f, 0.0f, 3, null);
            float offsetY;
            // Top alignments and the two BOTTOM_*_NONE cases shift down by Dp.n(2). BOTTOM_END,
            // BOTTOM_START and TOP_END_NONE shift by Dp.n(-2), and FULL by Dp.n(0).
            switch (mapping[location.ordinal()]) {
                case 1:
                    offsetY = Dp.n(2);
                    break;
                case 2:
                    offsetY = Dp.n(2);
                    break;
                case 3:
                    offsetY = Dp.n(2);
                    break;
                case 4:
                    offsetY = Dp.n(-2);
                    break;
                case 5:
                    offsetY = Dp.n(-2);
                    break;
                case 6:
                    offsetY = Dp.n(2);
                    break;
                case 7:
                    offsetY = Dp.n(2);
                    break;
                case 8:
                    offsetY = Dp.n(-2);
                    break;
                case 9:
                    offsetY = Dp.n(0);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            float offsetX;
            // For example, BOTTOM_END maps to case 4, which gives the bottom-end corner shape with
            // offsetX and offsetY both Dp.n(-2). TOP maps to case 1 and gives the top-corner shape
            // with offsetX 0 and offsetY 2.
            switch (mapping[location.ordinal()]) {
                case 1:
                    offsetX = Dp.n(0);
                    break;
                case 2:
                    offsetX = Dp.n(-2);
                    break;
                case 3:
                    offsetX = Dp.n(2);
                    break;
                case 4:
                    offsetX = Dp.n(-2);
                    break;
                case 5:
                    offsetX = Dp.n(2);
                    break;
                case 6:
                    offsetX = Dp.n(-2);
                    break;
                case 7:
                    offsetX = Dp.n(2);
                    break;
                case 8:
                    offsetX = Dp.n(0);
                    break;
                case 9:
                    offsetX = Dp.n(0);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The offset is applied to the caller's modifier first, and then SizeKt.i with
            // Dp.n(40).
            Modifier modifier3 = SizeKt.i(OffsetKt.c(modifier2, offsetX, offsetY), Dp.n(40));
            final int dirty = $dirty;
            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope $this$OutlinedButton, Composer $composer, int i) {
                    // 81 covers bits 0, 4 and 6; the body is skipped only when bit 4 is set, bits
                    // 0 and 6 are clear and u() is true.
                    if ((i & 81) == 16 && $composer.u()) {
                        $composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(1737554594, i, -1, "com.example.mapapp.view.compose.utils.OutlinedButton.<anonymous> (Buttons.kt:239)");
                        }
                        Alignment.Vertical verticalAlignment = Alignment.a.i();
                        Function3 function3 = content;
                        // content's slot in the outer $dirty is bits 16 to 18; >> 6 moves it to
                        // bits 10 to 12, and 0x180 sets slot 2 to 6. The second shift at the
                        // content call then lands it in slot 1.
                        int rowChanged = dirty >> 6 & 0x1c00 | 0x180;
                        $composer.e(693286680);
                        Modifier.Companion rowModifier = Modifier.a_5;
                        MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, $composer, 48);
                        $composer.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a($composer, 0);
                        CompositionLocalMap localMap = $composer.G();
                        ComposeUiNode.Companion companion = ComposeUiNode.c_4;
                        Function0 factory = companion.a();
                        Function3 materializerOf = LayoutKt.c(rowModifier);
                        if (!($composer.w() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer.t();
                        if ($composer.o()) {
                            $composer.A(factory);
                        } else {
                            $composer.K();
                        }
                        Composer updater = Updater.a($composer);
                        Updater.c(updater, measurePolicy, companion.e());
                        Updater.c(updater, localMap, companion.g());
                        Function2 setCompositeKeyHash = companion.b();
                        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
                            updater.L(compositeKeyHash);
                            updater.l(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializerOf.h(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                        $composer.e(2058660585);
                        // content receives RowScopeInstance.a as slot 0 with value 6. The Q, R, Q,
                        // Q that follow close the three e calls and the t() in reverse.
                        function3.h(RowScopeInstance.a, $composer, rowChanged >> 6 & 0x70 | 6);
                        $composer.Q();
                        $composer.R();
                        $composer.Q();
                        $composer.Q();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object h(Object o, Object o1, Object o2) {
                    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            // $dirty & 14 keeps onClick in slot 0, and $dirty & 896 keeps checked at bits 7 to 9,
            // which is slot 2, its argument position. 0x30c00000 marks padding (slot 7) and the
            // content lambda (slot 9) as 6. 288 sets bits 5 and 8, the two null arguments.
            ButtonKt.c(onClick, modifier3, checked, btnShape, buttonColors, null, borderStroke, padding, null, ComposableLambdaKt.b($composer2, 1737554594, true, new ButtonContent()), $composer2, $dirty & 14 | 0x30c00000 | $dirty & 896, 288);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            final boolean z4 = checked;
            final PopupAlignment popupAlignment2 = location;
            final Modifier modifier4 = modifier2;
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer, int i) {
                    // enabled, onClick and content are final parameters captured directly, while
                    // checked, location and modifier are copied after any default assignment.
                    OutlinedButton(onClick, enabled, z4, popupAlignment2, modifier4, content, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }

    /**
     * There are eight slots, onClick, textID, modifier, enabled, colorful, checked, shape and
     * vOffset, with no second flags int. textID is read with i(int) and vOffset with g(float). The
     * label text is looked up from textID at render time.
     */
    public static final void OutlinedButtonWithText(final ac.a_2 onClick, final int textID, Modifier modifier, boolean enabled, boolean colorful, boolean checked, Shape shape, float vOffset, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Modifier modifier2 = modifier;
        Shape shape2 = shape;
        float vOffset2 = vOffset;
        Composer $composer2 = composer.r(1205616595);
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.m(onClick) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.i(textID) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.U(modifier2) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.c(enabled) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.c(colorful) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer2.c(checked) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= (($default & 64) == 0 && $composer2.U(shape2)) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= $composer2.g(vOffset2) ? 8388608 : 4194304;
        }
        // 0x16db6db and 4793490 (0x492492) apply the per-slot test to all eight slots, bits 0 to
        // 24.
        if (($dirty & 0x16db6db) == 4793490 && $composer2.u()) {
            $composer2.B();
        } else {
            $composer2.q();
            // On a re-run only the shape slot is cleared, since shape is this function's only
            // computed default; -3670017 is ~0x380000.
            if (($changed & 1) != 0 && !$composer2.I()) {
                $composer2.B();
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                }
            } else {
                if (($default & 4) != 0) {
                    modifier2 = Modifier.a_5;
                }
                // The omitted defaults are enabled false, colorful false, checked true, the
                // top-corner shape and a vertical offset of Dp.n(2). A bare call therefore draws a
                // disabled, checked button.
                if (($default & 8) != 0) {
                    enabled = false;
                }
                if (($default & 16) != 0) {
                    colorful = false;
                }
                if (($default & 32) != 0) {
                    checked = true;
                }
                if (($default & 64) != 0) {
                    shape2 = Material3Theme.getTopCornersShape($composer2, 0);
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    vOffset2 = Dp.n(2);
                }
            }
            $composer2.S();
            if (ComposerKt.G()) {
                ComposerKt.S(1205616595, $dirty, -1, "com.example.mapapp.view.compose.utils.OutlinedButtonWithText (Buttons.kt:149)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            long containerColor;
            // Container colours: enabled and colorful use ExtendedTheme primary; enabled and plain
            // use K(); disabled and plain use Color.b.e(); disabled and colorful use
            // ColorSchemeKt.k with Dp.n(6). For example, the defaults (enabled false, colorful
            // false) land on Color.b.e().
            if (enabled) {
                $composer2.e(-2118438010);
                if (colorful) {
                    $composer2.e(-2118437975);
                    containerColor = ExtendedTheme.INSTANCE.getColors($composer2, 6).getPrimary();
                } else {
                    $composer2.e(-2118437936);
                    containerColor = MaterialTheme.a.a($composer2, MaterialTheme.b).K();
                }
                $composer2.Q();
                $composer2.Q();
            } else if (!colorful) {
                $composer2.e(-2118437811);
                $composer2.Q();
                containerColor = Color.b.e();
            } else {
                $composer2.e(-2118437882);
                containerColor = ColorSchemeKt.k(MaterialTheme.a.a($composer2, MaterialTheme.b), Dp.n(6));
                $composer2.Q();
            }
            long disabledContainerColor = Color.p(MaterialTheme.a.a($composer2, MaterialTheme.b).Y(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            // Mask 10 sets bits 1 and 3, so the two 0L colours at those positions are omitted and
            // ButtonDefaults supplies them.
            ButtonColors buttonColors = buttonDefaults.u(containerColor, 0L, disabledContainerColor, 0L, $composer2, ButtonDefaults.o << 12, 10);
            // checked moves from bits 16 to 18 to slot 0 (>> 15 & 14), and enabled from bits 10 to
            // 12 to slot 1 (>> 6 & 112).
            BorderStroke borderStrokeObj = borderStroke(checked, enabled, $composer2, $dirty >> 15 & 14 | $dirty >> 6 & 112);
            PaddingValues contentPadding = PaddingKt.c(0.0f, 0.0f, 3, null);
            // Unlike OutlinedButton, SizeKt.h is applied here to the caller's own modifier. Only
            // the vertical offset is set, since the mask 1 omits the first float, and then the
            // Dp.n(40) sizing follows.
            Modifier modifier3 = SizeKt.i(OffsetKt.d(SizeKt.h(modifier2, 0.0f, 1, null), 0.0f, vOffset2, 1, null), Dp.n(40));
            final int dirty = $dirty;
            final boolean z = checked;
            final boolean z2 = enabled;
            final boolean z3 = colorful;
            final class TextButtonContent extends Lambda implements Function3 {
                TextButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope $this$OutlinedButton, Composer $composer, int i) {
                    if ((i & 81) == 16 && $composer.u()) {
                        $composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(1887099169, i, -1, "com.example.mapapp.view.compose.utils.OutlinedButtonWithText.<anonymous> (Buttons.kt:170)");
                        }
                        Alignment.Vertical verticalAlignment = Alignment.a.i();
                        $composer.e(693286680);
                        Modifier.Companion rowModifier = Modifier.a_5;
                        MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, $composer, 48);
                        $composer.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a($composer, 0);
                        CompositionLocalMap localMap = $composer.G();
                        ComposeUiNode.Companion companion = ComposeUiNode.c_4;
                        Function0 factory = companion.a();
                        Function3 materializerOf = LayoutKt.c(rowModifier);
                        if (!($composer.w() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer.t();
                        if ($composer.o()) {
                            $composer.A(factory);
                        } else {
                            $composer.K();
                        }
                        Composer updater = Updater.a($composer);
                        Updater.c(updater, measurePolicy, companion.e());
                        Updater.c(updater, localMap, companion.g());
                        Function2 setCompositeKeyHash = companion.b();
                        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
                            updater.L(compositeKeyHash);
                            updater.l(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializerOf.h(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                        $composer.e(2058660585);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                        // dirty >> 3 & 14 moves textID's slot from bits 4 to 6 into slot 0 of the
                        // string lookup.
                        String stringResource = StringResources_androidKt.a(textID, $composer, dirty >> 3 & 14);
                        long labelTextColor;
                        // Label colours: enabled and checked use A(); enabled and unchecked use
                        // I(); disabled and colorful use N(); disabled and plain use K(). On every
                        // path the e calls are matched by Q calls, ending with the one after the
                        // chain.
                        if (z2) {
                            $composer.e(539022438);
                            if (z) {
                                $composer.e(539022477);
                                labelTextColor = MaterialTheme.a.a($composer, MaterialTheme.b).A();
                            } else {
                                $composer.e(539022518);
                                labelTextColor = MaterialTheme.a.a($composer, MaterialTheme.b).I();
                            }
                            $composer.Q();
                        } else if (z3) {
                            $composer.e(539022572);
                            labelTextColor = MaterialTheme.a.a($composer, MaterialTheme.b).N();
                        } else {
                            $composer.e(539022613);
                            labelTextColor = MaterialTheme.a.a($composer, MaterialTheme.b).K();
                        }
                        $composer.Q();
                        int textAlign = TextAlign.b.a();
                        // The default mask 130514 (0x1FDD2) omits every argument except positions
                        // 0, 2, 3, 5 and 9: the text, colour, TextUnitKt.h(16), FontWeight.w.a()
                        // and centre alignment. 199680 marks the size and weight slots (3 and 5)
                        // as 6.
                        TextKt.b(stringResource, null, labelTextColor, TextUnitKt.h(16), null, FontWeight.w.a(), null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130514);
                        $composer.Q();
                        $composer.R();
                        $composer.Q();
                        $composer.Q();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object h(Object o, Object o1, Object o2) {
                    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            ComposableLambda buttonContent = ComposableLambdaKt.b($composer2, 1887099169, true, new TextButtonContent());
            int i3 = $dirty >> 9;
            // i3 = $dirty >> 9 moves checked from bits 16 to 18 to slot 2 (896) and shape from
            // bits 19 to 21 to slot 3 (7168), matching checked and shape2's positions in
            // ButtonKt.c.
            ButtonKt.c(onClick, modifier3, checked, shape2, buttonColors, null, borderStrokeObj, contentPadding, null, buttonContent, $composer2, $dirty & 14 | 0x30c00000 | i3 & 896 | i3 & 7168, 288);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            final boolean z4 = enabled;
            final boolean z5 = colorful;
            final boolean z6 = checked;
            final Shape shape3 = shape2;
            final float f = vOffset2;
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer, int i) {
                    OutlinedButtonWithText(onClick, textID, modifier4, z4, z5, z6, shape3, f, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }

    /**
     * The border width is always Dp.w.a(); only the colour changes. It is ExtendedTheme primary
     * when checked and enabled, N() when checked and disabled, and I() whenever unchecked. The
     * whole function sits in one e(1180892685) group, closed just before the return.
     */
    private static final BorderStroke borderStroke(boolean checked, boolean enabled, Composer $composer, int $changed) {
        $composer.e(1180892685);
        if (ComposerKt.G()) {
            ComposerKt.S(1180892685, $changed, -1, "com.example.mapapp.view.compose.utils.borderStroke (Buttons.kt:249)");
        }
        float width = Dp.w.a();
        long color;
        if (checked) {
            $composer.e(1530826295);
            if (enabled) {
                $composer.e(1530826328);
                color = ExtendedTheme.INSTANCE.getColors($composer, 6).getPrimary();
            } else {
                $composer.e(1530826367);
                color = MaterialTheme.a.a($composer, MaterialTheme.b).N();
            }
            $composer.Q();
        } else {
            $composer.e(1530826408);
            color = MaterialTheme.a.a($composer, MaterialTheme.b).I();
        }
        $composer.Q();
        // The chosen colour gets 0.3f as the only float supplied (mask 14), so all three border
        // colours pass through the same adjustment.
        BorderStroke borderStroke = BorderStrokeKt.a(width, Color.p(color, 0.3f, 0.0f, 0.0f, 0.0f, 14, null));
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.Q();
        return borderStroke;
    }

    // Maps PopupAlignment constants to the case indices used by the switches above
    public abstract static class WhenMappings {
        /**
         * This field is indexed by PopupAlignment ordinal. It holds cases 1 to 9, or 0 for any
         * constant not listed.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized from values() and starts at zero, so an unlisted constant sends
            // the switches to their throwing default branch.
            int[] mapping = new int[PopupAlignment.values().length];
            // If a named constant is absent at run time, reading it throws NoSuchFieldError. The
            // catch leaves that entry at 0 and moves on to the next constant.
            try {
                mapping[PopupAlignment.TOP.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PopupAlignment.TOP_END.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PopupAlignment.TOP_START.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PopupAlignment.BOTTOM_END.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PopupAlignment.BOTTOM_START.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PopupAlignment.BOTTOM_START_NONE.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PopupAlignment.BOTTOM_END_NONE.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PopupAlignment.TOP_END_NONE.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PopupAlignment.FULL.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
