/*
 * Composes PhotoPreviewEntryInfoPanel.InfoPanelContent with fixed sample values: the count 10 and
 * four literal strings. Both boolean flags are false, and the three callbacks are the PoiAlt no-op
 * singletons. PhotoPreviewPanelSingletons.poiAltLambda wraps this class under key 2142533511.
 */
package infopanel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhotoPreviewPoiAltLambda extends Lambda implements Function2 {
    public static final PhotoPreviewPoiAltLambda INSTANCE = new PhotoPreviewPoiAltLambda();

    PhotoPreviewPoiAltLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Function2 content masks with 11 and expects 2. For $changed 2, (2 & 11) ^ 2 is 0, so the
        // body can be skipped. For 3 the result is 1, so the panel is redrawn.
        if (((($changed & 11) ^ 2) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2142533511, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$PhotoPreviewEntryInfoPanelKt.lambda-4.<anonymous> (PhotoPreviewEntryInfoPanel.kt:301)");
            }
            // Code point 9728 is below 0x10000, so toChars returns a single char. That char sits
            // between "07:30 " and " 18:34" in the fifth argument.
            char[] chars = Character.toChars(9728);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
            // This call matches the one in PhotoPreviewPoiLambda except that both flags are false
            // and different no-op callback instances are passed.
            PhotoPreviewEntryInfoPanel.InfoPanelContent(
                    10,
                    "Poi name",
                    "1000m",
                    "2km",
                    ("07:30 " + new String(chars) + " 18:34"),
                    false,
                    false,
                    PhotoPreviewPoiAltEmptyCallbackA.INSTANCE,
                    PhotoPreviewPoiAltEmptyCallbackB.INSTANCE,
                    PhotoPreviewPoiAltEmptyCallbackC.INSTANCE,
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
