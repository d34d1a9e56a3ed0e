/*
 * Shows one travel log card as a Compose screen inside a fragment. The constructor wires up a
 * lazily created TravelLogCardViewModel scoped to this fragment through the supplier classes.
 * ViewModelFactory builds that model from the application's logbook repository and the main view
 * model's card and settings sources. onCreateView reads the model first, which creates it, then
 * parses the card item from the log_card_json argument and composes AppTheme around ContentBody.
 * Item and retry taps go to the navigator, label taps to the main view model.
 */
package tips.routes.peakvisor.logbook;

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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import main.DemoClickListener;
import main.MainNavigator;
import main.PeakPoint;

import debug.DebugLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import theme.ThemeKt;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.view.fragments.BaseFragment;

import logcard.LogCardItem;
import logcard.TravelLogCardViewModel;

import repository.LogbookRepository;

import core.SettingsSource;

import card.CardSource;

public final class TravelLogCardFragment extends BaseFragment<TravelLogCardViewModel> implements DemoClickListener<PeakPoint> {

    private final Lazy viewModel;

    public TravelLogCardFragment() {
        super(false, Integer.valueOf(R.string.empty_string), 1, null);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        // NONE gives the owner lazy no locking, so it expects to be read from one thread; it
        // resolves to this fragment through OwnerFragmentSupplier.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerSupplier));
        // Nothing is built yet: the model is created on the first getValue, using this fragment's
        // store, its default creation extras (the producer is null) and the factory from
        // factoryProvider.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TravelLogCardViewModel.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(null, owner),
                factoryProvider
        );
    }

    // Gives the click handlers access to the protected navigator.
    public static final MainNavigator getListener(TravelLogCardFragment fragment) {
        return fragment.getNavigator();
    }

    /**
     * The first call runs the factory, so getMainViewModel has to work by then.
     */
    private TravelLogCardViewModel getViewModel() {
        return (TravelLogCardViewModel) viewModel.getValue();
    }

    /**
     * Non-static so it can reach the fragment; it pulls the current repository and sources at the
     * moment the lazy model asks for a factory.
     */
    private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            LogbookRepository logbookRepository = PeakVisorApplication.Companion.getInstance().getLogbookRepository();
            TravelLogCardFragment fragment = TravelLogCardFragment.this;
            CardSource cardSettings = fragment.getMainViewModel().getCardSource();
            SettingsSource settingsSettings = fragment.getMainViewModel().getSettingsSource();
            return new ViewModelFactory(logbookRepository, cardSettings, settingsSettings);
        }
    }

    /**
     * create only checks the class for null and then always builds a TravelLogCardViewModel, so
     * this factory serves that type alone.
     */
    public final static class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final LogbookRepository logbookRepository;
        private final CardSource cardSource;
        private final SettingsSource settingsSource;

        public ViewModelFactory(LogbookRepository logbookRepository, CardSource cardSource, SettingsSource settingsSource) {
            this.logbookRepository = logbookRepository;
            this.cardSource = cardSource;
            this.settingsSource = settingsSource;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // The view model takes the settings source before the card source, the reverse of this
            // factory's field order; keep the arguments in this order.
            return (T) new TravelLogCardViewModel(logbookRepository, settingsSource, cardSource, null, 8, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DebugLog.log("on create card view");

        // Reading the model here creates it on first use.
        TravelLogCardViewModel model = getViewModel();
        Gson gson = new Gson();
        Bundle arguments = getArguments();
        // With no arguments or no log_card_json key, Gson gets null and returns null, so the model
        // receives a null item; malformed JSON makes fromJson throw.
        model.setLogCardItem(gson.fromJson(arguments == null ? null : arguments.getString("log_card_json"), LogCardItem.class));

        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        ComposeView view = new ComposeView(ctx, null, 0, 6, null);
        view.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b);
        // Root composable: it uses the same skip check as ContentBody and otherwise wraps a
        // ContentBody for this fragment in AppTheme. The key given to composableLambda here is the
        // one ContentBody passes to traceEventStart.
        final class ThemedContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

            ThemedContent() {
                super(2);
            }

            public void content(Composer composer, int flags) {
                if ((flags & 0xb) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1208070803, flags, -1,
                                "tips.routes.peakvisor.logbook.TravelLogCardFragment.onCreateView.<anonymous>.<anonymous> (TravelLogCardFragment.kt:66)");
                    }
                    ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1795269372, true, new ContentBody(TravelLogCardFragment.this)), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                content(composer, num);
                return Unit.INSTANCE;
            }
        }
        // ThemedContent becomes the view's content, and the returned view is the fragment's whole
        // UI.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1208070803, true, new ThemedContent()));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns the same lazily created instance as getViewModel, so the base class and this
     * fragment share one model.
     */
    @Override
    protected TravelLogCardViewModel createViewModel() {
        return  getViewModel();
    }

    /**
     * Label taps that arrive through DemoClickListener make the same showLabel call as
     * OnLabelClicked.
     */
    @Override
    public void onClick(PeakPoint labelData) {
        Intrinsics.checkNotNullParameter(labelData, "labelData");
        getMainViewModel().showLabel(labelData, true, false, true, false);
    }
}
