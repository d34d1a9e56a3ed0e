/*
 * Shows the onboarding screen as Compose content. onCreateView wraps the onboarding content from
 * OnboardingComposables in a new ComposeView with a composition strategy set.
 * createScreenViewModel supplies an OnboardingViewModel built on the fragment's shared view model.
 */
package tips.routes.peakvisor.view.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.viewmodel2.ViewModelFragment;

import bc.Intrinsics;

import onboarding.OnboardingComposables;
import onboarding.OnboardingViewModel;

public final class OnboardingFragment extends ViewModelFragment<OnboardingViewModel> {
    public OnboardingFragment() {
        super(true, null, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The base onCreateView runs only for its side effects; its returned view is dropped, and
        // the ComposeView is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(contextRequireContext, null, 0, 6, null);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b);
        composeView.setContent(OnboardingComposables.INSTANCE.getOnboardingContent());
        return composeView;
    }

    @Override
    protected OnboardingViewModel createScreenViewModel() {
        // A new model is built on each call, and it reads getSharedViewModel() at that moment.
        return new OnboardingViewModel(null, getSharedViewModel(), 1, null);
    }
}
