package infopanel;

import a2.d0_2;
import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import java.util.ArrayList;

import n2.a0_2;

import nb.x_2;
import s0.y1_2;

import theme.ThemeKt;

import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem;
import tips.routes.peakvisor.view.custom.BookmarkPopoverView;

import tooltip.ButtonsKt;
import tooltip.Placement;
import tooltip.PopupAlignment;
import tooltip.TooltipKt;

import u0.e2_2;
import u0.f3_2;
import u0.k1_2;
import u0.o2_2;
import u0.q2_2;
import u0.u3_2;

import y.t0_2;

public abstract class FullInfoPanelDialogKt {
    private static final ArrayList entries;

    /**
     * The change words share one layout across the 21 value parameters: three bits per parameter,
     * starting at bit 1. Parameters 0–9 sit in changedMap, 10–19 in changedSize, and the last one,
     * maxHeightWindowWithoutLimitToolbar, in bits 1–3 of changedBookmark. For example, isMountain
     * (parameter 4) holds bits 13–15 of changedMap, and onReloadData (parameter 15) holds bits
     * 16–18 of changedSize. Every shift and mask below depends on this order, so adding, removing
     * or reordering a parameter means recomputing all of them.
     */
    private static final void bottomButtons(final String str, final int number, final String name, final boolean hasIcon, final boolean isMountain, final BookmarkItem bookmarkItem, final boolean isVisited, final boolean hasFavorite, final boolean isBooked, final boolean isDuplicate, final ac.a_2 onNameSave, final ac.a_2 onGoTo, final ac.a_2 onCheckIn, final ac.a_2 onOpenCheckInDialog, final ac.a_2 onClickFavoriteCheck, final ac.a_2 onReloadData, final BookmarkPopoverView.OnSettingChangedListener onChange, final ac.a_2 onTeleport, final ac.a_2 onCancel, final ac.l_2 onProgressChanged, final float maxHeightWindowWithoutLimitToolbar, u0.l_2 composer, final int changedMap, final int changedSize, final int changedBookmark) {
        u0.l_2 pro = composer.r(-1155221093);
        if (u0.o_2.G()) {
            u0.o_2.S(-1155221093, changedMap, changedSize, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons (FullInfoPanelDialog.kt:994)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        y1_2 materialTheme = y1_2.a;
        int themeFlags = y1_2.b;
        androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.c_2.d(modifierCompanion, materialTheme.a(pro, themeFlags).P(), null, 2, null);
        pro.e(733328855);
        h1.c_2.a_2 alignment = h1.c_2.a;
        d0_2 outerPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, pro, 0);
        pro.e(-1323940314);
        int outerHash = u0.i_2.a(pro, 0);
        u0.w_2 outerLocals = pro.G();
        c2.g_2.a_2 uiNode = c2.g_2.c_4;
        ac.a_2 outerFactory = uiNode.a();
        ac.q_2 outerContent = a2.v_2.c(backgroundModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(outerFactory);
        } else {
            pro.K();
        }
        u0.l_2 outerUpdater = u3_2.a(pro);
        u3_2.c(outerUpdater, outerPolicy, uiNode.e());
        u3_2.c(outerUpdater, outerLocals, uiNode.g());
        ac.p_2 outerSetHash = uiNode.b();
        if (outerUpdater.o() || !bc.p_2.d(outerUpdater.f(), outerHash)) {
            outerUpdater.L(outerHash);
            outerUpdater.l(outerHash, outerSetHash);
        }
        outerContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        androidx.compose.foundation.layout.h_2 h_2 = androidx.compose.foundation.layout.h_2.a;
        androidx.compose.ui.e_2 scrollModifier = t0_2.f(modifierCompanion, t0_2.c(0, pro, 0, 1), false, null, false, 14, null);
        // The same 16 is used for both side paddings and again after the animated content.
        float padding = 16;
        float startPadding = v2.h_2.n(padding);
        float endPadding = v2.h_2.n(padding);
        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.p_2.m(scrollModifier, startPadding, v2.h_2.n(8), endPadding, 0.0F, 8, null);
        pro.e(693286680);
        c0.b_2 arrangement = c0.b_2.a;
        d0_2 mainRowPolicy = l0_2.a(arrangement.g(), alignment.l(), pro, 0);
        pro.e(-1323940314);
        int mainRowHash = u0.i_2.a(pro, 0);
        u0.w_2 mainRowLocals = pro.G();
        ac.a_2 mainRowFactory = uiNode.a();
        ac.q_2 mainRowContent = a2.v_2.c(paddedModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(mainRowFactory);
        } else {
            pro.K();
        }
        u0.l_2 mainRowUpdater = u3_2.a(pro);
        u3_2.c(mainRowUpdater, mainRowPolicy, uiNode.e());
        u3_2.c(mainRowUpdater, mainRowLocals, uiNode.g());
        ac.p_2 mainRowSetHash = uiNode.b();
        if (mainRowUpdater.o() || !bc.p_2.d(mainRowUpdater.f(), mainRowHash)) {
            mainRowUpdater.L(mainRowHash);
            mainRowUpdater.l(mainRowHash, mainRowSetHash);
        }
        mainRowContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        final m0_2 rowScope = n0_2.a;
        // The animated content receives isMountain as its state, and the lambda below chooses its
        // layout from the same flag.
        Boolean targetState = isMountain;
        androidx.compose.ui.e_2 animatedModifier = androidx.compose.foundation.layout.s_2.f(m0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
        // 38 is also written out as a literal in both animated branches and in the tooltip button.
        // Changing it here alone leaves those sizes at 38.
        float buttonHeight = 38;
        androidx.compose.animation.a_2.a(targetState, androidx.compose.foundation.layout.s_2.i(animatedModifier, v2.h_2.n(buttonHeight)), null, null, "", null, c1.c_2.b(pro, -1135037618, true, new ac.r_2() {

            public final void c(t.b_2 $this$AnimatedContent, boolean state, u0.l_2 contentComposer, int changed) {
                bc.p_2.i($this$AnimatedContent, "$this$AnimatedContent");
                if (u0.o_2.G()) {
                    u0.o_2.S(-1135037618, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1007)");
                }
                // This branch opens seven e(...) calls: its own, three for the menu row and three
                // for the menu box. It closes all seven with Q() at its end, while the else branch
                // opens and closes one, so both paths leave the nesting balanced.
                if (isMountain) {
                    contentComposer.e(104483380);
                    m0_2 outerRowScope = rowScope;
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                    androidx.compose.ui.e_2 weighted = androidx.compose.foundation.layout.s_2.f(m0_2.b(outerRowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
                    float size = 38;
                    androidx.compose.ui.e_2 menuRowModifier = androidx.compose.foundation.layout.s_2.i(weighted, v2.h_2.n(size));
                    h1.c_2.a_2 innerAlignment = h1.c_2.a;
                    h1.c_2.c_3 centerVertically = innerAlignment.i();
                    ac.a_2 onClick = onOpenCheckInDialog;
                    int flags = changedSize;
                    BookmarkItem bookmarkItem_2 = bookmarkItem;
                    BookmarkPopoverView.OnSettingChangedListener onSettingChangedListener = onChange;
                    contentComposer.e(693286680);
                    d0_2 menuRowPolicy = l0_2.a(c0.b_2.a.g(), centerVertically, contentComposer, 48);
                    contentComposer.e(-1323940314);
                    int menuRowHash = u0.i_2.a(contentComposer, 0);
                    u0.w_2 menuRowLocals = contentComposer.G();
                    c2.g_2.a_2 innerUiNode = c2.g_2.c_4;
                    ac.a_2 menuRowFactory = innerUiNode.a();
                    ac.q_2 menuRowContent = a2.v_2.c(menuRowModifier);
                    if (!(contentComposer.w() instanceof u0.e_2)) {
                        u0.i_2.c();
                    }
                    contentComposer.t();
                    if (contentComposer.o()) {
                        contentComposer.A(menuRowFactory);
                    } else {
                        contentComposer.K();
                    }
                    u0.l_2 menuRowUpdater = u3_2.a(contentComposer);
                    u3_2.c(menuRowUpdater, menuRowPolicy, innerUiNode.e());
                    u3_2.c(menuRowUpdater, menuRowLocals, innerUiNode.g());
                    ac.p_2 menuRowSetHash = innerUiNode.b();
                    if (menuRowUpdater.o() || !bc.p_2.d(menuRowUpdater.f(), menuRowHash)) {
                        menuRowUpdater.L(menuRowHash);
                        menuRowUpdater.l(menuRowHash, menuRowSetHash);
                    }
                    menuRowContent.h(q2_2.a(q2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    m0_2 innerRowScope = n0_2.a;
                    PopupAlignment alignStart = PopupAlignment.TOP_START;
                    androidx.compose.ui.e_2 startModifier = innerRowScope.a(androidx.compose.foundation.layout.s_2.i(companion, v2.h_2.n(size)), 1.0F, false);
                    FullInfoPanelComposables composables = FullInfoPanelComposables.instance;
                    // flags >> 9 & 0xe moves bits 10–12 of changedSize (onOpenCheckInDialog) into
                    // bits 1–3, the field of onClick. 0x30c30 sets the fields of arguments 1, 3
                    // and 5 to 3. With changedSize = 0x1400 the word is 0x30c3a.
                    ButtonsKt.OutlinedButton(onClick, true, false, alignStart, startModifier, composables.startButtonContent(), contentComposer, flags >> 9 & 0xe | 0x30c30, 4);
                    contentComposer.e(-492369756);
                    Object remembered = contentComposer.f();
                    u0.l_2.a_2 composerCompanion = u0.l_2.a;
                    // The state is created with FALSE only when f() returns composerCompanion.a().
                    // The menu therefore starts closed and keeps its flag across later calls.
                    if (remembered == composerCompanion.a()) {
                        remembered = f3_2.j(Boolean.FALSE, null, 2, null);
                        contentComposer.L(remembered);
                    }
                    contentComposer.Q();
                    final k1_2 menuExpanded = (k1_2) remembered;
                    androidx.compose.ui.e_2 menuBoxModifier = androidx.compose.foundation.layout.s_2.f(m0_2.b(innerRowScope, companion, 3.0F, false, 2, null), 0.0F, 1, null);
                    contentComposer.e(733328855);
                    d0_2 menuBoxPolicy = androidx.compose.foundation.layout.f_2.g(innerAlignment.o(), false, contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int menuBoxHash = u0.i_2.a(contentComposer, 0);
                    u0.w_2 menuBoxLocals = contentComposer.G();
                    ac.a_2 menuBoxFactory = innerUiNode.a();
                    ac.q_2 menuBoxContent = a2.v_2.c(menuBoxModifier);
                    if (!(contentComposer.w() instanceof u0.e_2)) {
                        u0.i_2.c();
                    }
                    contentComposer.t();
                    if (contentComposer.o()) {
                        contentComposer.A(menuBoxFactory);
                    } else {
                        contentComposer.K();
                    }
                    u0.l_2 menuBoxUpdater = u3_2.a(contentComposer);
                    u3_2.c(menuBoxUpdater, menuBoxPolicy, innerUiNode.e());
                    u3_2.c(menuBoxUpdater, menuBoxLocals, innerUiNode.g());
                    ac.p_2 menuBoxSetHash = innerUiNode.b();
                    if (menuBoxUpdater.o() || !bc.p_2.d(menuBoxUpdater.f(), menuBoxHash)) {
                        menuBoxUpdater.L(menuBoxHash);
                        menuBoxUpdater.l(menuBoxHash, menuBoxSetHash);
                    }
                    menuBoxContent.h(q2_2.a(q2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    androidx.compose.foundation.layout.h_2 h_22 = androidx.compose.foundation.layout.h_2.a;
                    contentComposer.e(1157296644);
                    // The open callback is rebuilt only when U(menuExpanded) is true or nothing is
                    // stored yet. Otherwise the button gets the stored instance back.
                    boolean openChanged = contentComposer.U(menuExpanded);
                    Object openMenu = contentComposer.f();
                    if (openChanged || openMenu == composerCompanion.a()) {
                        openMenu = new ac.a_2() {
                            @Override
                            public Object c() {
                                menuExpanded.setValue(true);
                                return x_2.a;
                            }
                        };
                        contentComposer.L(openMenu);
                    }
                    contentComposer.Q();
                    ButtonsKt.OutlinedButton((ac.a_2) openMenu, false, false, PopupAlignment.TOP_END, androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.f(companion, 0.0F, 1, null), v2.h_2.n(size)), composables.menuButtonContent(), contentComposer, 224304, 4);
                    // expanded is read during this call, and the close callback passed alongside
                    // it sets the same state back to false.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    contentComposer.e(1157296644);
                    boolean closeChanged = contentComposer.U(menuExpanded);
                    Object closeMenu = contentComposer.f();
                    if (closeChanged || closeMenu == composerCompanion.a()) {
                        closeMenu = new ac.a_2() {
                            @Override
                            public Object c() {
                                menuExpanded.setValue(false);
                                return x_2.a;
                            }
                        };
                        contentComposer.L(closeMenu);
                    }
                    contentComposer.Q();
                    s0.m_2.a(expanded, (ac.a_2) closeMenu, null, 0L, null, null, c1.c_2.b(contentComposer, 198208838, true, new DropdownMenuContent(bookmarkItem_2, onSettingChangedListener)), contentComposer, 1572864, 60);
                    contentComposer.Q();
                    tips.routes.peakvisor.R();
                    contentComposer.Q();
                    contentComposer.Q();
                    contentComposer.Q();
                    tips.routes.peakvisor.R();
                    contentComposer.Q();
                    contentComposer.Q();
                    contentComposer.Q();
                } else {
                    contentComposer.e(104486603);
                    // changedSize >> 15 & 0xe moves onReloadData's bits 16–18 into the first
                    // argument's field. With changedSize = 0x20000 the word is 0x30c34.
                    ButtonsKt.OutlinedButton(onReloadData, false, false, PopupAlignment.TOP, androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.f(m0_2.b(rowScope, androidx.compose.ui.e_2.a_5, 1.0F, false, 2, null), 0.0F, 1, null), v2.h_2.n(38)), FullInfoPanelComposables.instance.fullWidthButtonContent(), contentComposer, changedSize >> 15 & 0xe | 0x30c30, 4);
                    contentComposer.Q();
                }
                if (u0.o_2.G()) {
                    u0.o_2.R();
                }
            }

            @Override
            public Object l(Object obj, Object obj_2, Object obj_3, Object obj_4) {
                c((t.b_2) obj, (Boolean) obj_2, (u0.l_2) obj_3, ((Number) obj_4).intValue());
                return x_2.a;
            }
        }), pro, changedMap >> 12 & 0xe | 0x186000, 44);
        p0_2.a(androidx.compose.foundation.layout.s_2.p(modifierCompanion, v2.h_2.n(padding)), pro, 6);
        androidx.compose.ui.e_2 buttonsRowModifier = androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.h(m0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null), v2.h_2.n(buttonHeight));
        h1.c_2.c_3 centerVertically = alignment.i();
        pro.e(693286680);
        d0_2 buttonsRowPolicy = l0_2.a(arrangement.g(), centerVertically, pro, 48);
        pro.e(-1323940314);
        int buttonsRowHash = u0.i_2.a(pro, 0);
        u0.w_2 buttonsRowLocals = pro.G();
        ac.a_2 buttonsRowFactory = uiNode.a();
        ac.q_2 buttonsRowContent = a2.v_2.c(buttonsRowModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(buttonsRowFactory);
        } else {
            pro.K();
        }
        u0.l_2 buttonsRowUpdater = u3_2.a(pro);
        u3_2.c(buttonsRowUpdater, buttonsRowPolicy, uiNode.e());
        u3_2.c(buttonsRowUpdater, buttonsRowLocals, uiNode.g());
        ac.p_2 buttonsRowSetHash = uiNode.b();
        if (buttonsRowUpdater.o() || !bc.p_2.d(buttonsRowUpdater.f(), buttonsRowHash)) {
            buttonsRowUpdater.L(buttonsRowHash);
            buttonsRowUpdater.l(buttonsRowHash, buttonsRowSetHash);
        }
        buttonsRowContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        androidx.compose.ui.e_2 statusRowModifier = androidx.compose.foundation.layout.s_2.h(m0_2.b(rowScope, modifierCompanion, 3.0F, false, 2, null), 0.0F, 1, null);
        pro.e(693286680);
        d0_2 statusRowPolicy = l0_2.a(arrangement.g(), alignment.l(), pro, 0);
        pro.e(-1323940314);
        int statusRowHash = u0.i_2.a(pro, 0);
        u0.w_2 statusRowLocals = pro.G();
        ac.a_2 statusRowFactory = uiNode.a();
        ac.q_2 statusRowContent = a2.v_2.c(statusRowModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(statusRowFactory);
        } else {
            pro.K();
        }
        u0.l_2 statusRowUpdater = u3_2.a(pro);
        u3_2.c(statusRowUpdater, statusRowPolicy, uiNode.e());
        u3_2.c(statusRowUpdater, statusRowLocals, uiNode.g());
        ac.p_2 statusRowSetHash = uiNode.b();
        if (statusRowUpdater.o() || !bc.p_2.d(statusRowUpdater.f(), statusRowHash)) {
            statusRowUpdater.L(statusRowHash);
            statusRowUpdater.l(statusRowHash, statusRowSetHash);
        }
        statusRowContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        a0_2 fontWeight = a0_2.w.a();
        long fontSize = v2.w_2.h(18);
        int shiftedMap = changedMap >> 9;
        // Each argument's field is rebuilt from where its source sits. The shift of 9 moves
        // isVisited, hasFavorite and isBooked from changedMap bits 19–27 to bits 10–18. The << 18
        // moves onNameSave from changedSize bits 1–3 to bits 19–21. onTeleport and onCancel
        // already sit at changedSize bits 22–27, which are the slots for arguments 7 and 8, so
        // they are masked without a shift. 0x36 sets the fields of fontSize and fontWeight to 3,
        // and the field for 0.0F stays 0.
        statusButtons(fontSize, fontWeight, 0.0F, isVisited, hasFavorite, isBooked, onNameSave, onTeleport, onCancel, pro,
                shiftedMap & 0x70000 | (shiftedMap & 0x1c00 | 0x36 | 0xe000 & shiftedMap) | changedSize << 18 & 0x380000 | 0x1c00000 & changedSize | 0xe000000 & changedSize,
                4);
        pro.Q();
        tips.routes.peakvisor.R();
        pro.Q();
        pro.Q();
        pro.e(-492369756);
        Object rememberedTooltip = pro.f();
        // Like the menu flag, the tooltip flag is created with FALSE only once and then reused.
        if (rememberedTooltip == u0.l_2.a.a()) {
            rememberedTooltip = f3_2.j(Boolean.FALSE, null, 2, null);
            pro.L(rememberedTooltip);
        }
        pro.Q();
        final k1_2 tooltipVisible = (k1_2) rememberedTooltip;
        androidx.compose.ui.e_2 tooltipBoxModifier = androidx.compose.foundation.layout.s_2.z(rowScope.a(androidx.compose.foundation.layout.s_2.i(modifierCompanion, v2.h_2.n(buttonHeight)), 1.0F, false), alignment.o(), false, 2, null);
        pro.e(733328855);
        d0_2 tooltipBoxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, pro, 0);
        pro.e(-1323940314);
        int tooltipBoxHash = u0.i_2.a(pro, 0);
        u0.w_2 tooltipBoxLocals = pro.G();
        ac.a_2 tooltipBoxFactory = uiNode.a();
        ac.q_2 tooltipBoxContent = a2.v_2.c(tooltipBoxModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(tooltipBoxFactory);
        } else {
            pro.K();
        }
        u0.l_2 tooltipBoxUpdater = u3_2.a(pro);
        u3_2.c(tooltipBoxUpdater, tooltipBoxPolicy, uiNode.e());
        u3_2.c(tooltipBoxUpdater, tooltipBoxLocals, uiNode.g());
        ac.p_2 tooltipBoxSetHash = uiNode.b();
        if (tooltipBoxUpdater.o() || !bc.p_2.d(tooltipBoxUpdater.f(), tooltipBoxHash)) {
            tooltipBoxUpdater.L(tooltipBoxHash);
            tooltipBoxUpdater.l(tooltipBoxHash, tooltipBoxSetHash);
        }
        tooltipBoxContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        Placement position = Placement.BOTTOM;
        TooltipKt.Tooltip(tooltipVisible, maxHeightWindowWithoutLimitToolbar, 0.0F, position, s0.l0_2.k(materialTheme.a(pro, themeFlags), ThemeKt.tooltipColor()), false, null, c1.c_2.b(pro, -1663695562, true, new ac.p_2() {

            public final void a(u0.l_2 contentComposer, int changed) {
                // With the mask 0xb, changed = 2 allows the body to be skipped when u() is true.
                // Any value with bit 0 set, such as 3, always runs it.
                if ((changed & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.B();
                } else {
                    if (u0.o_2.G()) {
                        u0.o_2.S(-1663695562, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1140)");
                    }
                    // The three change words are passed on unshifted, together with the captured
                    // values.
                    ThemeKt.AppTheme(null, null, null, c1.c_2.b(contentComposer, 2088527012, true, new BottomButtonsContent(str, name, number, hasIcon, maxHeightWindowWithoutLimitToolbar, onGoTo, onNameSave, onProgressChanged, onClickFavoriteCheck, onCheckIn, changedMap, changedBookmark, changedSize)), contentComposer, 3072, 7);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }
            }

            @Override
            public Object q(Object obj, Object obj_2) {
                a((u0.l_2) obj, ((Number) obj_2).intValue());
                return x_2.a;
            }
        }), c1.c_2.b(pro, 1091938446, true, new ac.q_2() {

            public final void a(c0.c_2 $this$Tooltip, u0.l_2 contentComposer, int changed) {
                bc.p_2.i($this$Tooltip, "$this$Tooltip");
                // Here the mask is 0x51 and the skip value is 16. changed = 0x10 may skip; 0x11
                // never does.
                if ((changed & 0x51) == 16 && contentComposer.u()) {
                    contentComposer.B();
                } else {
                    if (u0.o_2.G()) {
                        u0.o_2.S(1091938446, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1157)");
                    }
                    final k1_2 visible = tooltipVisible;
                    contentComposer.e(1157296644);
                    boolean visibleChanged = contentComposer.U(visible);
                    Object toggle = contentComposer.f();
                    if (visibleChanged || toggle == u0.l_2.a.a()) {
                        toggle = new ac.a_2() {
                            @Override
                            public Object c() {
                                // Each press flips the shared tooltipVisible, from false to true
                                // or true to false. The Tooltip call above holds the same state
                                // object, so this button controls what the Tooltip shows.
                                visible.setValue(!((Boolean) visible.getValue()));
                                return x_2.a;
                            }
                        };
                        contentComposer.L(toggle);
                    }
                    contentComposer.Q();
                    // changedMap >> 21 & 0x380 moves isDuplicate's bits 28–30 into bits 7–9, the
                    // field of the third argument, which is where isDuplicate is passed.
                    ButtonsKt.OutlinedButton((ac.a_2) toggle, false, isDuplicate, PopupAlignment.TOP_END, androidx.compose.foundation.layout.s_2.i(androidx.compose.ui.e_2.a_5, v2.h_2.n(38)), FullInfoPanelComposables.instance.tooltipButtonContent(), contentComposer, changedMap >> 21 & 0x380 | 0x36c30, 0);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }
            }

            @Override
            public Object h(Object obj, Object obj_2, Object obj_3) {
                a((c0.c_2) obj, (u0.l_2) obj_2, ((Number) obj_3).intValue());
                return x_2.a;
            }
        }), pro, changedBookmark << 3 & 0x70 | 0x6c30c06, 68);
        // These twelve Q() calls close the tooltip box, the buttons row, the main row and the
        // outer box, three each, innermost first. Each of those containers opened three e(...)
        // calls, so the count must change whenever a container is added or removed.
        pro.Q();
        tips.routes.peakvisor.R();
        pro.Q();
        pro.Q();
        pro.Q();
        tips.routes.peakvisor.R();
        pro.Q();
        pro.Q();
        pro.Q();
        tips.routes.peakvisor.R();
        pro.Q();
        pro.Q();
        pro.Q();
        tips.routes.peakvisor.R();
        pro.Q();
        pro.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        o2_2 scope = pro.y();
        // When y() returns null, no restart lambda is registered.
        if (scope != null) {
            // Recomposes with the same arguments.
            scope.a(new ac.p_2() {

                public final void a(u0.l_2 restartComposer, int changed) {
                    // Only the first word gets bit 0 forced on; the other two go through e2_2.a
                    // without it.
                    FullInfoPanelDialogKt.drawInfoRows(str, number, name, hasIcon, isMountain, bookmarkItem, isVisited, hasFavorite, isBooked, isDuplicate, onNameSave, onGoTo, onCheckIn, onOpenCheckInDialog, onClickFavoriteCheck, onReloadData, onChange, onTeleport, onCancel, onProgressChanged, maxHeightWindowWithoutLimitToolbar, restartComposer, e2_2.a(changedMap | 1), e2_2.a(changedSize), e2_2.a(changedBookmark));
                }

                @Override
                public Object q(Object obj, Object obj_2) {
                    a((u0.l_2) obj, ((Number) obj_2).intValue());
                    return x_2.a;
                }
            });
        }
    }
}
