/*
 * Builds the map download settings screen as composable functions driven by a
 * MapsDownloadViewModel. DownloadSettingsScreen places everything inside a top app bar with a
 * menu: a menu link, four switches routed through SwitchPreferenceWithDialog, one plain switch, a
 * three-way cache limit selector and three stat rows. Every switch state, size and status is read
 * from the view model's LiveData, and every toggle or click is sent back to it through one of the
 * small static handler classes. SwitchPreferenceWithDialog keeps its own dialog flag and shows a
 * confirmation dialog before an enabled switch is reported off. Each composable registers a
 * restart lambda that calls it again with the same arguments, and each row closes its nested
 * groups at the end in reverse order of opening.
 */
package tallanex;

import a2.d0_2;
import a2.v_2;

import advancedsettings.AdvancedSettingsScreenKt;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.x0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.search.SurfacesKt;
import app.theme.ThemeColors;
import app.theme.ThemeSizes;

import c0.e0_2;
import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import i2.h0_2;

import java.util.Locale;

import kc.m_2;

import livedata.LiveDataAdapterKt;

import n1.q1_2;
import n1.s2_2;

import nb.x_2;

import s0.f1_2;
import s0.g3_2;
import s0.o1_2;
import s0.t3_2;
import s0.u_2;
import s0.y1_2;

import sidemenu.MenuKt;
import sidemenu.ScreenWithTopAppBarKt;

import t2.j_2;

import tips.routes.peakvisor.R;

import tooltip.TextKt;

import u0.e2_2;
import u0.f3_2;
import u0.k1_2;
import u0.o2_2;
import u0.p3_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

/**
 * Holds only static composables and the function objects they pass to the UI, so it is never
 * instantiated. The nested classes capture the view model or callbacks as final fields, and the
 * composables rebuild them on each pass unless a remembered copy is reused.
 */
public abstract class DownloadSettingsScreenKt {

    /**
     * A switch that asks for confirmation before it is turned off while {@code enabled} is set,
     * since turning it off removes downloaded data.
     */
    private static final void SwitchPreferenceWithDialog(final int valueId, final p3_2 isEnabled, final String userDescription, final boolean enabled, final ac.l_2 onCheckedChange, u0.l_2 composer, final int changed) {
        // changed packs three bits per parameter, in parameter order starting at bit 1. A slot
        // whose bits are all zero has unknown status, so each check below compares that argument
        // with the previous pass and writes 4 (shifted into the slot) for a different value or 2
        // for the same one. For example, valueId uses bits 1 to 3 and gets 4 or 2, while isEnabled
        // uses bits 4 to 6 and gets 32 or 16.
        int dirty = changed;
        u0.l_2 restartGroup = composer.r(1909842873);
        if ((changed & 0xe) == 0) {
            dirty = (restartGroup.i(valueId) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartGroup.U(isEnabled) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartGroup.U(userDescription) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartGroup.c(enabled) ? 2048 : 1024;
        }
        // onCheckedChange is the fifth slot, bits 13 to 15, so its 'different' and 'same' values
        // are 4 << 12 = 16384 and 2 << 12 = 8192. It is compared with m(), while the other
        // arguments use i(), U() or c().
        int dirtyFlags = (0xe000 & changed) == 0 ? dirty | (restartGroup.m(onCheckedChange) ? 16384 : 8192) : dirty;
        // The mask keeps bit 0 plus the 'same' bit and the top bit of each of the five slots. The
        // result equals 9362 (0x2492 = 2 + 16 + 128 + 1024 + 8192) only when every slot reads 2,
        // the value the checks store for an unchanged argument, and bit 0 is clear. In that case,
        // and if u() also holds, the body is skipped through B() and the restart lambda below is
        // still registered.
        if ((0xb6db & dirtyFlags) == 9362 && restartGroup.u()) {
            restartGroup.B();
        } else {
            // The S call here and the R call at the end of the body are both guarded by G(), so
            // they stay paired; removing one without the other leaves them unbalanced.
            if (u0.o_2.G()) {
                u0.o_2.S(1909842873, dirtyFlags, -1, "com.example.trailapp.view.tallanex.SwitchPreferenceWithDialog (ScreenDownloadSettings.kt:452)");
            }
            // The dialog flag is made once, starting at false, and stored with L. Later passes
            // read the stored flag back through f(), so the dialog stays open or closed across
            // passes instead of resetting.
            restartGroup.e(-492369756);
            Object rememberedValue = restartGroup.f();
            u0.l_2.a_2 composerCompanion = u0.l_2.a;
            if (rememberedValue == composerCompanion.a()) {
                rememberedValue = f3_2.j(Boolean.FALSE, null, 2, null);
                restartGroup.L(rememberedValue);
            }
            restartGroup.Q();
            final k1_2 dialogVisible = (k1_2) rememberedValue;
            Boolean enabledKey = enabled;
            restartGroup.e(1618982084);
            // The handler captures enabled, onCheckedChange and dialogVisible, so it is rebuilt
            // whenever any of the three differs from the stored keys. Otherwise the instance kept
            // from an earlier pass is reused, which keeps the argument passed to SwitchPreference
            // stable.
            boolean changed2 = restartGroup.U(enabledKey) | restartGroup.U(onCheckedChange) | restartGroup.U(dialogVisible);
            Object rememberedValue2 = restartGroup.f();
            if (changed2 || rememberedValue2 == composerCompanion.a()) {
                // Turning the switch off while enabled is true opens the dialog and holds back the
                // report. Every other case is passed straight to onCheckedChange. Example: with
                // enabled = true, checked = false only sets dialogVisible to true; with enabled =
                // false, the same toggle calls onCheckedChange.i(false) at once.
                final class CheckedChangeHandler extends bc.q_2 implements ac.l_2 {
                    CheckedChangeHandler() {
                        super(1);
                    }

                    public final void invoke(boolean checked) {
                        if (!checked && enabled) {
                            dialogVisible.setValue(Boolean.TRUE);
                        } else {
                            onCheckedChange.i(checked);
                        }
                    }

                    @Override
                    public Object i(Object o) {
                        // unboxed, so that javac picks invoke(boolean) and not Function1's invoke(Object), which is this
                        invoke(((Boolean) o).booleanValue());
                        return x_2.a;
                    }
                }
                rememberedValue2 = new CheckedChangeHandler();
                restartGroup.L(rememberedValue2);
            }
            restartGroup.Q();
            ac.l_2 onCheckedChangeInternal = (ac.l_2) rememberedValue2;
            // The callee gets valueId, isEnabled, enabled and the handler, but not
            // userDescription. So dirtyFlags & 0x7e keeps slots 0 and 1 unchanged, and dirtyFlags
            // >> 3 & 0x380 moves enabled from slot 3 (bits 10 to 12) down to slot 2 (bits 7 to 9).
            // The handler's slot is left at zero, which leaves the callee to compare it itself.
            AdvancedSettingsScreenKt.SwitchPreference(valueId, isEnabled, enabled, onCheckedChangeInternal, restartGroup, dirtyFlags & 0x7e | dirtyFlags >> 3 & 0x380, 0);
            // The dialog is emitted only while the remembered flag is true. Each of the three
            // paths that close it (DismissDialog, ConfirmDisable and CancelDialog) sets the same
            // flag back to false, and the next pass then leaves it out.
            if ((Boolean) dialogVisible.getValue()) {
                Modifier dialogModifier = androidx.compose.foundation.layout.p_2.i(Modifier.Companion, v2.h_2.n(16));
                restartGroup.e(1157296644);
                boolean changed3 = restartGroup.U(dialogVisible);
                Object rememberedValue3 = restartGroup.f();
                // DismissDialog is cached against dialogVisible alone, because the flag is the
                // only value it captures.
                if (changed3 || rememberedValue3 == composerCompanion.a()) {
                    final class DismissDialog extends bc.q_2 implements ac.a_2 {
                        DismissDialog() {
                            super(0);
                        }

                        public final void invoke() {
                            dialogVisible.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object d() {
                            invoke();
                            return x_2.a;
                        }
                    }
                    rememberedValue3 = new DismissDialog();
                    restartGroup.L(rememberedValue3);
                }
                restartGroup.Q();
                // Confirm button content: its click handler ConfirmDisable is cached against both
                // onCheckedChange and the dialog flag, and its label comes from
                // DownloadSettingsLambdas.getRemoveButton().
                final class ConfirmButton extends bc.q_2 implements ac.p_2 {
                    ConfirmButton() {
                        super(2);
                    }

                    public final void invoke(u0.l_2 composer2, int changed4) {
                        // 0xb keeps bits 0, 1 and 3. The result is 2 only when the 'same' bit of
                        // the first slot is set and bits 0 and 3 are clear; together with u() that
                        // skips the content through B(). The other content lambdas in this file
                        // use the same test.
                        if ((changed4 & 0xb) == 2 && composer2.u()) {
                            composer2.B();
                            return;
                        }
                        if (u0.o_2.G()) {
                            u0.o_2.S(546129094, changed4, -1, "com.example.trailapp.view.tallanex.SwitchPreferenceWithDialog.<anonymous> (ScreenDownloadSettings.kt:476)");
                        }
                        ac.l_2 callback = onCheckedChange;
                        k1_2 visibleState = dialogVisible;
                        composer2.e(511388516);
                        boolean changed5 = composer2.U(callback) | composer2.U(visibleState);
                        Object rememberedValue4 = composer2.f();
                        if (changed5 || rememberedValue4 == u0.l_2.a.a()) {
                            rememberedValue4 = new ConfirmDisable(callback, visibleState);
                            composer2.L(rememberedValue4);
                        }
                        composer2.Q();
                        u_2.d((ac.a_2) rememberedValue4, null, false, null, null, null, null, null, null, DownloadSettingsLambdas.instance.getRemoveButton(), composer2, 805306368, 510);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }

                    @Override
                    public Object q(Object o, Object o1) {
                        invoke((u0.l_2) o, ((Number) o1).intValue());
                        return x_2.a;
                    }
                }
                // Dismiss button content: it has the same shape as the confirm button, but its
                // handler only hides the dialog, so onCheckedChange is never called and the switch
                // keeps its observed value.
                final class DismissButton extends bc.q_2 implements ac.p_2 {
                    DismissButton() {
                        super(2);
                    }

                    public final void invoke(u0.l_2 composer2, int changed4) {
                        if ((changed4 & 0xb) == 2 && composer2.u()) {
                            composer2.B();
                            return;
                        }
                        if (u0.o_2.G()) {
                            u0.o_2.S(1073523144, changed4, -1, "com.example.trailapp.view.tallanex.SwitchPreferenceWithDialog.<anonymous> (ScreenDownloadSettings.kt:486)");
                        }
                        k1_2 visibleState = dialogVisible;
                        composer2.e(1157296644);
                        boolean changed5 = composer2.U(visibleState);
                        Object rememberedValue4 = composer2.f();
                        if (changed5 || rememberedValue4 == u0.l_2.a.a()) {
                            rememberedValue4 = new CancelDialog(visibleState);
                            composer2.L(rememberedValue4);
                        }
                        composer2.Q();
                        u_2.d((ac.a_2) rememberedValue4, null, false, null, null, null, null, null, null, DownloadSettingsLambdas.instance.getCancelButton(), composer2, 805306368, 510);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }

                    @Override
                    public Object q(Object o, Object o1) {
                        invoke((u0.l_2) o, ((Number) o1).intValue());
                        return x_2.a;
                    }
                }
                // Dialog body: userDescription may hold <b> tags, so it goes through
                // TextKt.parseHtml before display. The color comes from the theme's x() entry and
                // the text style from the theme's c() entry.
                final class DialogText extends bc.q_2 implements ac.p_2 {
                    DialogText() {
                        super(2);
                    }

                    public final void invoke(u0.l_2 composer2, int changed4) {
                        if ((changed4 & 0xb) == 2 && composer2.u()) {
                            composer2.B();
                            return;
                        }
                        if (u0.o_2.G()) {
                            u0.o_2.S(1864614219, changed4, -1, "com.example.trailapp.view.tallanex.SwitchPreferenceWithDialog.<anonymous> (ScreenDownloadSettings.kt:469)");
                        }
                        i2.d_2 parseHtml = TextKt.parseHtml(userDescription);
                        y1_2 theme = y1_2.a;
                        int themeStable = y1_2.b;
                        h0_2 bodyStyle = theme.c(composer2, themeStable).b();
                        t3_2.c(parseHtml, null, theme.a(composer2, themeStable).x(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyStyle, composer2, 0, 0, 131066);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }

                    @Override
                    public Object q(Object o, Object o1) {
                        invoke((u0.l_2) o, ((Number) o1).intValue());
                        return x_2.a;
                    }
                }
                // The dialog call receives, in order: DismissDialog, the confirm content,
                // dialogModifier, the dismiss content and the body text. The content lambdas are
                // built fresh with restartGroup on each pass while the dialog flag is true.
                s0.l_2.a((ac.Function0) rememberedValue3, c1.c_2.b(restartGroup, 546129094, true, new ConfirmButton()), dialogModifier,
                        c1.c_2.b(restartGroup, 1073523144, true, new DismissButton()), null, null,
                        c1.c_2.b(restartGroup, 1864614219, true, new DialogText()), null, 0L, 0L, 0L, 0L, 0.0F, null, restartGroup, 1576368, 0,
                        16304);
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // When y() returns an object, it is handed a lambda that calls SwitchPreferenceWithDialog
        // again with the captured arguments. When y() returns null, nothing is registered.
        o2_2 endRestartGroup = restartGroup.y();
        if (endRestartGroup != null) {
            final class SwitchPreferenceWithDialogRestart extends bc.q_2 implements ac.p_2 {
                SwitchPreferenceWithDialogRestart() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer2, int changed4) {
                    // Passes the caller's original changed value with bit 0 set, not the
                    // dirtyFlags from this pass, so the per-argument checks see the same input as
                    // on the first call.
                    SwitchPreferenceWithDialog(valueId, isEnabled, userDescription, enabled, onCheckedChange, composer2, e2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((u0.l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new SwitchPreferenceWithDialogRestart());
        }
    }

    /**
     * Lays out the whole screen inside ScreenWithTopAppBarKt.TopAppBarWithMenu titled
     * R.string.menu_map_coverage. All content is built inside TopAppBarContent, which observes the
     * view model again on every pass. None of the three callbacks is called here:
     * onMenuButtonClicked goes to the app bar, onTallaNexClicked to the first menu item, and
     * onDownloadedRegionsClicked to the selected-regions row.
     */
    public static final void DownloadSettingsScreen(final MapsDownloadViewModel vm, final ac.a_2 onMenuButtonClicked, final ac.a_2 onTallaNexClicked, final ac.a_2 onDownloadedRegionsClicked, u0.l_2 composer, final int changed) {
        bc.p_2.i(vm, "vm");
        bc.p_2.i(onMenuButtonClicked, "onMenuButtonClicked");
        bc.p_2.i(onTallaNexClicked, "onTallaNexClicked");
        bc.p_2.i(onDownloadedRegionsClicked, "onDownloadedRegionsClicked");
        u0.l_2 startRestartGroup = composer.r(-660156102);
        if (u0.o_2.G()) {
            u0.o_2.S(-660156102, changed, -1, "com.example.trailapp.view.tallanex.DownloadSettingsScreen (ScreenDownloadSettings.kt:65)");
        }
        // mutedColor is derived from the theme's K() color with 0.3 passed to q1_2.p. It is
        // computed once per pass and captured by the stats heading and by the size texts in the
        // stat rows.
        final long mutedColor = q1_2.p(y1_2.a.a(startRestartGroup, y1_2.b).K(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
        Integer titleId = R.string.menu_map_coverage;
        final class TopAppBarContent extends bc.q_2 implements ac.q_2 {
            TopAppBarContent() {
                super(3);
            }

            /**
             * Runs with the scope object that TopAppBarWithMenu supplies; the stats heading later
             * calls its b() method to build its modifier. The order of the calls below is the
             * order of the items on screen.
             */
            public final void invoke(c0.h_2 TopAppBarWithMenu, u0.l_2 composer2, int flags) {
                bc.p_2.i(TopAppBarWithMenu, "$this$TopAppBarWithMenu");
                // Slot 0 is the scope receiver. 0x5b keeps bits 0, 1, 3, 4 and 6, and the value 18
                // (2 + 16) means both slots report 'same' and bit 0 is clear, so the body can be
                // skipped.
                if ((flags & 0xe) == 0) {
                    flags |= composer2.U(TopAppBarWithMenu) ? 4 : 2;
                }
                if ((flags & 0x5b) == 18 && composer2.u()) {
                    composer2.B();
                    return;
                }
                if (u0.o_2.G()) {
                    u0.o_2.S(1476871376, flags, -1, "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous> (ScreenDownloadSettings.kt:73)");
                }
                Modifier.Companion companion = Modifier.Companion;
                float spacerSize = 32;
                // 32 dp gap above the menu item; spacerSize is reused for the gap that follows the
                // last switch.
                p0_2.a(androidx.compose.foundation.layout.s_2.p(companion, v2.h_2.n(spacerSize)), composer2, 6);
                // changed << 6 moves the onTallaNexClicked bits from their third-parameter slot
                // (0x380) to 0xe000, the fifth argument of menuItem.
                MenuKt.menuItem(R.string.onboarding_download_regions_title, R.drawable.ic_menu_map_coverage, false, false, (ac.Function0) onTallaNexClicked, composer2, changed << 6 & 0xe000 | 0x36, 12);

                // Each switch follows the same recipe. It observes a view model flag with false as
                // the default. If the getter returns null, a remembered false state stands in, so
                // the switch still draws as off. It then passes the state and a change handler on.
                MutableLiveData hdMapsFlag = vm.getWifiOnlyFlag();
                composer2.e(1966234967);
                p3_2 state;
                // With no LiveData the state is null at this point and the remembered fallback
                // below replaces it. Toggling that switch reaches a handler whose own null check
                // drops the change, so the switch keeps showing off.
                if (hdMapsFlag == null) {
                    state = null;
                } else {
                    state = LiveDataAdapterKt.observeAsState(hdMapsFlag, Boolean.FALSE, composer2, 56);
                }
                composer2.Q();
                composer2.e(1966234953);
                if (state == null) {
                    composer2.e(-492369756);
                    Object rememberedValue = composer2.f();
                    if (rememberedValue == u0.l_2.a.a()) {
                        rememberedValue = f3_2.j(Boolean.FALSE, null, 2, null);
                        composer2.L(rememberedValue);
                    }
                    composer2.Q();
                    state = (p3_2) rememberedValue;
                }
                composer2.Q();
                // The HD maps removal message names HD maps, satellite and terrain types in one
                // bold run, because the flag behind this switch also enables the terrain and
                // satellite switches below. enabled is the literal true, so turning it off always
                // asks first. 3078 is 6 in slot 0 plus 6 << 9 in slot 3, covering valueId and
                // enabled; the other slots stay zero, which leaves SwitchPreferenceWithDialog to
                // compare them itself.
                DownloadSettingsScreenKt.SwitchPreferenceWithDialog(R.string.download_settings_hd_maps, state,
                        m_2.z(f2.h_2.a(R.string.downloaded_removal___message, composer2, 6), "%@",
                        "<b>" + f2.h_2.a(R.string.download_settings_hd_maps, composer2, 6) + ", "
                        + f2.h_2.a(R.string.satellite, composer2, 6) + ", "
                        + f2.h_2.a(R.string.download_settings_terrain_types, composer2, 6) + "</b>", false, 4, null),
                        true, new HdMapsChanged(vm), composer2, 3078);

                // The hiking trails switch is backed by getNotificationFlag. Its message names
                // only hiking trails, and enabled is true, so switching it off always opens the
                // dialog.
                MutableLiveData hikingTrailsFlag = vm.getNotificationFlag();
                composer2.e(1966235684);
                p3_2 state2;
                if (hikingTrailsFlag == null) {
                    state2 = null;
                } else {
                    state2 = LiveDataAdapterKt.observeAsState(hikingTrailsFlag, Boolean.FALSE, composer2, 56);
                }
                composer2.Q();
                composer2.e(1966235666);
                if (state2 == null) {
                    composer2.e(-492369756);
                    Object rememberedValue2 = composer2.f();
                    if (rememberedValue2 == u0.l_2.a.a()) {
                        rememberedValue2 = f3_2.j(Boolean.FALSE, null, 2, null);
                        composer2.L(rememberedValue2);
                    }
                    composer2.Q();
                    state2 = (p3_2) rememberedValue2;
                }
                composer2.Q();
                DownloadSettingsScreenKt.SwitchPreferenceWithDialog(R.string.download_settings_hiking_trails, state2,
                        m_2.z(f2.h_2.a(R.string.downloaded_removal___message, composer2, 6), "%@",
                        "<b>" + f2.h_2.a(R.string.download_settings_hiking_trails, composer2, 6) + "</b>", false, 4, null),
                        true, new HikingTrailsChanged(vm), composer2, 3078);

                // The terrain types switch state comes from getAutoUpdateFlag, and its change
                // handler posts back to that same getter.
                MutableLiveData terrainTypesFlag = vm.getAutoUpdateFlag();
                composer2.e(1966236258);
                p3_2 state3;
                if (terrainTypesFlag == null) {
                    state3 = null;
                } else {
                    state3 = LiveDataAdapterKt.observeAsState(terrainTypesFlag, Boolean.FALSE, composer2, 56);
                }
                composer2.Q();
                composer2.e(1966236239);
                if (state3 == null) {
                    composer2.e(-492369756);
                    Object rememberedValue3 = composer2.f();
                    if (rememberedValue3 == u0.l_2.a.a()) {
                        rememberedValue3 = f3_2.j(Boolean.FALSE, null, 2, null);
                        composer2.L(rememberedValue3);
                    }
                    composer2.Q();
                    state3 = (p3_2) rememberedValue3;
                }
                composer2.Q();
                String replace$default3 = m_2.z(f2.h_2.a(R.string.downloaded_removal___message, composer2, 6), "%@",
                        "<b>" + f2.h_2.a(R.string.download_settings_terrain_types, composer2, 6) + "</b>", false, 4, null);
                // enabled for the terrain switch comes from the getWifiOnlyFlag LiveData that also
                // backs the HD maps switch, observed here with no default. A null LiveData or a
                // null value counts as true. Example: with HD maps off (false), enabled is false,
                // so turning terrain off reports at once and shows no dialog.
                MutableLiveData wifiOnlyFlag2 = vm.getWifiOnlyFlag();
                composer2.e(1966236602);
                p3_2 observeAsState4;
                if (wifiOnlyFlag2 == null) {
                    observeAsState4 = null;
                } else {
                    observeAsState4 = LiveDataAdapterKt.observeAsState(wifiOnlyFlag2, composer2, 8);
                }
                composer2.Q();
                Boolean bool;
                boolean booleanValue;
                if (observeAsState4 != null && (bool = (Boolean) observeAsState4.getValue()) != null) {
                    booleanValue = bool;
                } else {
                    booleanValue = true;
                }
                // Only slot 0 is pre-filled (6). enabled is computed here rather than given as a
                // literal, so its slot stays zero and the callee compares it with c().
                DownloadSettingsScreenKt.SwitchPreferenceWithDialog(R.string.download_settings_terrain_types, state3, replace$default3, booleanValue, new TerrainTypesChanged(vm), composer2, 6);

                // The satellite switch is backed by getBackgroundFlag. Below, it takes the same
                // dependency on getWifiOnlyFlag as the terrain switch.
                MutableLiveData satelliteFlag = vm.getBackgroundFlag();
                composer2.e(1966236849);
                p3_2 state4;
                if (satelliteFlag == null) {
                    state4 = null;
                } else {
                    state4 = LiveDataAdapterKt.observeAsState(satelliteFlag, Boolean.FALSE, composer2, 56);
                }
                composer2.Q();
                composer2.e(1966236828);
                if (state4 == null) {
                    composer2.e(-492369756);
                    Object rememberedValue4 = composer2.f();
                    if (rememberedValue4 == u0.l_2.a.a()) {
                        rememberedValue4 = f3_2.j(Boolean.FALSE, null, 2, null);
                        composer2.L(rememberedValue4);
                    }
                    composer2.Q();
                    state4 = (p3_2) rememberedValue4;
                }
                composer2.Q();
                String replace$default4 = m_2.z(f2.h_2.a(R.string.downloaded_removal___message, composer2, 6), "%@",
                        "<b>" + f2.h_2.a(R.string.satellite, composer2, 6) + "</b>", false, 4, null);
                // The same enabled rule as for terrain: true unless the HD maps flag holds false.
                MutableLiveData wifiOnlyFlag3 = vm.getWifiOnlyFlag();
                composer2.e(1966237181);
                p3_2 observeAsState6;
                if (wifiOnlyFlag3 == null) {
                    observeAsState6 = null;
                } else {
                    observeAsState6 = LiveDataAdapterKt.observeAsState(wifiOnlyFlag3, composer2, 8);
                }
                composer2.Q();
                Boolean bool2;
                boolean booleanValue2;
                if (observeAsState6 != null && (bool2 = (Boolean) observeAsState6.getValue()) != null) {
                    booleanValue2 = bool2;
                } else {
                    booleanValue2 = true;
                }
                DownloadSettingsScreenKt.SwitchPreferenceWithDialog(R.string.satellite, state4, replace$default4, booleanValue2, new SatelliteChanged(vm), composer2, 6);

                // 32 dp gap after the switches, the same size as the one above the menu item.
                p0_2.a(androidx.compose.foundation.layout.s_2.p(companion, v2.h_2.n(spacerSize)), composer2, 6);
                // dividerColor comes from the theme's J() color. It is captured by the visibility
                // row and by the three stat rows, both for their bottom lines and for the
                // separators between the visibility options.
                long dividerColor = y1_2.a.a(composer2, y1_2.b).J();
                SurfacesKt.SurfaceOnGradientBackground(null, s2_2.a(), null, c1.c_2.b(composer2, -721212660, true, new VisibilityRow(dividerColor, vm)), composer2, 3120, 5);

                // The wifi-only downloads switch is bound to getLowBatteryFlag. It uses plain
                // SwitchPreference, so turning it off reports at once and never asks for
                // confirmation.
                MutableLiveData wifiOnlyDownloads = vm.getLowBatteryFlag();
                composer2.e(1966242296);
                p3_2 state5;
                if (wifiOnlyDownloads == null) {
                    state5 = null;
                } else {
                    state5 = LiveDataAdapterKt.observeAsState(wifiOnlyDownloads, Boolean.FALSE, composer2, 56);
                }
                composer2.Q();
                composer2.e(1966242283);
                if (state5 == null) {
                    composer2.e(-492369756);
                    Object rememberedValue5 = composer2.f();
                    if (rememberedValue5 == u0.l_2.a.a()) {
                        rememberedValue5 = f3_2.j(Boolean.FALSE, null, 2, null);
                        composer2.L(rememberedValue5);
                    }
                    composer2.Q();
                    state5 = (p3_2) rememberedValue5;
                }
                composer2.Q();
                AdvancedSettingsScreenKt.SwitchPreference(R.string.wifi_only_downloads, state5, false, new WifiOnlyDownloadsChanged(vm), composer2, 6, 4);

                // Upper-cased with Locale.ROOT, so the heading's casing does not depend on the
                // device locale.
                String statsTitle = f2.h_2.a(R.string.stats, composer2, 6).toUpperCase(Locale.ROOT);
                float horizontalPadding = 16;
                float topPadding = v2.h_2.n(horizontalPadding);
                float bottomPadding = v2.h_2.n(8);
                // The heading has 16 dp padding on the sides and top and 8 dp below, a minimum
                // height from ThemeSizes.getSheetMidHeight and full width, and is drawn in
                // mutedColor.
                t3_2.b(statsTitle,
                        TopAppBarWithMenu.b(androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.layout.s_2.v(androidx.compose.foundation.layout.p_2.l(companion,
                        v2.h_2.n(horizontalPadding), topPadding, v2.h_2.n(horizontalPadding), bottomPadding), 0.0F, ThemeSizes.getSheetMidHeight(), 1, null), 0.0F, 1, null), h1.c_2.a.g()),
                        mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131064);
                // The three stat rows follow in a fixed order: selected regions, other cached
                // maps, map updates. Each sits in its own SurfaceOnGradientBackground and captures
                // the colors computed above.
                SurfacesKt.SurfaceOnGradientBackground(null, s2_2.a(), null, c1.c_2.b(composer2, -277318653, true, new SelectedRegionsRow(dividerColor, onDownloadedRegionsClicked, changed, vm, mutedColor)), composer2, 3120,
                        5);
                SurfacesKt.SurfaceOnGradientBackground(null, s2_2.a(), null, c1.c_2.b(composer2, 1275768708, true, new OtherCachedMapsRow(dividerColor, vm, mutedColor)), composer2, 3120, 5);
                SurfacesKt.SurfaceOnGradientBackground(null, s2_2.a(), null, c1.c_2.b(composer2, -1466111227, true, new MapUpdatesRow(dividerColor, vm, mutedColor)), composer2, 3120, 5);
                if (u0.o_2.G()) {
                    u0.o_2.R();
                }
            }

            @Override
            public Object h(Object o, Object o1, Object o2) {
                invoke((c0.h_2) o, (u0.l_2) o1, ((Number) o2).intValue());
                return x_2.a;
            }
        }
        c1.a_2 composableLambda = c1.c_2.b(startRestartGroup, 1476871376, true, new TopAppBarContent());
        // changed << 9 & 0xe000 moves onMenuButtonClicked from its slot 1 bits (0x70) to slot 4
        // (bits 13 to 15), its fifth position in TopAppBarWithMenu. 0x36 pre-fills slots 0 and 1
        // with 6 for the two resource ids, and 0xc00000 is 6 << 21, slot 7, for composableLambda.
        ScreenWithTopAppBarKt.TopAppBarWithMenu(titleId, R.string.menu, null, null, onMenuButtonClicked, null, false, composableLambda, startRestartGroup,
                changed << 9 & 0xe000 | 0xc00036, 108);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        o2_2 endRestartGroup = startRestartGroup.y();
        // With no object from y() the method returns without registering a restart lambda; this
        // has the same effect as the if-block in SwitchPreferenceWithDialog.
        if (endRestartGroup == null) {
            return;
        }
        final class DownloadSettingsScreenRestart extends bc.q_2 implements ac.p_2 {
            DownloadSettingsScreenRestart() {
                super(2);
            }

            public final void invoke(u0.l_2 composer2, int changed2) {
                DownloadSettingsScreenKt.DownloadSettingsScreen(vm, onMenuButtonClicked, onTallaNexClicked, onDownloadedRegionsClicked, composer2, e2_2.a(changed | 1));
            }

            @Override
            public Object q(Object o, Object o1) {
                invoke((u0.l_2) o, ((Number) o1).intValue());
                return x_2.a;
            }
        }
        endRestartGroup.a(new DownloadSettingsScreenRestart());
    }

    /**
     * Change handler for the wifi-only downloads switch. postValue delivers the value to observers
     * later on the main thread rather than during this call, so the switch shows the new value
     * only once the observed state reports it. A null flag drops the change.
     */
    static final class WifiOnlyDownloadsChanged extends bc.q_2 implements ac.l_2 {
        final MapsDownloadViewModel vm;

        WifiOnlyDownloadsChanged(MapsDownloadViewModel vm) {
            super(1);
            this.vm = vm;
        }

        public final void invoke(boolean checked) {
            MutableLiveData flag = vm.getLowBatteryFlag();
            if (flag != null) {
                flag.postValue(checked);
            }
        }

        @Override
        public Object i(Object o) {
            invoke(((Boolean) o).booleanValue());
            return x_2.a;
        }
    }

    /**
     * Change handler for the HD maps switch, posting to getWifiOnlyFlag. The terrain and satellite
     * switches observe the same flag to decide whether turning them off needs confirmation, so a
     * change here alters their behavior on the next pass.
     */
    static final class HdMapsChanged extends bc.q_2 implements ac.l_2 {
        final MapsDownloadViewModel vm;

        HdMapsChanged(MapsDownloadViewModel vm) {
            super(1);
            this.vm = vm;
        }

        public final void invoke(boolean checked) {
            MutableLiveData flag = vm.getWifiOnlyFlag();
            if (flag != null) {
                flag.postValue(checked);
            }
        }

        @Override
        public Object i(Object o) {
            invoke(((Boolean) o).booleanValue());
            return x_2.a;
        }
    }

    /**
     * Change handler for the hiking trails switch, posting to getNotificationFlag. As in the other
     * handlers, a null LiveData makes the toggle a no-op.
     */
    static final class HikingTrailsChanged extends bc.q_2 implements ac.l_2 {
        final MapsDownloadViewModel vm;

        HikingTrailsChanged(MapsDownloadViewModel vm) {
            super(1);
            this.vm = vm;
        }

        public final void invoke(boolean checked) {
            MutableLiveData flag = vm.getNotificationFlag();
            if (flag != null) {
                flag.postValue(checked);
            }
        }

        @Override
        public Object i(Object o) {
            invoke(((Boolean) o).booleanValue());
            return x_2.a;
        }
    }

    /**
     * Change handler for the terrain types switch, posting to getAutoUpdateFlag, the same LiveData
     * the switch observes.
     */
    static final class TerrainTypesChanged extends bc.q_2 implements ac.l_2 {
        final MapsDownloadViewModel vm;

        TerrainTypesChanged(MapsDownloadViewModel vm) {
            super(1);
            this.vm = vm;
        }

        public final void invoke(boolean checked) {
            MutableLiveData flag = vm.getAutoUpdateFlag();
            if (flag != null) {
                flag.postValue(checked);
            }
        }

        @Override
        public Object i(Object o) {
            invoke(((Boolean) o).booleanValue());
            return x_2.a;
        }
    }

    /**
     * Change handler for the satellite switch, posting to getBackgroundFlag, the same LiveData the
     * switch observes.
     */
    static final class SatelliteChanged extends bc.q_2 implements ac.l_2 {
        final MapsDownloadViewModel vm;

        SatelliteChanged(MapsDownloadViewModel vm) {
            super(1);
            this.vm = vm;
        }

        public final void invoke(boolean checked) {
            MutableLiveData flag = vm.getBackgroundFlag();
            if (flag != null) {
                flag.postValue(checked);
            }
        }

        @Override
        public Object i(Object o) {
            invoke(((Boolean) o).booleanValue());
            return x_2.a;
        }
    }

    /** Turns the setting off and closes the confirmation dialog. */
    static final class ConfirmDisable extends bc.q_2 implements ac.a_2 {
        final ac.l_2 onCheckedChange;
        final k1_2 dialogVisible;

        ConfirmDisable(ac.l_2 onCheckedChange, k1_2 dialogVisible) {
            super(0);
            this.onCheckedChange = onCheckedChange;
            this.dialogVisible = dialogVisible;
        }

        /**
         * Reports false to the outer onCheckedChange, not to CheckedChangeHandler, so the report
         * cannot reopen the dialog. It then hides the dialog with the same Boolean.FALSE instance.
         */
        public final void invoke() {
            ac.l_2 callback = onCheckedChange;
            Boolean off = Boolean.FALSE;
            callback.i(off);
            dialogVisible.setValue(off);
        }

        @Override
        public Object d() {
            invoke();
            return x_2.a;
        }
    }

    /**
     * Dismiss path of the confirmation dialog. The switch was never reported off, so once the
     * dialog closes the switch still shows whatever its observed state holds.
     */
    static final class CancelDialog extends bc.q_2 implements ac.a_2 {
        final k1_2 dialogVisible;

        CancelDialog(k1_2 dialogVisible) {
            super(0);
            this.dialogVisible = dialogVisible;
        }

        public final void invoke() {
            dialogVisible.setValue(Boolean.FALSE);
        }

        @Override
        public Object d() {
            invoke();
            return x_2.a;
        }
    }

    /** Draws a thin line along the bottom edge. */
    static final class SelectedRegionsDivider extends bc.q_2 implements ac.l_2 {
        final long color;

        SelectedRegionsDivider(long color) {
            super(1);
            this.color = color;
        }

        public final void invoke(p1.f_2 $this$drawBehind) {
            bc.p_2.i($this$drawBehind, "$this$drawBehind");
            // The stroke is half a pixel per unit of density; at density 3 it is 1.5 px. lineY
            // sits half a stroke above the bottom edge, so with a 150 px height the line is drawn
            // at 149.25 and the whole stroke stays inside the bounds. The other three divider
            // classes compute their lines the same way.
            float strokeWidth = $this$drawBehind.getDensity() * 0.5F;
            float lineY = m1.l_2.g($this$drawBehind.b()) - strokeWidth / 2;
            p1.f_2.Z0($this$drawBehind, color, m1.g_2.a(0.0F, lineY), m1.g_2.a(m1.l_2.i($this$drawBehind.b()), lineY), strokeWidth, 0, null, 0.0F,
                    null, 0, 496, null);
        }

        @Override
        public Object i(Object o) {
            invoke((p1.f_2) o);
            return x_2.a;
        }
    }

    /**
     * Wraps the onDownloadedRegionsClicked callback so it can be stored and compared as the row's
     * click handler.
     */
    static final class DownloadedRegionsClick extends bc.q_2 implements ac.a_2 {
        final ac.a_2 onClick;

        DownloadedRegionsClick(ac.a_2 onClick) {
            super(0);
            this.onClick = onClick;
        }

        public final void invoke() {
            onClick.d();
        }

        @Override
        public Object d() {
            invoke();
            return x_2.a;
        }
    }

    /**
     * Content of the selected-regions surface: a clickable, full-width column with a bottom line,
     * holding one row with the title, the formatted size from getSelectedRegionsSize and an arrow
     * icon. The changedFlags field is kept from the constructor but not read in invoke.
     */
    static final class SelectedRegionsRow extends bc.q_2 implements ac.p_2 {
        final long dividerColor;
        final ac.a_2 onDownloadedRegionsClicked;
        final int changedFlags;
        final MapsDownloadViewModel vm;
        final long mutedColor;

        SelectedRegionsRow(long dividerColor, ac.a_2 onDownloadedRegionsClicked, int changedFlags, MapsDownloadViewModel vm, long mutedColor) {
            super(2);
            this.dividerColor = dividerColor;
            this.onDownloadedRegionsClicked = onDownloadedRegionsClicked;
            this.changedFlags = changedFlags;
            this.vm = vm;
            this.mutedColor = mutedColor;
        }

        public final void invoke(u0.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(-277318653, changed, -1,
                        "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous>.<anonymous> (ScreenDownloadSettings.kt:247)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.s_2.h(companion, 0.0F, 1, null);
            // The drawer is cached against the color wrapped as q1_2, so a new theme color
            // rebuilds it, while the drawer itself keeps the raw long. The other three rows use
            // the same caching.
            q1_2 lineColorKey = q1_2.h(dividerColor);
            long lineColor = dividerColor;
            composer.e(1157296644);
            boolean lineChanged = composer.U(lineColorKey);
            Object drawer = composer.f();
            if (lineChanged || drawer == u0.l_2.a.a()) {
                drawer = new SelectedRegionsDivider(lineColor);
                composer.L(drawer);
            }
            composer.Q();
            Modifier withDivider = androidx.compose.ui.draw.b_2.b(fullWidth, (ac.l_2) drawer);
            ac.a_2 onClick = onDownloadedRegionsClicked;
            composer.e(1157296644);
            boolean clickChanged = composer.U(onClick);
            Object clickHandler = composer.f();
            // The click wrapper is cached against the callback, so the row's click handler keeps
            // the same identity until onDownloadedRegionsClicked changes.
            if (clickChanged || clickHandler == u0.l_2.a.a()) {
                clickHandler = new DownloadedRegionsClick(onClick);
                composer.L(clickHandler);
            }
            composer.Q();
            Modifier clickable = androidx.compose.foundation.e_2.e(withDivider, false, null, null, (ac.a_2) clickHandler, 7, null);
            float horizontalPadding = v2.h_2.n(16);
            float smallSpacing = 8;
            // Padding is applied after clickable in the modifier chain, so the 16 dp and 8 dp
            // insets are part of the touch area.
            Modifier padded = androidx.compose.foundation.layout.p_2.j(clickable, horizontalPadding, v2.h_2.n(smallSpacing));
            h1.c_2.a_2 alignment = h1.c_2.a;
            h1.c_2.b_2 columnAlignment = alignment.g();
            MapsDownloadViewModel viewModel = vm;
            long textColor = mutedColor;
            composer.e(-483455358);
            c0.b_2 arrangement = c0.b_2.a;
            d0_2 columnPolicy = c0.g_2.a(arrangement.h(), columnAlignment, composer, 48);
            composer.e(-1323940314);
            int columnHash = u0.i_2.a(composer, 0);
            w_2 columnLocals = composer.G();
            c2.g_2.a_2 uiNode = c2.g_2.c_4;
            ac.a_2 columnFactory = uiNode.a();
            ac.q_2 columnContent = v_2.c(padded);
            // Inline node setup: when o() is true the node is created from the factory through A,
            // otherwise the existing one is reused through K. Policy and locals are written
            // through u3_2.c on every pass, while the hash is stored only when o() is true or it
            // differs from the stored value. The row below repeats the same steps.
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(columnFactory);
            } else {
                composer.K();
            }
            u0.l_2 columnUpdater = u3_2.a(composer);
            u3_2.c(columnUpdater, columnPolicy, uiNode.e());
            u3_2.c(columnUpdater, columnLocals, uiNode.g());
            ac.p_2 columnSetHash = uiNode.b();
            if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.L(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            columnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.layout.s_2.v(companion, 0.0F,
                    ThemeSizes.getSheetMidHeight(), 1, null), 0.0F, 1, null);
            composer.e(693286680);
            d0_2 rowPolicy = l0_2.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int rowHash = u0.i_2.a(composer, 0);
            w_2 rowLocals = composer.G();
            ac.a_2 rowFactory = uiNode.a();
            ac.q_2 rowContent = v_2.c(rowModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(rowFactory);
            } else {
                composer.K();
            }
            u0.l_2 rowUpdater = u3_2.a(composer);
            u3_2.c(rowUpdater, rowPolicy, uiNode.e());
            u3_2.c(rowUpdater, rowLocals, uiNode.g());
            ac.p_2 rowSetHash = uiNode.b();
            if (rowUpdater.o() || !bc.p_2.d(rowUpdater.f(), rowHash)) {
                rowUpdater.L(rowHash);
                rowUpdater.l(rowHash, rowSetHash);
            }
            rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            m0_2 rowScope = n0_2.a;
            // Title of the row, drawn at 18 sp; the size text and the icon follow it in the same
            // row.
            String title = f2.h_2.a(R.string.selected_map_regions, composer, 6);
            long titleSize = v2.w_2.h(18);
            t3_2.b(title, m0_2.b(rowScope, rowScope.c(companion, alignment.i()), 1.0F, false, 2, null), 0L, titleSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131060);
            composer.e(2137358274);
            MutableLiveData selectedSize = viewModel.getSelectedRegionsSize();
            composer.e(2137358243);
            p3_2 selectedSizeState;
            // A null LiveData or a null value shows 0 bytes rather than leaving the text empty.
            if (selectedSize == null) {
                selectedSizeState = null;
            } else {
                selectedSizeState = LiveDataAdapterKt.observeAsState(selectedSize, composer, 8);
            }
            composer.Q();
            Long value;
            long sizeBytes;
            if (selectedSizeState != null && (value = (Long) selectedSizeState.getValue()) != null) {
                sizeBytes = value;
            } else {
                sizeBytes = 0L;
            }
            // formatShortFileSize rounds to a short unit; 1,500,000 bytes shows as about 1.5 MB,
            // with the exact text depending on locale and the platform's unit base.
            String sizeText = Formatter.formatShortFileSize(composer.D(x0_2.g()), sizeBytes);
            composer.Q();
            long sizeTextSize = v2.w_2.h(18);
            Modifier sizeModifier = rowScope.c(companion, alignment.i());
            t3_2.b(sizeText, sizeModifier, textColor, sizeTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131056);
            // The arrow icon is tinted with the theme's J() color and has 8 dp of padding before
            // it, separating it from the size text.
            r1.d_2 arrowIcon = o0.b_2.a(n0.a_2.a_3.a.a());
            long iconTint = y1_2.a.a(composer, y1_2.b).J();
            o1_2.c(arrowIcon, null, androidx.compose.foundation.layout.p_2.m(companion, v2.h_2.n(smallSpacing), 0.0F, 0.0F, 0.0F, 14, null), iconTint,
                    composer, 432, 0);
            // Closes the row's groups and then the column's, in reverse order of opening. Adding
            // or removing a nested layout means changing the openings above and these closings
            // together.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((u0.l_2) o, ((Number) o1).intValue());
            return x_2.a;
        }
    }

    /** Draws a thin line along the bottom edge. */
    static final class CachedMapsDivider extends bc.q_2 implements ac.l_2 {
        final long color;

        CachedMapsDivider(long color) {
            super(1);
            this.color = color;
        }

        public final void invoke(p1.f_2 $this$drawBehind) {
            bc.p_2.i($this$drawBehind, "$this$drawBehind");
            float strokeWidth = $this$drawBehind.getDensity() * 0.5F;
            float lineY = m1.l_2.g($this$drawBehind.b()) - strokeWidth / 2;
            p1.f_2.Z0($this$drawBehind, color, m1.g_2.a(0.0F, lineY), m1.g_2.a(m1.l_2.i($this$drawBehind.b()), lineY), strokeWidth, 0, null, 0.0F,
                    null, 0, 496, null);
        }

        @Override
        public Object i(Object o) {
            invoke((p1.f_2) o);
            return x_2.a;
        }
    }

    static final class ClearCacheClick extends bc.q_2 implements ac.a_2 {
        final MapsDownloadViewModel vm;

        ClearCacheClick(MapsDownloadViewModel vm) {
            super(0);
            this.vm = vm;
        }

        public final void invoke() {
            vm.startDownload();
        }

        @Override
        public Object d() {
            invoke();
            return x_2.a;
        }
    }

    /**
     * Content of the other-cached-maps surface: the same divider and column layout as the
     * selected-regions row, without a row click. It holds the title, the formatted getCacheSize
     * value and a bordered button that calls vm.startDownload() and is enabled from
     * getCacheEnabledState.
     */
    static final class OtherCachedMapsRow extends bc.q_2 implements ac.p_2 {
        final long dividerColor;
        final MapsDownloadViewModel vm;
        final long mutedColor;

        OtherCachedMapsRow(long dividerColor, MapsDownloadViewModel vm, long mutedColor) {
            super(2);
            this.dividerColor = dividerColor;
            this.vm = vm;
            this.mutedColor = mutedColor;
        }

        public final void invoke(u0.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(1275768708, changed, -1,
                        "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous>.<anonymous> (ScreenDownloadSettings.kt:297)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.s_2.h(companion, 0.0F, 1, null);
            q1_2 lineColorKey = q1_2.h(dividerColor);
            long lineColor = dividerColor;
            composer.e(1157296644);
            boolean lineChanged = composer.U(lineColorKey);
            Object drawer = composer.f();
            if (lineChanged || drawer == u0.l_2.a.a()) {
                drawer = new CachedMapsDivider(lineColor);
                composer.L(drawer);
            }
            composer.Q();
            Modifier withDivider = androidx.compose.ui.draw.b_2.b(fullWidth, (ac.l_2) drawer);
            float horizontalPadding = v2.h_2.n(16);
            float smallSpacing = 8;
            Modifier padded = androidx.compose.foundation.layout.p_2.j(withDivider, horizontalPadding, v2.h_2.n(smallSpacing));
            h1.c_2.a_2 alignment = h1.c_2.a;
            h1.c_2.b_2 columnAlignment = alignment.g();
            MapsDownloadViewModel viewModel = vm;
            long textColor = mutedColor;
            composer.e(-483455358);
            c0.b_2 arrangement = c0.b_2.a;
            d0_2 columnPolicy = c0.g_2.a(arrangement.h(), columnAlignment, composer, 48);
            composer.e(-1323940314);
            int columnHash = u0.i_2.a(composer, 0);
            w_2 columnLocals = composer.G();
            c2.g_2.a_2 uiNode = c2.g_2.c_4;
            ac.a_2 columnFactory = uiNode.a();
            ac.q_2 columnContent = v_2.c(padded);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(columnFactory);
            } else {
                composer.K();
            }
            u0.l_2 columnUpdater = u3_2.a(composer);
            u3_2.c(columnUpdater, columnPolicy, uiNode.e());
            u3_2.c(columnUpdater, columnLocals, uiNode.g());
            ac.p_2 columnSetHash = uiNode.b();
            if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.L(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            columnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.layout.s_2.v(companion, 0.0F,
                    ThemeSizes.getSheetMidHeight(), 1, null), 0.0F, 1, null);
            h1.c_2.c_3 rowAlignment = alignment.i();
            composer.e(693286680);
            d0_2 rowPolicy = l0_2.a(arrangement.g(), rowAlignment, composer, 48);
            composer.e(-1323940314);
            int rowHash = u0.i_2.a(composer, 0);
            w_2 rowLocals = composer.G();
            ac.a_2 rowFactory = uiNode.a();
            ac.q_2 rowContent = v_2.c(rowModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(rowFactory);
            } else {
                composer.K();
            }
            u0.l_2 rowUpdater = u3_2.a(composer);
            u3_2.c(rowUpdater, rowPolicy, uiNode.e());
            u3_2.c(rowUpdater, rowLocals, uiNode.g());
            ac.p_2 rowSetHash = uiNode.b();
            if (rowUpdater.o() || !bc.p_2.d(rowUpdater.f(), rowHash)) {
                rowUpdater.L(rowHash);
                rowUpdater.l(rowHash, rowSetHash);
            }
            rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            m0_2 rowScope = n0_2.a;
            String title = f2.h_2.a(R.string.other_cached_maps, composer, 6);
            long titleSize = v2.w_2.h(18);
            t3_2.b(title, m0_2.b(rowScope, rowScope.c(companion, alignment.i()), 1.0F, false, 2, null), 0L, titleSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131060);
            composer.e(2137360336);
            LiveData cachedSize = viewModel.getCacheSize();
            composer.e(2137360305);
            p3_2 cachedSizeState;
            if (cachedSize == null) {
                cachedSizeState = null;
            } else {
                cachedSizeState = LiveDataAdapterKt.observeAsState(cachedSize, composer, 8);
            }
            composer.Q();
            Long value;
            long sizeBytes;
            // A null LiveData or a null value shows 0 bytes, as in the selected-regions row.
            if (cachedSizeState != null && (value = (Long) cachedSizeState.getValue()) != null) {
                sizeBytes = value;
            } else {
                sizeBytes = 0L;
            }
            String sizeText = Formatter.formatShortFileSize(composer.D(x0_2.g()), sizeBytes);
            composer.Q();
            long sizeTextSize = v2.w_2.h(18);
            // The size text sits on the row's center line with 8 dp of padding before the button.
            Modifier sizeModifier = androidx.compose.foundation.layout.p_2.m(rowScope.c(companion, alignment.i()), 0.0F, 0.0F, v2.h_2.n(smallSpacing), 0.0F, 11, null);
            t3_2.b(sizeText, sizeModifier, textColor, sizeTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131056);
            // Read once per pass and unboxed into a boolean, so the state must hold a non-null
            // Boolean or this line throws a NullPointerException.
            boolean canClear = viewModel.getCacheEnabledState().getValue();
            s0.s_2 buttonDefaults = s0.s_2.a;
            // The default and pressed elevation are both 0 dp, so the button draws flat on the
            // surface.
            float noElevation = 0;
            float defaultElevation = v2.h_2.n(noElevation);
            float pressedElevation = v2.h_2.n(noElevation);
            int defaultsStable = s0.s_2.o;
            s0.t_2 elevation = buttonDefaults.c(defaultElevation, pressedElevation, 0.0F, 0.0F, 0.0F, composer, defaultsStable << 15 | 0x36, 28);
            y1_2 theme = y1_2.a;
            int themeStable = y1_2.b;
            i0.a_2 shape = theme.b(composer, themeStable).g();
            e0_2 contentPadding = androidx.compose.foundation.layout.p_2.a(v2.h_2.n(4));
            y.g_2 border = ThemeColors.getPrimaryColorBorderStroke(composer, 0);
            q1_2.a_2 colors = q1_2.b;
            // Both background arguments get the same q1_2.b.e() color. Only the content color, the
            // theme's K() color against K() at 0.4, shows whether the button is enabled.
            long backgroundColor = colors.e();
            long disabledBackgroundColor = colors.e();
            s0.r_2 buttonColors = buttonDefaults.b(backgroundColor, theme.a(composer, themeStable).K(), disabledBackgroundColor, q1_2.p(theme.a(composer, themeStable).K(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), composer,
                    defaultsStable << 12 | 0x186, 0);
            // A new ClearCacheClick is created on every pass rather than cached. canClear is
            // passed as the third argument and the label comes from
            // DownloadSettingsLambdas.getResetButton().
            u_2.c(new ClearCacheClick(viewModel), null, canClear, shape, buttonColors, elevation, border, contentPadding, null, DownloadSettingsLambdas.instance.getResetButton(), composer, 817889280, 258);
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((u0.l_2) o, ((Number) o1).intValue());
            return x_2.a;
        }
    }

    /** Draws a thin line along the bottom edge. */
    static final class MapUpdatesDivider extends bc.q_2 implements ac.l_2 {
        final long color;

        MapUpdatesDivider(long color) {
            super(1);
            this.color = color;
        }

        public final void invoke(p1.f_2 $this$drawBehind) {
            bc.p_2.i($this$drawBehind, "$this$drawBehind");
            float strokeWidth = $this$drawBehind.getDensity() * 0.5F;
            float lineY = m1.l_2.g($this$drawBehind.b()) - strokeWidth / 2;
            p1.f_2.Z0($this$drawBehind, color, m1.g_2.a(0.0F, lineY), m1.g_2.a(m1.l_2.i($this$drawBehind.b()), lineY), strokeWidth, 0, null, 0.0F,
                    null, 0, 496, null);
        }

        @Override
        public Object i(Object o) {
            invoke((p1.f_2) o);
            return x_2.a;
        }
    }

    /**
     * Click handler for the map updates button; it calls vm.pauseOrResume() and nothing else.
     */
    static final class DownloadUpdatesClick extends bc.q_2 implements ac.a_2 {
        final MapsDownloadViewModel vm;

        DownloadUpdatesClick(MapsDownloadViewModel vm) {
            super(0);
            this.vm = vm;
        }

        public final void invoke() {
            vm.pauseOrResume();
        }

        @Override
        public Object d() {
            invoke();
            return x_2.a;
        }
    }

    /**
     * Label of the map updates button. getDownloadStatusText holds a string resource id; a null
     * LiveData or value falls back to R.string.map_updates___download, and the text is lower-cased
     * with Locale.ROOT.
     */
    static final class UpdateButtonContent extends bc.q_2 implements ac.q_2 {
        final MapsDownloadViewModel vm;

        UpdateButtonContent(MapsDownloadViewModel vm) {
            super(3);
            this.vm = vm;
        }

        public final void invoke(m0_2 $this$Button, u0.l_2 composer, int changed) {
            bc.p_2.i($this$Button, "$this$Button");
            // 0x51 keeps bits 0, 4 and 6, which leaves out the receiver's slot. 16 means the next
            // slot reports 'same' and bit 0 is clear, so the label is skipped.
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
                return;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(-1103833920, changed, -1,
                        "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenDownloadSettings.kt:421)");
            }
            LiveData buttonTitle = vm.getDownloadStatusText();
            p3_2 buttonTitleState;
            if (buttonTitle == null) {
                buttonTitleState = null;
            } else {
                buttonTitleState = LiveDataAdapterKt.observeAsState(buttonTitle, composer, 8);
            }
            Integer value;
            int titleId;
            if (buttonTitleState != null && (value = (Integer) buttonTitleState.getValue()) != null) {
                titleId = value;
            } else {
                titleId = R.string.map_updates___download;
            }
            String title = f2.h_2.a(titleId, composer, 0).toLowerCase(Locale.ROOT);
            t3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        @Override
        public Object h(Object o, Object o1, Object o2) {
            invoke((m0_2) o, (u0.l_2) o1, ((Number) o2).intValue());
            return x_2.a;
        }
    }

    /**
     * Content of the map updates surface: the same divider and column layout as the other rows.
     * The value of getVisibilityLive chooses between a row with the title, a size summary and an
     * update button, and a single line of up-to-date text.
     */
    static final class MapUpdatesRow extends bc.q_2 implements ac.p_2 {
        final long dividerColor;
        final MapsDownloadViewModel vm;
        final long mutedColor;

        MapUpdatesRow(long dividerColor, MapsDownloadViewModel vm, long mutedColor) {
            super(2);
            this.dividerColor = dividerColor;
            this.vm = vm;
            this.mutedColor = mutedColor;
        }

        public final void invoke(u0.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(-1466111227, changed, -1,
                        "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous>.<anonymous> (ScreenDownloadSettings.kt:363)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.s_2.h(companion, 0.0F, 1, null);
            q1_2 lineColorKey = q1_2.h(dividerColor);
            long lineColor = dividerColor;
            composer.e(1157296644);
            boolean lineChanged = composer.U(lineColorKey);
            Object drawer = composer.f();
            if (lineChanged || drawer == u0.l_2.a.a()) {
                drawer = new MapUpdatesDivider(lineColor);
                composer.L(drawer);
            }
            composer.Q();
            Modifier withDivider = androidx.compose.ui.draw.b_2.b(fullWidth, (ac.l_2) drawer);
            float horizontalPadding = v2.h_2.n(16);
            float smallSpacing = 8;
            Modifier padded = androidx.compose.foundation.layout.p_2.j(withDivider, horizontalPadding, v2.h_2.n(smallSpacing));
            h1.c_2.a_2 alignment = h1.c_2.a;
            h1.c_2.b_2 columnAlignment = alignment.g();
            MapsDownloadViewModel viewModel = vm;
            long textColor = mutedColor;
            composer.e(-483455358);
            c0.b_2 arrangement = c0.b_2.a;
            d0_2 columnPolicy = c0.g_2.a(arrangement.h(), columnAlignment, composer, 48);
            composer.e(-1323940314);
            int columnHash = u0.i_2.a(composer, 0);
            w_2 columnLocals = composer.G();
            c2.g_2.a_2 uiNode = c2.g_2.c_4;
            ac.a_2 columnFactory = uiNode.a();
            ac.q_2 columnContent = v_2.c(padded);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(columnFactory);
            } else {
                composer.K();
            }
            u0.l_2 columnUpdater = u3_2.a(composer);
            u3_2.c(columnUpdater, columnPolicy, uiNode.e());
            u3_2.c(columnUpdater, columnLocals, uiNode.g());
            ac.p_2 columnSetHash = uiNode.b();
            if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.L(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            columnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.layout.s_2.v(companion, 0.0F,
                    ThemeSizes.getSheetMidHeight(), 1, null), 0.0F, 1, null);
            h1.c_2.c_3 rowAlignment = alignment.i();
            composer.e(693286680);
            d0_2 rowPolicy = l0_2.a(arrangement.g(), rowAlignment, composer, 48);
            composer.e(-1323940314);
            int rowHash = u0.i_2.a(composer, 0);
            w_2 rowLocals = composer.G();
            ac.a_2 rowFactory = uiNode.a();
            ac.q_2 rowContent = v_2.c(rowModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(rowFactory);
            } else {
                composer.K();
            }
            u0.l_2 rowUpdater = u3_2.a(composer);
            u3_2.c(rowUpdater, rowPolicy, uiNode.e());
            u3_2.c(rowUpdater, rowLocals, uiNode.g());
            ac.p_2 rowSetHash = uiNode.b();
            if (rowUpdater.o() || !bc.p_2.d(rowUpdater.f(), rowHash)) {
                rowUpdater.L(rowHash);
                rowUpdater.l(rowHash, rowSetHash);
            }
            rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            m0_2 rowScope = n0_2.a;
            LiveData updatesStatus = viewModel.getVisibilityLive();
            p3_2 updatesStatusState;
            if (updatesStatus == null) {
                updatesStatusState = null;
            } else {
                updatesStatusState = LiveDataAdapterKt.observeAsState(updatesStatus, composer, 8);
            }
            Integer status;
            // Only a status of exactly 0 shows the updates branch. A null LiveData, a null value
            // or any other number shows the lower-cased up-to-date text, aligned with j_2.b.b().
            if (updatesStatusState != null && (status = (Integer) updatesStatusState.getValue()) != null && status.intValue() == 0) {
                composer.e(2137362915);
                String title = f2.h_2.a(R.string.map_updates_available, composer, 6);
                long titleSize = v2.w_2.h(18);
                t3_2.b(title, m0_2.b(rowScope, rowScope.c(companion, alignment.i()), 1.0F, false, 2, null), 0L, titleSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                String sizeText;
                // The getDiskVolume value is cast to Number, so it must not be null. When it is 0
                // the updates branch still shows R.string.maps_are_up_to_date; otherwise it shows
                // a short server size over a full disk size, e.g. 52,000,000 and 1,200,000,000
                // bytes give something like ~52 MB/1.20 GB.
                if (((Number) viewModel.getDiskVolume().getValue()).longValue() != 0L) {
                    composer.e(2137363367);
                    sizeText = "~" + Formatter.formatShortFileSize(composer.D(x0_2.g()),
                            ((Number) viewModel.getServerVolume().getValue()).longValue()) + "/"
                            + Formatter.formatFileSize(composer.D(x0_2.g()),
                            ((Number) viewModel.getDiskVolume().getValue()).longValue());
                    composer.Q();
                } else {
                    composer.e(2137363891);
                    sizeText = f2.h_2.a(R.string.maps_are_up_to_date, composer, 6);
                    composer.Q();
                }
                long sizeTextSize = v2.w_2.h(18);
                t3_2.b(sizeText,
                        androidx.compose.foundation.layout.p_2.m(rowScope.c(companion, alignment.i()), 0.0F, 0.0F, v2.h_2.n(smallSpacing), 0.0F, 11,
                        null), textColor, sizeTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131056);
                y1_2 theme = y1_2.a;
                int themeStable = y1_2.b;
                i0.a_2 shape = theme.b(composer, themeStable).g();
                e0_2 contentPadding = androidx.compose.foundation.layout.p_2.a(v2.h_2.n(4));
                y.g_2 border = ThemeColors.getPrimaryColorBorderStroke(composer, 0);
                // The button colors use the theme's K() color and q1_2.b.g(), and the disabled
                // colors are left at 0L. The button is passed false as its third argument, and its
                // label lambda observes the status text separately.
                s0.r_2 buttonColors = s0.s_2.a.b(theme.a(composer, themeStable).K(), q1_2.b.g(), 0L, 0L, composer, s0.s_2.o << 12 | 0x30, 12);
                u_2.a(new DownloadUpdatesClick(viewModel), null, false, shape, buttonColors, null, border, contentPadding, null,
                        c1.c_2.b(composer, -1103833920, true, new UpdateButtonContent(viewModel)), composer, 817889280, 294);
                composer.Q();
            } else {
                composer.e(2137365188);
                String upToDate = f2.h_2.a(R.string.maps_are_up_to_date, composer, 6).toLowerCase(Locale.ROOT);
                long upToDateSize = v2.w_2.h(18);
                int endAlign = j_2.b.b();
                t3_2.b(upToDate, androidx.compose.foundation.layout.s_2.h(rowScope.c(companion, alignment.i()), 0.0F, 1, null), textColor, upToDateSize, null,
                        null, null, 0L, null, j_2.h(endAlign), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
                composer.Q();
            }
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((u0.l_2) o, ((Number) o1).intValue());
            return x_2.a;
        }
    }

    /** Draws a thin line along the bottom edge. */
    static final class VisibilityDivider extends bc.q_2 implements ac.l_2 {
        final long color;

        VisibilityDivider(long color) {
            super(1);
            this.color = color;
        }

        public final void invoke(p1.f_2 $this$drawBehind) {
            bc.p_2.i($this$drawBehind, "$this$drawBehind");
            float strokeWidth = $this$drawBehind.getDensity() * 0.5F;
            float lineY = m1.l_2.g($this$drawBehind.b()) - strokeWidth / 2;
            p1.f_2.Z0($this$drawBehind, color, m1.g_2.a(0.0F, lineY), m1.g_2.a(m1.l_2.i($this$drawBehind.b()), lineY), strokeWidth, 0, null, 0.0F,
                    null, 0, 496, null);
        }

        @Override
        public Object i(Object o) {
            invoke((p1.f_2) o);
            return x_2.a;
        }
    }

    /**
     * Selecting the first option sets the cache limit to getCacheLimitLow. VisibilityRow then
     * highlights this option on the next pass when getCacheLimitState reports that value.
     */
    static final class FirstVisibilityOptionClick extends bc.q_2 implements ac.a_2 {
        final MapsDownloadViewModel vm;

        FirstVisibilityOptionClick(MapsDownloadViewModel vm) {
            super(0);
            this.vm = vm;
        }

        public final void invoke() {
            MapsDownloadViewModel viewModel = vm;
            viewModel.setCacheLimit(viewModel.getCacheLimitLow());
        }

        @Override
        public Object d() {
            invoke();
            return x_2.a;
        }
    }

    /**
     * Label of the first option, built with formatLowLimit. Unlike the other two labels, it passes
     * the theme's K() color into h0_2.c together with the typography entry.
     */
    static final class FirstVisibilityOptionLabel extends bc.q_2 implements ac.p_2 {
        final MapsDownloadViewModel vm;

        FirstVisibilityOptionLabel(MapsDownloadViewModel vm) {
            super(2);
            this.vm = vm;
        }

        public final void invoke(u0.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(-895671661, changed, -1,
                        "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenDownloadSettings.kt:181)");
            }
            String label = vm.formatLowLimit(composer.D(x0_2.g()));
            y1_2 theme = y1_2.a;
            int themeStable = y1_2.b;
            h0_2 labelStyle = h0_2.c(theme.c(composer, themeStable).a(), theme.a(composer, themeStable).K(), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            Modifier.Companion companion = Modifier.Companion;
            float verticalPadding = v2.h_2.n(4);
            t3_2.b(label, androidx.compose.foundation.layout.p_2.j(companion, v2.h_2.n(8), verticalPadding), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((u0.l_2) o, ((Number) o1).intValue());
            return x_2.a;
        }
    }

    /**
     * Selecting the second option sets the cache limit to getCacheLimitMid.
     */
    static final class SecondVisibilityOptionClick extends bc.q_2 implements ac.a_2 {
        final MapsDownloadViewModel vm;

        SecondVisibilityOptionClick(MapsDownloadViewModel vm) {
            super(0);
            this.vm = vm;
        }

        public final void invoke() {
            MapsDownloadViewModel viewModel = vm;
            viewModel.setCacheLimit(viewModel.getCacheLimitMid());
        }

        @Override
        public Object d() {
            invoke();
            return x_2.a;
        }
    }

    /**
     * Label of the second option, built with formatMidLimit in the theme's a() typography entry.
     */
    static final class SecondVisibilityOptionLabel extends bc.q_2 implements ac.p_2 {
        final MapsDownloadViewModel vm;

        SecondVisibilityOptionLabel(MapsDownloadViewModel vm) {
            super(2);
            this.vm = vm;
        }

        public final void invoke(u0.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(1952366268, changed, -1,
                        "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenDownloadSettings.kt:198)");
            }
            String label = vm.formatMidLimit(composer.D(x0_2.g()));
            h0_2 labelStyle = y1_2.a.c(composer, y1_2.b).a();
            Modifier.Companion companion = Modifier.Companion;
            float verticalPadding = v2.h_2.n(4);
            t3_2.b(label, androidx.compose.foundation.layout.p_2.j(companion, v2.h_2.n(8), verticalPadding), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((u0.l_2) o, ((Number) o1).intValue());
            return x_2.a;
        }
    }

    /**
     * Selecting the third option sets the cache limit to getCacheLimitHigh.
     */
    static final class ThirdVisibilityOptionClick extends bc.q_2 implements ac.a_2 {
        final MapsDownloadViewModel vm;

        ThirdVisibilityOptionClick(MapsDownloadViewModel vm) {
            super(0);
            this.vm = vm;
        }

        public final void invoke() {
            MapsDownloadViewModel viewModel = vm;
            viewModel.setCacheLimit(viewModel.getCacheLimitHigh());
        }

        @Override
        public Object d() {
            invoke();
            return x_2.a;
        }
    }

    /**
     * Label of the third option, built with formatHighLimit in the same style as the second label.
     */
    static final class ThirdVisibilityOptionLabel extends bc.q_2 implements ac.p_2 {
        final MapsDownloadViewModel vm;

        ThirdVisibilityOptionLabel(MapsDownloadViewModel vm) {
            super(2);
            this.vm = vm;
        }

        public final void invoke(u0.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(-565865253, changed, -1,
                        "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenDownloadSettings.kt:215)");
            }
            String label = vm.formatHighLimit(composer.D(x0_2.g()));
            h0_2 labelStyle = y1_2.a.c(composer, y1_2.b).a();
            Modifier.Companion companion = Modifier.Companion;
            float verticalPadding = v2.h_2.n(4);
            t3_2.b(label, androidx.compose.foundation.layout.p_2.j(companion, v2.h_2.n(8), verticalPadding), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((u0.l_2) o, ((Number) o1).intValue());
            return x_2.a;
        }
    }

    /** Row with the three selectable visibility options; the selected one is highlighted and raised. */
    static final class VisibilityRow extends bc.q_2 implements ac.p_2 {
        final long dividerColor;
        final MapsDownloadViewModel vm;

        VisibilityRow(long dividerColor, MapsDownloadViewModel vm) {
            super(2);
            this.dividerColor = dividerColor;
            this.vm = vm;
        }

        public final void invoke(u0.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(-721212660, changed, -1,
                        "com.example.trailapp.view.tallanex.DownloadSettingsScreen.<anonymous>.<anonymous> (ScreenDownloadSettings.kt:136)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.s_2.h(companion, 0.0F, 1, null);
            q1_2 lineColorKey = q1_2.h(dividerColor);
            long lineColor = dividerColor;
            composer.e(1157296644);
            boolean lineChanged = composer.U(lineColorKey);
            Object drawer = composer.f();
            if (lineChanged || drawer == u0.l_2.a.a()) {
                drawer = new VisibilityDivider(lineColor);
                composer.L(drawer);
            }
            composer.Q();
            Modifier withDivider = androidx.compose.ui.draw.b_2.b(fullWidth, (ac.l_2) drawer);
            float standardSpacing = 16;
            Modifier padded = androidx.compose.foundation.layout.p_2.j(withDivider, v2.h_2.n(standardSpacing), v2.h_2.n(8));
            h1.c_2.a_2 alignment = h1.c_2.a;
            h1.c_2.b_2 columnAlignment = alignment.g();
            MapsDownloadViewModel viewModel = vm;
            long separatorColor = dividerColor;
            composer.e(-483455358);
            c0.b_2 arrangement = c0.b_2.a;
            d0_2 columnPolicy = c0.g_2.a(arrangement.h(), columnAlignment, composer, 48);
            composer.e(-1323940314);
            int columnHash = u0.i_2.a(composer, 0);
            w_2 columnLocals = composer.G();
            c2.g_2.a_2 uiNode = c2.g_2.c_4;
            ac.a_2 columnFactory = uiNode.a();
            ac.q_2 columnContent = v_2.c(padded);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(columnFactory);
            } else {
                composer.K();
            }
            u0.l_2 columnUpdater = u3_2.a(composer);
            u3_2.c(columnUpdater, columnPolicy, uiNode.e());
            u3_2.c(columnUpdater, columnLocals, uiNode.g());
            ac.p_2 columnSetHash = uiNode.b();
            if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.L(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            columnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.layout.s_2.v(companion, 0.0F,
                    ThemeSizes.getSheetMidHeight(), 1, null), 0.0F, 1, null);
            composer.e(693286680);
            d0_2 rowPolicy = l0_2.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int rowHash = u0.i_2.a(composer, 0);
            w_2 rowLocals = composer.G();
            ac.a_2 rowFactory = uiNode.a();
            ac.q_2 rowContent = v_2.c(rowModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(rowFactory);
            } else {
                composer.K();
            }
            u0.l_2 rowUpdater = u3_2.a(composer);
            u3_2.c(rowUpdater, rowPolicy, uiNode.e());
            u3_2.c(rowUpdater, rowLocals, uiNode.g());
            ac.p_2 rowSetHash = uiNode.b();
            if (rowUpdater.o() || !bc.p_2.d(rowUpdater.f(), rowHash)) {
                rowUpdater.L(rowHash);
                rowUpdater.l(rowHash, rowSetHash);
            }
            rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            m0_2 rowScope = n0_2.a;
            String title = f2.h_2.a(R.string.visibility, composer, 6);
            long titleSize = v2.w_2.h(18);
            t3_2.b(title, m0_2.b(rowScope, rowScope.c(companion, alignment.i()), 1.0F, false, 2, null), 0L, titleSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131060);
            y1_2 theme = y1_2.a;
            int themeStable = y1_2.b;
            // The options sit in a container filled with the theme's K() color at 0.1, in the
            // theme's shape, with 2 dp of padding, so the unselected options show that fill
            // through them.
            Modifier optionsModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.c_2.c(companion,
                    q1_2.p(theme.a(composer, themeStable).K(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), theme.b(composer, themeStable).g()), v2.h_2.n(2));
            h1.c_2.c_3 optionsAlignment = alignment.i();
            composer.e(693286680);
            d0_2 optionsPolicy = l0_2.a(arrangement.g(), optionsAlignment, composer, 48);
            composer.e(-1323940314);
            int optionsHash = u0.i_2.a(composer, 0);
            w_2 optionsLocals = composer.G();
            ac.a_2 optionsFactory = uiNode.a();
            ac.q_2 optionsContent = v_2.c(optionsModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(optionsFactory);
            } else {
                composer.K();
            }
            u0.l_2 optionsUpdater = u3_2.a(composer);
            u3_2.c(optionsUpdater, optionsPolicy, uiNode.e());
            u3_2.c(optionsUpdater, optionsLocals, uiNode.g());
            ac.p_2 optionsSetHash = uiNode.b();
            if (optionsUpdater.o() || !bc.p_2.d(optionsUpdater.f(), optionsHash)) {
                optionsUpdater.L(optionsHash);
                optionsUpdater.l(optionsHash, optionsSetHash);
            }
            optionsContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            Modifier firstModifier = androidx.compose.foundation.e_2.e(companion, false, null, null, new FirstVisibilityOptionClick(viewModel), 7, null);
            i0.a_2 firstShape = theme.b(composer, themeStable).g();
            composer.e(1498170284);
            // An option counts as selected when the integer value of getCacheLimitState equals its
            // limit, and the same comparison is repeated for its elevation. Example: a state equal
            // to getCacheLimitMid gives only the middle option the P() color and 4 dp. If two
            // limits had the same value, both options would show as selected. The state value is
            // cast to Number, so it must not be null.
            long firstColor = ((Number) viewModel.getCacheLimitState().getValue()).intValue() == viewModel.getCacheLimitLow() ? theme.a(composer, themeStable).P() : q1_2.b.e();
            composer.Q();
            g3_2.a(firstModifier, firstShape, firstColor, 0L, 0.0F, v2.h_2.n(((Number) viewModel.getCacheLimitState().getValue()).intValue() == viewModel.getCacheLimitLow() ? (float) 4 : 0),
                    null, c1.c_2.b(composer, -895671661, true, new FirstVisibilityOptionLabel(viewModel)), composer, 12582912, 88);
            float dividerWidth = 1;
            // The separators are 1 dp wide and 16 dp tall. This one is drawn from separatorColor
            // through q1_2.p with 0.12, while the one after the middle option uses separatorColor
            // unchanged.
            f1_2.b(androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.t(companion, v2.h_2.n(dividerWidth)),
                    v2.h_2.n(standardSpacing)), 0.0F, q1_2.p(separatorColor, 0.12F, 0.0F, 0.0F, 0.0F, 14, null), composer, 6, 2);
            // The click handlers for the options are created on every pass rather than cached,
            // unlike the divider drawer above.
            Modifier secondModifier = androidx.compose.foundation.e_2.e(companion, false, null, null, new SecondVisibilityOptionClick(viewModel), 7, null);
            i0.a_2 secondShape = theme.b(composer, themeStable).g();
            composer.e(1498171425);
            long secondColor = ((Number) viewModel.getCacheLimitState().getValue()).intValue() == viewModel.getCacheLimitMid() ? theme.a(composer, themeStable).P() : q1_2.b.e();
            composer.Q();
            g3_2.a(secondModifier, secondShape, secondColor, 0L, 0.0F, ((Number) viewModel.getCacheLimitState().getValue()).intValue() == viewModel.getCacheLimitMid() ? v2.h_2.n(4) : v2.h_2.n(0),
                    null, c1.c_2.b(composer, 1952366268, true, new SecondVisibilityOptionLabel(viewModel)), composer, 12582912, 88);
            f1_2.b(androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.t(companion, v2.h_2.n(dividerWidth)),
                    v2.h_2.n(standardSpacing)), 0.0F, separatorColor, composer, 6, 2);
            Modifier thirdModifier = androidx.compose.foundation.e_2.e(companion, false, null, null, new ThirdVisibilityOptionClick(viewModel), 7, null);
            i0.a_2 thirdShape = theme.b(composer, themeStable).g();
            composer.e(1498172519);
            long thirdColor = ((Number) viewModel.getCacheLimitState().getValue()).intValue() == viewModel.getCacheLimitHigh() ? theme.a(composer, themeStable).P() : q1_2.b.e();
            composer.Q();
            g3_2.a(thirdModifier, thirdShape, thirdColor, 0L, 0.0F, v2.h_2.n(((Number) viewModel.getCacheLimitState().getValue()).intValue() == viewModel.getCacheLimitHigh() ? 4 : 0), null,
                    c1.c_2.b(composer, -565865253, true, new ThirdVisibilityOptionLabel(viewModel)), composer, 12582912, 88);
            // Closes the options row, the outer row and then the column, three nested layouts in
            // reverse order of opening, each with its own run of Q and R calls.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((u0.l_2) o, ((Number) o1).intValue());
            return x_2.a;
        }
    }
}
