/*
 * Shows a paged list of trails and lets the user import a trail file, refresh by pulling down,
 * open an export dialog and delete a trail after confirming. Import uses two result launchers in a
 * chain. The menu checks storage permission, the permission launcher asks for it when allowed, and
 * a grant makes the view model start a file picker through importFileLauncher, whose chosen file
 * comes back to the view model as a stream. Paging data from loadTrails is collected in the view
 * lifecycle scope and passed to the adapter, whose refresh load state drives the progress bar.
 * View model events are read through getContentIfNotHandled, and only non-null content is acted
 * on.
 */
package tips.routes.peakvisor

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cc.d1_2

import trails.LoadStateAdapter
import trails.TrailExportDialog
import trails.TrailsAdapter

import logging.Logger

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import debug.DebugLog

import model.Trail

import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.view.fragments.BaseFragment

import permissions.PermissionHelper

class TrailsFragment : BaseFragment<TrailsViewModel>(titleRes = R.string.trails),TrailsAdapter.Listener {

    private val logTag = "TrailsFragment"

    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * fragment is constructed, before it is created, as the Activity Result API requires.
     */
    private val importFileLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.data?.let { uri ->
                        val ending = uri.lastPathSegment?.let { filename ->
                            filename.substring(filename.indexOf(".") + 1)
                        }
                        DebugLog.d("trail mimetype $ending ${uri.lastPathSegment}")
                        // If openInputStream returns null, nothing is imported.
                        val inputStream = requireActivity().contentResolver
                                .openInputStream(uri)
                        inputStream?.let {
                            getViewModel()?.importTrailExchange(it)
                        }
                    }
                }
            }

    /**
     * The callback gets whether the permission was granted; on a grant it starts the same import
     * path the menu uses when permission is already held.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    getViewModel()?.importTrails(importFileLauncher)
                } else Logger.d(
                        logTag, "Storage permissions for import denied"
                )
            }

    /**
     * createViewModel hands this fragment-scoped instance to BaseFragment.
     */
    private val trailsViewModel by viewModels<TrailsViewModel>()

    override fun createViewModel()  = trailsViewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.trails_drop_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_trails, container, false)

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
            setOnRefreshListener {
                LogbookSynchronizationService.syncData(true, true)
            }
            setColorSchemeResources(R.color.colorPrimaryDark)
            // A progress value of 2 shows a connection toast and stops the spinner, and 0 only
            // stops it; null or any other value leaves the spinner as it is.
            LogbookSynchronizationService.getProgressHandler().observe(viewLifecycleOwner) {
                if (it != null && it == 2) {
                    Toast.makeText(
                            requireContext(), R.string.subscription_popup___please_check_your_internet_connection,
                            Toast.LENGTH_LONG
                    ).show()
                    this.isRefreshing = false
                }
                if (it != null && it == 0) {
                    this.isRefreshing = false
                }
            }
        }

        getMainModel().showHeaderEvent.observe(viewLifecycleOwner) {
            val showHeader = it.getContentIfNotHandled()
            if (showHeader != null) {
                getHeaderHost()?.showHeader()
            }
        }
        getViewModel()!!.infoEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { info ->
                Toast.makeText(requireContext(), info, Toast.LENGTH_SHORT).show()
            }
        }
        // An editTrail event with a trail id opens the export dialog through onClick(Long), just
        // as a tap on a list item does.
        getViewModel()!!.editTrail.observe(viewLifecycleOwner){ trailId ->
            trailId.getContentIfNotHandled()?.let {
                onClick(it)
            }

        }

        // Without setHasOptionsMenu(true), onCreateOptionsMenu is not called, so the import item
        // would not appear.
        setHasOptionsMenu(true)
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_import -> {

            // hasPermission also receives whether storage permission was asked for before; the
            // three results lead to starting the import, showing the settings dialog, or
            // requesting the permission.
            when (PermissionHelper.hasPermission(
                    this, PeakVisorApplication.getInstance().getRedSharedPreferences()
                    .isStoragePermissionRequested()
            )) {
                PermissionHelper.Result.PERMISSION_GRANTED -> {
                    getViewModel()?.importTrails(importFileLauncher)
                }
                PermissionHelper.Result.PERMISSION_DENIED -> {

                    PermissionHelper.displaySettingsDialog(
                            requireContext(), R.string.import_permission_denied
                    )

                }
                PermissionHelper.Result.CAN_ASK_PERMISSION -> {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }


            // The import branch and the else branch both return the result of super.
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val trailsRecyclerView: RecyclerView = view.findViewById(R.id.trails)
        trailsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val trailAdapter = TrailsAdapter(this)
        // withLoadStateFooter adds a footer for the append load state; its retry lambda calls
        // trailAdapter.retry() to run the failed load again.
        trailsRecyclerView.adapter =
                trailAdapter.withLoadStateFooter(LoadStateAdapter{ trailAdapter.retry() })

        DebugLog.d("trail collect1")
        trailAdapter.addLoadStateListener {
            val trailsLoading = it.refresh
            DebugLog.d("trails loading state $trailsLoading")
            val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
            // The spinner shows only during a refresh load while the adapter is empty, so a
            // refresh over existing items keeps the list visible without it.
            if (trailsLoading is LoadState.Loading && trailAdapter.itemCount <=0) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        }
        // collectLatest cancels the previous submitData when new PagingData arrives, and the
        // launch is tied to viewLifecycleOwner, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel()?.loadTrails()?.collectLatest { data ->
                trailAdapter.submitData(data)
                DebugLog.d("trail collect")
            }
        }

    }

    /**
     * onClick(Trail) only stores the selection in the view model, while onClick(Long) opens the
     * export dialog for that id.
     */
    override fun onClick(trail: Trail) {
        getViewModel()?.setSelectedTrail(trail)
    }

    override fun onClick(trailId: Long) {
        TrailExportDialog(trailId).show(requireActivity().supportFragmentManager)
    }

    override fun onLongClick(trailId: Long) {
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.trail_deletion_confirm___title)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.trail_deletion_confirm___delete) { dialog, _ ->
                    getViewModel()?.viewModelScope?.launch(d1_2.a()) {
                        // The deletion runs in viewModelScope, not the view's scope, so it is not
                        // tied to the fragment view; after deleting, it starts a sync with the
                        // same flags as pull to refresh.
                        PeakVisorApplication.getInstance().getTrailsRepository().deleteTrail(trailId)
                        LogbookSynchronizationService.syncData(true,true)
                    }
                    // The dialog is dismissed right away without waiting for the launched
                    // coroutine.
                    dialog.dismiss()
                }.create()
        dialog.show()
    }

}
