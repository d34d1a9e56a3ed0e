/*
 * Empty subclass adding nothing to the base fragment's behaviour.
 */
package tips.routes.peakvisor.view.fragments;

import base.BaseFragment;

public final class FragmentForCompose extends BaseFragment {
}
