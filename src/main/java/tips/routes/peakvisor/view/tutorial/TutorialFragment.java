/*
 * Shows the tutorial as Compose content inside a ComposeView. The fragment passes false and the
 * tutorial string resource to its ViewModelFragment base and supplies a new TutorialViewModel. The
 * content calls TutorialScreen with two arguments: a RefreshAction remembered across
 * recompositions, and a file URL built from the geo resources path.
 */
package tips.routes.peakvisor.view.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.viewmodel2.ViewModelFragment;

import kotlin.Unit;

import app.vicinity.GeoResourcesRepository;

import tips.routes.peakvisor.R;

import tutorialscreen.TutorialScreenKt;
import tutorialscreen.TutorialViewModel;

public final class TutorialFragment extends ViewModelFragment<TutorialViewModel> {

    public TutorialFragment() {
        super(false, Integer.valueOf(R.string.tutorial));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        ComposeView view = new ComposeView(context);
        // The composition is disposed when the lifecycle owning the view tree is destroyed, not on
        // each window detach.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            public final void content(Composer composer, int changed) {
                // When the changed flags masked by 0xb equal 2 and the composer allows skipping,
                // the body is not run again and the previous output stays.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1357755529, changed, -1, "tips.routes.peakvisor.view.tutorial.TutorialFragment.onCreateView.<anonymous>.<anonymous> (TutorialFragment.kt:25)");
                }
                TutorialFragment fragment = TutorialFragment.this;
                // The group holds the remembered callback; a new RefreshAction is stored only on
                // first composition or when composer.changed reports a different fragment, so
                // recompositions reuse the same function object.
                composer.startReplaceableGroup(1157296644);
                boolean invalid = composer.changed(fragment);
                Object value = composer.rememberedValue();
                if (invalid || value == Composer.Companion.getEmpty()) {
                    value = new RefreshAction(fragment);
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceableGroup();
                TutorialScreenKt.TutorialScreen((Function0) value, "file://" + GeoResourcesRepository.Companion.getResourcesPath(), composer, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object first, Object second) {
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            }
        }

        // Wraps Content so Compose can track and recompose it, under the same key passed to
        // traceEventStart.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1357755529, true, new Content()));
        return view;
    }

    @Override
    protected TutorialViewModel createScreenViewModel() {
        return new TutorialViewModel();
    }
}
