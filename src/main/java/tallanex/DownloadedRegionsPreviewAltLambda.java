/*
 * Renders DownloadedRegions with two callbacks that do nothing and a new
 * DownloadedRegionsViewModel. Before the view model is passed on, its regions state is filled with
 * three regions. content composes only when the changed flags or the composer's skipping state
 * require it, and it wraps the work in trace events when tracing is active. Compared with
 * DownloadedRegionsPreviewLambda, the middle region here is marked as downloading but has no
 * progress or volume set. DownloadedRegionsLambdas wraps the instance under 745706437, which is
 * the same as its trace key.
 */
package tallanex;

import ac.Function0;
import ac.Function1;
import ac.Function2;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.georesources.Region;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;

/* compiled from: ScreenDownloadedRegions.kt */
final class DownloadedRegionsPreviewAltLambda extends Lambda implements Function2 {
    /**
     * One shared, stateless instance.
     */
    public static final DownloadedRegionsPreviewAltLambda instance = new DownloadedRegionsPreviewAltLambda();

    /* compiled from: ScreenDownloadedRegions.kt */
    static final class NoOpCallback extends Lambda implements Function0 {
        /**
         * A zero-argument callback whose call has no effect and returns Unit.INSTANCE.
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
         * A one-argument callback that casts its argument to Region and then ignores it.
         */
        public static final NoOpRegionCallback INSTANCE = new NoOpRegionCallback();

        NoOpRegionCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object region) {
            // Any argument that is not a Region throws ClassCastException at this cast.
            onInvoke((Region) region);
            return Unit.INSTANCE;
        }

        public final void onInvoke(Region it) {
            // A null region is rejected here, even though the region is otherwise unused.
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    DownloadedRegionsPreviewAltLambda() {
        // An arity of 2 matches the composer and changed-flags arguments.
        super(2);
    }

    /**
     * Output goes into the composer; nothing is returned.
     */
    public final void content(Composer $composer, int $changed) {
        // Compose only when the inputs changed or the composer cannot skip
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(745706437, $changed, -1, "tips.routes.peakvisor.view.tallanex.ComposableSingletons$ScreenDownloadedRegionsKt.lambda-4.<anonymous> (ScreenDownloadedRegions.kt:210)");
            }
            NoOpCallback callback = NoOpCallback.INSTANCE;
            NoOpRegionCallback regionCallback = NoOpRegionCallback.INSTANCE;
            // A new view model, built with a null argument, is created on every pass that is not
            // skipped.
            DownloadedRegionsViewModel downloadedRegionsViewModel = new DownloadedRegionsViewModel(null);
            // getRegions is cast to MutableState so that the sample list can be written into it;
            // another state type would throw ClassCastException.
            MutableState regionsState = (MutableState) downloadedRegionsViewModel.getRegions();
            // Three regions, each built with true; only the middle one is changed after
            // construction.
            Region[] regions = new Region[3];
            regions[0] = new Region(true);
            Region region = new Region(true);
            regions[1] = region;
            // Only the downloading flag is set, with no progress or volume.
            region.setDownloading(true);
            Unit unit = Unit.INSTANCE;
            regions[2] = new Region(true);
            // The array passes through ob.r_2.p, and the result replaces the state value before
            // the view model is handed on.
            regionsState.setValue(ob.r_2.p(regions));
            // The composer is passed as-is, along with both empty callbacks and the prepared view
            // model.
            DownloadedRegionsKt.DownloadedRegions(callback, regionCallback, downloadedRegionsViewModel, $composer, 566);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // The inputs are unchanged and skipping is allowed, so the earlier composition is kept.
        $composer.skipToGroupEnd();
    }

    /**
     * Unboxes the flags, calls content and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
