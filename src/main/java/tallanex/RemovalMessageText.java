/*
 * Draws the body text of the removal dialog. It loads the removal message template from resources,
 * inserts the selected region's name in bold, parses the result as HTML and shows it with a theme
 * text style and color.
 */
package tallanex;

import ac.Function2;

import bc.Lambda;

import tooltip.TextKt;

import app.bitmap.h_2;

import i2.d_2;
import i2.h0_2;

import nb.Unit;

import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.georesources.Region;

final class RemovalMessageText extends Lambda implements Function2 {
    final u0.MutableState $selectedRegion;

    RemovalMessageText(u0.MutableState mutableState) {
        super(2);
        this.$selectedRegion = mutableState;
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
            u0.o_2.S(-801214408, i, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegions.<anonymous>.<anonymous> (ScreenDownloadedRegions.kt:147)");
        }
        java.lang.String template = h_2.a(R.string.downloaded_removal___message, composer, 6);
        Region region = DownloadedRegionsKt.getRegion(this.$selectedRegion);
        // Both a missing selection and a region with a null name fall back to the word "region",
        // so the message still reads as a sentence.
        java.lang.String name = region == null ? null : region.getName();
        // For example, a selected region named Alps becomes <b>Alps</b> in the text, and no
        // selection gives <b>region</b>.
        if (name == null) {
            name = "region";
        }
        // The region name replaces the "%@" placeholder in bold
        d_2 message = TextKt.parseHtml(kc.StringsKt.z(template, "%@", "<b>" + name + "</b>", false, 4, null));
        y1_2 theme = y1_2.a;
        int themeKey = y1_2.b;
        h0_2 textStyle = theme.c(composer, themeKey).b();
        t3_2.c(message, null, theme.a(composer, themeKey).x(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131066);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
