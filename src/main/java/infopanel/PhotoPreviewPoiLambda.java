/*
 * Composes PhotoPreviewEntryInfoPanel.InfoPanelContent with the same fixed sample count and
 * strings as PhotoPreviewPoiAltLambda. The difference is that both boolean flags are true, paired
 * with the Poi no-op callbacks. PhotoPreviewPanelSingletons.poiLambda wraps this class under key
 * 2139408861.
 */
package infopanel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhotoPreviewPoiLambda extends Lambda implements Function2 {
    public static final PhotoPreviewPoiLambda INSTANCE = new PhotoPreviewPoiLambda();

    PhotoPreviewPoiLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // The body is skipped only if (($changed & 11) ^ 2) is 0 and the composer is skipping. For
        // example, 2 gives 0 and can skip, while 6 gives (2 ^ 2) = 0 and can also skip, and 3
        // gives 1 and cannot.
        if (((($changed & 11) ^ 2) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2139408861, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$PhotoPreviewEntryInfoPanelKt.lambda-3.<anonymous> (PhotoPreviewEntryInfoPanel.kt:282)");
            }
            // toChars of 9728 yields one char, since the code point is under 0x10000. It becomes
            // the middle of the time-range string "07:30 … 18:34".
            char[] chars = Character.toChars(9728);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
            // The three trailing callbacks are the Poi no-op singletons, so interactions in this
            // preview do nothing. The two true flags are the only difference from the alternate
            // lambda.
            PhotoPreviewEntryInfoPanel.InfoPanelContent(
                    10,
                    "Poi name",
                    "1000m",
                    "2km",
                    ("07:30 " + new String(chars) + " 18:34"),
                    true,
                    true,
                    PhotoPreviewPoiEmptyCallbackA.INSTANCE,
                    PhotoPreviewPoiEmptyCallbackB.INSTANCE,
                    PhotoPreviewPoiEmptyCallbackC.INSTANCE,
                    (u0.l_2) $composer,
                    920325558
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
