/*
 * Builds the card screen inside the composition: it reads the fragment's view model, wraps the
 * fragment in three callback objects for item clicks, label clicks and retry, and hands all four
 * to TravelLogCardScreen. ThemedContent in TravelLogCardFragment nests this body under AppTheme.
 */
package tips.routes.peakvisor.logbook;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import core.BaseViewModel;

import logcard.TravelLogCardViewModel;

import screens.TravelLogCardScreenKt;

final class ContentBody extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    final TravelLogCardFragment fragment;

    ContentBody(TravelLogCardFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void content(Composer composer, int flags) {
        // Compose skip check: when the 0xb bits of flags equal 2 (flags 2, say) and the composer
        // is skipping, nothing is emitted again; flags 3 gives 3 and always runs the body.
        if ((flags & 0xb) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1795269372, flags, -1,
                        "tips.routes.peakvisor.logbook.TravelLogCardFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TravelLogCardFragment.kt:67)");
            }
            // checkNotNull throws if the fragment has no base view model, so this body may only be
            // composed once that model exists.
            BaseViewModel baseViewModel = fragment.getBaseViewModel();
            Intrinsics.checkNotNull(baseViewModel);
            TravelLogCardViewModel model = (TravelLogCardViewModel) baseViewModel;
            OnItemClicked onItemClicked = new OnItemClicked(fragment);
            OnLabelClicked onLabelClicked = new OnLabelClicked(fragment);
            OnRetry onRetry = new OnRetry(fragment);
            TravelLogCardScreenKt.TravelLogCardScreen(model, onItemClicked, onLabelClicked, onRetry, composer, 8);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public  Unit invoke(Composer composer, Integer num) {
        content(composer, num);
        return Unit.INSTANCE;
    }
}
