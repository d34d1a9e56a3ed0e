/*
 * Renders DownloadedRegions with empty callbacks and a DownloadedRegionsViewModel whose regions
 * state is filled with three regions before the call. The middle region is marked as downloading
 * and given progress and volume values; the other two keep the state they were built with. content
 * either composes this or skips the group, based on the changed flags and the composer's skipping
 * state, and emits trace events only during an active trace. DownloadedRegionsLambdas wraps the
 * shared instance under -520953701, the same number it uses as its trace key.
 */
package tallanex;

import ac.Function0;
import ac.Function1;
import ac.Function2;

import bc.Intrinsics;
import bc.Lambda;

import nb.Pair;
import nb.Unit;

import tips.routes.peakvisor.model.source.georesources.Region;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;

/* compiled from: ScreenDownloadedRegions.kt */
final class DownloadedRegionsPreviewLambda extends Lambda implements Function2 {
    /**
     * There are no fields, so a single instance is shared.
     */
    public static final DownloadedRegionsPreviewLambda instance = new DownloadedRegionsPreviewLambda();

    /* compiled from: ScreenDownloadedRegions.kt */
    static final class NoOpCallback extends Lambda implements Function0 {
        /**
         * A Function0 whose call leaves everything unchanged and yields Unit.INSTANCE.
         */
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        NoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            onInvoke();
            return Unit.INSTANCE;
        }

        public final void onInvoke() {
        }
    }

    /* compiled from: ScreenDownloadedRegions.kt */
    static final class NoOpRegionCallback extends Lambda implements Function1 {
        /**
         * A Function1 that accepts a Region and does nothing with it.
         */
        public static final NoOpRegionCallback INSTANCE = new NoOpRegionCallback();

        NoOpRegionCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object region) {
            // The cast throws ClassCastException for any argument that is not a Region.
            onInvoke((Region) region);
            return Unit.INSTANCE;
        }

        public final void onInvoke(Region it) {
            // The null check is the only work done; the region itself is ignored.
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    DownloadedRegionsPreviewLambda() {
        // Two parameters: the composer and the changed flags.
        super(2);
    }

    /**
     * The side effects on the composer are the only result.
     */
    public final void content(Composer $composer, int $changed) {
        // Compose only when the inputs changed or the composer cannot skip
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-520953701, $changed, -1, "tips.routes.peakvisor.view.tallanex.ComposableSingletons$ScreenDownloadedRegionsKt.lambda-3.<anonymous> (ScreenDownloadedRegions.kt:192)");
            }
            NoOpCallback callback = NoOpCallback.INSTANCE;
            NoOpRegionCallback regionCallback = NoOpRegionCallback.INSTANCE;
            // A new view model, built with a null argument, is created on every composing pass.
            DownloadedRegionsViewModel downloadedRegionsViewModel = new DownloadedRegionsViewModel(null);
            // The regions holder is treated as a MutableState so that it can be written; a
            // different type would throw ClassCastException.
            MutableState regionsState = (MutableState) downloadedRegionsViewModel.getRegions();
            // A fixed sample of three regions; the ones at index 0 and 2 are left exactly as
            // constructed.
            Region[] regions = new Region[3];
            regions[0] = new Region(true);
            Region region = new Region(true);
            regions[1] = region;
            // The middle preview region is shown while downloading
            region.setDownloading(true);
            // The progress is fixed at 34.
            region.setDownloadingProgress(34);
            // The pair (324444, 766553) is written into the region's volume state through
            // setValue.
            region.getVolume().setValue(new Pair(324444L, 766553L));
            Unit unit = Unit.INSTANCE;
            regions[2] = new Region(true);
            // The list from ob.r_2.p is stored in the state before DownloadedRegions receives the
            // view model.
            regionsState.setValue(ob.r_2.p(regions));
            // Passes the composer through unchanged, along with both empty callbacks and the
            // prepared view model.
            DownloadedRegionsKt.DownloadedRegions(callback, regionCallback, downloadedRegionsViewModel, $composer, 566);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On the skip path, the earlier output is reused.
        $composer.skipToGroupEnd();
    }

    /**
     * Casts both arguments, unboxes the flags, calls content and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
