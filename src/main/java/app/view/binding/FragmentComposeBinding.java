/*
 * View binding for a layout whose root is itself a fragment container, so one view serves as both
 * getRoot and fragmentContainer. inflate builds the layout unattached, attaches it when asked,
 * then hands it to bind.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import tips.routes.peakvisor.R;

public final class FragmentComposeBinding implements k5.a_2 {
    public final FragmentContainerView fragmentContainer;
    private final FragmentContainerView rootView;

    private FragmentComposeBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static FragmentComposeBinding bind(View view) {
        if (view != null) {
            // A root of any other view type fails this cast with ClassCastException.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new FragmentComposeBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    public static FragmentComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_for_compose, viewGroup, false);
        // The layout is inflated unattached and added here by hand, so the root passed to bind is
        // always the inflated view. Passing z as true needs a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
