/*
 * Lays out the place-name dialog's body as a column. A header row holds the icon and the
 * change_place_name_text_title string, then a divider, then a column with one text field, then a
 * row with Cancel and OK buttons. The field shows the current placeName text and stores each edit
 * through a cached PlaceNameChange. onOkClick takes no arguments, so the entered name reaches the
 * caller only through the placeName state it supplied. The button flags are shifted out of the
 * InputPlaceNameDialog bitmask.
 */
package app.ar;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import a2.LayoutKt;
import a2.MeasurePolicy;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.RowKt;

import c2.ComposeUiNode;

import common.CommonViewsKt;

import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;

import h1.Alignment;

import nb.Unit;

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

final class PlaceNameContent extends Lambda implements Function2 {
    final MutableState $placeName;
    /**
     * Full $dirty from InputPlaceNameDialog. Only the onDismiss and onOkClick slots are taken from
     * it here.
     */
    final int $$dirty;
    final Function0 $onDismiss;
    final Function0 $onOkClick;

    PlaceNameContent(MutableState placeName, int dirty, Function0 onDismiss, Function0 onOkClick) {
        super(2);
        this.$placeName = placeName;
        this.$$dirty = dirty;
        this.$onDismiss = onDismiss;
        this.$onOkClick = onOkClick;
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
                ComposerKt.S(12060762, changed, -1,
                        "tips.routes.peakvisor.view.arscreen.InputPlaceNameDialog.<anonymous>.<anonymous> (Dialogs.kt:166)");
            }
            Modifier.Companion companion = Modifier.a_5;
            float padding = 16;
            float topPadding = Dp.n(padding);
            // Same column setup as the other dialogs: measure policy, node setup, and the key hash
            // written only when o() is true or the stored value differs.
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
            // The header row gets 8 passed as the last padding value, before the divider.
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
            // The icon gets an empty string as its second argument, as in the coordinate dialog's
            // header.
            IconKt.b(PainterResources_androidKt.d(R.drawable.ic_photo_sharing_location_dark, composer, 6), "", null, 0L,
                    composer, 56, 12);
            // The title is a fixed resource, so its flags are the constant 6 rather than a slot
            // from $$dirty.
            TextKt.b(StringResources_androidKt.a(R.string.change_place_name_text_title, composer, 6), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Four calls end the header row. The divider is then emitted between the header and
            // the field column.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            CommonViewsKt.DialogDivider(composer, 0);
            // The inner column holds just the text field, set up the same way as the outer column.
            composer.e(-483455358);
            MeasurePolicy fieldPolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int fieldKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap fieldLocalMap = composer.G();
            Function0 fieldFactory = node.a();
            Function3 fieldMaterializer = LayoutKt.c(companion);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(fieldFactory);
            } else {
                composer.K();
            }
            Composer fieldUpdater = Updater.a(composer);
            Updater.c(fieldUpdater, fieldPolicy, node.e());
            Updater.c(fieldUpdater, fieldLocalMap, node.g());
            Function2 fieldSetKeyHash = node.b();
            if (fieldUpdater.o() || !Intrinsics.d(fieldUpdater.f(), fieldKeyHash)) {
                fieldUpdater.L(fieldKeyHash);
                fieldUpdater.l(fieldKeyHash, fieldSetKeyHash);
            }
            fieldMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            // The field's text is read from the state on every pass, so an edit shows only after
            // PlaceNameChange has stored it.
            String value = (String) $placeName.getValue();
            composer.e(1157296644);
            // The change handler is rebuilt only when U($placeName) is true or nothing is stored
            // yet. With the same state object, one PlaceNameChange serves every pass.
            boolean placeNameChanged = composer.U($placeName);
            Object onValueChange = composer.f();
            if (placeNameChanged || onValueChange == Composer.a.a()) {
                onValueChange = new PlaceNameChange($placeName);
                composer.L(onValueChange);
            }
            composer.Q();
            // Besides the text and handler, only one true flag and the fixed masks are passed.
            p3_2.a(value, (Function1) onValueChange, null, false, false, null, null, null, null, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, null, composer, 0, 12582912, 0, 8257532);
            // Closes the field column before the buttons row opens.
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
            DialogComposables singletons = DialogComposables.INSTANCE;
            // Cancel reuses onDismiss's slot: bits 7-9 shifted right by 6 give bits 1-3, for
            // example 256 >> 6 = 4.
            ButtonKt.d($onDismiss, null, false, null, null, null, null, null, null,
                    singletons.getLambda2(), composer, $$dirty >> 6 & 0xe | 0x30000000, 510);
            // OK reuses onOkClick's slot: bits 10-12 shifted right by 9, for example 2048 >> 9 =
            // 4.
            ButtonKt.d($onOkClick, null, false, null, null, null, null, null, null,
                    singletons.getLambda3(), composer, $$dirty >> 9 & 0xe | 0x30000000, 510);
            // The first four calls end the buttons row, and the last four end the outer column.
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
