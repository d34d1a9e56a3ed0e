/*
 * Shows one travel log card as themed Compose content, backed by a LogbookViewModel scoped to this
 * fragment. The nested factory builds that model from the application's trail DAO and from the
 * shared view model's camera controller and prefs. Each time the view is created, the card JSON
 * under "log_card_json" in the arguments is parsed into a CounterR and selected on the model
 * before composition. The composed travelLogCard gets three callbacks. A clicked item with an id
 * opens another card, passing its id and its JSON. A clicked peak is shown through the shared view
 * model. Back navigates back through the navigator callbacks.
 */
package tips.routes.peakvisor.view.profile.logbook;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ac.Function0;
import ac.Function1;
import ac.Function2;

import app.viewmodel2.BaseViewModel;
import app.viewmodel2.ViewModelFragment;

import bc.Intrinsics;
import bc.Reflection;

import c1.ComposableLambdaKt;

import camera2.CameraController;

import com.google.gson.Gson;

import h4.FragmentViewModelLazyKt;

import app.viewmodel.GeoPoint;

import logbook.ui.LogbookViewModel;
import logbook.ui.TravelLogCardKt;

import logging.Logger;

import androidx.lifecycle.viewmodel.CreationExtras;

import nb.Lazy;
import nb.LazyKt;
import nb.LazyThreadSafetyMode;
import nb.Unit;

import app.peaks.PeakMarker;

import app.screens.Navigator;

import app.theme.Material3Theme;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.logbook.CounterR;
import tips.routes.peakvisor.model.source.roomdatabase.PeakvisorDao;

import u0.Composer;
import u0.ComposerKt;

public final class TravelLogCardFragment extends ViewModelFragment<LogbookViewModel> {
    /**
     * Nothing is created until the first getValue(). That call runs the factory and keeps the
     * model in this fragment's ViewModelStore, so later calls get the same instance.
     */
    private final Lazy viewModelLazy;

    public TravelLogCardFragment() {
        super(false, Integer.valueOf(R.string.empty_string));
        // This runs only when the model is first created, not at construction time. So the
        // application instance, trail DAO, camera controller and prefs are all read at that later
        // point.
        final Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return new TravelLogViewModelFactory(PeakVisorApplication.Companion.getInstance().getTrailDao(), TravelLogCardFragment.this.getSharedViewModel().getCameraController(), TravelLogCardFragment.this.getSharedViewModel().getPrefs());
            }
        };
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return TravelLogCardFragment.this;
            }
        };
        // The owner always resolves to this fragment, without synchronization. The model therefore
        // lives in the fragment's own store and not the activity's.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // View model scoped to this fragment, created by the logbook factory
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LogbookViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return FragmentViewModelLazyKt.a(lazy).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                // Uses the owner's default creation extras when the owner provides them, and the
                // empty extras otherwise.
                CreationExtras creationExtras;
                Function0 extrasProducer = null;
                if (extrasProducer != null && (creationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
                    return creationExtras;
                }
                ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(lazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }, factoryProducer);
    }

    /**
     * Each call goes through the lazy. The cast is needed because the Lazy field is untyped.
     */
    private final LogbookViewModel getViewModel() {
        return (LogbookViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Logger.INSTANCE.log("on create card view");
        BaseBundle arguments = getArguments();
        // This runs on every view creation, so each new view starts from the card in the
        // arguments. With no arguments, Gson receives a null string and returns null, and
        // selectCard gets that null.
        getViewModel().selectCard(new Gson().fromJson(arguments != null ? arguments.getString("log_card_json") : null, CounterR.class));
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(contextRequireContext, null, 0, 6, null);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-615377187, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                return invoke((Composer) obj, ((Number) obj2).intValue());
            }

            public final Object invoke(Composer composer, int changed) {
                // The body is skipped when the changed bits masked with 11 equal 2 and the
                // composer reports it can skip. In every other case the card is composed again.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-615377187, changed, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogCardFragment.onCreateView.<anonymous>.<anonymous> (TravelLogCardFragment.kt:64)");
                }
                final TravelLogCardFragment travelLogCardFragment = TravelLogCardFragment.this;
                Material3Theme.ProvideAppTheme(false, ComposableLambdaKt.b(composer, 1579981707, true, new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        return invoke((Composer) obj, ((Number) obj2).intValue());
                    }

                    public final Object invoke(Composer composer2, int changed2) {
                        if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1579981707, changed2, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogCardFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TravelLogCardFragment.kt:65)");
                        }
                        // checkNotNull throws if the base class holds no screen model. The later
                        // cast to LogbookViewModel relies on the screen being that type.
                        BaseViewModel screen = travelLogCardFragment.getScreen();
                        Intrinsics.checkNotNull(screen);
                        final TravelLogCardFragment travelLogCardFragment2 = travelLogCardFragment;
                        Function1<CounterR, Unit> lVar = new Function1<CounterR, Unit>() {
                            @Override
                            public final Unit invoke(CounterR item) {
                                Navigator navigatorCallbacksOf;
                                Intrinsics.checkNotNullParameter(item, "it");
                                // Every click is logged, including clicks on items that have no
                                // id.
                                Logger.INSTANCE.log("item clicked " + item.getId() + " " + item.getName());
                                Number id = item.getId();
                                // An item without an id is not navigated to. For the others, the
                                // long id and the item's JSON form are passed on together.
                                if (id != null) {
                                    TravelLogCardFragment travelLogCardFragment3 = travelLogCardFragment2;
                                    long jLongValue = id.longValue();
                                    navigatorCallbacksOf = travelLogCardFragment3.getCallbacks();
                                    // If the fragment has no navigator callbacks, the click does
                                    // nothing beyond the log line.
                                    if (navigatorCallbacksOf != null) {
                                        String json = new Gson().toJson(item);
                                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                                        navigatorCallbacksOf.navigateToTravelLogCard(jLongValue, json);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        final TravelLogCardFragment travelLogCardFragment3 = travelLogCardFragment;
                        TravelLogCardKt.travelLogCard((LogbookViewModel) screen, lVar, new Function1<PeakMarker, Unit>() {
                            @Override
                            public final Unit invoke(PeakMarker peak) {
                                Intrinsics.checkNotNullParameter(peak, "it");
                                // Peak clicks go to the shared view model, not to this card's
                                // logbook model.
                                travelLogCardFragment3.getSharedViewModel().showPeak(peak, true, false, true, false);
                                return Unit.INSTANCE;
                            }
                        }, new Function0() {
                            @Override
                            public Object invoke() {
                                goBack();
                                return Unit.INSTANCE;
                            }

                            public final void goBack() {
                                Navigator navigatorCallbacksOf;
                                // Back does nothing when no navigator callbacks are present.
                                navigatorCallbacksOf = travelLogCardFragment.getCallbacks();
                                if (navigatorCallbacksOf != null) {
                                    navigatorCallbacksOf.navigateBack();
                                }
                            }
                        }, composer2, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }), (u0.l_2) composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected LogbookViewModel createScreenViewModel() {
        // Returns the same lazily created, fragment-scoped model. If nothing has touched the lazy
        // yet, this call is what runs TravelLogViewModelFactory.
        return getViewModel();
    }

    /**
     * Builds the logbook model from the three dependencies given at construction.
     */
    public static final class TravelLogViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final GeoPoint logbookEvents;
        private final PeakvisorDao logbookRepository;
        private final CameraController tripSource;

        public TravelLogViewModelFactory(PeakvisorDao logbookRepository, CameraController tripSource, GeoPoint logbookEvents) {
            // Only the repository is checked for null. tripSource and logbookEvents may be null
            // and are passed on as given.
            Intrinsics.checkNotNullParameter(logbookRepository, "logbookRepository");
            this.logbookRepository = logbookRepository;
            this.tripSource = tripSource;
            this.logbookEvents = logbookEvents;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // modelClass is checked for null but otherwise ignored, so every call returns a
            // LogbookViewModel cast to T. The arguments go in repository, events, source order,
            // which differs from the constructor's order.
            return (T) new LogbookViewModel(this.logbookRepository, this.logbookEvents, this.tripSource);
        }
    }
}
