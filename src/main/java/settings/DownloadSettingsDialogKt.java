/*
 * Builds a download-settings dialog out of Compose composables. DownloadSettingsDialog opens a
 * Dialog whose box holds a surface. That surface's content is DownloadSettingsListContent, which
 * calls back into SwitchPreferenceWithDialog and SettingItemCompat for its rows. SettingItem draws
 * one row: title, faded value text and a Switch. SwitchPreferenceWithDialog wraps it so that
 * switching an enabled, checked item off first raises a remembered flag that shows an AlertDialog,
 * and only that dialog's confirm button passes false on. Every composable opens a restart group,
 * composes or skips, closes the group, then registers a lambda that calls itself again with its
 * original arguments.
 */
package settings;

import alignment.Alignment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import base.Unit;

import app.search.SurfacesKt;

import draw.AlphaKt;

import foundation.Arrangement;
import foundation.RowKt;
import androidx.compose.foundation.layout.RowScope;
import foundation.RowScopeInstance;
import foundation.SpacerKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import bc.Intrinsics;
import bc.Lambda;

import lambdas.ComposableLambdaKt;

import material.AlertDialogs;
import material.ButtonKt;
import material.MaterialTheme;
import material.SurfaceKt;
import material.SwitchKt;
import material.TextKt;

import node.ComposeUiNode;

import res.StringResources_androidKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import shape.CornerBasedShape;

import text.AnnotatedString;
import text.TextStyle;

import app.theme.ThemeSizes;


import uilayout.LayoutKt;
import uilayout.MeasurePolicy;

import unit.Dp;

import tallanex.MapsDownloadViewModel;

/**
 * Static holder for the settings composables; being abstract, it is never instantiated, and its
 * local classes capture the arguments of the call that creates them.
 */
public abstract class DownloadSettingsDialogKt {
   /**
    * vm and showExtras travel through DialogContent into DownloadSettingsListContent;
    * onDismissRequest is both the Dialog's dismiss callback and the close button's action. Unlike
    * the other two composables here, this function computes no change flags and has no skip path.
    */
   public static final void DownloadSettingsDialog(MapsDownloadViewModel vm, boolean showExtras, Function0 onDismissRequest, Composer parentComposer, int changed) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      // Every group opened after this must be closed in reverse order before endRestartGroup
      // below; otherwise the composer's group structure no longer matches on the next composition.
      Composer composer = parentComposer.startRestartGroup(635273863);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(635273863, changed, -1, "tips.routes.peakvisor.view.settings.DownloadSettingsDialog (DownloadSettingsDialog.kt:46)");
      }

      // Dialog body. It emits one layout node by hand in a fixed order: start a reusable node,
      // create or reuse it, push the measure policy, composition locals and key hash, apply the
      // modifier, then compose the surface as its only child.
      final class DialogContent extends Lambda implements Function2 {
         DialogContent() {
            super(2);
         }

         public final void invoke(Composer contentComposer, int contentChanged) {
            // Masking with 0xb keeps bits 0, 1 and 3; the result equals 2 only when the caller
            // reports the arguments unchanged and bit 0 is clear, and only then, while the
            // composer is skipping, is the whole body replaced by skipToGroupEnd.
            if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
               contentComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(334267422, contentChanged, -1, "tips.routes.peakvisor.view.settings.DownloadSettingsDialog.<anonymous> (DownloadSettingsDialog.kt:51)");
               }

               Modifier.Companion companion = Modifier.Companion;
               Modifier boxModifier = PaddingKt.i(companion, Dp.n(16));
               MapsDownloadViewModel model = vm;
               boolean extras = showExtras;
               Function0 dismiss = onDismissRequest;
               int dialogChanged = changed;
               contentComposer.startReplaceableGroup(733328855);
               // The box measure policy is remembered by rememberBoxMeasurePolicy; the false
               // argument turns off passing minimum constraints on to children.
               MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.o(), false, contentComposer, 0);
               contentComposer.startReplaceableGroup(-1323940314);
               int keyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
               CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
               Function0 constructor = nodeCompanion.getConstructor();
               Function3 materializer = LayoutKt.materializerOf(boxModifier);
               if (!(contentComposer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               contentComposer.startReusableNode();
               // getInserting is true when this position is composed for the first time, so a new
               // node is built from the ComposeUiNode constructor; on later passes useNode keeps
               // the existing node.
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(constructor);
               } else {
                  contentComposer.useNode();
               }

               Composer updater = Updater.a(contentComposer);
               Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
               Updater.c(updater, localMap, nodeCompanion.getSetCompositionLocalMap());
               Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
               // The key hash is written only on insertion or when it differs from the remembered
               // value, so the setter does not run on every recomposition.
               if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                  updater.updateRememberedValue(keyHash);
                  updater.apply(keyHash, setKeyHash);
               }

               materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
               contentComposer.startReplaceableGroup(2058660585);
               BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
               CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(contentComposer, MaterialTheme.$stable).f();
               // The surface's content is DownloadSettingsListContent wrapped with key
               // -1814335873, the same key that class uses for its trace event;
               // ThemeSizes.getDialogMaxHeight() is passed in for its size.
               SurfaceKt.a(SizeKt.h(SizeKt.v(companion, 0.0F, ThemeSizes.getDialogMaxHeight(), 1, null), 0.0F, 1, null), shape, 0L, 0L, 0.0F, 0.0F, null,
                     ComposableLambdaKt.composableLambda(contentComposer, -1814335873, true, new DownloadSettingsListContent(model, extras, dismiss, dialogChanged)), contentComposer, 12582918, 124);
               // These ends close, innermost first, the content group, the node, the node-setup
               // group and the box group, mirroring the starts above.
               contentComposer.endReplaceableGroup();
               contentComposer.endNode();
               contentComposer.endReplaceableGroup();
               contentComposer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            // Untyped entry point: unboxes the flags, runs the typed invoke and returns
            // Unit.INSTANCE; every other Lambda subclass here does the same.
            invoke((Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      // changed >> 6 & 0xe moves the caller's slot for onDismissRequest, the third argument, into
      // slot 0, where Dialog takes that same callback as its first argument. DialogContent is
      // wrapped with key 334267422, matching its trace event.
      AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(false, false, null, false, false, 23, null),
            ComposableLambdaKt.composableLambda(composer, 334267422, true, new DialogContent()), composer, changed >> 6 & 0xe | 0x1b0, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartDialog extends Lambda implements Function2 {
            RestartDialog() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Reruns with the captured original arguments; changed | 1 sets bit 0 before
               // updateChangedFlags processes the flags.
               DownloadSettingsDialogKt.DownloadSettingsDialog(vm, showExtras, onDismissRequest, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RestartDialog());
      }

   }

   /**
    * Draws one settings row on SurfaceOnGradientBackground. The title is weighted to take the
    * spare width, followed by the value at 0.3 alpha, an 8 dp spacer and a Switch bound to
    * checked, onCheckedChange and enabled. defaults is a bit set: bit 16 replaces enabled with
    * true, while bits 1, 2, 4 and 8 only mark the first four arguments as unchanging.
    */
   private static final void SettingItem(String title, String value, boolean checked, Function1 onCheckedChange, boolean enabled, Composer parentComposer, int changed, int defaults) {
      // Each argument has a three-bit slot in dirty, with values shifted left by 3 per argument
      // starting at bit 1. A defaulted argument gets 6. A slot the caller left at 0 gets 4 when
      // composer.changed reports a new value and 2 otherwise. A slot the caller already filled is
      // kept.
      int dirty = changed;
      Composer composer = parentComposer.startRestartGroup(-606991057);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composer.changed(value) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composer.changed(checked) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         // changedInstance compares the function object by identity, so only passing the very same
         // instance counts as unchanged.
         dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
      }

      int enabledDefault = defaults & 0x10;
      if (enabledDefault != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & changed) == 0) {
         dirty |= composer.changed(enabled) ? 16384 : 8192;
      }

      // itemDirty is a final copy because dirty is reassigned, and Java local classes such as
      // ItemRow can capture only effectively final locals.
      int itemDirty = dirty;
      // Skipping needs every slot to read 2 after masking: 2 + 16 + 128 + 1024 + 8192 = 9362. The
      // mask 0xb6db reduces a slot of 6 to 2, so defaulted arguments count as unchanged. It drops
      // the 4 of a changed slot and keeps bit 0, so flags with bit 0 set never match.
      if ((0xb6db & itemDirty) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Applied after the skip check, so the default alters what is drawn but not the flags; a
         // caller passing defaults 16 gets an enabled switch whatever enabled it passed.
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-606991057, itemDirty, -1, "tips.routes.peakvisor.view.settings.SettingItem (DownloadSettingsDialog.kt:227)");
         }

         CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).g();
         Modifier cardModifier = PaddingKt.m(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.n(2), 7, null);
         // isEnabled freezes enabled after defaulting, since the reassigned parameter itself can
         // no longer be captured by ItemRow.
         boolean isEnabled = enabled;
         // Card content: a Row built with the same manual node steps as the dialog's box, holding
         // title, value text, spacer and Switch in that order.
         final class ItemRow extends Lambda implements Function2 {
            ItemRow() {
               super(2);
            }

            public final void invoke(Composer rowComposer, int rowChanged) {
               if ((rowChanged & 0xb) == 2 && rowComposer.getSkipping()) {
                  rowComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(249938795, rowChanged, -1, "tips.routes.peakvisor.view.settings.SettingItem.<anonymous> (DownloadSettingsDialog.kt:232)");
                  }

                  Alignment.Vertical verticalAlignment = Alignment.Companion.i();
                  Modifier.Companion companion = Modifier.Companion;
                  Modifier rowModifier = PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), Dp.n(16), 0.0F, 2, null);
                  String itemTitle = title;
                  int rowDirty = itemDirty;
                  String itemValue = value;
                  boolean itemChecked = checked;
                  Function1 changeCallback = onCheckedChange;
                  boolean itemEnabled = isEnabled;
                  rowComposer.startReplaceableGroup(693286680);
                  MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment, rowComposer, 48);
                  rowComposer.startReplaceableGroup(-1323940314);
                  int keyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                  CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                  Function0 constructor = nodeCompanion.getConstructor();
                  Function3 materializer = LayoutKt.materializerOf(rowModifier);
                  if (!(rowComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  rowComposer.startReusableNode();
                  if (rowComposer.getInserting()) {
                     rowComposer.createNode(constructor);
                  } else {
                     rowComposer.useNode();
                  }

                  Composer updater = Updater.a(rowComposer);
                  Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                  Updater.c(updater, localMap, nodeCompanion.getSetCompositionLocalMap());
                  Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                     updater.updateRememberedValue(keyHash);
                     updater.apply(keyHash, setKeyHash);
                  }

                  materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(rowComposer)), rowComposer, 0);
                  rowComposer.startReplaceableGroup(2058660585);
                  // Weight 1 without fill lets the title take whatever width the value, spacer and
                  // switch leave, without forcing it to fill that space.
                  Modifier titleModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
                  MaterialTheme theme = MaterialTheme.INSTANCE;
                  int stable = MaterialTheme.$stable;
                  TextKt.b(itemTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(theme.getTypography(rowComposer, stable).a(), theme.getColorScheme(rowComposer, stable).x(), 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214,
                        null), rowComposer, rowDirty & 0xe, 0, 65532);
                  // rowDirty >> 3 & 0xe moves the value's slot from slot 1 down to slot 0, the
                  // text's first argument, and 0x30 puts 6 into slot 1, marking the modifier as
                  // unchanging.
                  TextKt.b(itemValue, AlphaKt.alpha(companion, 0.3F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, theme.getTypography(rowComposer, stable).b(), rowComposer, rowDirty >> 3 & 0xe | 0x30, 0, 65532);
                  SpacerKt.Spacer(SizeKt.p(companion, Dp.n(8)), rowComposer, 6);
                  // Shifting by 6 and masking with 0x7e moves the slots of checked and
                  // onCheckedChange from slots 2 and 3 to slots 0 and 1, the Switch's first two
                  // arguments; enabled is the Switch's fifth argument, so its slot 0xe000 stays in
                  // place.
                  SwitchKt.Switch(itemChecked, changeCallback, null, null, itemEnabled, null, null, rowComposer, rowDirty >> 6 & 0x7e | rowDirty & 0xe000, 108);
                  rowComposer.endReplaceableGroup();
                  rowComposer.endNode();
                  rowComposer.endReplaceableGroup();
                  rowComposer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         // The card receives cardModifier, the theme shape and ItemRow wrapped with key 249938795,
         // the same key ItemRow traces under.
         SurfacesKt.SurfaceOnGradientBackground((androidx.compose.ui.e_2) cardModifier, shape, null, ComposableLambdaKt.composableLambda(composer, 249938795, true, new ItemRow()), composer, 3078, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // restartEnabled holds the value after defaulting; the rerun still passes defaults, which
         // replaces it with true again whenever bit 16 is set.
         boolean restartEnabled = enabled;
         final class RestartItem extends Lambda implements Function2 {
            RestartItem() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               DownloadSettingsDialogKt.SettingItemCompat(title, value, checked, onCheckedChange, restartEnabled, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RestartItem());
      }

   }

   /**
    * Draws a SettingItem titled from titleRes whose switch reflects checked, plus a confirmation
    * AlertDialog shown while a remembered flag is true. Switching an enabled item from on to off
    * opens the dialog instead of calling onCheckedChanged. The confirm button then calls
    * onCheckedChanged(false) and closes the dialog. The dismiss button or a dismiss request only
    * closes it. confirmMessage is parsed as HTML, such as the <b> tags callers add.
    */
   public static final void SwitchPreferenceWithDialog(int titleRes, String value, State checked, String confirmMessage, boolean enabled, Function1 onCheckedChanged, Composer parentComposer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(checked, "checked");
      Intrinsics.checkNotNullParameter(confirmMessage, "confirmMessage");
      Intrinsics.checkNotNullParameter(onCheckedChanged, "onCheckedChanged");
      Composer composer = parentComposer.startRestartGroup(1273261799);
      // This uses SettingItem's slot scheme without defaults: slots 0 to 4 hold titleRes, value,
      // checked, confirmMessage and enabled. A nonzero slot from the caller skips that argument's
      // composer.changed call.
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(titleRes) ? 4 : 2) | changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(value) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= composer.changed(checked) ? 256 : 128;
      }

      if ((changed & 0x1c00) == 0) {
         dirty |= composer.changed(confirmMessage) ? 2048 : 1024;
      }

      if ((0xe000 & changed) == 0) {
         dirty |= composer.changed(enabled) ? 16384 : 8192;
      }

      int fullDirty = (0x70000 & changed) == 0 ? dirty | (composer.changedInstance(onCheckedChanged) ? 131072 : 65536) : dirty;
      // onCheckedChanged sits in slot 5 with values 65536 or 131072, so all six slots unchanged
      // gives 9362 + 65536 = 74898; the wider mask 0x5b6db treats the sixth slot as 0xb6db treats
      // the first five.
      if ((0x5b6db & fullDirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1273261799, fullDirty, -1, "tips.routes.peakvisor.view.settings.SwitchPreferenceWithDialog (DownloadSettingsDialog.kt:168)");
         }

         // The dialog-visible flag starts as false and is remembered for this call site, so it
         // outlives recompositions and the dialog stays up until an action clears it.
         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         // The change handler is cached under these four keys and rebuilt only when one of them
         // changes or nothing is cached yet; SettingItem then usually gets the same instance, so
         // its identity check reports no change.
         Object[] keys = new Object[4];
         keys[0] = checked;
         MutableState showConfirm = (MutableState) remembered;
         String title = StringResources_androidKt.stringResource(titleRes, composer, fullDirty & 0xe);
         // Reading checked during composition subscribes this scope to it, so a new value
         // recomposes the row; the handler below rereads it at click time instead of using this
         // copy.
         boolean isChecked = (Boolean) checked.getValue();
         keys[1] = enabled;
         keys[2] = onCheckedChanged;
         keys[3] = showConfirm;
         composer.startReplaceableGroup(-568225417);
         boolean keysChanged = false;
         for (int index = 0; index < 4; index++) {
            keysChanged |= composer.changed(keys[index]);
         }

         Object handler = composer.rememberedValue();
         if (keysChanged || handler == Composer.Companion.getEmpty()) {
            final class CheckedChangeHandler extends Lambda implements Function1 {
               CheckedChangeHandler() {
                  super(1);
               }

               /**
                * Example: checked holds true and enabled is true. Flipping the switch calls this
                * with false, so only showConfirm becomes true, and checked stays true until the
                * dialog is confirmed. Turning a switch on, or any change while enabled is false,
                * goes straight to onCheckedChanged.
                */
               public final void invoke(boolean newChecked) {
                  // Switching an enabled, checked item off asks for confirmation first.
                  if (!newChecked && ((Boolean) checked.getValue()).booleanValue() != newChecked && enabled) {
                     showConfirm.setValue(Boolean.TRUE);
                  } else {
                     onCheckedChanged.invoke(newChecked);
                  }
               }

               @Override
               public Object invoke(Object newChecked) {
                  invoke(((Boolean) newChecked).booleanValue());
                  return Unit.INSTANCE;
               }
            }

            handler = new CheckedChangeHandler();
            composer.updateRememberedValue(handler);
         }

         composer.endReplaceableGroup();
         Function1 onChange = (Function1) handler;
         int savedDirty = fullDirty;
         // Only the value and enabled slots, 0xe070, are forwarded; title, the checked Boolean and
         // the handler are derived here, so their slots stay 0 and SettingItem compares them
         // itself.
         SettingItem(title, value, isChecked, onChange, enabled, composer, fullDirty & 0xe070, 0);
         // Reading showConfirm subscribes this scope, so the handler setting it to true adds the
         // dialog on the next recomposition and clearing it removes the dialog again.
         if ((Boolean) showConfirm.getValue()) {
            Modifier dialogModifier = PaddingKt.i(Modifier.Companion, Dp.n(16));
            // The dismiss-request action only clears showConfirm. Like the button actions below,
            // it is remembered keyed on the state object, so a new object gets a new action.
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged = composer.changed(showConfirm);
            Object dismissAction = composer.rememberedValue();
            if (stateChanged || dismissAction == Composer.Companion.getEmpty()) {
               final class DismissConfirmation extends Lambda implements Function0 {
                  DismissConfirmation() {
                     super(0);
                  }

                  public final void dismiss() {
                     showConfirm.setValue(Boolean.FALSE);
                  }

                  @Override
                  public Object invoke() {
                     dismiss();
                     return Unit.INSTANCE;
                  }
               }

               dismissAction = new DismissConfirmation();
               composer.updateRememberedValue(dismissAction);
            }

            composer.endReplaceableGroup();
            // Confirm button: its remembered ResetSwitchAction passes false to onCheckedChanged
            // and then clears showConfirm; its icon is the refresh icon from SettingsIcons.
            final class ConfirmButton extends Lambda implements Function2 {
               ConfirmButton() {
                  super(2);
               }

               public final void invoke(Composer buttonComposer, int buttonChanged) {
                  if ((buttonChanged & 0xb) == 2 && buttonComposer.getSkipping()) {
                     buttonComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(515539316, buttonChanged, -1, "tips.routes.peakvisor.view.settings.SwitchPreferenceWithDialog.<anonymous> (DownloadSettingsDialog.kt:193)");
                     }

                     Function1 changeCallback = onCheckedChanged;
                     MutableState dialogState = showConfirm;
                     buttonComposer.startReplaceableGroup(511388516);
                     // Both captured objects are keys, so a new onCheckedChanged from the caller
                     // replaces the cached action instead of leaving one bound to an old callback.
                     boolean actionKeysChanged = buttonComposer.changed(changeCallback) | buttonComposer.changed(dialogState);
                     Object action = buttonComposer.rememberedValue();
                     if (actionKeysChanged || action == Composer.Companion.getEmpty()) {
                        action = new ResetSwitchAction(changeCallback, dialogState);
                        buttonComposer.updateRememberedValue(action);
                     }

                     buttonComposer.endReplaceableGroup();
                     ButtonKt.d((Function0) action, null, false, null, null, null, null, null, null, SettingsIcons.INSTANCE.getRefresh(), buttonComposer,
                           805306368, 510);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }
            }

            // Dismiss button: its ClearFlagAction only clears showConfirm, so the switch keeps its
            // on value; its icon is the clear icon from SettingsIcons.
            final class DismissButton extends Lambda implements Function2 {
               DismissButton() {
                  super(2);
               }

               public final void invoke(Composer buttonComposer, int buttonChanged) {
                  if ((buttonChanged & 0xb) == 2 && buttonComposer.getSkipping()) {
                     buttonComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2114688374, buttonChanged, -1, "tips.routes.peakvisor.view.settings.SwitchPreferenceWithDialog.<anonymous> (DownloadSettingsDialog.kt:203)");
                     }

                     MutableState dialogState = showConfirm;
                     buttonComposer.startReplaceableGroup(1157296644);
                     boolean actionKeyChanged = buttonComposer.changed(dialogState);
                     Object action = buttonComposer.rememberedValue();
                     if (actionKeyChanged || action == Composer.Companion.getEmpty()) {
                        action = new ClearFlagAction(dialogState);
                        buttonComposer.updateRememberedValue(action);
                     }

                     buttonComposer.endReplaceableGroup();
                     ButtonKt.d((Function0) action, null, false, null, null, null, null, null, null, SettingsIcons.INSTANCE.getClear(), buttonComposer,
                           805306368, 510);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }
            }

            final class ConfirmText extends Lambda implements Function2 {
               ConfirmText() {
                  super(2);
               }

               public final void invoke(Composer textComposer, int textChanged) {
                  if ((textChanged & 0xb) == 2 && textComposer.getSkipping()) {
                     textComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(218444665, textChanged, -1, "tips.routes.peakvisor.view.settings.SwitchPreferenceWithDialog.<anonymous> (DownloadSettingsDialog.kt:186)");
                     }

                     // The HTML message is parsed on every composition of this lambda and drawn
                     // with a theme typography style and a theme color.
                     AnnotatedString message = tooltip.TextKt.parseHtml(confirmMessage);
                     MaterialTheme theme = MaterialTheme.INSTANCE;
                     int stable = MaterialTheme.$stable;
                     TextStyle style = theme.getTypography(textComposer, stable).a();
                     TextKt.c(message, null, theme.getColorScheme(textComposer, stable).x(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                           null, null, style, textComposer, 0, 0, 131066);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }
            }

            // dismissAction goes first; ConfirmButton, DismissButton and ConfirmText are each
            // wrapped with the same key their body traces under.
            AlertDialogs.alertDialog((Function0) dismissAction, ComposableLambdaKt.composableLambda(composer, 515539316, true, new ConfirmButton()), dialogModifier,
                  ComposableLambdaKt.composableLambda(composer, 2114688374, true, new DismissButton()), null, null, ComposableLambdaKt.composableLambda(composer, 218444665, true, new ConfirmText()),
                  null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1576368, 0, 16304);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartSwitchPreference extends Lambda implements Function2 {
            RestartSwitchPreference() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               DownloadSettingsDialogKt.SwitchPreferenceWithDialog(titleRes, value, checked, confirmMessage, enabled, onCheckedChanged, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RestartSwitchPreference());
      }

   }

   // Accessor that lets other classes of this package call the private SettingItem.
   public static final void SettingItemCompat(String title, String value, boolean checked, Function1 onCheckedChange, boolean enabled, Composer composer, int changed, int defaults) {
      // Passes changed and defaults through untouched, so the slot rules and the bit-16 default
      // for enabled apply to outside callers exactly as inside SettingItem.
      SettingItem(title, value, checked, onCheckedChange, enabled, composer, changed, defaults);
   }
}
