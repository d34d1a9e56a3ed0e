/*
 * Builds the side menu's Compose UI. mainMenu wraps its content in the app theme and observes the
 * current trail and its statistics from an optional TrackingViewModel. It passes everything to a
 * full-size BoxWithConstraints body, then adds a save-trail dialog and an exit confirmation when
 * their flags are set. Rows come from menuItem, which puts menuItemWithoutBackground on a gradient
 * surface, and from trackingMenuItem, whose integer state (1, 2 or 3) picks the visible controls
 * and whether trackingInfo's four statistics show. Each restartable function merges the caller's
 * change flags into a dirty mask, skips when nothing changed (mainMenu never skips) and registers
 * a lambda that calls it again on recomposition.
 */
package sidemenu;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.LiveData;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.BoxWithConstraintsKt;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.PaddingValues;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;
import c0.SpacerKt;

import c1.ComposableLambda;
import c1.ComposableLambdaKt;

import c2.ComposeUiNode;

import app.search.SurfacesKt;

import livedata.LiveDataAdapterKt;

import androidx.compose.animation.AnimationModifierKt;

import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;

import h1.Alignment;

import i0.CornerBasedShape;

import java.util.Locale;

import n1.Color;
import n1.RectangleShapeKt;
import n1.Shape;

import n2.FontWeight;

import nb.Unit;

import r1.ImageVector;

import s0.AndroidAlertDialog_androidKt;
import s0.ButtonColors;
import s0.ButtonDefaults;
import s0.ButtonElevation;
import s0.ButtonKt;
import s0.DividerKt;
import s0.IconKt;
import s0.MaterialTheme;
import s0.SurfaceKt;
import s0.TextKt;

import t2.TextAlign;

import app.theme.Material3Theme;
import app.theme.ThemeColors;
import app.theme.ThemeSizes;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.roomdatabase.Trail;

import tracking.TrackingViewModel;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.RecomposeScopeImplKt;
import u0.ScopeUpdateScope;
import u0.SkippableUpdater;
import u0.SnapshotStateKt;
import u0.State;
import u0.Updater;

import v2.Dp;
import v2.TextUnitKt;

import y.BorderStroke;

/* Composables of the side menu. */
public abstract class MenuKt {

    /**
     * Confirmation dialog for leaving the app, drawn inside the app theme. The changed word holds
     * the caller's knowledge of each argument in three-bit slots: onConfirmExit in bits 1–3 (mask
     * 14), onDismiss in bits 4–6 (mask 112). Bit 0 forces the body to run.
     */
    public static final void exitDialog(final Function0 onConfirmExit, final Function0 onDismiss, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onConfirmExit, "onConfirmExit");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Must be paired with the endRestartGroup call at the end on both the skip path and the
        // run path; the scope it returns is where the re-invoke lambda is registered.
        Composer restartComposer = composer.startRestartGroup(287290429);
        int dirty = changed;
        // The composer is asked only when the caller left the slot empty (0): 4 means the instance
        // differs from the last composition, 2 means it is the same. Example: changed = 0 and a
        // new onConfirmExit lambda gives dirty = 4.
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changedInstance(onConfirmExit) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 91 selects bit 0 plus bits 1, 3, 4 and 6, and 18 is the unchanged value 2 in slot 0 plus
        // 16 in slot 1. So the body is skipped only when both callbacks read unchanged and no
        // forced run was asked for. Example: dirty = 4 | 16 masks to 16, not 18, so the body runs.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(287290429, dirty, -1, "tips.routes.peakvisor.view.sidemenu.ExitAppAlertDialog (Menu.kt:264)");
            }
            // dirty is copied into a final local so the inner content class can hand its slots to
            // the confirm and cancel contents.
            final int dirtyLocal = dirty;
            // Content passed to ProvideAppTheme; it reads both callbacks and dirtyLocal from the
            // enclosing call.
            final class ExitAppDialogContent extends Lambda implements Function2 {
                ExitAppDialogContent() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // 11 covers bit 0 and the low bits of the lambda's single slot; the value 2
                    // means the composer reported no change, so the previous output is kept.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-700246065, changed2, -1, "tips.routes.peakvisor.view.sidemenu.ExitAppAlertDialog.<anonymous> (Menu.kt:266)");
                        }
                        Function0 it = onDismiss;
                        // The dismiss wrapper is remembered in its own replaceable group and
                        // rebuilt only when onDismiss changes or nothing is stored yet (the Empty
                        // sentinel), so the same Function0 instance reaches the dialog across
                        // recompositions.
                        composer2.startReplaceableGroup(1157296644);
                        boolean invalid = composer2.changed(it);
                        Object rememberedValue = composer2.rememberedValue();
                        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ForwardingAction(it);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.endReplaceableGroup();
                        Function0 forwardingAction = (Function0) rememberedValue;
                        // Each slot lambda is built around its own callback together with
                        // dirtyLocal, so both the confirm and the cancel content carry the
                        // caller's change information for that callback.
                        ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(composer2, 41722903, true, new ExitDialogConfirmContent(onConfirmExit, dirtyLocal));
                        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambda(composer2, -774324327, true, new ExitDialogCancelContent(onDismiss, dirtyLocal));
                        // The label and body text lambdas are taken from the MenuComposables
                        // singleton instead of being rebuilt on every composition.
                        MenuComposables singletons = MenuComposables.INSTANCE;
                        // The remembered dismiss wrapper goes first, then the confirm content, the
                        // cancel content and the two singleton text lambdas, in the positions this
                        // call expects.
                        AndroidAlertDialog_androidKt.a(forwardingAction, composableLambda, null, composableLambda2, null, singletons.getExitLabelLambda(), singletons.getExitAppTextLambda(), null, 0L, 0L, 0L, 0L, 0.0f, null, composer2, 1772592, 0, 16276);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The dark-theme flag is read here and passed with the content lambda, so the whole
            // dialog is composed inside the app theme for the current mode.
            Material3Theme.ProvideAppTheme(ThemeSizes.isAppInDarkTheme(restartComposer, 0), ComposableLambdaKt.composableLambda(restartComposer, -700246065, true, new ExitAppDialogContent()), restartComposer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the lambda
        // registered below calls exitDialog again with the same two callbacks.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ExitAppDialogUpdate extends Lambda implements Function2 {
                ExitAppDialogUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    // changed | 1 sets the force bit. Because 91 includes bit 0 and 18 does not,
                    // the skip test then fails whatever the slots hold, so the restart always runs
                    // the body.
                    MenuKt.exitDialog(onConfirmExit, onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ExitAppDialogUpdate());
        }
    }

    /**
     * Main side-menu screen. offset defaults to 0 when bit 0 of defaults is set. changed and
     * changed1 carry the caller's slots for the twelve parameters split across two ints. They are
     * forwarded untouched, because this function has no skip check and runs its body on every
     * call.
     */
    public static final void mainMenu(float offset, final Function0 onDismiss, final Function0 onLogbookClicked, final Function0 onTeleportClicked, final Function0 onPhotoImportClicked, final Function0 onTallaNexClicked, final Function0 onAdvancedSettingsClicked, final Function0 onFinishAppClicked, final Function0 onFeedbackClicked, final Function0 onTutorialClicked, final Function0 onVirtualDemosClicked, final TrackingViewModel viewModel, Composer composer, final int changed, final int changed1, final int defaults) {
        float offsetValue;
        // Only the ten callbacks are null-checked; viewModel may be null, in which case neither
        // the trail observation nor the save-trail dialog below takes place.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onLogbookClicked, "onLogbookClicked");
        Intrinsics.checkNotNullParameter(onTeleportClicked, "onTeleportClicked");
        Intrinsics.checkNotNullParameter(onPhotoImportClicked, "onPhotoImportClicked");
        Intrinsics.checkNotNullParameter(onTallaNexClicked, "onTallaNexClicked");
        Intrinsics.checkNotNullParameter(onAdvancedSettingsClicked, "onAdvancedSettingsClicked");
        Intrinsics.checkNotNullParameter(onFinishAppClicked, "onFinishAppClicked");
        Intrinsics.checkNotNullParameter(onFeedbackClicked, "onFeedbackClicked");
        Intrinsics.checkNotNullParameter(onTutorialClicked, "onTutorialClicked");
        Intrinsics.checkNotNullParameter(onVirtualDemosClicked, "onVirtualDemosClicked");
        Composer startRestartGroup = composer.startRestartGroup(881843461);
        // Example: a caller omitting offset passes defaults = 1, so offsetValue is 0 and closed
        // below becomes true.
        if ((defaults & 1) != 0) {
            offsetValue = 0.0f;
        } else {
            offsetValue = offset;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(881843461, changed, changed1, "tips.routes.peakvisor.view.sidemenu.MainMenu (Menu.kt:106)");
        }
        // The resolved offset is kept in a final so both the content class and the restart lambda
        // use the value after defaulting.
        final float menuOffset = offsetValue;
        final class MainMenuContent extends Lambda implements Function2 {
            MainMenuContent() {
                super(2);
            }

            /**
             * Public route to the private setter for code that holds the remembered showExitDialog
             * state.
             */
            public static final void updateShowExitDialog(MutableState showExitDialog, boolean value) {
                setShowExitDialog(showExitDialog, value);
            }

            /**
             * Unboxes the remembered flag. Reading a MutableState during composition subscribes
             * this content to it, so a later write schedules a recomposition.
             */
            private static final boolean isShowExitDialog(MutableState showExitDialog) {
                return (Boolean) showExitDialog.getValue();
            }

            private static final void setShowExitDialog(MutableState showExitDialog, boolean value) {
                showExitDialog.setValue(value);
            }

            public final void content(Composer composer2, int changed2) {
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(626828567, changed2, -1, "tips.routes.peakvisor.view.sidemenu.MainMenu.<anonymous> (Menu.kt:109)");
                    }
                    // Remembered without keys: the MutableState is created once with false on the
                    // first composition (the Empty sentinel) and then reused, so an open exit
                    // dialog survives recomposition.
                    composer2.startReplaceableGroup(-492369756);
                    Object rememberedValue = composer2.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedValue == composerCompanion.getEmpty()) {
                        // The null policy with default mask 2 lets mutableStateOf use its default
                        // mutation policy.
                        rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    composer2.endReplaceableGroup();
                    MutableState showExitDialog = (MutableState) rememberedValue;
                    // A null viewModel yields a null LiveData, which skips observation entirely.
                    TrackingViewModel model = viewModel;
                    LiveData currentTrail;
                    if (model != null) {
                        currentTrail = model.getCurrentTrail();
                    } else {
                        currentTrail = null;
                    }
                    // observeAsState is called only when currentTrail is non-null, so the call
                    // sits in its own replaceable group. The group keeps the composer's slot
                    // layout consistent when currentTrail switches between null and non-null
                    // across runs.
                    composer2.startReplaceableGroup(1554381779);
                    State trailState;
                    if (currentTrail == null) {
                        trailState = null;
                    } else {
                        trailState = LiveDataAdapterKt.observeAsState(currentTrail, composer2, 8);
                    }
                    composer2.endReplaceableGroup();
                    // Exact float comparison: only an offset of precisely 0.0f gives true; 0.001f,
                    // for instance, gives false.
                    boolean closed = menuOffset == 0.0f;
                    Trail trail;
                    androidx.lifecycle.b0_2 statistics;
                    // The statistics source comes from the trail value observed so far. It stays
                    // null when the viewModel, its trail LiveData or the emitted trail is absent.
                    if (trailState != null && (trail = (Trail) trailState.getValue()) != null) {
                        statistics = trail.getStatistics();
                    } else {
                        statistics = null;
                    }
                    composer2.startReplaceableGroup(1554381911);
                    // Same conditional-group pattern as for the trail: statistics are observed
                    // only when a trail supplies them, and the resulting State, or null, is handed
                    // to the menu body.
                    State statisticsState = statistics == null ? null : LiveDataAdapterKt.observeAsState(statistics, composer2, 8);
                    composer2.endReplaceableGroup();
                    // The full-size box gets closed, the offset, every callback, both change
                    // words, the viewModel, the statistics State and the remembered exit-dialog
                    // state, all as constructor arguments of MainMenuBoxContent.
                    BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, false,
                            ComposableLambdaKt.composableLambda(composer2, 2089268097, true,
                            new MainMenuBoxContent(closed, menuOffset, onDismiss, changed, onLogbookClicked, onTeleportClicked, onPhotoImportClicked, viewModel, statisticsState, onTallaNexClicked, onAdvancedSettingsClicked, showExitDialog, onFeedbackClicked, onTutorialClicked, onVirtualDemosClicked, changed1)), composer2, 3078, 6);
                    // Replaceable group around the optional save-trail dialog, so the dialog can
                    // appear and disappear without disturbing the slots of what follows.
                    composer2.startReplaceableGroup(1554388554);
                    TrackingViewModel model2 = viewModel;
                    if (model2 != null) {
                        // The cast accepts null, which the next condition handles before the value
                        // is read.
                        MutableState showSaveTrailDialog = (MutableState) model2.getShowSaveTrailDialog();
                        // The dialog is composed only while this state holds true. The name and
                        // error states are passed straight from the viewModel, and the save,
                        // discard and cancel actions are each built around it.
                        if (showSaveTrailDialog != null && (Boolean) showSaveTrailDialog.getValue()) {
                            MenuKt.showSaveTrailDialog((MutableState) viewModel.getTrailName(), (MutableState) viewModel.getTrailNameError(), new MenuItemSaveAction(viewModel), new MenuItemDiscardAction(viewModel), new MenuItemCancelAction(viewModel), composer2, 0);
                        }
                    }
                    composer2.endReplaceableGroup();
                    // Reading the exit flag here means that setting it to true recomposes this
                    // content and adds exitDialog after the menu body.
                    if (isShowExitDialog(showExitDialog)) {
                        Function0 onFinish = onFinishAppClicked;
                        // Remembered with two keys: the confirm action is rebuilt when either the
                        // state object or onFinishAppClicked changes; otherwise exitDialog keeps
                        // receiving the same instance and can skip.
                        composer2.startReplaceableGroup(511388516);
                        boolean invalid = composer2.changed(showExitDialog) | composer2.changed(onFinish);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (invalid || rememberedValue2 == composerCompanion.getEmpty()) {
                            rememberedValue2 = new DismissThenInvokeAction(onFinish, showExitDialog);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.endReplaceableGroup();
                        Function0 onConfirmExit = (Function0) rememberedValue2;
                        // The dismiss action depends only on the state object, so one key is
                        // enough.
                        composer2.startReplaceableGroup(1157296644);
                        boolean invalid2 = composer2.changed(showExitDialog);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (invalid2 || rememberedValue3 == composerCompanion.getEmpty()) {
                            rememberedValue3 = new DismissStateAction(showExitDialog);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        composer2.endReplaceableGroup();
                        // 0 leaves both callback slots empty, so exitDialog compares them itself
                        // with changedInstance.
                        MenuKt.exitDialog(onConfirmExit, (Function0) rememberedValue3, composer2, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The whole menu, including both dialogs, is composed inside the app theme chosen by the
        // current dark-mode flag.
        Material3Theme.ProvideAppTheme(ThemeSizes.isAppInDarkTheme(startRestartGroup, 0), ComposableLambdaKt.composableLambda(startRestartGroup, 626828567, true, new MainMenuContent()), startRestartGroup, 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // On restart the already resolved menuOffset is passed together with the original defaults
        // word, so a defaulted offset resolves to 0 again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class MainMenuUpdate extends Lambda implements Function2 {
                MainMenuUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    // Only changed gets the force bit; changed1 goes through updateChangedFlags
                    // without it.
                    MenuKt.mainMenu(menuOffset, onDismiss, onLogbookClicked, onTeleportClicked, onPhotoImportClicked, onTallaNexClicked, onAdvancedSettingsClicked, onFinishAppClicked, onFeedbackClicked, onTutorialClicked, onVirtualDemosClicked, viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MainMenuUpdate());
        }
    }

    /**
     * One menu row on the gradient surface with an optional separator underneath. changed1 acts as
     * the defaults mask: bits 1, 2, 4, 8 and 16 stand for textRes, iconRes, selected, enabled and
     * onClick. Unset arguments become null, false and true for icon, selected and enabled.
     */
    public static final void menuItem(final int textRes, Integer iconRes, boolean selected, boolean enabled, final Function0 onClick, Composer composer, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-652769696);
        int dirty = changed;
        // A set default bit writes 6 into the slot instead of asking the composer. 6 masked with
        // the slot's checked bits gives 2, the unchanged value, so that argument never forces a
        // run.
        if ((changed1 & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(textRes) ? 4 : 2;
        }
        Integer iconRes2 = iconRes;
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 32 : 16;
        }
        boolean selected2 = selected;
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(selected) ? 256 : 128;
        }
        boolean enabled2 = enabled;
        if ((changed1 & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 46811 masks bit 0 plus two bits of each of the five slots, and 9362 is 2 in every slot.
        // Example: a new onClick puts 16384 instead of 8192 in slot 4, the masked value drops to
        // 1170 and the body runs.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the running path. On the skip path these locals keep
            // the arguments as passed, and that is what the restart lambda receives.
            if ((changed1 & 2) != 0) {
                iconRes2 = null;
            }
            if ((changed1 & 4) != 0) {
                selected2 = false;
            }
            if ((changed1 & 8) != 0) {
                enabled2 = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-652769696, dirty, -1, "tips.routes.peakvisor.view.sidemenu.MenuItem (Menu.kt:333)");
            }
            // Rectangle shape for SurfaceOnGradientBackground, so consecutive rows meet with
            // square edges.
            final Shape shape = RectangleShapeKt.getRectangleShape();
            // Resolved values go into finals so the content class sees the defaulted values rather
            // than the raw arguments.
            final int dirtyLocal = dirty;
            final Integer iconResLocal = iconRes2;
            final boolean selectedLocal = selected2;
            final boolean enabledLocal = enabled2;

            // Surface content: a full-width column with the row itself and, for unselected rows, a
            // DividerKt.a line below it.
            final class MenuItemContent extends Lambda implements Function2 {
                MenuItemContent() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(808871332, changed2, -1, "tips.routes.peakvisor.view.sidemenu.MenuItem.<anonymous> (Menu.kt:335)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                        int textResValue = textRes;
                        Integer iconResValue = iconResLocal;
                        boolean selectedValue = selectedLocal;
                        boolean enabledValue = enabledLocal;
                        Function0 onClickValue = onClick;
                        int dirtyValue = dirtyLocal;
                        // Inline column layout. Every group start and startNode here must be
                        // matched by an end call after the children, in reverse order, or the
                        // composer's slot table gets out of step.
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = composeUiNodeCompanion.getConstructor();
                        Function3 materializerOf = LayoutKt.modifierMaterializerOf(fillMaxWidth$default);
                        // Checks that the composer drives a UI node tree; otherwise invalidApplier
                        // reports an error before any node is touched.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // While inserting, which means the first composition at this position, a
                        // node is created from the constructor; on later compositions the existing
                        // node is reused.
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer constructorImpl = Updater.a(composer2);
                        Updater.c(constructorImpl, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
                        Updater.c(constructorImpl, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only when the node is new
                        // or the stored hash differs, so an unchanged hash costs no update.
                        if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        // Applies the fillMaxWidth modifier to the new or reused node before its
                        // children are composed.
                        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        int noPadding = 0;
                        // Flag word for menuItemWithoutBackground: slots 0–3 copy straight across,
                        // and 24576 (6 shifted to slot 4) marks the modifier as unchanged. onClick
                        // moves from slot 4 to slot 5 by shifting left three bits. Example: an
                        // unchanged onClick, 8192, becomes 65536, the callee's unchanged value for
                        // that slot.
                        MenuKt.menuItemWithoutBackground(textResValue, iconResValue, selectedValue, enabledValue, companion, onClickValue, composer2, (dirtyValue & 14) | 24576 | (dirtyValue & 112) | (dirtyValue & 896) | (dirtyValue & 7168) | ((dirtyValue << 3) & 458752), 0);
                        composer2.startReplaceableGroup(482218649);
                        // The DividerKt.a call is conditional, so it has its own group; toggling
                        // selected adds or removes it without shifting the composer's slots. Its
                        // start value is 16 with an icon and 0 without.
                        if (!selectedValue) {
                            // Divider is indented when the item shows an icon
                            DividerKt.a(columnScope.align(SizeKt.v(PaddingKt.m(companion, Dp.n(iconResValue != null ? 16 : noPadding), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, ThemeSizes.getMaxContentWidth(), 1, null), alignment.getCenterHorizontally()), 0.0f, 0L, composer2, 0, 6);
                        }
                        // Closing order mirrors the opening: the conditional group, the content
                        // group, the node, then the two layout groups.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The default mask 5 (bits 0 and 2) matches the nulls passed at positions 0 and 2.
            SurfacesKt.SurfaceOnGradientBackground(null, shape, null, ComposableLambdaKt.composableLambda(restartComposer, 808871332, true, new MenuItemContent()), restartComposer, 3120, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // changed1 is passed unchanged because it is the defaults mask. The resolved iconRes,
        // selected and enabled are passed too; since their default bits stay set, they resolve
        // again to the same values.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Integer iconResValue = iconRes2;
            final boolean selectedValue = selected2;
            final boolean enabledValue = enabled2;
            final class MenuItemUpdate extends Lambda implements Function2 {
                MenuItemUpdate() {
                    super(2);
                }

                public final void update(Composer composer3, int changed3) {
                    MenuKt.menuItem(textRes, iconResValue, selectedValue, enabledValue, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MenuItemUpdate());
        }
    }

    /**
     * Row content without a surface. It holds an optional leading icon, the label filling the
     * remaining width, and a trailing ImageVector icon only when enabled. The row's modifier goes
     * through ClickableKt.e with a remembered action that calls onClick. changed1 is the defaults
     * mask, bits 1 to 32 for textRes, iconRes, selected, enabled, modifier and onClick.
     */
    public static final void menuItemWithoutBackground(final int textRes, Integer iconRes, boolean selected, boolean enabled, Modifier modifier, final Function0 onClick, Composer composer, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-84681207);
        int dirty = changed;
        if ((changed1 & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(textRes) ? 4 : 2;
        }
        Integer iconRes2 = iconRes;
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 32 : 16;
        }
        // selected gets no dirty slot: it is never compared, and the body reads it only to resolve
        // its default for the restart lambda.
        boolean enabled2 = enabled;
        if ((changed1 & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        Modifier modifier2 = modifier;
        if ((changed1 & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        }
        if ((changed1 & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        boolean selected2 = selected;
        // 373851 covers bit 0 and slots 0, 1, 3, 4 and 5, leaving out selected's slot 2. 74770 is
        // 2 + 16 + 1024 + 8192 + 65536, the unchanged value in each of those slots.
        if ((373851 & dirty) == 74770 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((changed1 & 2) != 0) {
                iconRes2 = null;
            }
            selected2 = (changed1 & 4) != 0 ? false : selected;
            if ((changed1 & 8) != 0) {
                enabled2 = true;
            }
            if ((changed1 & 16) != 0) {
                // Without a modifier from the caller the row starts from the empty
                // Modifier.Companion.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-84681207, dirty, -1, "tips.routes.peakvisor.view.sidemenu.MenuItemWithoutBackground (Menu.kt:367)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float smallPadding = 8;
            float dp = Dp.n(smallPadding);
            // Built on top of the caller's modifier with the values 16 and smallPadding and the
            // theme's max content width, so anything the caller set comes first in the chain.
            Modifier limitedModifier = SizeKt.v(PaddingKt.j(modifier2, Dp.n(16), dp), 0.0f, ThemeSizes.getMaxContentWidth(), 1, null);
            // Keyed on onClick: a new callback instance replaces the wrapper; otherwise the same
            // wrapper is reused, which keeps the clickable modifier equal across recompositions.
            restartComposer.startReplaceableGroup(1157296644);
            boolean invalid = restartComposer.changed(onClick);
            Object rememberedValue = restartComposer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                // Zero-argument action that forwards to the onClick captured when it was created,
                // which is why onClick is the remember key.
                final class MenuItemSmallAction extends Lambda implements Function0 {
                    MenuItemSmallAction() {
                        super(0);
                    }

                    public final void click() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }

                rememberedValue = new MenuItemSmallAction();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.e(limitedModifier, false, null, null, (Function0) rememberedValue, 7, null);
            restartComposer.startReplaceableGroup(693286680);
            // Vertical centering puts the leading icon, the label and the trailing icon on one
            // center line; 48 marks the alignment argument as unchanged for rowMeasurePolicy.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer constructorImpl = Updater.a(restartComposer);
            Updater.c(constructorImpl, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.c(constructorImpl, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-1703250139);
            // The leading icon exists only when iconRes2 is non-null. (dirty >> 3) & 14 moves
            // iconRes's slot from 112 down to slot 0 for painterResource; example: unchanged 16
            // becomes 2.
            if (iconRes2 != null) {
                IconKt.b(PainterResources_androidKt.painterResource(iconRes2, restartComposer, (dirty >> 3) & 14), null, PaddingKt.m(SizeKt.p(Modifier.Companion, Dp.n(40)), 0.0f, 0.0f, Dp.n(smallPadding), 0.0f, 11, null), 0L, restartComposer, 440, 8);
            }
            restartComposer.endReplaceableGroup();
            // dirty & 14 hands textRes's own slot to stringResource unchanged.
            String stringResource = StringResources_androidKt.stringResource(textRes, restartComposer, dirty & 14);
            long sp = TextUnitKt.getSp(18);
            Modifier.Companion companion = Modifier.Companion;
            // weight 1 makes the label take whatever width the icons leave, pushing the trailing
            // icon to the row's end. 18 sp is the label's size.
            TextKt.b(stringResource, RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), 0L, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131060);
            restartComposer.startReplaceableGroup(-1237703895);
            // The trailing icon is composed only for enabled rows, in its own group; its tint is
            // read from the MaterialTheme color scheme on each run.
            if (enabled2) {
                ImageVector imageVector = o0.b_2.a(n0.a_2.a_3.a.a());
                long tint = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).J();
                IconKt.c(imageVector, null, PaddingKt.m(companion, Dp.n(smallPadding), 0.0f, 0.0f, 0.0f, 14, null), tint, restartComposer, 432, 0);
            }
            restartComposer.endReplaceableGroup();
            // Closes the content group, the row node and the two layout groups in reverse order of
            // opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // modifier2 is passed so a defaulted modifier resolves again, and changed1 stays the
        // defaults mask.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Integer iconResValue = iconRes2;
            final boolean selectedValue = selected2;
            final boolean enabledValue = enabled2;
            final Modifier modifierValue = modifier2;
            final class MenuItemSmallUpdate extends Lambda implements Function2 {
                MenuItemSmallUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    MenuKt.menuItemWithoutBackground(textRes, iconResValue, selectedValue, enabledValue, modifierValue, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MenuItemSmallUpdate());
        }
    }

    /**
     * Dialog for saving a trail. Its surface content is the package-level SaveTrailDialogContent,
     * built from both states, dirty and the three callbacks, so the states and actions reach it
     * unchanged.
     */
    private static final void saveTrailDialog(final MutableState trailName, final MutableState nameError, final Function0 onSave, final Function0 onDiscard, final Function0 onCancel, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1052468579);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(trailName) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(nameError) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onSave) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onDiscard) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onCancel) ? 16384 : 8192;
        }
        // Five slots: trailName 14, nameError 112, onSave 896, onDiscard 7168 and onCancel 57344.
        // The same 46811/9362 test as menuItem skips the dialog only when all five read unchanged.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1052468579, dirty, -1, "tips.routes.peakvisor.view.sidemenu.SaveTrailDialog (Menu.kt:568)");
            }
            // The merged flags travel to the inner content so it can hand the slots of the states
            // and callbacks onward.
            final int dirtyLocal = dirty;
            // This local class shares its simple name with the package-level
            // sidemenu.SaveTrailDialogContent. Inside its body the bare name means this local
            // class, so the fully qualified name is needed to reach the package-level one.
            final class SaveTrailDialogContent extends Lambda implements Function2 {
                SaveTrailDialogContent() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1025485364, changed2, -1, "tips.routes.peakvisor.view.sidemenu.SaveTrailDialog.<anonymous> (Menu.kt:573)");
                        }
                        // Built from the theme's large padding and dialog max width.
                        Modifier dialogModifier = SizeKt.v(PaddingKt.i(Modifier.Companion, ThemeSizes.getPaddingLarge()), 0.0f, ThemeSizes.getDialogMaxWidth(), 1, null);
                        // The surface takes its shape from MaterialTheme's shapes, so it follows
                        // the theme rather than a fixed radius.
                        SurfaceKt.a(dialogModifier, MaterialTheme.INSTANCE.getShapes(composer2, MaterialTheme.$stable).f(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composer2, 1453359055, true, new sidemenu.SaveTrailDialogContent(trailName, nameError, dirtyLocal, onSave, onDiscard, onCancel)), composer2, 12582918, 124);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Whether the dialog shows is decided by whether the caller composes this function at
            // all; mainMenu does so only while the viewModel's flag is true.
            AndroidDialog_androidKt.Dialog(EmptyAction.instance, null, ComposableLambdaKt.composableLambda(restartComposer, 1025485364, true, new SaveTrailDialogContent()), restartComposer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class SaveTrailDialogUpdate extends Lambda implements Function2 {
                SaveTrailDialogUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    // Restarts through the public wrapper, which calls this function again with
                    // the force bit set.
                    MenuKt.showSaveTrailDialog(trailName, nameError, onSave, onDiscard, onCancel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SaveTrailDialogUpdate());
        }
    }

    /**
     * Heading for a menu section inside the caller's column. The resolved string is upper-cased
     * with Locale.ROOT and drawn at 13 sp in a full-width column that is itself aligned to the
     * center inside columnScope.
     */
    private static final void sectionTitle(final ColumnScope columnScope, final int textRes, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(988227274);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(columnScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(textRes) ? 32 : 16;
        }
        // Two slots: columnScope in 14 and textRes in 112, the same 91/18 test as exitDialog.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(988227274, dirty, -1, "tips.routes.peakvisor.view.sidemenu.SectionTitle (Menu.kt:305)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.k(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), ThemeSizes.getPaddingLarge(), 0.0f, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // columnScope.align needs the caller's ColumnScope, which is why the scope is a
            // parameter and is included in the change check.
            Modifier alignedModifier = columnScope.align(paddedModifier, alignment.getCenterHorizontally());
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(alignedModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer constructorImpl = Updater.a(restartComposer);
            Updater.c(constructorImpl, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.c(constructorImpl, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScope innerColumnScope = ColumnScopeInstance.INSTANCE;
            // (dirty >> 3) & 14 moves textRes's slot 112 down to slot 0 for stringResource.
            // Locale.ROOT gives the same case mapping on every device language, so the Turkish
            // dotted-i rule, for example, never applies.
            String upperCase = StringResources_androidKt.stringResource(textRes, restartComposer, (dirty >> 3) & 14).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            long sp = TextUnitKt.getSp(13);
            // The text color is derived from the current MaterialTheme color scheme, so it changes
            // with the theme.
            long color = Color.p(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).K(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null);
            int textAlign = TextAlign.Companion.f();
            // The text modifier adds a top value of 16, the theme's max content width and
            // fillMaxWidth, then centers the result horizontally in the inner column.
            Modifier aligned = innerColumnScope.align(SizeKt.fillMaxWidth$default(SizeKt.v(PaddingKt.m(companion, 0.0f, Dp.n(16), 0.0f, 0.0f, 13, null), 0.0f, ThemeSizes.getMaxContentWidth(), 1, null), 0.0f, 1, null), alignment.getCenterHorizontally());
            TextKt.b(upperCase, aligned, color, sp, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 130544);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart goes through showSectionTitle with the same scope and text resource.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class SectionTitleUpdate extends Lambda implements Function2 {
                SectionTitleUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    MenuKt.showSectionTitle(columnScope, textRes, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SectionTitleUpdate());
        }
    }

    /**
     * Compact tracking-control button. filled defaults to true when defaults bit 4 is set. Filled
     * buttons use the scheme's K color as container and A as content; others use Color.Companion.e
     * as container, K as content and the primary border stroke.
     */
    private static final void trackingButton(final int textRes, final Function0 onClick, boolean filled, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(593012248);
        int dirty = changed;
        // defaults bits 1, 2 and 4 stand for textRes, onClick and filled; a set bit writes 6 so
        // the slot counts as unchanged without a comparison.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(textRes) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(filled) ? 256 : 128;
        }
        // 731 masks bit 0 and slots 0–2, and 146 is 2 + 16 + 128, so the button is skipped only
        // when all three arguments read unchanged.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                filled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(593012248, dirty, -1, "tips.routes.peakvisor.view.sidemenu.TrackingButton (Menu.kt:543)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            CornerBasedShape shape = materialTheme.getShapes(restartComposer, themeStable).f();
            // Inner padding of 4 and the fixed values 84 and 1 make up the button's size,
            // independent of the label.
            PaddingValues contentPadding = PaddingKt.a(Dp.n(4));
            Modifier widthModifier = SizeKt.t(Modifier.Companion, Dp.n(84));
            float minSize = 1;
            Modifier modifier = SizeKt.a(widthModifier, Dp.n(minSize), Dp.n(minSize));
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            restartComposer.startReplaceableGroup(1780725458);
            // K serves as container color when filled and as content color when not, so the two
            // variants swap that color's role.
            long containerColor = filled ? materialTheme.getColorScheme(restartComposer, themeStable).K() : Color.Companion.e();
            restartComposer.endReplaceableGroup();
            long contentColor;
            // Each branch opens a group with its own key and both share the end call below, so the
            // composer can tell the filled and unfilled paths apart when filled flips.
            if (filled) {
                restartComposer.startReplaceableGroup(1780725593);
                contentColor = materialTheme.getColorScheme(restartComposer, themeStable).A();
            } else {
                restartComposer.startReplaceableGroup(1780725634);
                contentColor = materialTheme.getColorScheme(restartComposer, themeStable).K();
            }
            restartComposer.endReplaceableGroup();
            int buttonStable = ButtonDefaults.$stable;
            ButtonColors buttonColors = buttonDefaults.b(containerColor, contentColor, 0L, 0L, restartComposer, buttonStable << 12, 12);
            float noElevation = 0;
            // All five elevation arguments get the same value 0.
            ButtonElevation buttonElevation = buttonDefaults.c(Dp.n(noElevation), Dp.n(noElevation), Dp.n(noElevation), Dp.n(noElevation), Dp.n(noElevation), restartComposer, buttonStable << 15 | 28086, 0);
            restartComposer.startReplaceableGroup(1780725744);
            // Only unfilled buttons get a border; filled ones pass null.
            BorderStroke borderStroke = filled ? null : ThemeColors.getPrimaryColorBorderStroke(restartComposer, 0);
            restartComposer.endReplaceableGroup();
            final int dirtyLocal = dirty;
            // Button label content: the text resource lower-cased with Locale.ROOT.
            final class TrackingButtonContent extends Lambda implements Function3 {
                TrackingButtonContent() {
                    super(3);
                }

                public final void content(RowScope buttonScope, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // 81 covers bit 0 and the checked bits of the slot the skip depends on; 16 is
                    // its unchanged value.
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2029122520, changed2, -1, "tips.routes.peakvisor.view.sidemenu.TrackingButton.<anonymous> (Menu.kt:557)");
                        }
                        // dirtyLocal & 14 forwards textRes's slot to stringResource.
                        String lowerCase = StringResources_androidKt.stringResource(textRes, composer2, dirtyLocal & 14).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        TextKt.b(lowerCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (dirty >> 3) & 14 moves onClick from slot 1 (112) down to slot 0, matching its place
            // as Button's first argument.
            ButtonKt.Button(onClick, modifier, false, shape, buttonColors, buttonElevation, borderStroke, contentPadding, null, ComposableLambdaKt.composableLambda(restartComposer, -2029122520, true, new TrackingButtonContent()), restartComposer, ((dirty >> 3) & 14) | 817889328, 260);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved filled value is captured for the restart; since defaults is passed
            // again, a defaulted value resolves to true once more.
            final boolean filledValue = filled;
            final class TrackingButtonUpdate extends Lambda implements Function2 {
                TrackingButtonUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    MenuKt.showTrackingButton(textRes, onClick, filledValue, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TrackingButtonUpdate());
        }
    }

    /**
     * Two-by-two grid of tracking statistics: a row with time and distance, a horizontal
     * DividerKt.a line, then a row with average speed and elevation gain. Each cell is a
     * trackingInfoItem with weight 1, so the two cells of a row split its width equally.
     */
    private static final void trackingInfo(final String time, final String distance, final String avgSpeed, final String elevationGain, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(1764783561);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(time) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(distance) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(avgSpeed) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(elevationGain) ? 2048 : 1024;
        }
        // 5851 masks bit 0 and the four slots, and 1170 is 2 + 16 + 128 + 1024, so the grid is
        // skipped only when all four strings read unchanged.
        if ((5851 & dirty) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1764783561, dirty, -1, "tips.routes.peakvisor.view.sidemenu.TrackingInfo (Menu.kt:491)");
            }
            // Outer column sized to its content, holding a full-width inner column with the two
            // rows. Each layout node opens with the same group, node and materialize sequence, and
            // all are closed in reverse order at the end.
            restartComposer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer constructorImpl = Updater.a(restartComposer);
            Updater.c(constructorImpl, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.c(constructorImpl, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor2 = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(fillMaxWidth$default);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer constructorImpl2 = Updater.a(restartComposer);
            Updater.c(constructorImpl2, columnMeasurePolicy2, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.c(constructorImpl2, currentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (constructorImpl2.getInserting() || !Intrinsics.areEqual(constructorImpl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                constructorImpl2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructorImpl2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor3 = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor3);
            } else {
                restartComposer.useNode();
            }
            Composer constructorImpl3 = Updater.a(restartComposer);
            Updater.c(constructorImpl3, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.c(constructorImpl3, currentCompositionLocalMap3, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (constructorImpl3.getInserting() || !Intrinsics.areEqual(constructorImpl3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                constructorImpl3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                constructorImpl3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // ((dirty << 3) & 112) | 6 moves time's slot up to slot 1, the value slot, and 6 marks
            // the label slot as unchanged since R.string.time is a constant. Example: time
            // changed, 4, becomes 32, the changed value for slot 1.
            trackingInfoItem(R.string.time, time, RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), restartComposer, ((dirty << 3) & 112) | 6);
            float dividerThickness = 1;
            Modifier thinModifier = SizeKt.t(companion, Dp.n(dividerThickness));
            float dividerLength = 32;
            // Vertical rule between the two cells, built from dividerThickness 1 and dividerLength
            // 32 and aligned to the row's bottom.
            DividerKt.b(rowScope.align(SizeKt.i(thinModifier, Dp.n(dividerLength)), alignment.getBottom()), 0.0f, 0L, restartComposer, 0, 6);
            // distance already sits in slot 1 (112), which is also trackingInfoItem's value slot,
            // so it is masked without shifting.
            trackingInfoItem(R.string.distance, distance, RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), restartComposer, (dirty & 112) | 6);
            // Closes the first row's content group, node and layout groups before the horizontal
            // line is added to the inner column.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Between the two rows: DividerKt.a centered in the column, using dividerThickness and
            // the value 232.
            DividerKt.a(columnScope.align(SizeKt.t(SizeKt.i(companion, Dp.n(dividerThickness)), Dp.n(232)), alignment.getCenterHorizontally()), 0.0f, 0L, restartComposer, 0, 6);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap4 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor4 = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf4 = LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor4);
            } else {
                restartComposer.useNode();
            }
            Composer constructorImpl4 = Updater.a(restartComposer);
            Updater.c(constructorImpl4, rowMeasurePolicy2, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.c(constructorImpl4, currentCompositionLocalMap4, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (constructorImpl4.getInserting() || !Intrinsics.areEqual(constructorImpl4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                constructorImpl4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                constructorImpl4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
            }
            materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // avgSpeed's slot 896 shifted right by 3 lands on 112, trackingInfoItem's value slot.
            trackingInfoItem(R.string.avgspeed, avgSpeed, RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), restartComposer, ((dirty >> 3) & 112) | 6);
            DividerKt.b(SizeKt.i(SizeKt.t(companion, Dp.n(dividerThickness)), Dp.n(dividerLength)), 0.0f, 0L, restartComposer, 6, 6);
            // elevationGain's slot 7168 shifted right by 6 lands on 112.
            trackingInfoItem(R.string.elevation_gain, elevationGain, RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), restartComposer, ((dirty >> 6) & 112) | 6);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // These four calls close the inner full-width column and the next four close the outer
            // column, mirroring the openings at the top.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class TrackingInfoUpdate extends Lambda implements Function2 {
                TrackingInfoUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    // Restarts through showTrackingInfo with the same four strings.
                    MenuKt.showTrackingInfo(time, distance, avgSpeed, elevationGain, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TrackingInfoUpdate());
        }
    }

    /**
     * One statistic cell: the lower-cased label with weight 1, a Spacer of itemPadding, then the
     * value drawn with FontWeight.Companion.a. All of it sits in a row built on the caller's
     * modifier with the value 16.
     */
    private static final void trackingInfoItem(final int labelRes, final String value, final Modifier modifier, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(347516869);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(labelRes) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(value) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // Same three-slot 731/146 test as trackingButton: labelRes 14, value 112, modifier 896.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(347516869, dirty, -1, "tips.routes.peakvisor.view.sidemenu.TrackingInfoItem (Menu.kt:531)");
            }
            float itemPadding = 16;
            Modifier paddedModifier = PaddingKt.i(modifier, Dp.n(itemPadding));
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer constructorImpl = Updater.a(restartComposer);
            Updater.c(constructorImpl, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.c(constructorImpl, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // dirty & 14 forwards labelRes's slot; Locale.ROOT keeps the lower-casing independent
            // of the device language.
            String lowerCase = StringResources_androidKt.stringResource(labelRes, restartComposer, dirty & 14).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Modifier.Companion companion = Modifier.Companion;
            // weight 1 lets the label take the free width, so the value stays at the cell's end
            // whatever the label's length.
            TextKt.b(lowerCase, RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131068);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.n(itemPadding)), restartComposer, 6);
            // (dirty >> 3) & 14 moves value's slot 112 down to slot 0 for the text call.
            TextKt.b(value, null, 0L, 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, ((dirty >> 3) & 14) | 196608, 0, 131038);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class TrackingInfoItemUpdate extends Lambda implements Function2 {
                TrackingInfoItemUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    // Restarts through the public wrapper with the same label, value and modifier.
                    MenuKt.showTrackingInfoItem(labelRes, value, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TrackingInfoItemUpdate());
        }
    }

    /**
     * Tracking row driven by trackingState, a MutableState read as a Number holding 1, 2 or 3. In
     * state 1 only the start content shows, in 2 the pause content, in 3 the resume and finish
     * contents; states 2 and 3 also show the statistics. defaults has one bit per parameter, 1 for
     * titleRes up to 2048 for elevationGain; only iconRes gets a substitute, null.
     */
    private static final void trackingMenuItem(final int titleRes, final int finishTextRes, Integer iconRes, final MutableState trackingState, final Function0 onStartClick, final Function0 onPauseClick, final Function0 onResumeClick, final Function0 onFinishClick, final String time, final String distance, final String avgSpeed, final String elevationGain, Composer composer, final int changed, final int changed1, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(-2060693995);
        int dirty = changed;
        // dirty holds ten slots, titleRes to distance: 1 force bit plus 10 × 3 bits gives 31 bits,
        // so avgSpeed and elevationGain move to dirty1.
        if ((defaults & 1) != 0) {
            // dirty still equals changed here, so this is the same as dirty |= 6.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(titleRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(finishTextRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(trackingState) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onStartClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onPauseClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onResumeClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onFinishClick) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.changed(time) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.changed(distance) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.changed(avgSpeed) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.changed(elevationGain) ? 32 : 16;
        }
        Integer iconRes2;
        // 1533916891 masks bit 0 and two bits of each of the ten slots, and 306783378 is 2 in
        // every slot; dirty1 uses the two-slot 91/18 pair. All twelve arguments must read
        // unchanged to skip.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // The skip path keeps the iconRes as passed, so the restart lambda gets the caller's
            // value.
            iconRes2 = iconRes;
        } else {
            if ((defaults & 4) != 0) {
                iconRes2 = null;
            } else {
                iconRes2 = iconRes;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2060693995, dirty, dirty1, "tips.routes.peakvisor.view.sidemenu.TrackingMenuItem (Menu.kt:412)");
            }
            // Resolved flags and icon go into finals so the content class can read them.
            final int dirtyLocal = dirty;
            final int dirty1Local = dirty1;
            final Integer iconResLocal = iconRes2;
            // Shares its simple name with the package-level sidemenu.TrackingMenuItemContent.
            // Inside this class the bare name means the local class, so each button content below
            // is created through the fully qualified name.
            final class TrackingMenuItemContent extends Lambda implements Function2 {
                TrackingMenuItemContent() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1118037935, changed2, -1, "tips.routes.peakvisor.view.sidemenu.TrackingMenuItem.<anonymous> (Menu.kt:415)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                        MutableState state = trackingState;
                        String timeValue = time;
                        String distanceValue = distance;
                        String avgSpeedValue = avgSpeed;
                        String elevationGainValue = elevationGain;
                        int dirtyValue = dirtyLocal;
                        int dirty1Value = dirty1Local;
                        Integer iconResValue = iconResLocal;
                        int titleResValue = titleRes;
                        int finishTextResValue = finishTextRes;
                        Function0 onFinish = onFinishClick;
                        Function0 onResume = onResumeClick;
                        Function0 onPause = onPauseClick;
                        Function0 onStart = onStartClick;
                        // Outer full-width column on the surface; the inner column nested in it
                        // holds the title row and the optional statistics.
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = composeUiNodeCompanion.getConstructor();
                        Function3 materializerOf = LayoutKt.modifierMaterializerOf(fillMaxWidth$default);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer constructorImpl = Updater.a(composer2);
                        Updater.c(constructorImpl, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
                        Updater.c(constructorImpl, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
                        if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        float smallPadding = 8;
                        float dp = Dp.n(smallPadding);
                        // animateContentSize lets the column's height animate when the statistics
                        // block below appears or disappears with the state.
                        Modifier innerModifier = columnScope.align(AnimationModifierKt.animateContentSize$default(SizeKt.v(PaddingKt.j(companion,
                                Dp.n(16), dp), 0.0f, ThemeSizes.getMaxContentWidth(), 1, null), null, null, 3, null), alignment.getCenterHorizontally());
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        Function0 constructor2 = composeUiNodeCompanion.getConstructor();
                        Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(innerModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        Composer constructorImpl2 = Updater.a(composer2);
                        Updater.c(constructorImpl2, columnMeasurePolicy2, composeUiNodeCompanion.getSetMeasurePolicy());
                        Updater.c(constructorImpl2, currentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
                        if (constructorImpl2.getInserting() || !Intrinsics.areEqual(constructorImpl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            constructorImpl2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                            constructorImpl2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                        }
                        materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        Alignment.Vertical centerVertically = alignment.getCenterVertically();
                        composer2.startReplaceableGroup(693286680);
                        // Vertically centered row for icon, title and the button area; 48 marks
                        // the alignment argument as unchanged.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                        Function0 constructor3 = composeUiNodeCompanion.getConstructor();
                        Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(companion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor3);
                        } else {
                            composer2.useNode();
                        }
                        Composer constructorImpl3 = Updater.a(composer2);
                        Updater.c(constructorImpl3, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
                        Updater.c(constructorImpl3, currentCompositionLocalMap3, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash3 = composeUiNodeCompanion.getSetCompositeKeyHash();
                        if (constructorImpl3.getInserting() || !Intrinsics.areEqual(constructorImpl3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                            constructorImpl3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                            constructorImpl3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                        }
                        materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        composer2.startReplaceableGroup(2049778227);
                        // The leading icon exists only when iconResValue is non-null; its
                        // conditional call has its own group.
                        if (iconResValue != null) {
                            // (dirtyValue >> 6) & 14 moves iconRes's slot 896 down to slot 0 for
                            // painterResource.
                            IconKt.b(PainterResources_androidKt.painterResource(iconResValue, composer2, (dirtyValue >> 6) & 14), null,
                                    PaddingKt.m(SizeKt.p(companion, Dp.n(40)), 0.0f, 0.0f, Dp.n(smallPadding), 0.0f, 11, null), 0L, composer2, 440, 8);
                        }
                        composer2.endReplaceableGroup();
                        // dirtyValue & 14 passes titleRes's own slot; weight 1 on the title leaves
                        // the rest of the row to the buttons.
                        String title = StringResources_androidKt.stringResource(titleResValue, composer2, dirtyValue & 14);
                        long sp = TextUnitKt.getSp(18);
                        TextKt.b(title, RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), 0L, sp, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer2, 3072, 0, 131060);
                        // Visibility of the buttons follows the tracking state (1, 2 or 3)
                        tooltip.AnimationsKt.animatedFadeVisibility(null, ((Number) state.getValue()).intValue() == 3,
                                ComposableLambdaKt.composableLambda(composer2, -1653157520, true, new sidemenu.TrackingMenuItemContent(finishTextResValue, onFinish, dirtyValue)), composer2, 384, 1);
                        // The finish content before this Spacer is the only content lambda given
                        // dirtyValue; the three in the box below get 0.
                        SpacerKt.Spacer(SizeKt.p(companion, ThemeSizes.getSpacerSize()), composer2, 6);
                        composer2.startReplaceableGroup(733328855);
                        // The box stacks the resume, pause and start contents at TopStart in one
                        // spot. Their conditions, == 3, == 2 and == 1, exclude each other, so at
                        // most one of the three is shown once the fades settle.
                        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                        Function0 constructor4 = composeUiNodeCompanion.getConstructor();
                        Function3 materializerOf4 = LayoutKt.modifierMaterializerOf(companion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor4);
                        } else {
                            composer2.useNode();
                        }
                        Composer constructorImpl4 = Updater.a(composer2);
                        Updater.c(constructorImpl4, boxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
                        Updater.c(constructorImpl4, currentCompositionLocalMap4, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash4 = composeUiNodeCompanion.getSetCompositeKeyHash();
                        if (constructorImpl4.getInserting() || !Intrinsics.areEqual(constructorImpl4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                            constructorImpl4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                            constructorImpl4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
                        }
                        materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        // Resume shares the == 3 condition with the finish content, so in state 3
                        // both show, separated by the Spacer.
                        tooltip.AnimationsKt.animatedFadeVisibility(null, ((Number) state.getValue()).intValue() == 3,
                                ComposableLambdaKt.composableLambda(composer2, 1108227562, true, new sidemenu.TrackingMenuItemContent(R.string.tracking___resume, onResume, 0)), composer2, 384, 1);
                        tooltip.AnimationsKt.animatedFadeVisibility(null, ((Number) state.getValue()).intValue() == 2,
                                ComposableLambdaKt.composableLambda(composer2, -1850905581, true, new sidemenu.TrackingMenuItemContent(R.string.tracking___pause, onPause, 0)), composer2, 384, 1);
                        tooltip.AnimationsKt.animatedFadeVisibility(null, ((Number) state.getValue()).intValue() == 1,
                                ComposableLambdaKt.composableLambda(composer2, 1366960562, true, new sidemenu.TrackingMenuItemContent(R.string.tracking___start, onStart, 0)), composer2, 384, 1);
                        // Closes the box's content group, node and layout groups, then the row's.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1436190099);
                        // The statistics block appears for any state other than 1; for example
                        // state 2 shows DividerKt.a and trackingInfo, state 1 neither. Its own
                        // group lets it come and go without shifting the composer's slots.
                        if (((Number) state.getValue()).intValue() != 1) {
                            DividerKt.a(PaddingKt.k(companion, Dp.n(32), 0.0f, 2, null), 0.0f, 0L,
                                    composer2, 6, 6);
                            // Shifting dirty1 left by 6 moves avgSpeed (14) to 896 and
                            // elevationGain (112) to 7168, trackingInfo's slots 2 and 3.
                            int shiftedDirty1 = dirty1Value << 6;
                            // (dirtyValue >> 24) & 126 moves time (14 << 24) and distance (14 <<
                            // 27) down to 14 and 112, trackingInfo's slots 0 and 1. Example: time
                            // unchanged, 2 << 24, becomes 2.
                            MenuKt.showTrackingInfo(timeValue, distanceValue, avgSpeedValue, elevationGainValue, composer2, ((dirtyValue >> 24) & 126) | (shiftedDirty1 & 896) | (shiftedDirty1 & 7168));
                        }
                        // Closes the statistics group, then the inner column and outer column in
                        // reverse order of opening.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Same rectangle surface as menuItem, so tracking and plain rows look alike; the
            // default mask 5 matches the nulls at positions 0 and 2.
            SurfacesKt.SurfaceOnGradientBackground(null, RectangleShapeKt.getRectangleShape(), null, ComposableLambdaKt.composableLambda(restartComposer, -1118037935, true, new TrackingMenuItemContent()), restartComposer, 3120, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Integer iconResValue = iconRes2;
            final class TrackingMenuItemUpdate extends Lambda implements Function2 {
                TrackingMenuItemUpdate() {
                    super(2);
                }

                public final void update(Composer composer2, int changed2) {
                    // Only changed gets the force bit; changed1 and defaults go back unchanged so
                    // the defaulted iconRes resolves to null again.
                    MenuKt.showTrackingMenuItem(titleRes, finishTextRes, iconResValue, trackingState, onStartClick, onPauseClick, onResumeClick, onFinishClick, time, distance, avgSpeed, elevationGain, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    update((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TrackingMenuItemUpdate());
        }
    }

    /**
     * Public entry for the private saveTrailDialog; mainMenu calls it and the dialog's restart
     * lambda also comes back through here.
     */
    public static final void showSaveTrailDialog(MutableState trailName, MutableState nameError, Function0 onSave, Function0 onDiscard, Function0 onCancel, Composer composer, int changed) {
        saveTrailDialog(trailName, nameError, onSave, onDiscard, onCancel, composer, changed);
    }

    /**
     * Public entry for sectionTitle; the caller must pass the ColumnScope it is composing in,
     * since the title aligns itself with it.
     */
    public static final void showSectionTitle(ColumnScope columnScope, int textRes, Composer composer, int changed) {
        sectionTitle(columnScope, textRes, composer, changed);
    }

    /**
     * Public entry for trackingButton; defaults bit 4 leaves filled to resolve to true.
     */
    public static final void showTrackingButton(int textRes, Function0 onClick, boolean filled, Composer composer, int changed, int defaults) {
        trackingButton(textRes, onClick, filled, composer, changed, defaults);
    }

    /**
     * Public entry for trackingInfo, used by trackingMenuItem with a flag word rebuilt from its
     * own two dirty words.
     */
    public static final void showTrackingInfo(String time, String distance, String avgSpeed, String elevationGain, Composer composer, int changed) {
        trackingInfo(time, distance, avgSpeed, elevationGain, composer, changed);
    }

    /**
     * Public entry for trackingInfoItem, called again on each restart of a cell.
     */
    public static final void showTrackingInfoItem(int labelRes, String value, Modifier modifier, Composer composer, int changed) {
        trackingInfoItem(labelRes, value, modifier, composer, changed);
    }

    /**
     * Public entry for trackingMenuItem; the twelve parameters need changed and changed1 for their
     * slots, and defaults for the one substitutable argument, iconRes.
     */
    public static final void showTrackingMenuItem(int titleRes, int finishTextRes, Integer iconRes, MutableState trackingState,
            Function0 onStartClick, Function0 onPauseClick, Function0 onResumeClick, Function0 onFinishClick, String time,
            String distance, String avgSpeed, String elevationGain, Composer composer, int changed, int changed1, int defaults) {
        trackingMenuItem(titleRes, finishTextRes, iconRes, trackingState, onStartClick, onPauseClick, onResumeClick, onFinishClick, time, distance, avgSpeed,
                elevationGain, composer, changed, changed1, defaults);
    }
}
