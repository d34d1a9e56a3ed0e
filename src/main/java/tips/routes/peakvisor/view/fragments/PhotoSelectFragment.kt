/*
 * Shows the photo import screen through a data-bound PhotoSelectViewModel and keeps that view
 * model told whether the app may read photos and their location data. Each time the fragment
 * starts, it checks the permissions that fit the running Android level, asks for them if they are
 * denied, and reports the status. While started, it also follows the view model's permission
 * actions, either opening app settings or asking again. Answers to a request come back through the
 * launcher, which checks again and reports the new status. The launcher is registered as a field
 * because registerForActivityResult must be called before the fragment is created.
 */
package tips.routes.peakvisor.view.fragments

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import bindings.PhotoSelectBinding
import permissions.PermissionHelper
import tips.routes.peakvisor.R
import viewmodels.PhotoSelectViewModel

class PhotoSelectFragment: BaseViewModelFragment<PhotoSelectViewModel>() {

    // Re-checks the photo permissions once the system dialog returns
    var photoPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The callback ignores the grant map it receives and checks the permissions again instead;
        // with no view model there is nothing to update.
        val viewModel = viewModel() ?: return@registerForActivityResult
        // Android 13 and up checks READ_MEDIA_IMAGES with ACCESS_MEDIA_LOCATION, and Android 10 to
        // 12 checks READ_EXTERNAL_STORAGE with ACCESS_MEDIA_LOCATION. Older levels check storage
        // alone, because ACCESS_MEDIA_LOCATION only exists from Android 10.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionHelper.checkPermissions(
                    activity as AppCompatActivity,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            } else {
                PermissionHelper.checkPermissions(
                    activity as AppCompatActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            } else {
                PermissionHelper.checkPermission(
                    activity as AppCompatActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        viewModel.updatePermissionStatus(permission)
    }
        /**
         * Only this class can replace the launcher; other code can only read it.
         */
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view the base class returns is discarded; the data-bound layout is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: PhotoSelectBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_photo_select,
                container,
                false
        )
        binding.setViewModel(viewModel())
        setupToolbar(binding.root)
        return binding.root
    }

    /**
     * Makes the layout's toolbar the activity's action bar, with a menu icon in the up position;
     * the cast throws if the host is not an AppCompatActivity.
     */
    private fun setupToolbar(view: View){
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.menu_photo_import)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val appBar = (activity as AppCompatActivity).supportActionBar
        appBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_menu_24dp)
            it.setHomeButtonEnabled(true)
        }
        // Needed for the fragment to receive options menu callbacks, such as taps on the home
        // button.
        setHasOptionsMenu(true)
    }

    override fun onStart(){
        // Android 13 split photo access into its own permission
        val photoPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE

        // Picks the same permission set per Android level as the launcher, so the status before
        // and after a request is worked out the same way.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                PermissionHelper.checkPermissions(activity as AppCompatActivity, photoPermission, Manifest.permission.ACCESS_MEDIA_LOCATION)
            else PermissionHelper.checkPermission(activity as AppCompatActivity, Manifest.permission.READ_EXTERNAL_STORAGE)

        // Only a denied status starts a request; any other status is just passed on.
        if (permission == PermissionHelper.PermissionStatus.PERMISSION_DENIED)
            PermissionHelper.requestPermissions(photoPermissionLauncher)

        viewModel()?.updatePermissionStatus(permission)
        super.onStart()
        viewModel()?.permissionAction()?.observe(this) {
            // A null content ends the callback with no action, OPEN_APP_SETTINGS opens the system
            // settings page, and any other action asks for the permissions again.
            when (it.getContentIfNotHandled()) {
                PermissionHelper.PermissionAction.OPEN_APP_SETTINGS ->
                    PermissionHelper.openAppSettings(requireContext())
                null -> return@observe
                else ->
                    PermissionHelper.requestPermissions(photoPermissionLauncher)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the observe call in onStart, so each restart leaves exactly one observer.
        viewModel()?.permissionAction()?.removeObservers(this)
    }

    override fun createViewModel(): PhotoSelectViewModel {
        // The view model is handed the activity-level view model from activityViewModel.
        return PhotoSelectViewModel(activityViewModel())
    }


}
