/*
 * Lays out the no-geotag dialog's body as a single column. It holds an icon, a title, a message,
 * and three buttons stacked one under another: input coordinates, select location on map, and
 * cancel. The column's width fraction depends on the captured BoxWithConstraints scope, as in the
 * status dialog. Each button calls its callback directly. Its flags are shifted out of dirty from
 * NoGeoTagDialog, so the order of those slots there must match the shifts here.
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
import c0.BoxWithConstraintsScope;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;

import c2.ComposeUiNode;

import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;

import h1.Alignment;

import i2.TextStyle;

import n2.FontWeight;

import nb.Unit;

import s0.ButtonKt;
import s0.IconKt;
import s0.MaterialTheme;
import s0.TextKt;

import t2.TextAlign;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;

final class NoGeoTagContent extends Lambda implements Function2 {
    final BoxWithConstraintsScope boxScope;
    final Function0 onInputCoordinatesClicked;
    final int dirty;
    final Function0 onSelectLocationOnMapClicked;
    final Function0 onCancel;

    NoGeoTagContent(BoxWithConstraintsScope boxScope, Function0 onInputCoordinatesClicked, int dirty, Function0 onSelectLocationOnMapClicked, Function0 onCancel) {
        super(2);
        this.boxScope = boxScope;
        this.onInputCoordinatesClicked = onInputCoordinatesClicked;
        this.dirty = dirty;
        this.onSelectLocationOnMapClicked = onSelectLocationOnMapClicked;
        this.onCancel = onCancel;
    }

    @Override
    public Object q(Object o, Object o1) {
        renderNoGeoTagContent((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void renderNoGeoTagContent(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1938296839, changed, -1,
                        "tips.routes.peakvisor.view.arscreen.NoGeoTagDialog.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:353)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // narrower dialog on wide screens
            Modifier widthModifier = SizeKt.g(companion, Dp.l(boxScope.b(), Dp.n(400)) > 0 ? 0.6F : 1.0F);
            float padding = 16;
            float topPadding = Dp.n(padding);
            Modifier columnModifier = PaddingKt.m(widthModifier, Dp.n(padding), topPadding, Dp.n(padding), 0.0F, 8,
                    null);
            // Same column setup as the other dialogs. Here the icon, texts and buttons are all
            // direct children, with no inner rows.
            composer.e(-483455358);
            Arrangement.Vertical top = Arrangement.a.h();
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
            // The icon has a null second argument and is sized through SizeKt.p with 64. The icon,
            // title and message are all placed with alignment.g().
            IconKt.b(PainterResources_androidKt.d(R.drawable.ic_no_geotag, composer, 6), null,
                    columnScope.b(SizeKt.p(companion, Dp.n(64)), alignment.g()), 0L, composer, 56, 8);
            String title = StringResources_androidKt.a(R.string.geo_tag_not_found, composer, 6);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextStyle titleStyle = materialTheme.c(composer, themeStable).a();
            FontWeight fontWeight = FontWeight.w.a();
            // The title takes the first text style from MaterialTheme plus FontWeight.w.a(). The
            // message below takes the second style and a TextAlign value.
            TextKt.b(title, columnScope.b(companion, alignment.g()), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, titleStyle, composer, 196608, 3072, 57308);
            String message = StringResources_androidKt.a(R.string.geo_tag_not_found_message, composer, 6);
            TextStyle messageStyle = materialTheme.c(composer, themeStable).b();
            int textAlign = TextAlign.b.a();
            TextKt.b(message, columnScope.b(companion, alignment.g()), 0L, 0L, null, null, null, 0L, null,
                    TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65020);
            Modifier endModifier = columnScope.b(companion, alignment.j());
            DialogComposables singletons = DialogComposables.INSTANCE;
            // onInputCoordinatesClicked's slot is bits 10-12 in the dialog; >> 9 moves it to bits
            // 1-3, for example 2048 >> 9 = 4.
            ButtonKt.d(onInputCoordinatesClicked, endModifier, false, null, null, null, null, null, null,
                    singletons.getLambda11(), composer, dirty >> 9 & 0xe | 0x30000000, 508);
            // onSelectLocationOnMapClicked's slot is bits 7-9; >> 6 moves it to bits 1-3, for
            // example 256 >> 6 = 4.
            ButtonKt.d(onSelectLocationOnMapClicked, columnScope.b(companion, alignment.j()), false, null, null, null,
                    null, null, null, singletons.getLambda12(), composer, dirty >> 6 & 0xe | 0x30000000,
                    508);
            // onCancel's slot is bits 4-6; >> 3 moves it to bits 1-3, for example 32 >> 3 = 4.
            ButtonKt.d(onCancel, columnScope.b(companion, alignment.j()), false, null, null, null, null, null, null,
                    singletons.getLambda13(), composer, dirty >> 3 & 0xe | 0x30000000, 508);
            // These close the single column opened above.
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
