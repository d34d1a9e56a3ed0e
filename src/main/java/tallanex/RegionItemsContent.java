/*
 * Composes one item of the lazy region list. It looks up the region at the given index in the
 * captured list and draws it on a gradient surface. The surface content is a RegionRowContent that
 * shares the open callback, the view model and both dialog states. The list is captured at
 * construction, so the item shows the snapshot taken by RegionListBuilder.
 */
package tallanex;

import ac.Function1;
import ac.Function4;

import app.search.SurfacesKt;

import bc.Lambda;

import java.util.List;

import n1.s2_2;

import nb.Unit;

import tips.routes.peakvisor.model.source.georesources.Region;

public final class RegionItemsContent extends Lambda implements Function4 {
    final u0.MutableState $selectedRegion;
    final u0.MutableState $showRemovalDialog;
    final List<Region> $regions;
    final Function1 $openRegion;
    final DownloadedRegionsViewModel $vm;

    public RegionItemsContent(List<Region> list, Function1 openRegion, DownloadedRegionsViewModel downloadedRegionsViewModel, u0.MutableState mutableState, u0.MutableState mutableState2) {
        super(4);
        this.$regions = list;
        this.$openRegion = openRegion;
        this.$vm = downloadedRegionsViewModel;
        this.$showRemovalDialog = mutableState;
        this.$selectedRegion = mutableState2;
    }

    @Override
    public java.lang.Object l(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        invoke((d0.b_2) obj, ((java.lang.Number) obj2).intValue(), (u0.Composer) obj3, ((java.lang.Number) obj4).intValue());
        return Unit.a;
    }

    public final void invoke(d0.b_2 items, int i, u0.Composer composer, int i2) {
        int i3;
        // Builds the flag word i3 from i2. If the bits under mask 14 are zero, it adds 4 or 2
        // depending on composer.U(items), and likewise adds 32 or 16 for the index under mask 112.
        // For example, i2 = 0 with both checks true gives i3 = 36. The body is skipped only when
        // (i3 & 731) == 146 and composer.u() is true.
        if ((i2 & 14) == 0) {
            i3 = (composer.U(items) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= composer.i(i) ? 32 : 16;
        }
        if ((i3 & 731) == 146 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
        }
        Region region = this.$regions.get(i);
        SurfacesKt.SurfaceOnGradientBackground(null, s2_2.a(), null, c1.c_2.b(composer, -2090588952, true, new RegionRowContent(this.$openRegion, region, this.$vm, this.$showRemovalDialog, this.$selectedRegion)), (u0.l_2) composer, 3120, 5);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
