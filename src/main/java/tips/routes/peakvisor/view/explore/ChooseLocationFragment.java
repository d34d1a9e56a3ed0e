package tips.routes.peakvisor.view.explore;

import app.viewmodel.DrawerViewModel;
import app.viewmodel.GeoPoint;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import ac.Function0;
import ac.Function2;

import bc.Intrinsics;
import bc.Lambda;

import app.viewmodel2.BaseViewModel;
import app.viewmodel2.ViewModelFragment;

import c1.ComposableLambdaKt;

import app.explore.location.ChooseLocationScreenKt;
import app.explore.location.ChooseLocationViewModel;

import nb.Unit;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;
import u0.SnapshotStateKt;

import app.media.SearchViewModel;

import java.util.ArrayList;

/**
 * Hosts the choose-location Compose screen. It needs a host activity, whose DrawerViewModel it
 * shares for the menu toggle.
 */
public final class ChooseLocationFragment extends ViewModelFragment<ChooseLocationViewModel> {
   public ChooseLocationFragment() {
      super(false, null);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Without a host activity the view cannot be built, and an "Invalid Activity" exception is
      // thrown.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         DrawerViewModel drawerViewModel = (new ViewModelProvider(activity)).get(DrawerViewModel.class);
         if (drawerViewModel != null) {
            // These three states go to both SearchViewModel and the screen, so a value written by
            // one is seen by the other.
            final MutableState locations = SnapshotStateKt.j(new ArrayList(), null, 2, null);
            final MutableState isMenuOpen = SnapshotStateKt.j(false, null, 2, null);
            final MutableState showInternetErrorPopup = SnapshotStateKt.j(false, null, 2, null);
            android.location.Location currentLocation = this.getSharedViewModel().getCurrentLocation();
            Integer latitude;
            // The cast truncates toward zero, e.g. 46.8 becomes 46 and -12.7 becomes -12. With no
            // current location the value stays null.
            if (currentLocation != null) {
               latitude = ((int)currentLocation.getLatitude());
            } else {
               latitude = null;
            }

            // The location is read a second time, so each coordinate is null only if the location
            // is missing at its own read.
            android.location.Location locationForLongitude = this.getSharedViewModel().getCurrentLocation();
            Integer longitude = null;
            if (locationForLongitude != null) {
               longitude = ((int)locationForLongitude.getLongitude());
            }

            final SearchViewModel searchViewModel = new SearchViewModel(locations, isMenuOpen, showInternetErrorPopup, latitude, longitude);
            // The search pipeline ends with the view that uses it
            final class ViewDestroyedObserver implements LifecycleEventObserver {
               @Override
               public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                  if (event == Lifecycle.Event.ON_DESTROY) {
                     searchViewModel.cancel();
                  }
               }
            }

            this.getViewLifecycleOwner().getLifecycle().addObserver(new ViewDestroyedObserver());
            Bundle arguments = this.getArguments();
            Integer chosenAction;
            if (arguments != null) {
               // Bundle.getInt yields 0 when "action" is absent, so chosenAction is null only when
               // there are no arguments at all.
               chosenAction = arguments.getInt("action");
            } else {
               chosenAction = null;
            }

            BaseViewModel screen = this.getScreen();
            // The screen view model must exist before the view is created; a null screen throws
            // here.
            Intrinsics.checkNotNull(screen);
            ((ChooseLocationViewModel)screen).setup(this.getSharedViewModel().getLocationSelection(), chosenAction);
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            ComposeView composeView = new ComposeView(context);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b);

            final class QueryChangedLambda extends Lambda implements Function2 {
               QueryChangedLambda() {
                  super(2);
               }

               public final void invoke(String oldText, String newText) {
                  Intrinsics.checkNotNullParameter(oldText, "oldText");
                  Intrinsics.checkNotNullParameter(newText, "newText");
                  searchViewModel.onQueryChanged(oldText, newText);
               }

               @Override
               public Object invoke(Object p1, Object p2) {
                  this.invoke((String)p1, (String)p2);
                  return Unit.INSTANCE;
               }
            }

            final class DrawerToggleLambda extends Lambda implements Function0 {
               DrawerToggleLambda() {
                  super(0);
               }

               public final void run() {
                  drawerViewModel.toggleDrawer();
               }

               @Override
               public Object invoke() {
                  this.run();
                  return Unit.INSTANCE;
               }
            }

            final class ContentLambda extends Lambda implements Function2 {
               ContentLambda() {
                  super(2);
               }

               public final void invoke(Composer composer, int changed) {
                  // The body is skipped only when (changed & 11) equals 2 and composer.u() is
                  // true. For example, changed 6 gives 2 but changed 10 does not.
                  if ((changed & 11) != 2 || !composer.u()) {
                     if (ComposerKt.G()) {
                        ComposerKt.S(2037561822, changed, -1, "tips.routes.peakvisor.view.explore.ChooseLocationFragment.onCreateView.<anonymous>.<anonymous> (ChooseLocationFragment.kt:52)");
                     }

                     // Nothing is drawn until the shared ready state is true.
                     if (ChooseLocationFragment.this.getSharedViewModel().getReadyState().getValue()) {
                        BaseViewModel currentScreen = ChooseLocationFragment.this.getScreen();
                        Intrinsics.checkNotNull(currentScreen);
                        ChooseLocationViewModel screenViewModel = (ChooseLocationViewModel)currentScreen;
                        // Only action 2 sets the flag; 0, other values and null leave it false.
                        boolean isSecondAction = chosenAction != null && chosenAction == 2;
                        ChooseLocationScreenKt.ChooseLocationScreen(new QueryChangedLambda(), locations, isMenuOpen, new DrawerToggleLambda(), screenViewModel, isSecondAction, composer, 32768);
                        // Reading the flag here ties this content to it, so the toast is shown
                        // during composition whenever the flag reads true.
                        if ((Boolean)showInternetErrorPopup.getValue()) {
                           Toast.makeText(composer.D(AndroidCompositionLocals_androidKt.g()), R.string.subscription_popup___please_check_your_internet_connection, Toast.LENGTH_SHORT).show();
                        }
                     }

                     if (ComposerKt.G()) {
                        ComposerKt.R();
                     }

                  } else {
                     composer.B();
                  }
               }

               @Override
               public Object invoke(Object p1, Object p2) {
                  this.invoke((Composer)p1, ((Number)p2).intValue());
                  return Unit.INSTANCE;
               }
            }

            // Uses the same key as the ComposerKt.S trace call inside ContentLambda.
            composeView.setContent(ComposableLambdaKt.c(2037561822, true, new ContentLambda()));
            return (View)composeView;
         } else {
            throw sneakyThrow(new Exception("Invalid Activity"));
         }
      } else {
         throw sneakyThrow(new Exception("Invalid Activity"));
      }
   }

   @Override
   protected ChooseLocationViewModel createScreenViewModel() {
      return new ChooseLocationViewModel(PeakVisorApplication.Companion.getInstance().getRepository(), this.getSharedViewModel());
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the erased cast lets a checked
      // exception pass without a throws clause. The return type only lets callers write throw.
      throw (T)thrown;
   }
}
