/*
 * Shows the map-download settings screen in a fragment through a ComposeView whose content wraps
 * DownloadSettingsScreen in the app's Material3 theme. A single MapsDownloadViewModel is built
 * with the fragment itself when the fragment is constructed. That instance is returned as the
 * screen view model and is also passed directly to the composable, so both paths see one object.
 * Three callbacks let the screen toggle the menu drawer, open the region list or open the
 * downloaded regions through the fragment's Navigator. The two navigation callbacks do nothing
 * when no navigator is available.
 */
package tips.routes.peakvisor.view.tallanex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import ac.Function0;
import ac.Function2;

import bc.Intrinsics;
import bc.Lambda;

import app.viewmodel2.ViewModelFragment;

import c1.ComposableLambdaKt;

import tallanex.DownloadSettingsScreenKt;
import tallanex.MapsDownloadViewModel;

import nb.Unit;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.georesources.Region;

import u0.Composer;
import u0.ComposerKt;

import app.screens.Navigator;

import app.theme.Material3Theme;

public final class DownloadSettingsFragment extends ViewModelFragment<MapsDownloadViewModel> {
   /**
    * Created during construction, before the fragment is attached, with an empty Region and a
    * reference to this fragment; createScreenViewModel hands out this same object rather than a
    * new one.
    */
   private final MapsDownloadViewModel settingsViewModel = new MapsDownloadViewModel(new Region(), this);

   public DownloadSettingsFragment() {
      // The map-coverage string resource is passed to the base class, while the other fragments
      // here pass null.
      super(false, (Integer)R.string.menu_map_coverage);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      ComposeView composeView = new ComposeView(context, null, 0, 6, null);
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b);

      // Toggles the drawer through the base class's menu view model rather than through a view
      // model looked up from the activity.
      final class MenuAction extends Lambda implements Function0 {
         MenuAction() {
            super(0);
         }

         public final void run() {
            DownloadSettingsFragment.this.getMenuViewModel().toggleDrawer();
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }

      final class OpenRegionListAction extends Lambda implements Function0 {
         OpenRegionListAction() {
            super(0);
         }

         public final void run() {
            // getController can return null, so navigation is skipped instead of failing when no
            // navigator is set.
            Navigator navigator = DownloadSettingsFragment.getDownloadController(DownloadSettingsFragment.this);
            if (navigator != null) {
               // Opens the region list through the default-argument variant, passing no explicit
               // region.
               Navigator.navigateToTallaNex$default(navigator, null, 1, null);
            }

         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }

      final class OpenStorageAction extends Lambda implements Function0 {
         OpenStorageAction() {
            super(0);
         }

         public final void run() {
            Navigator navigator = DownloadSettingsFragment.getDownloadController(DownloadSettingsFragment.this);
            if (navigator != null) {
               // Same null check as above; opens the downloaded-regions screen.
               navigator.navigateToDownloadedRegions();
            }

         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }

      // Inner content renders the settings screen with the shared view model and the three
      // callbacks, which are created anew each time this body runs.
      final class ScreenContent extends Lambda implements Function2 {
         ScreenContent() {
            super(2);
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.u()) {
               if (ComposerKt.G()) {
                  ComposerKt.S(628361087, changed, -1, "tips.routes.peakvisor.view.tallanex.DownloadSettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DownloadSettingsFragment.kt:33)");
               }

               DownloadSettingsScreenKt.DownloadSettingsScreen(DownloadSettingsFragment.getSettingsViewModel(DownloadSettingsFragment.this), new MenuAction(), new OpenRegionListAction(), new OpenStorageAction(), (u0.l_2) composer, 8);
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

      // Outer content wraps ScreenContent in ProvideAppTheme, so the settings screen is drawn
      // inside the app theme.
      final class ThemedContent extends Lambda implements Function2 {
         ThemedContent() {
            super(2);
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.u()) {
               if (ComposerKt.G()) {
                  ComposerKt.S(1082828013, changed, -1, "tips.routes.peakvisor.view.tallanex.DownloadSettingsFragment.onCreateView.<anonymous>.<anonymous> (DownloadSettingsFragment.kt:32)");
               }

               Material3Theme.ProvideAppTheme(false, ComposableLambdaKt.b(composer, 628361087, true, new ScreenContent()), (u0.l_2) composer, 48, 1);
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

      composeView.setContent(ComposableLambdaKt.c(1082828013, true, new ThemedContent()));
      return (View)composeView;
   }

   @Override
   public void onResume() {
      // Only delegates to the base class; nothing extra happens on resume.
      super.onResume();
   }

   @Override
   protected MapsDownloadViewModel createScreenViewModel() {
      // Returning the field keeps getScreen and getSettingsViewModel pointing at the same
      // instance.
      return this.settingsViewModel;
   }

   /**
    * These static accessors let the local callback classes reach the fragment's controller and
    * view model.
    */
   public static final Navigator getDownloadController(DownloadSettingsFragment fragment) {
      return fragment.getController();
   }

   public static final MapsDownloadViewModel getSettingsViewModel(DownloadSettingsFragment fragment) {
      return fragment.settingsViewModel;
   }
}
