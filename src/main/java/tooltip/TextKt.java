/*
 * Builds two Compose-style UI pieces on top of library calls, and turns a string marked with <b>,
 * <i>, <u> and <br> into a styled i2.d_2. AutoSizeText keeps its working size in a k1_2 state
 * object and passes t3_2.b that size plus a callback. Whenever the callback's check on the last
 * line index passes, it scales the stored size by 0.9, and the next call of t3_2.b receives the
 * stored size. TextField fills in defaults, derives a text color and a cursor color from the l3_2
 * colors, and hands j0.c_2.a a decoration lambda built around m3_2.a.b. parseHtml feeds
 * appendHtml, which recurses on shorter remainders and asks spanStyleForTag for each opening tag's
 * style. When composer.y() returns a scope, AutoSizeText and TextField each hand it a lambda that
 * calls the same method again with the values they resolved.
 */
package tooltip;

import c0.e0_2;

import i2.d0_2;
import i2.h0_2;

import j0.y_2;
import j0.z_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import n1.e3_2;
import n1.q1_2;

import n2.a0_2;
import n2.v_2;

import nb.x_2;

import o2.y0_2;

import ob.m0_2;

import s0.l3_2;
import s0.m3_2;
import s0.t3_2;
import s0.y1_2;

import app.theme.AppFonts;

import u0.e2_2;
import u0.f3_2;
import u0.k1_2;
import u0.o2_2;

import v2.w_2;

/**
 * Holds only static members. htmlTags is a LinkedHashMap, so its three pairs keep the order <b>,
 * <i>, <u>, and that order decides which tag the loops in appendHtml pick first when several
 * match.
 */
public abstract class TextKt {

    // Opening tag mapped to its closing tag
    private static final LinkedHashMap htmlTags = m0_2.k(nb.s_2.a("<b>", "</b>"), nb.s_2.a("<i>", "</i>"),
            nb.s_2.a("<u>", "</u>"));

    /**
     * Each parameter from text to style has one bit in defaults, in argument order: bit 0 is text,
     * 0x2 is modifier, and so on up to 0x2000 for style. A set bit makes the method substitute its
     * own value. changed and changed1 give each parameter a three-bit slot, with slot i at bits
     * 3i+1 to 3i+3. changed covers text through textAlign, and changed1 covers lineHeight through
     * style; bit 0 of changed is a separate flag.
     */
    public static final void AutoSizeText(String text, androidx.compose.ui.e_2 modifier, long color, long fontSize,
            v_2 fontStyle, a0_2 fontWeight, n2.k_2 fontFamily, long letterSpacing, t2.k_2 textDecoration,
            t2.j_2 textAlign, long lineHeight, boolean softWrap, int maxLines, h0_2 style, u0.l_2 parentComposer,
            int changed, int changed1, int defaults) {
        // dirty and dirty1 start as the caller's masks. A slot is filled only where the caller
        // left it zero: 6 for a defaulted parameter, otherwise 4 or 2 depending on the composer
        // check. For modifier in slot 1 this gives 0x30 (6<<4), 32 (4<<4) or 16 (2<<4).
        int dirty = changed;
        int dirty1 = changed1;
        u0.l_2 composer = parentComposer.r(1974729368);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.U(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.U(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.j(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        // 1024 is 2<<9, the value 2 for slot 3. It is reused for style, which also sits in slot 3
        // of dirty1.
        int unchangedFlag = 1024;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.j(fontSize) ? 2048 : 1024;
        }
        int fontStyleDefault = defaults & 0x10;
        if (fontStyleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.U(fontStyle) ? 16384 : 8192;
        }
        int fontWeightDefault = defaults & 0x20;
        if (fontWeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.U(fontWeight) ? 131072 : 65536;
        }
        int fontFamilyDefault = defaults & 0x40;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.U(fontFamily) ? 1048576 : 524288;
        }
        int letterSpacingDefault = defaults & 0x80;
        if (letterSpacingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.j(letterSpacing) ? 8388608 : 4194304;
        }
        int textDecorationDefault = defaults & 0x100;
        if (textDecorationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composer.U(textDecoration) ? 67108864 : 33554432;
        }
        int textAlignDefault = defaults & 0x200;
        if (textAlignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.U(textAlign) ? 536870912 : 268435456;
        }
        // lineHeight is the first parameter tracked in dirty1, so its slot again starts at bit 1
        // and takes 6, 4 or 2, like text's slot in dirty.
        int lineHeightDefault = defaults & 0x400;
        if (lineHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.j(lineHeight) ? 4 : 2);
        }
        int softWrapDefault = defaults & 0x800;
        if (softWrapDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.c(softWrap) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 0x1000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.i(maxLines) ? 256 : 128;
        }
        int styleDefault = defaults & 0x2000;
        if (styleDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.U(style) ? 2048 : unchangedFlag;
        }
        androidx.compose.ui.e_2 resolvedModifier;
        v_2 resolvedFontStyle;
        a0_2 resolvedFontWeight;
        n2.k_2 resolvedFontFamily;
        t2.k_2 resolvedTextDecoration;
        t2.j_2 resolvedTextAlign;
        h0_2 resolvedStyle;
        // 0x5b6db6db keeps bit 0 plus the lowest and highest bit of every slot, and 306783378
        // (0x12492492) sets only the lowest bit of each slot. The test therefore holds only when
        // bit 0 is clear and each slot holds 2 or 6, never 4. dirty1's four slots get the same
        // test with 0x16db and 1170 (0x492). composer.u() must also return true before the passed
        // values are reused untouched.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x16db) == 1170 && composer.u()) {
            composer.B();
            resolvedModifier = modifier;
            resolvedFontStyle = fontStyle;
            resolvedFontWeight = fontWeight;
            resolvedFontFamily = fontFamily;
            resolvedTextDecoration = textDecoration;
            resolvedTextAlign = textAlign;
            resolvedStyle = style;
        } else {
            // Defaults are applied only on this path. On the skip path above, color, fontSize,
            // letterSpacing and the rest stay exactly as passed, and the restart lambda later
            // captures them that way.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_5;
            } else {
                resolvedModifier = modifier;
            }
            if (colorDefault != 0) {
                // A defaulted color becomes q1_2.b.f(), the same value TextField compares a
                // style's color against.
                color = q1_2.b.f();
            }
            if (fontSizeDefault != 0) {
                fontSize = v2.v_2.b.a();
            }
            if (fontStyleDefault != 0) {
                resolvedFontStyle = null;
            } else {
                resolvedFontStyle = fontStyle;
            }
            if (fontWeightDefault != 0) {
                resolvedFontWeight = null;
            } else {
                resolvedFontWeight = fontWeight;
            }
            if (fontFamilyDefault != 0) {
                // Unlike fontStyle, fontWeight, textDecoration and textAlign, which default to
                // null, a defaulted fontFamily becomes AppFonts.getCirceFontFamily().
                resolvedFontFamily = AppFonts.getCirceFontFamily();
            } else {
                resolvedFontFamily = fontFamily;
            }
            if (letterSpacingDefault != 0) {
                letterSpacing = v2.v_2.b.a();
            }
            if (textDecorationDefault != 0) {
                resolvedTextDecoration = null;
            } else {
                resolvedTextDecoration = textDecoration;
            }
            if (textAlignDefault != 0) {
                resolvedTextAlign = null;
            } else {
                resolvedTextAlign = textAlign;
            }
            if (lineHeightDefault != 0) {
                lineHeight = v2.v_2.b.a();
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (maxLinesDefault != 0) {
                // A defaulted maxLines of Integer.MAX_VALUE means the line count passed on puts no
                // practical cap on lines.
                maxLines = Integer.MAX_VALUE;
            }
            if (styleDefault != 0) {
                resolvedStyle = h0_2.d.a();
            } else {
                resolvedStyle = style;
            }
            // Guarded by the same u0.o_2.G() check as the u0.o_2.R() call at the end of this
            // branch, so both run or neither does.
            if (u0.o_2.G()) {
                u0.o_2.S(1974729368, dirty, dirty1, "com.example.app.view.compose.utils.AutoSizeText (Text.kt:155)");
            }
            composer.e(-492369756);
            // A new state is built only when composer.f() returns the companion marker
            // u0.l_2.a.a(). It is then made from the incoming fontSize and passed to composer.L.
            // On a pass where f() returns an existing state object, a different fontSize argument
            // does not replace it, so a shrunk size is kept.
            Object remembered = composer.f();
            u0.l_2.a_2 composerCompanion = u0.l_2.a;
            if (remembered == composerCompanion.a()) {
                remembered = f3_2.j(v2.v_2.b(fontSize), null, 2, null);
                composer.L(remembered);
            }
            composer.Q();
            k1_2 sizeState = (k1_2) remembered;
            // currentFontSize, not fontSize, is what t3_2.b receives. fontSize only seeds the
            // state the first time.
            long currentFontSize = getSizeState(sizeState);
            int overflow = t2.t_2.a.b();
            // shrinkFactor serves only as a key for the callback check. The callback multiplies by
            // its own literal 0.9F, so changing one of the two values leaves the other unchanged.
            Float shrinkFactor = 0.9F;
            composer.e(511388516);
            boolean stateChanged = composer.U(sizeState);
            // The non-short-circuit | makes both composer.U calls run on every pass, in the same
            // order, whatever the first one returns. A new ShrinkFontSize is built when either
            // call returns true or when f() returns the marker.
            boolean keysChanged = composer.U(shrinkFactor) | stateChanged;
            Object cachedCallback = composer.f();
            if (keysChanged || cachedCallback == composerCompanion.a()) {
                // Shrinks the font size while the last line still overflows
                final class ShrinkFontSize extends bc.q_2 implements ac.l_2 {
                    /**
                     * The 1 passed up matches the single parameter of invoke, just as the other
                     * local classes here pass 2 and 3 for their two- and three-parameter invoke
                     * methods.
                     */
                    ShrinkFontSize() {
                        super(1);
                    }

                    /**
                     * Passes n() - 1 to D, for example index 3 when n() is 4. The stored size
                     * changes only when D returns true; otherwise the callback does nothing.
                     */
                    public final void invoke(d0_2 textLayoutResult) {
                        if (textLayoutResult.D(textLayoutResult.n() - 1)) {
                            k1_2 state = sizeState;
                            long size = TextKt.readSizeState(state);
                            float factor = 0.9F;
                            // A size equal to v2.v_2.b.a() is never scaled. That is also the value
                            // a defaulted fontSize takes, so with fontSize left to its default the
                            // state starts there and this return fires on every call.
                            if (size == v2.v_2.b.a()) {
                                return;
                            }
                            w_2.b(size);
                            // The new size is built from f(size) and h(size) * 0.9. An h of 20
                            // becomes 18, then 16.2, then 14.58 on later passing checks.
                            // writeSizeState stores the result in the same object that
                            // getSizeState reads for currentFontSize.
                            TextKt.writeSizeState(state, w_2.k(v2.v_2.f(size), v2.v_2.h(size) * factor));
                        }
                    }

                    @Override
                    public Object i(Object layoutResult) {
                        // Casts its argument to d0_2, so any other type passed here throws
                        // ClassCastException. It returns x_2.a once invoke finishes.
                        invoke((d0_2) layoutResult);
                        return x_2.a;
                    }
                }
                cachedCallback = new ShrinkFontSize();
                composer.L(cachedCallback);
            }
            composer.Q();
            ac.l_2 onTextLayout = (ac.l_2) cachedCallback;
            // Reshapes the masks to t3_2.b's argument order. dirty & 0x7fffe3fe clears bit 0 and
            // fontSize's slot (0x1c00), because currentFontSize goes in its place. In the second
            // mask, lineHeight stays in slot 0, overflow gets 6 via 0x30, and softWrap and
            // maxLines move up one slot with << 3. style moves from slot 3 to slot 6 with << 9.
            // The final 16384 sets bit 14, the position of the literal 0 argument.
            int shiftedDirty1 = dirty1 << 3;
            t3_2.b(text, resolvedModifier, color, currentFontSize, resolvedFontStyle, resolvedFontWeight,
                    resolvedFontFamily, letterSpacing, resolvedTextDecoration, resolvedTextAlign, lineHeight, overflow,
                    softWrap, maxLines, 0, onTextLayout, resolvedStyle, composer, dirty & 0x7fffe3fe,
                    dirty1 & 0xe | 0x30 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00 | dirty1 << 9 & 0x380000,
                    16384);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // The restart lambda passes the resolved values but the original defaults mask. Defaulted
        // slots are therefore resolved again on that call and come out as the same default values.
        // changed | 1 goes through e2_2.a, and changed1 goes through e2_2.a unchanged.
        o2_2 scope = composer.y();
        if (scope != null) {
            androidx.compose.ui.e_2 restartModifier = resolvedModifier;
            long restartColor = color;
            long restartFontSize = fontSize;
            v_2 restartFontStyle = resolvedFontStyle;
            a0_2 restartFontWeight = resolvedFontWeight;
            n2.k_2 restartFontFamily = resolvedFontFamily;
            long restartLetterSpacing = letterSpacing;
            t2.k_2 restartTextDecoration = resolvedTextDecoration;
            t2.j_2 restartTextAlign = resolvedTextAlign;
            long restartLineHeight = lineHeight;
            boolean restartSoftWrap = softWrap;
            int restartMaxLines = maxLines;
            h0_2 restartStyle = resolvedStyle;
            final class RestartAutoSizeText extends bc.q_2 implements ac.p_2 {
                RestartAutoSizeText() {
                    super(2);
                }

                public final void invoke(u0.l_2 nextComposer, int force) {
                    TextKt.AutoSizeText(text, restartModifier, restartColor, restartFontSize, restartFontStyle,
                            restartFontWeight, restartFontFamily, restartLetterSpacing, restartTextDecoration,
                            restartTextAlign, restartLineHeight, restartSoftWrap, restartMaxLines, restartStyle,
                            nextComposer, e2_2.a(changed | 1), e2_2.a(changed1), defaults);
                }

                @Override
                public Object q(Object nextComposer, Object force) {
                    invoke((u0.l_2) nextComposer, ((Number) force).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartAutoSizeText());
        }
    }

    private static final long getSizeState(k1_2 sizeState) {
        // The state holds a v2.v_2 value; k() turns it back into the long used as a size, and
        // setSizeState wraps a long with v2.v_2.b before storing it.
        return ((v2.v_2) sizeState.getValue()).k();
    }

    private static final void setSizeState(k1_2 sizeState, long size) {
        sizeState.setValue(v2.v_2.b(size));
    }

    /**
     * defaults has one bit per parameter from value (bit 0) to colors (bit 19, 0x80000). changed
     * holds slots for value through trailingIcon, and changed1 holds slots for isError through
     * colors, laid out as in AutoSizeText.
     */
    public static final void TextField(String value, ac.l_2 onValueChange, androidx.compose.ui.e_2 modifier,
            boolean enabled, boolean readOnly, h0_2 textStyle, ac.p_2 label, ac.p_2 placeholder, ac.p_2 leadingIcon,
            ac.p_2 trailingIcon, boolean isError, y0_2 visualTransformation, z_2 keyboardOptions,
            y_2 keyboardActions, boolean singleLine, int maxLines, int minLines, b0.m_2 interactionSource,
            e3_2 shape, l3_2 colors, u0.l_2 parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        u0.l_2 composer = parentComposer.r(1623182524);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.U(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.m(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.U(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        int unchangedFlag = 1024;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.c(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        // 16384 is 4<<12. It is used below as singleLine's value for slot 4 of dirty1.
        int changedFlag = 16384;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.c(readOnly) ? 16384 : 8192;
        }
        // textStyle, keyboardActions, maxLines, shape and colors never get the value 6. A
        // defaulted one gets 2 because the && stops before the composer call, and its slot is
        // cleared later, once the default has been worked out.
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.U(textStyle) ? 131072 : 65536;
        }
        int labelDefault = defaults & 0x40;
        if (labelDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.m(label) ? 1048576 : 524288;
        }
        int placeholderDefault = defaults & 0x80;
        if (placeholderDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.m(placeholder) ? 8388608 : 4194304;
        }
        int leadingIconDefault = defaults & 0x100;
        if (leadingIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.m(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = defaults & 0x200;
        if (trailingIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.m(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = defaults & 0x400;
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.c(isError) ? 4 : 2);
        }
        int visualTransformationDefault = defaults & 0x800;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.U(visualTransformation) ? 32 : 16;
        }
        int keyboardOptionsDefault = defaults & 0x1000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.U(keyboardOptions) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && composer.U(keyboardActions) ? 2048 : unchangedFlag;
        }
        int singleLineDefault = defaults & 0x4000;
        if (singleLineDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            // The ternary is written inverted, but it still yields 16384 when composer.c returns
            // true and 8192 otherwise, like every other slot.
            dirty1 |= !composer.c(singleLine) ? 8192 : changedFlag;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && composer.i(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x10000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= composer.i(minLines) ? 1048576 : 524288;
        }
        int interactionSourceDefault = defaults & 0x20000;
        if (interactionSourceDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composer.U(interactionSource) ? 8388608 : 4194304;
        }
        if ((changed1 & 0xe000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && composer.U(shape) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x70000000) == 0) {
            dirty1 |= (defaults & 0x80000) == 0 && composer.U(colors) ? 536870912 : 268435456;
        }
        androidx.compose.ui.e_2 resolvedModifier;
        h0_2 resolvedTextStyle;
        ac.p_2 resolvedLabel;
        ac.p_2 resolvedLeadingIcon;
        ac.p_2 resolvedTrailingIcon;
        y0_2 resolvedVisualTransformation;
        z_2 resolvedKeyboardOptions;
        y_2 resolvedKeyboardActions;
        b0.m_2 resolvedInteractionSource;
        e3_2 resolvedShape;
        l3_2 resolvedColors;
        ac.p_2 resolvedPlaceholder;
        // This is the same skip test as in AutoSizeText, applied to two full ten-slot masks.
        // dirty1 uses the identical mask and pattern because here it also holds ten parameters.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && composer.u()) {
            composer.B();
            resolvedModifier = modifier;
            resolvedTextStyle = textStyle;
            resolvedLabel = label;
            resolvedLeadingIcon = leadingIcon;
            resolvedTrailingIcon = trailingIcon;
            resolvedVisualTransformation = visualTransformation;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedKeyboardActions = keyboardActions;
            resolvedInteractionSource = interactionSource;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedPlaceholder = placeholder;
        } else {
            // The defaults below are worked out between composer.q() and composer.S(). Both
            // sub-branches fall through to the single S() call.
            composer.q();
            if ((changed & 1) != 0 && !composer.I()) {
                composer.B();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((0x8000 & defaults) != 0) {
                    dirty1 &= ~0x70000;
                }
                if ((0x40000 & defaults) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, the slot for shape in dirty1. On the next
                    // step, 0x8fffffff clears bits 28 to 30, the slot for colors.
                    dirty1 &= 0xf1ffffff;
                }
                if ((defaults & 0x80000) != 0) {
                    dirty1 &= 0x8fffffff;
                }
                resolvedModifier = modifier;
                resolvedTextStyle = textStyle;
                resolvedLabel = label;
                resolvedPlaceholder = placeholder;
                resolvedLeadingIcon = leadingIcon;
                resolvedTrailingIcon = trailingIcon;
                resolvedVisualTransformation = visualTransformation;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedKeyboardActions = keyboardActions;
                resolvedInteractionSource = interactionSource;
                resolvedShape = shape;
                resolvedColors = colors;
            } else {
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
                enabled = enabledDefault != 0 ? true : enabled;
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                if ((defaults & 0x20) != 0) {
                    // The textStyle default comes from composer.D applied to t3_2.d(), so it
                    // depends on the composer rather than on a constant.
                    resolvedTextStyle = (h0_2) composer.D(t3_2.d());
                    dirty &= ~0x70000;
                } else {
                    resolvedTextStyle = textStyle;
                }
                if (labelDefault != 0) {
                    resolvedLabel = null;
                } else {
                    resolvedLabel = label;
                }
                if (placeholderDefault != 0) {
                    resolvedPlaceholder = null;
                } else {
                    resolvedPlaceholder = placeholder;
                }
                if (leadingIconDefault != 0) {
                    resolvedLeadingIcon = null;
                } else {
                    resolvedLeadingIcon = leadingIcon;
                }
                if (trailingIconDefault != 0) {
                    resolvedTrailingIcon = null;
                } else {
                    resolvedTrailingIcon = trailingIcon;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (visualTransformationDefault != 0) {
                    resolvedVisualTransformation = y0_2.a.c();
                } else {
                    resolvedVisualTransformation = visualTransformation;
                }
                if (keyboardOptionsDefault != 0) {
                    resolvedKeyboardOptions = z_2.e.a();
                } else {
                    resolvedKeyboardOptions = keyboardOptions;
                }
                if ((defaults & 0x2000) != 0) {
                    // A mask of 63 sets the six low default bits, so all six arguments of y_2 take
                    // their own defaults.
                    resolvedKeyboardActions = new y_2(null, null, null, null, null, null, 63, null);
                    dirty1 &= ~0x1c00;
                } else {
                    resolvedKeyboardActions = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // This step must stay after the singleLine step, because it reads the resolved
                // singleLine. A defaulted maxLines becomes 1 when singleLine is true and
                // Integer.MAX_VALUE otherwise. A defaulted singleLine is false, so defaulting both
                // gives Integer.MAX_VALUE.
                if ((defaults & 0x8000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty1 &= ~0x70000;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (interactionSourceDefault != 0) {
                    // This follows the same pattern as the size state in AutoSizeText. A new
                    // b0.l_2.a() is created only when f() returns the marker, so a caller that
                    // omits interactionSource does not get a new object on every pass where f()
                    // returns the stored one.
                    composer.e(-492369756);
                    Object remembered = composer.f();
                    if (remembered == u0.l_2.a.a()) {
                        remembered = b0.l_2.a();
                        composer.L(remembered);
                    }
                    composer.Q();
                    resolvedInteractionSource = (b0.m_2) remembered;
                } else {
                    resolvedInteractionSource = interactionSource;
                }
                if ((0x40000 & defaults) != 0) {
                    // The default shape is built from the g() value of y1_2.a.b(composer, y1_2.b),
                    // with i0.c_2.c() passed as the fourth and fifth arguments.
                    resolvedShape = i0.a_2.d(y1_2.a.b(composer, y1_2.b).g(), null, null, i0.c_2.c(), i0.c_2.c(), 3,
                            null);
                    dirty1 = 0xf1ffffff & dirty1;
                } else {
                    resolvedShape = shape;
                }
                if ((defaults & 0x80000) != 0) {
                    resolvedColors = m3_2.a.c(composer, 6);
                    dirty1 &= 0x8fffffff;
                } else {
                    resolvedColors = colors;
                }
            }
            composer.S();
            if (u0.o_2.G()) {
                u0.o_2.S(1623182524, dirty, dirty1, "com.example.app.view.compose.utils.TextField (Text.kt:223)");
            }
            // Without an explicit text color, the colors' enabled or disabled text color is used
            long textColor = resolvedTextStyle.h();
            if (textColor == q1_2.b.f()) {
                if (enabled) {
                    textColor = resolvedColors.j();
                } else {
                    textColor = resolvedColors.g();
                }
            }
            h0_2 mergedTextStyle = resolvedTextStyle.I(new h0_2(textColor, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
            // resolvedModifier is first wrapped by c_2.c with colors.i() and the shape, then by
            // m3_2.n. The result replaces the modifier in the j0.c_2.a call, which is why that
            // call drops modifier's slot.
            androidx.compose.ui.e_2 fieldModifier = m3_2.n(m3_2.a,
                    androidx.compose.foundation.c_2.c(resolvedModifier, resolvedColors.i(), resolvedShape), enabled,
                    isError, resolvedInteractionSource, resolvedColors, 0.0F, 0.0F, 48, null);
            // The cursor color switches on isError: h() when it is true and f() otherwise.
            n1.f3_2 cursorBrush = new n1.f3_2(isError ? resolvedColors.h() : resolvedColors.f(), null);
            // The local class below can capture only effectively final variables. enabled,
            // singleLine, isError, dirty and dirty1 are reassigned above, so they are copied here
            // first. value is never reassigned and is captured directly.
            boolean capturedEnabled = enabled;
            boolean capturedSingleLine = singleLine;
            y0_2 capturedVisualTransformation = resolvedVisualTransformation;
            b0.m_2 capturedInteractionSource = resolvedInteractionSource;
            boolean capturedIsError = isError;
            ac.p_2 capturedLabel = resolvedLabel;
            ac.p_2 capturedPlaceholder = resolvedPlaceholder;
            ac.p_2 capturedLeadingIcon = resolvedLeadingIcon;
            ac.p_2 capturedTrailingIcon = resolvedTrailingIcon;
            l3_2 capturedColors = resolvedColors;
            int capturedDirty = dirty;
            int capturedDirty1 = dirty1;
            final class TextFieldDecoration extends bc.q_2 implements ac.q_2 {
                TextFieldDecoration() {
                    super(3);
                }

                /**
                 * innerChanged follows the same three-bit slot layout. Slot 0 belongs to
                 * innerTextField and is filled only when the caller left it zero.
                 */
                public final void invoke(ac.p_2 innerTextField, u0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.m(innerTextField) ? 4 : 2;
                    }
                    // 0x5b keeps bit 0 and the outer bits of slots 0 and 1, and 18 is the low bit
                    // of those two slots. The body is skipped only when bit 0 is clear, both slots
                    // hold 2 or 6, and innerComposer.u() returns true.
                    if ((innerChanged & 0x5b) == 18 && innerComposer.u()) {
                        innerComposer.B();
                    } else {
                        if (u0.o_2.G()) {
                            u0.o_2.S(1696738930, innerChanged, -1,
                                    "com.example.app.view.compose.utils.TextField.<anonymous> (Text.kt:249)");
                        }
                        m3_2 defaultsInstance = m3_2.a;
                        // The decompiled -8 dp vertical padding: Compose 1.7 refuses negative padding, so 0.
                        e0_2 contentPadding = androidx.compose.foundation.layout.p_2.b(v2.h_2.n(16), v2.h_2.n(0));
                        // The three masks are regrouped to this call's argument order.
                        // capturedDirty & 0xe keeps value in slot 0, and innerChanged << 3 & 0x70
                        // moves innerTextField into slot 1. The last argument, 161792, is 2^11 +
                        // 2^12 + 2^13 + 2^14 + 2^17, which marks exactly the five null arguments
                        // at positions 11 to 14 and 17.
                        defaultsInstance.b(value, innerTextField, capturedEnabled, capturedSingleLine,
                                capturedVisualTransformation, capturedInteractionSource, capturedIsError,
                                capturedLabel, capturedPlaceholder, capturedLeadingIcon, capturedTrailingIcon, null,
                                null, null, null, capturedColors, contentPadding, null, innerComposer,
                                capturedDirty1 >> 3 & 0x1c00 | (capturedDirty >> 3 & 0x380
                                        | (capturedDirty & 0xe | innerChanged << 3 & 0x70))
                                        | capturedDirty1 << 9 & 0xe000 | capturedDirty1 >> 6 & 0x70000
                                        | capturedDirty1 << 18 & 0x380000 | capturedDirty << 3 & 0x1c00000
                                        | capturedDirty << 3 & 0xe000000 | capturedDirty << 3 & 0x70000000,
                                capturedDirty >> 27 & 0xe | 0x6180000 | capturedDirty1 >> 12 & 0x70000, 161792);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }
                }

                @Override
                public Object h(Object innerTextField, Object innerComposer, Object innerChanged) {
                    invoke((ac.p_2) innerTextField, (u0.l_2) innerComposer, ((Number) innerChanged).intValue());
                    return x_2.a;
                }
            }
            // The key 1696738930 is the same one the decoration's own trace call uses.
            c1.a_2 decorationBox = c1.c_2.b(composer, 1696738930, true, new TextFieldDecoration());
            // dirty & 0xfc7e keeps value, onValueChange, enabled and readOnly, and drops modifier
            // and textStyle, since fieldModifier and mergedTextStyle go in their places. The << 12
            // moves keyboardOptions, keyboardActions, singleLine and maxLines from slots 2 to 5 up
            // to slots 6 to 9. In the second mask, minLines drops to slot 0 and the decoration box
            // gets 6 via 0x30000. The final 4096 marks the null at argument position 12.
            int shiftedDirty1 = dirty1 << 12;
            j0.c_2.a(value, onValueChange, fieldModifier, enabled, readOnly, mergedTextStyle, resolvedKeyboardOptions,
                    resolvedKeyboardActions, singleLine, maxLines, minLines, resolvedVisualTransformation, null,
                    resolvedInteractionSource, cursorBrush, decorationBox, composer,
                    dirty & 0xfc7e | shiftedDirty1 & 0x380000 | shiftedDirty1 & 0x1c00000
                            | 0xe000000 & shiftedDirty1 | shiftedDirty1 & 0x70000000,
                    dirty1 >> 18 & 0xe | 0x30000 | dirty1 & 0x70 | dirty1 >> 12 & 0x1c00, 4096);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // As in AutoSizeText, the restart lambda re-enters with the resolved values and the
        // original defaults mask. Defaulted parameters are therefore recomputed on that call,
        // while values from the skip path are passed back as they came in.
        o2_2 scope = composer.y();
        if (scope != null) {
            androidx.compose.ui.e_2 restartModifier = resolvedModifier;
            boolean restartEnabled = enabled;
            boolean restartReadOnly = readOnly;
            h0_2 restartTextStyle = resolvedTextStyle;
            ac.p_2 restartLabel = resolvedLabel;
            ac.p_2 restartPlaceholder = resolvedPlaceholder;
            ac.p_2 restartLeadingIcon = resolvedLeadingIcon;
            ac.p_2 restartTrailingIcon = resolvedTrailingIcon;
            boolean restartIsError = isError;
            y0_2 restartVisualTransformation = resolvedVisualTransformation;
            z_2 restartKeyboardOptions = resolvedKeyboardOptions;
            y_2 restartKeyboardActions = resolvedKeyboardActions;
            boolean restartSingleLine = singleLine;
            int restartMaxLines = maxLines;
            int restartMinLines = minLines;
            b0.m_2 restartInteractionSource = resolvedInteractionSource;
            e3_2 restartShape = resolvedShape;
            l3_2 restartColors = resolvedColors;
            final class RestartTextField extends bc.q_2 implements ac.p_2 {
                RestartTextField() {
                    super(2);
                }

                public final void invoke(u0.l_2 nextComposer, int force) {
                    TextKt.TextField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly,
                            restartTextStyle, restartLabel, restartPlaceholder, restartLeadingIcon,
                            restartTrailingIcon, restartIsError, restartVisualTransformation, restartKeyboardOptions,
                            restartKeyboardActions, restartSingleLine, restartMaxLines, restartMinLines,
                            restartInteractionSource, restartShape, restartColors, nextComposer,
                            e2_2.a(changed | 1), e2_2.a(changed1), defaults);
                }

                @Override
                public Object q(Object nextComposer, Object force) {
                    invoke((u0.l_2) nextComposer, ((Number) force).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartTextField());
        }
    }

    /**
     * Public wrappers around the private accessors. ShrinkFontSize reads and writes the size state
     * through these two methods.
     */
    public static final long readSizeState(k1_2 sizeState) {
        return getSizeState(sizeState);
    }

    public static final void writeSizeState(k1_2 sizeState, long size) {
        setSizeState(sizeState, size);
    }

    /**
     * The input is first passed to kc.m_2.z with "<br>" and "\n". One builder is shared across
     * every recursive appendHtml call, and builder.m() is read only after the whole string has
     * been walked.
     */
    public static final i2.d_2 parseHtml(String html) {
        String withLineBreaks = kc.m_2.z(html, "<br>", "\n", false, 4, null);
        i2.d_2.a_2 builder = new i2.d_2.a_2(0, 1, null);
        appendHtml(withLineBreaks, builder);
        return builder.m();
    }

    /**
     * Handles at most one step per call and then recurses on a shorter string. The order of checks
     * is: a leading closing tag, then a leading opening tag, then plain text up to the nearest
     * tag. If none of these applies, the whole remaining text goes to builder.h. An empty htmlTags
     * would skip straight to that final step.
     */
    private static final void appendHtml(String text, i2.d_2.a_2 builder) {
        Set openingTags = htmlTags.keySet();
        Iterator openingIterator = ((Iterable) openingTags).iterator();
        Object openingMatch;
        String openingCandidate;
        // openingTag ends up as the first key, in htmlTags order, for which kc.m_2.F returns true,
        // or null when none does. The next loop does the same for the values to get closingTag.
        do {
            if (!openingIterator.hasNext()) {
                openingMatch = null;
                break;
            }
            openingMatch = openingIterator.next();
            openingCandidate = (String) openingMatch;
        } while (!kc.m_2.F(text, openingCandidate, false, 2, null));
        String openingTag = (String) openingMatch;
        Collection closingTags = htmlTags.values();
        Iterator closingIterator = ((Iterable) closingTags).iterator();
        Object closingMatch;
        String closingCandidate;
        do {
            if (!closingIterator.hasNext()) {
                closingMatch = null;
                break;
            }
            closingMatch = closingIterator.next();
            closingCandidate = (String) closingMatch;
        } while (!kc.m_2.F(text, closingCandidate, false, 2, null));
        String closingTag = (String) closingMatch;
        Map closingCheckTags = htmlTags;
        // This block and the next repeat the F test over the same entries, in the same order, as
        // the two loops above. When either block reaches its body, the matching loop has already
        // found a non-null tag.
        startsWithClosingTag: {
            if (!closingCheckTags.isEmpty()) {
                Iterator entryIterator = closingCheckTags.entrySet().iterator();
                do {
                    if (!entryIterator.hasNext()) {
                        break startsWithClosingTag;
                    }
                } while (!kc.m_2.F(text, (String) ((Map.Entry) entryIterator.next()).getValue(), false, 2, null));
                // A leading closing tag ends the current style
                builder.i();
                // The three closing tags are all four characters long, so closingTag.length() fits
                // whichever one matched. The remainder handed on is o0 applied to the range from 0
                // to that length.
                appendHtml(kc.m_2.o0(text, 0, closingTag.length()).toString(), builder);
                return;
            }
        }
        Map openingCheckTags = htmlTags;
        startsWithOpeningTag: {
            if (!openingCheckTags.isEmpty()) {
                Iterator entryIterator = openingCheckTags.entrySet().iterator();
                do {
                    if (!entryIterator.hasNext()) {
                        break startsWithOpeningTag;
                    }
                } while (!kc.m_2.F(text, (String) ((Map.Entry) entryIterator.next()).getKey(), false, 2, null));
                // A leading opening tag starts its style
                builder.l(spanStyleForTag(openingTag));
                appendHtml(kc.m_2.o0(text, 0, openingTag.length()).toString(), builder);
                return;
            }
        }
        Map containedTags = htmlTags;
        if (!containedTags.isEmpty()) {
            // Only the first entry for which K returns true on its key or its value is acted on.
            // Its body always returns, so later entries are never looked at once one passes.
            for (Map.Entry entry : (Set<Map.Entry>) containedTags.entrySet()) {
                if (!kc.m_2.K(text, (CharSequence) entry.getKey(), false, 2, null)
                        && !kc.m_2.K(text, (CharSequence) entry.getValue(), false, 2, null)) {
                    continue;
                }
                // Plain text runs up to the first tag found later in the text
                Iterable openingTagList = (Iterable) htmlTags.keySet();
                ArrayList openingPositions = new ArrayList<>(ob.r_2.x(openingTagList, 10));
                for (String tag : (Iterable<String>) openingTagList) {
                    // One W result per tag is collected in htmlTags order. Results of -1 are
                    // discarded before v0 picks from the rest, and v0 returning null is mapped to
                    // -1.
                    openingPositions.add(kc.m_2.W(text, tag, 0, false, 6, null));
                }
                Collection foundOpeningPositions = new ArrayList<>();
                Iterator openingPositionIterator = openingPositions.iterator();
                while (openingPositionIterator.hasNext()) {
                    Object position = openingPositionIterator.next();
                    if (((Number) position).intValue() == -1) {
                        continue;
                    }
                    foundOpeningPositions.add(position);
                }
                Integer firstOpeningPosition = (Integer) ob.r_2.v0(foundOpeningPositions);
                int nextTagPosition;
                if (firstOpeningPosition != null) {
                    nextTagPosition = firstOpeningPosition;
                } else {
                    nextTagPosition = -1;
                }
                Iterable closingTagList = (Iterable) htmlTags.values();
                ArrayList closingPositions = new ArrayList<>(ob.r_2.x(closingTagList, 10));
                for (String tag : (Iterable<String>) closingTagList) {
                    closingPositions.add(kc.m_2.W(text, tag, 0, false, 6, null));
                }
                Collection foundClosingPositions = new ArrayList<>();
                Iterator closingPositionIterator = closingPositions.iterator();
                while (closingPositionIterator.hasNext()) {
                    Object position = closingPositionIterator.next();
                    if (((Number) position).intValue() == -1) {
                        continue;
                    }
                    foundClosingPositions.add(position);
                }
                Integer firstClosingPosition = (Integer) ob.r_2.v0(foundClosingPositions);
                int nextClosingPosition;
                if (firstClosingPosition != null) {
                    nextClosingPosition = firstClosingPosition;
                } else {
                    nextClosingPosition = -1;
                }
                // The two candidates are combined. If one side is -1, the other is used; otherwise
                // the smaller wins. For example, an opening position of 5 and a closing position
                // of 2 give 2, while -1 and 7 give 7.
                if (nextTagPosition == -1) {
                    nextTagPosition = nextClosingPosition;
                } else if (nextClosingPosition != -1) {
                    nextTagPosition = Math.min(nextTagPosition, nextClosingPosition);
                }
                // The characters before nextTagPosition go to builder.h. The same range is then
                // handed to o0 to form the string for the next recursive call.
                String plainText = text.substring(0, nextTagPosition);
                builder.h(plainText);
                appendHtml(kc.m_2.o0(text, 0, nextTagPosition).toString(), builder);
                return;
            }
        }
        builder.h(text);
    }

    /**
     * The switch uses String.hashCode. For "<b>" that is 60·31² + 98·31 + 62 = 60760, and the
     * equals check guards against other strings with the same hash. In each returned i2.a0_2, the
     * mask clears exactly one default bit, so exactly one argument is supplied: 65531 clears bit 2
     * (the weight), 65527 clears bit 3 (the style), and 61439 clears bit 12 (the decoration).
     */
    private static final i2.a0_2 spanStyleForTag(String tag) {
        switch (tag.hashCode()) {
            case 60760:
                if (tag.equals("<b>")) {
                    return new i2.a0_2(0L, 0L, a0_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null,
                            null, null, null, 65531, null);
                }
                break;
            case 60977:
                if (tag.equals("<i>")) {
                    return new i2.a0_2(0L, 0L, null, v_2.c(v_2.b.a()), null, null, null, 0L, null, null, null, 0L,
                            null, null, null, null, 65527, null);
                }
                break;
            case 61349:
                if (tag.equals("<u>")) {
                    return new i2.a0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            t2.k_2.b.d(), null, null, null, 61439, null);
                }
        }

        // Any string other than the three opening tags ends here, including the closing tags.
        // appendHtml only passes keys of htmlTags, so this throw is not reached as long as
        // htmlTags and the cases above list the same three opening tags.
        throw new IllegalArgumentException("Tag " + tag + " is not valid.");
    }
}
