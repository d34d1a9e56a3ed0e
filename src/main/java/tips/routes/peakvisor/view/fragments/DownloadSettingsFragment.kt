/*
 * Shows the map-coverage settings screen. It inflates a data-binding layout, binds a
 * RegionDownloadState built for a new Region, installs the layout's toolbar as the host activity's
 * action bar, and routes taps on the tallaNex frame to the navigator.
 */
package tips.routes.peakvisor.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.g_2
import databinding.FragmentDownloadSettingsBinding
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.Region
import tips.routes.peakvisor.view.BaseFragment
import tips.routes.peakvisor.view.MainActivity
import viewmodel.RegionDownloadState

class DownloadSettingsFragment : BaseFragment(
        titleId = R.string.menu_map_coverage,
) {

    /**
     * Created once per fragment instance, with the fragment itself passed in, and bound to every
     * view that onCreateView creates.
     */
    private val regionState = RegionDownloadState(Region(), this)

    /**
     * No action if navigator() returns null.
     */
    private fun onTallaNexClick(view: View) {
        (x() as MainActivity).navigator()?.openTallaNex()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val binding = g_2.d(
                inflater,
                R.layout.fragment_download_settings,
                container,
                false
        ) as FragmentDownloadSettingsBinding
        binding.setState(
                regionState
        )
        binding.Q(
                this
        )

        // The title is set before the toolbar becomes the support action bar, and this step needs
        // a host that extends AppCompatActivity.
        val toolbar = binding.root.findViewById<Toolbar>(
                R.id.toolbar
        )
        toolbar.setTitle(
                R.string.menu_map_coverage
        )
        (x() as AppCompatActivity).setSupportActionBar(
                toolbar
        )

        return binding.root
    }

    override fun b1() {
        super.b1()

    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
                view,
                savedInstanceState
        )

        // If the layout has no tallaNex view, no listener is set.
        view.findViewById<FrameLayout>(R.id.tallaNex)?.setOnClickListener {
            onTallaNexClick(
                    it
            )
        }
    }

}
