/*
 * Draws the trailing icon of a region row. It chooses one of two icons depending on whether the
 * region is still downloading, tints it with a theme color and gives it an empty content
 * description.
 */
package tallanex;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import p0.f_2;

import s0.o1_2;
import s0.y1_2;

import tips.routes.peakvisor.model.source.georesources.Region;

final class RegionStatusIcon extends Lambda implements Function2 {
    final Region $region;

    RegionStatusIcon(Region region) {
        super(2);
        this.$region = region;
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
            u0.o_2.S(85991519, i, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegions.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenDownloadedRegions.kt:125)");
        }
        // isDownloading is read each time this body runs, so the icon choice changes only when the
        // lambda is composed again.
        o1_2.c(this.$region.isDownloading() ? p0.c_2.a(n0.a_2.a.a()) : f_2.a(n0.a_2.a.a()), "", null, y1_2.a.a(composer, y1_2.b).J(), composer, 48, 4);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
