/*
 * Draws one region row: a clickable, full-width column that opens the region and holds a padded
 * row. The row contains the name, a progress bar while the region downloads, the downloaded and
 * total sizes, and a trailing icon button that asks to remove the region. A divider follows every
 * region except the last. The outer column, the row and the inner text column are each set up by
 * the same sequence: measure policy, node creation or reuse, storing the policy, locals and hash,
 * then running the content.
 */
package tallanex;

import a2.MeasurePolicy;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import bc.Lambda;

import c2.ComposeUiNode;

import i2.h0_2;

import java.util.List;

import nb.Unit;

import s0.f1_2;
import s0.n1_2;
import s0.o2_2;
import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.model.source.georesources.Region;

import v2.h_2;

import app.theme.ThemeSizes;

final class RegionRowContent extends Lambda implements Function2 {
    final u0.MutableState $selectedRegion;
    final u0.MutableState $showRemovalDialog;
    final Function1 $openRegion;
    final Region $region;
    final DownloadedRegionsViewModel $vm;

    RegionRowContent(Function1 openRegion, Region region, DownloadedRegionsViewModel downloadedRegionsViewModel, u0.MutableState mutableState, u0.MutableState mutableState2) {
        super(2);
        this.$openRegion = openRegion;
        this.$region = region;
        this.$vm = downloadedRegionsViewModel;
        this.$showRemovalDialog = mutableState;
        this.$selectedRegion = mutableState2;
    }

    @Override
    public java.lang.Object q(java.lang.Object obj, java.lang.Object obj2) {
        invoke((u0.Composer) obj, ((java.lang.Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(u0.Composer composer, int i) {
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-2090588952, i, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenDownloadedRegions.kt:68)");
        }
        Modifier.Companion companion = Modifier.a_5;
        // The whole column is clickable and fills the width. A click runs RegionClickAction with
        // the open callback and this row's region.
        Modifier clickableModifier = SizeKt.h(ClickableKt.e(companion, false, null, null, new RegionClickAction(this.$openRegion, this.$region), 7, null), 0.0f, 1, null);
        h1.c_2.a_2 alignments = h1.c_2.a;
        h1.c_2.b_2 columnAlignment = alignments.g();
        Region region = this.$region;
        u0.MutableState mutableState = this.$showRemovalDialog;
        u0.MutableState mutableState2 = this.$selectedRegion;
        composer.e(-483455358);
        MeasurePolicy columnPolicy = c0.g_2.a(c0.Arrangement.a.h(), columnAlignment, composer, 48);
        composer.e(-1323940314);
        int columnHash = u0.i_2.a(composer, 0);
        u0.CompositionLocalMap columnLocals = composer.G();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
        Function0 columnFactory = nodeCompanion.a();
        Function3 columnContent = a2.v_2.c(clickableModifier);
        // If composer.w() is not a u0.Applier, u0.i_2.c() is called first. Then composer.o()
        // decides between creating a node with the factory and reusing the current one through
        // composer.K().
        if (!(composer.w() instanceof u0.Applier)) {
            u0.i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(columnFactory);
        } else {
            composer.K();
        }
        u0.Composer columnUpdater = u0.u3_2.a(composer);
        u0.u3_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
        u0.u3_2.c(columnUpdater, columnLocals, nodeCompanion.g());
        Function2 columnSetHash = nodeCompanion.b();
        // The hash is written only for a new node or when the stored value differs, so an
        // unchanged hash causes no update.
        if (columnUpdater.o() || !bc.Intrinsics.d(columnUpdater.f(), java.lang.Integer.valueOf(columnHash))) {
            columnUpdater.L(java.lang.Integer.valueOf(columnHash));
            columnUpdater.l(java.lang.Integer.valueOf(columnHash), columnSetHash);
        }
        columnContent.h(u0.q2_2.a(u0.q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 columnScopeInstance = c0.ColumnScopeInstance.a;
        // The inner row is sized from ThemeSizes.getItemHeight() and fills the width, with
        // paddings of 16 and 8 units.
        Modifier rowModifier = PaddingKt.j(SizeKt.h(SizeKt.v(companion, 0.0f, ThemeSizes.getItemHeight(), 1, null), 0.0f, 1, null), h_2.n(16), h_2.n(8));
        h1.c_2.c_3 rowAlignment = alignments.i();
        composer.e(693286680);
        MeasurePolicy rowPolicy = c0.l0_2.a(c0.Arrangement.a.g(), rowAlignment, composer, 48);
        composer.e(-1323940314);
        int rowHash = u0.i_2.a(composer, 0);
        u0.CompositionLocalMap rowLocals = composer.G();
        Function0 rowFactory = nodeCompanion.a();
        Function3 rowContent = a2.v_2.c(rowModifier);
        if (!(composer.w() instanceof u0.Applier)) {
            u0.i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(rowFactory);
        } else {
            composer.K();
        }
        u0.Composer rowUpdater = u0.u3_2.a(composer);
        u0.u3_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
        u0.u3_2.c(rowUpdater, rowLocals, nodeCompanion.g());
        Function2 rowSetHash = nodeCompanion.b();
        if (rowUpdater.o() || !bc.Intrinsics.d(rowUpdater.f(), java.lang.Integer.valueOf(rowHash))) {
            rowUpdater.L(java.lang.Integer.valueOf(rowHash));
            rowUpdater.l(java.lang.Integer.valueOf(rowHash), rowSetHash);
        }
        rowContent.h(u0.q2_2.a(u0.q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        // The text column gets weight 1.0 in the row scope, so it takes the width left beside the
        // trailing icon button.
        Modifier weightModifier = c0.m0_2.b(c0.RowScopeInstance.a, companion, 1.0f, false, 2, null);
        composer.e(-483455358);
        MeasurePolicy textColumnPolicy = c0.g_2.a(c0.Arrangement.a.h(), alignments.k(), composer, 0);
        composer.e(-1323940314);
        int textColumnHash = u0.i_2.a(composer, 0);
        u0.CompositionLocalMap textColumnLocals = composer.G();
        Function0 textColumnFactory = nodeCompanion.a();
        Function3 textColumnContent = a2.v_2.c(weightModifier);
        if (!(composer.w() instanceof u0.Applier)) {
            u0.i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(textColumnFactory);
        } else {
            composer.K();
        }
        u0.Composer textColumnUpdater = u0.u3_2.a(composer);
        u0.u3_2.c(textColumnUpdater, textColumnPolicy, nodeCompanion.e());
        u0.u3_2.c(textColumnUpdater, textColumnLocals, nodeCompanion.g());
        Function2 textColumnSetHash = nodeCompanion.b();
        if (textColumnUpdater.o() || !bc.Intrinsics.d(textColumnUpdater.f(), java.lang.Integer.valueOf(textColumnHash))) {
            textColumnUpdater.L(java.lang.Integer.valueOf(textColumnHash));
            textColumnUpdater.l(java.lang.Integer.valueOf(textColumnHash), textColumnSetHash);
        }
        textColumnContent.h(u0.q2_2.a(u0.q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        String name = region.getName();
        if (name == null) {
            name = "Custom region";
        }
        y1_2 theme = y1_2.a;
        int themeKey = y1_2.b;
        t3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(composer, themeKey).m(), composer, 0, 0, 65534);
        composer.e(582824244);
        // The progress bar is added only while the region is downloading. Its value comes from a
        // DownloadProgressFraction over the same region.
        if (region.isDownloading()) {
            o2_2.b(new DownloadProgressFraction(region), null, 0L, 0L, 0, composer, 0, 30);
        }
        composer.Q();
        // volume is read from the region's volume state. c() is placed before the slash and d()
        // after it, and both are formatted as short file sizes using the Context from the
        // composition locals.
        nb.o_2 volume = (nb.o_2) region.getVolume().getValue();
        composer.e(582824595);
        String volumeText;
        if (volume == null) {
            volumeText = null;
        } else {
            composer.e(582824711);
            // An unknown total size is shown as "?"
            String total = ((java.lang.Number) volume.d()).longValue() == 0L ? "?"
                    : Formatter.formatShortFileSize(composer.D(AndroidCompositionLocals_androidKt.g()), ((java.lang.Number) volume.d()).longValue());
            composer.Q();
            // For example, c() = 1048576 with d() = 0 gives the short size of 1048576 bytes
            // followed by "/?".
            volumeText = Formatter.formatShortFileSize(composer.D(AndroidCompositionLocals_androidKt.g()), ((java.lang.Number) volume.c()).longValue()) + "/"
                    + total;
        }
        composer.Q();
        // With no volume at all, both parts are unknown and the text reads "?/?". Its style is the
        // theme text style combined with a theme color.
        t3_2.b(volumeText == null ? "?/?" : volumeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h0_2.c(theme.c(composer, themeKey).n(), theme.a(composer, themeKey).I(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 65534);
        // These calls match, in reverse order, the e calls and the node start made for the text
        // column. Removing or reordering one would unbalance them.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        // The icon button runs ShowRemovalDialogAction, which stores this region and opens the
        // dialog. The button's content is RegionStatusIcon.
        n1_2.a(new ShowRemovalDialogAction(region, mutableState, mutableState2), null, false, null, null, c1.c_2.b(composer, 85991519, true, new RegionStatusIcon(region)), composer, 196608, 30);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        composer.e(271296126);
        // No divider after the last region
        if (((List) this.$vm.getRegions().getValue()).indexOf(region) != ob.r_2.o((List) this.$vm.getRegions().getValue())) {
            // The divider uses the same full width as the row.
            f1_2.a(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0L, composer, 6, 6);
        }
        composer.Q();
        // These closing calls unwind the row and then the outer column, again in the reverse of
        // the order they were opened.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
