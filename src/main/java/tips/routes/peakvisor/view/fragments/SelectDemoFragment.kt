/*
 * Lists demos in a two-column grid and, when one is clicked, publishes the chosen demo id to the
 * activity's MainViewModel and then asks the navigator to open the demo. The adapter calls back
 * through DemoClickListener with the clicked item, which the fragment expects to be an Int id.
 */
package tips.routes.peakvisor.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import ui.DemoAdapter
import ui.DemoClickListener
import ui.MainNavigator
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.BaseFragment
import tips.routes.peakvisor.view.MainActivity
import viewmodels.Event
import viewmodels.MainViewModel

class SelectDemoFragment : BaseFragment(false, R.string.menu_virtual_demos), DemoClickListener{

    /**
     * Resolved lazily on first use, once the fragment is attached; the cast throws if the host is
     * not MainActivity.
     */
    protected val demoViewModel: MainNavigator? by lazy {
        (requireActivity() as MainActivity).navigator()
    }

    private val tag = SelectDemoFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
                R.layout.fragment_select_demo,
                container,
                false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.list)
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = DemoAdapter(this)
        return view
    }

    override fun onDemoClick(item: Any?) {
        // The item must be an Int; a null or any other type throws ClassCastException.
        onDemoSelected((item as Int))
    }

    fun onDemoSelected(demoId: Int){

        Logger.log(tag, "On Clicked $demoId")
        // The provider is scoped to the activity, so this is the same MainViewModel that the
        // activity and its other fragments share; a detached fragment throws.
        val viewModel: MainViewModel = activity?.let {
            ViewModelProvider(it).get(MainViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // postValue delivers on the main thread later, so observers may see the id only after
        // openDemo has run.
        viewModel.selectedDemo().postValue(Event(demoId))
        demoViewModel?.openDemo()
    }
}
