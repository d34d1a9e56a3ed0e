/*
 * Shows the list of downloaded regions in a fragment, drawing DownloadedRegions inside the app
 * theme through a ComposeView. The screen view model comes from the base class and must exist
 * before the content runs. Two callbacks hold the fragment explicitly: one navigates back through
 * the Navigator, and the other opens the TallaNex view for the tapped region's id. Both callbacks
 * are kept by the composer and keyed on the fragment, so later runs of the content can reuse them.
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
import ac.Function1;
import ac.Function2;

import bc.Intrinsics;
import bc.Lambda;

import app.viewmodel2.BaseViewModel;
import app.viewmodel2.ViewModelFragment;

import c1.ComposableLambdaKt;

import tallanex.DownloadedRegionsKt;
import tallanex.DownloadedRegionsViewModel;

import nb.Unit;

import tips.routes.peakvisor.model.source.georesources.Region;

import u0.Composer;
import u0.ComposerKt;

import app.screens.Navigator;

import app.theme.Material3Theme;

public final class DownloadedRegionsFragment extends ViewModelFragment<DownloadedRegionsViewModel> {
   public DownloadedRegionsFragment() {
      super(false, null);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      ComposeView composeView = new ComposeView(context, null, 0, 6, null);
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b);

      // Holds the fragment passed in, so the callback acts on the fragment it was keyed on rather
      // than on an implicitly captured one.
      final class BackAction extends Lambda implements Function0 {
         private final DownloadedRegionsFragment fragment;

         BackAction(DownloadedRegionsFragment fragment) {
            super(0);
            this.fragment = fragment;
         }

         public final void run() {
            // Navigating back is skipped when the fragment has no controller.
            Navigator navigator = DownloadedRegionsFragment.getDownloadController(this.fragment);
            if (navigator != null) {
               navigator.navigateBack();
            }

         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }

      final class RegionClickAction extends Lambda implements Function1 {
         private final DownloadedRegionsFragment fragment;

         RegionClickAction(DownloadedRegionsFragment fragment) {
            super(1);
            this.fragment = fragment;
         }

         /**
          * The tapped region must be non-null; its id is passed to the TallaNex navigation, and
          * nothing happens when there is no controller.
          */
         public final void onRegionClick(Region it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Navigator navigator = DownloadedRegionsFragment.getDownloadController(this.fragment);
            if (navigator != null) {
               navigator.navigateToTallaNex(it.getId());
            }

         }

         @Override
         public Object invoke(Object p1) {
            this.onRegionClick((Region)p1);
            return Unit.INSTANCE;
         }
      }

      // Inner content fetches the screen view model, obtains the two kept callbacks and passes
      // them, together with the view model, to DownloadedRegions.
      final class ScreenContent extends Lambda implements Function2 {
         ScreenContent() {
            super(2);
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.u()) {
               if (ComposerKt.G()) {
                  ComposerKt.S(1749828779, changed, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegionsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DownloadedRegionsFragment.kt:25)");
               }

               BaseViewModel screen = DownloadedRegionsFragment.this.getScreen();
               // Throws if the base class has not created the screen view model yet.
               Intrinsics.checkNotNull(screen);
               DownloadedRegionsViewModel regionsViewModel = (DownloadedRegionsViewModel)screen;
               // Callbacks are remembered until the fragment changes
               DownloadedRegionsFragment backFragment = DownloadedRegionsFragment.this;
               composer.e(1157296644);
               boolean backFragmentChanged = composer.U(backFragment);
               Object onBackValue = composer.f();
               // A new BackAction is built only when the fragment check reports a change or the
               // stored value equals Composer.a.a(); otherwise the earlier instance is reused as
               // onBack.
               if (backFragmentChanged || onBackValue == Composer.a.a()) {
                  onBackValue = new BackAction(backFragment);
                  composer.L(onBackValue);
               }

               composer.Q();
               Function0 onBack = (Function0)onBackValue;
               DownloadedRegionsFragment clickFragment = DownloadedRegionsFragment.this;
               // Same pattern for the region-click callback, keyed on the same fragment.
               composer.e(1157296644);
               boolean clickFragmentChanged = composer.U(clickFragment);
               Object onRegionClickValue = composer.f();
               if (clickFragmentChanged || onRegionClickValue == Composer.a.a()) {
                  onRegionClickValue = new RegionClickAction(clickFragment);
                  composer.L(onRegionClickValue);
               }

               composer.Q();
               DownloadedRegionsKt.DownloadedRegions(onBack, (Function1)onRegionClickValue, regionsViewModel, composer, 512);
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

      // Outer content wraps ScreenContent in ProvideAppTheme with the same arguments that the
      // download settings screen uses.
      final class ThemedContent extends Lambda implements Function2 {
         ThemedContent() {
            super(2);
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.u()) {
               if (ComposerKt.G()) {
                  ComposerKt.S(-1799371011, changed, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegionsFragment.onCreateView.<anonymous>.<anonymous> (DownloadedRegionsFragment.kt:24)");
               }

               Material3Theme.ProvideAppTheme(false, ComposableLambdaKt.b(composer, 1749828779, true, new ScreenContent()), (u0.l_2) composer, 48, 1);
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

      composeView.setContent(ComposableLambdaKt.c(-1799371011, true, new ThemedContent()));
      return (View)composeView;
   }

   @Override
   protected DownloadedRegionsViewModel createScreenViewModel() {
      // Each call returns a fresh DownloadedRegionsViewModel built with no arguments, whereas the
      // download settings fragment reuses a field.
      return new DownloadedRegionsViewModel();
   }

   /**
    * Static accessor used by the callbacks; it may return null, which both callbacks check.
    */
   public static final Navigator getDownloadController(DownloadedRegionsFragment fragment) {
      return fragment.getController();
   }
}
