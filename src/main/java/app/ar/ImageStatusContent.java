/*
 * Lays out the body of the status dialog as a column: a row with the status text, then an image
 * when imageUrl holds a value, then a cancel button. It reads both MutableStates on each pass
 * through renderStatusContent. The width fraction is taken from the BoxWithConstraints scope
 * captured by ImageStatusBox. The button reuses the onCancel bits that ImageWithStatusDialog
 * stored in dirty.
 */
package app.ar;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import a2.ContentScale;
import a2.LayoutKt;
import a2.MeasurePolicy;

import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.BoxWithConstraintsScope;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.RowKt;

import c2.ComposeUiNode;

import h1.Alignment;

import k1.ClipKt;

import n2.FontWeight;

import nb.Unit;

import s0.ButtonKt;
import s0.MaterialTheme;
import s0.TextKt;

import style.Dimens;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;
import v2.TextUnitKt;

final class ImageStatusContent extends Lambda implements Function2 {
    final BoxWithConstraintsScope boxScope;
    final MutableState imageUrl;
    final Function0 onCancel;
    final int dirty;
    final MutableState text;

    ImageStatusContent(BoxWithConstraintsScope boxScope, MutableState imageUrl, Function0 onCancel, int dirty, MutableState text) {
        super(2);
        this.boxScope = boxScope;
        this.imageUrl = imageUrl;
        this.onCancel = onCancel;
        this.dirty = dirty;
        this.text = text;
    }

    @Override
    public Object q(Object o, Object o1) {
        renderStatusContent((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void renderStatusContent(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1421557268, changed, -1,
                        "tips.routes.peakvisor.view.arscreen.ImageWithStatusDialog.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:107)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // narrower dialog on wide screens
            Modifier widthModifier = SizeKt.g(companion, Dp.l(boxScope.b(), Dp.n(400)) > 0 ? 0.6F : 1.0F);
            float padding = 16;
            float topPadding = Dp.n(padding);
            Modifier columnModifier = PaddingKt.m(widthModifier, Dp.n(padding), topPadding, Dp.n(padding), 0.0F, 8,
                    null);
            // Column setup: ColumnKt.a gives the measure policy, the composer sets up the layout
            // node, then the children are emitted. Every nested row or column below repeats this
            // exact sequence.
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
            // ComposablesKt.c() is called whenever w() is not an Applier. After t(), the factory
            // goes to A on passes where o() is true, and K() is called on the others.
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(factory);
            } else {
                composer.K();
            }
            // The measure policy and local map are passed to Updater.c on every pass. The key hash
            // is written only when o() is true or Intrinsics.d(...) returns false for the value
            // from f().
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
            // A row inside the column holds only the status text.
            composer.e(693286680);
            MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.G();
            Function0 rowFactory = node.a();
            Function3 rowMaterializer = LayoutKt.c(companion);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(rowFactory);
            } else {
                composer.K();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocalMap, node.g());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.o() || !Intrinsics.d(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.L(rowKeyHash);
                rowUpdater.l(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            String value = (String) text.getValue();
            // A null text state is shown as an empty string rather than being cast and passed on
            // as null.
            String statusText = value == null ? "" : value;
            FontWeight fontWeight = FontWeight.w.a();
            TextKt.b(statusText, null, 0L, TextUnitKt.h(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, composer, 199680, 3072, 122838);
            // The calls Q, R, Q, Q after the row's children stand opposite the e, e, t, e calls
            // before it. Keep both sequences in step when adding or removing a layout.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            // The image appears only while imageUrl holds a non-null value, which is cast to Uri
            // and drawn with aspect ratio 1.3333334. The e(74773999) and Q() calls around the test
            // run either way.
            composer.e(74773999);
            if (imageUrl.getValue() != null) {
                Uri uri = (Uri) imageUrl.getValue();
                ContentScale contentScale = ContentScale.a.a();
                MaterialTheme materialTheme = MaterialTheme.a;
                int themeStable = MaterialTheme.b;
                v5.t_2.b(uri, null,
                        AspectRatioKt.b(SizeKt.h(BackgroundKt.d(ClipKt.a(companion,
                        materialTheme.b(composer, themeStable).f()),
                        s0.l0_2.k(materialTheme.a(composer, themeStable), Dimens.imageBackgroundElevation()), null, 2,
                        null), 0.0F, 1, null), 1.3333334F, false, 2, null),
                        null, null, null, contentScale, 0.0F, null, 0, false, null, composer, 1572920, 0, 4024);
            }
            composer.Q();
            // The cancel button takes onCancel's slot from ImageWithStatusDialog: bits 10-12
            // shifted right by 9 land in bits 1-3, for example 2048 >> 9 = 4. Its label is
            // DialogComposables.getLambda1().
            ButtonKt.d(onCancel, columnScope.b(companion, alignment.j()), false, null, null, null, null, null, null,
                    DialogComposables.INSTANCE.getLambda1(), composer,
                    dirty >> 9 & 0xe | 0x30000000, 508);
            // These close the outer column in the same pattern used for the row.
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
