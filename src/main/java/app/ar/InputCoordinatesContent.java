/*
 * Lays out the coordinate entry dialog's body as a column. A header row holds the icon and title,
 * a divider follows, then a column of three number fields, then a row with Cancel and OK buttons.
 * Each field shows the current text of its state and reports edits to its filter, which decides
 * whether the state changes. All three filters share the one Regex from InputCoordinatesDialog.
 * The OK action is cached and reads the three states only when clicked. Layout blocks open and
 * close in strict nesting order, so the Q/R sequences must stay matched to the blocks they end.
 */
package app.ar;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import a2.LayoutKt;
import a2.MeasurePolicy;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.RowKt;
import c0.SpacerKt;

import c1.ComposableLambdaKt;

import c2.ComposeUiNode;

import common.CommonViewsKt;

import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;

import h1.Alignment;

import j0.KeyboardOptions;

import kc.Regex;

import nb.Unit;

import o2.KeyboardType;

import s0.ButtonKt;
import s0.IconKt;
import s0.TextKt;
import s0.p3_2;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;

final class InputCoordinatesContent extends Lambda implements Function2 {
    /**
     * Title string resource id; its $dirty slot is 0xe.
     */
    final int $placeName;
    /**
     * Full $dirty from InputCoordinatesDialog. This class shifts the placeName and onDismiss slots
     * out of it.
     */
    final int $$dirty;
    final MutableState $latState;
    final Regex $latRegex;
    final MutableState $lonState;
    final MutableState $altState;
    /**
     * Chooses the altitude unit label and whether OkClickAction converts the altitude.
     */
    final boolean $useMeters;
    final Function0 $onDismiss;
    final Function3 $onOkClicked;

    InputCoordinatesContent(int placeName, int dirty, MutableState latState, Regex latRegex, MutableState lonState, MutableState altState, boolean useMeters, Function0 onDismiss, Function3 onOkClicked) {
        super(2);
        this.$placeName = placeName;
        this.$$dirty = dirty;
        this.$latState = latState;
        this.$latRegex = latRegex;
        this.$lonState = lonState;
        this.$altState = altState;
        this.$useMeters = useMeters;
        this.$onDismiss = onDismiss;
        this.$onOkClicked = onOkClicked;
    }

    @Override
    public Object q(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1521143199, changed, -1,
                        "tips.routes.peakvisor.view.arscreen.InputCoordinatesDialog.<anonymous>.<anonymous> (Dialogs.kt:235)");
            }
            // Same column setup as the other dialogs: measure policy, node setup through the
            // composer, and the key hash written only when o() is true or the stored value
            // differs.
            Modifier.Companion companion = Modifier.a_5;
            float padding = 16;
            float topPadding = Dp.n(padding);
            Modifier columnModifier = PaddingKt.m(companion, Dp.n(padding), topPadding, Dp.n(padding), 0.0F, 8, null);
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            ComposeUiNode.Companion node = ComposeUiNode.c_4;
            Function0 factory = node.a();
            Function3 materializer = LayoutKt.c(columnModifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(factory);
            } else {
                composer.K();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, columnPolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.o() || !Intrinsics.d(updater.f(), keyHash)) {
                updater.L(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            materializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.a;
            // The header row gets 8 passed as the last padding value, setting it apart from the
            // divider below.
            Modifier headerModifier = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.n(8), 7, null);
            composer.e(693286680);
            MeasurePolicy headerPolicy = RowKt.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int headerKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap headerLocalMap = composer.G();
            Function0 headerFactory = node.a();
            Function3 headerMaterializer = LayoutKt.c(headerModifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(headerFactory);
            } else {
                composer.K();
            }
            Composer headerUpdater = Updater.a(composer);
            Updater.c(headerUpdater, headerPolicy, node.e());
            Updater.c(headerUpdater, headerLocalMap, node.g());
            Function2 headerSetKeyHash = node.b();
            if (headerUpdater.o() || !Intrinsics.d(headerUpdater.f(), headerKeyHash)) {
                headerUpdater.L(headerKeyHash);
                headerUpdater.l(headerKeyHash, headerSetKeyHash);
            }
            headerMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            // The icon is passed an empty string, not null, as its second argument.
            IconKt.b(PainterResources_androidKt.d(R.drawable.ic_photo_sharing_location_dark, composer, 6), "", null, 0L,
                    composer, 56, 12);
            // The title's resource id comes from $placeName, and its flags reuse placeName's slot
            // from the dialog: $$dirty & 0xe.
            TextKt.b(StringResources_androidKt.a($placeName, composer, $$dirty & 0xe), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            // The divider sits between the header row and the field column, outside both.
            CommonViewsKt.DialogDivider(composer, 0);
            // Inner column for the three fields, each separated by a 4-unit spacer.
            composer.e(-483455358);
            MeasurePolicy fieldsPolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int fieldsKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap fieldsLocalMap = composer.G();
            Function0 fieldsFactory = node.a();
            Function3 fieldsMaterializer = LayoutKt.c(companion);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(fieldsFactory);
            } else {
                composer.K();
            }
            Composer fieldsUpdater = Updater.a(composer);
            Updater.c(fieldsUpdater, fieldsPolicy, node.e());
            Updater.c(fieldsUpdater, fieldsLocalMap, node.g());
            Function2 fieldsSetKeyHash = node.b();
            if (fieldsUpdater.o() || !Intrinsics.d(fieldsUpdater.f(), fieldsKeyHash)) {
                fieldsUpdater.L(fieldsKeyHash);
                fieldsUpdater.l(fieldsKeyHash, fieldsSetKeyHash);
            }
            fieldsMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            // Reads the current latitude text on every pass, so any text stored by a filter shows
            // on the next pass.
            String latitudeText = DialogsKt.access$getLatitude($latState);
            KeyboardType.Companion keyboardType = KeyboardType.a;
            // All three fields build an identical KeyboardOptions from keyboardType.d().
            KeyboardOptions latitudeOptions = new KeyboardOptions(0, false, keyboardType.d(), 0, null, 27, null);
            // A new filter is created on every pass. It holds only the shared regex and the state,
            // so nothing is lost by recreating it.
            LatitudeFilter latitudeFilter = new LatitudeFilter($latRegex, $latState);
            DialogComposables singletons = DialogComposables.INSTANCE;
            // getLambda4 and getLambda5 fill the two Composable slots for latitude; longitude uses
            // getLambda6 and getLambda7.
            p3_2.a(latitudeText, latitudeFilter, null, false, false, null, singletons.getLambda4(), null, null,
                    singletons.getLambda5(), null, null, null, false, null, latitudeOptions, null, true, 0, 0,
                    null, null, null, composer, 806879232, 12779520, 0, 8224188);
            float spacing = 4;
            SpacerKt.a(SizeKt.p(companion, Dp.n(spacing)), composer, 6);
            String longitudeText = DialogsKt.access$getLongitude($lonState);
            KeyboardOptions longitudeOptions = new KeyboardOptions(0, false, keyboardType.d(), 0, null, 27, null);
            // LongitudeFilter receives $latRegex too, so changing that pattern changes what
            // longitude accepts.
            p3_2.a(longitudeText, new LongitudeFilter($latRegex, $lonState), null, false, false, null,
                    singletons.getLambda6(), null, null, singletons.getLambda7(), null, null, null, false,
                    null, longitudeOptions, null, true, 0, 0, null, null, null, composer, 806879232, 12779520, 0,
                    8224188);
            SpacerKt.a(SizeKt.p(companion, Dp.n(spacing)), composer, 6);
            String altitudeText = DialogsKt.access$getAltitude($altState);
            KeyboardOptions altitudeOptions = new KeyboardOptions(0, false, keyboardType.d(), 0, null, 27, null);
            // Altitude fills the slot where the other fields use getLambda5 or getLambda7 with
            // LengthUnitLabel, chosen by $useMeters. Its filter also shares $latRegex.
            p3_2.a(altitudeText, new AltitudeFilter($latRegex, $altState), null, false, false, null,
                    singletons.getLambda8(), null, null,
                    ComposableLambdaKt.b(composer, 1036924222, true, new LengthUnitLabel($useMeters)), null, null, null,
                    false, null, altitudeOptions, null, true, 0, 0, null, null, null, composer, 806879232, 12779520, 0,
                    8224188);
            // This closes the field column before the buttons row is opened.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            // The buttons row is placed with columnScope.b and alignment.j() inside the outer
            // column.
            Modifier buttonsModifier = columnScope.b(companion, alignment.j());
            composer.e(693286680);
            MeasurePolicy buttonsPolicy = RowKt.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int buttonsKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap buttonsLocalMap = composer.G();
            Function0 buttonsFactory = node.a();
            Function3 buttonsMaterializer = LayoutKt.c(buttonsModifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(buttonsFactory);
            } else {
                composer.K();
            }
            Composer buttonsUpdater = Updater.a(composer);
            Updater.c(buttonsUpdater, buttonsPolicy, node.e());
            Updater.c(buttonsUpdater, buttonsLocalMap, node.g());
            Function2 buttonsSetKeyHash = node.b();
            if (buttonsUpdater.o() || !Intrinsics.d(buttonsUpdater.f(), buttonsKeyHash)) {
                buttonsUpdater.L(buttonsKeyHash);
                buttonsUpdater.l(buttonsKeyHash, buttonsSetKeyHash);
            }
            buttonsMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            // Cancel calls $onDismiss directly. Its flags take onDismiss's slot from the dialog's
            // bits 16-18, for example 131072 >> 15 = 4.
            ButtonKt.d($onDismiss, null, false, null, null, null, null, null, null,
                    singletons.getLambda9(), composer, $$dirty >> 15 & 0xe | 0x30000000, 510);
            // Five keys decide whether the stored OK action is rebuilt: the callback, the three
            // states and the boxed useMeters flag.
            Object[] keys = new Object[5];
            Boolean useMeters = $useMeters;
            keys[0] = $onOkClicked;
            keys[1] = $latState;
            keys[2] = $lonState;
            keys[3] = useMeters;
            keys[4] = $altState;
            composer.e(-568225417);
            boolean keysChanged = false;
            // Using |= on a boolean does not short-circuit, so U is called for all five keys on
            // every pass.
            for (int index = 0; index < 5; index++) {
                keysChanged |= composer.U(keys[index]);
            }
            Object okAction = composer.f();
            // Reusing the stored action when no key changed still works for text edits, because
            // OkClickAction reads the states' text at click time, not at construction.
            if (keysChanged || okAction == Composer.a.a()) {
                okAction = new OkClickAction($onOkClicked, $useMeters, $latState, $lonState, $altState);
                composer.L(okAction);
            }
            composer.Q();
            // The OK button's flags carry no probed slot, since its action is the cached object
            // rather than a parameter.
            ButtonKt.d((Function0) okAction, null, false, null, null, null, null, null, null,
                    DialogComposables.INSTANCE.getLambda10(), composer, 805306368, 510);
            // The first four calls end the buttons row, and the last four end the outer column
            // opened at the top.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
}
