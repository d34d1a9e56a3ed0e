/*
 * Shows the user's profile screen: a data-bound layout driven by an activity-scoped UserViewModel,
 * a list of achievements, and a Compose popup for a single achievement. The view model emits
 * one-shot events as LiveData (photo button, sign-out, deletion result, name edit, message), and
 * each observer here answers with a menu, dialog or toast. A photo goes from the camera or gallery
 * launcher into ImageCropDialog, whose callback onImageCropped hands the bitmap back to the view
 * model. Sharing an achievement image passes a permission check first, and the bitmap is kept in
 * sharedBitmap so the permission callback can share it after a grant. Sign-out and account
 * deletion both clear the local logbook history before calling the main navigator's onSignOut.
 */
package tips.routes.peakvisor.logbook.user

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout

import achievements.AchievementPopup
import compose.DialogWindowSetup
import crop.ImageCropDialog
import databinding.FragmentUserBinding
import permissions.PermissionHelper
import theme.AppTheme
import ui.AchievementViewModel
import ui.MainNavigator
import util.DimenUtils
import util.Logger
import util.shareBitmap
import viewmodel.UserViewModel

import kotlinx.coroutines.launch

import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.logbook.LogbookManager
import tips.routes.peakvisor.view.BaseFragment
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.PhotoFiles

/**
 * Serves as the crop dialog's listener: every ImageCropDialog built here receives this fragment
 * and reports the cropped bitmap to onImageCropped.
 */
class UserFragment : BaseFragment(false, R.string.empty_string), ImageCropDialog.OnImageCroppedListener {
    private val tag = "UserFragment"
    /**
     * Set in onCreateView and cleared in onDestroyView, so it refers to a view only while the
     * fragment's view exists.
     */
    private var binding: FragmentUserBinding? = null
    /**
     * Taken from the activity's ViewModelProvider, so every fragment in the same activity asking
     * for UserViewModel gets this instance; it is null before onCreateView and after
     * onDestroyView, which turns every call through it into a no-op.
     */
    private var viewModel: UserViewModel? = null
    /**
     * Where the camera writes its picture; it must last until the TakePicture result arrives, so
     * it is saved and restored through the instance state.
     */
    private var photoUri: Uri? = null

    // Whether the achievement popup is currently shown
    private val showPopup = mutableStateOf(false)
    /**
     * Built directly in onCreateView, not through a ViewModelProvider, so each view creation makes
     * a new instance, shared by the list click and the Compose popup.
     */
    private lateinit var achievementViewModel: AchievementViewModel
    /**
     * Holds the last bitmap the popup asked to share, because the permission callback receives
     * only a yes or no and must still know what to share.
     */
    private var sharedBitmap: Bitmap? = null

    /**
     * Registered as a field so it exists before the fragment starts, as activity-result launchers
     * require; on a grant it shares sharedBitmap, and if that is null nothing happens.
     */
    private val requestStoragePermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            achievementViewModel.viewModelScope.launch {
                sharedBitmap?.let {
                    shareBitmap(this@UserFragment, it)
                }
            }
        } else {
            Logger.log(tag, "Storage permissions for sharing denied")
        }
    }

    /**
     * TakePicture writes into the URI given at launch and returns only success, so the image is
     * read back from photoUri, which showPhotoMenu set or onCreate restored; a stream that cannot
     * be opened means no crop dialog.
     */
    private val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            activity?.contentResolver?.openInputStream(photoUri!!)?.let { stream ->
                ImageCropDialog(photoUri!!, stream, this).show(parentFragmentManager, "crop_image")
            }
        }
    }

    /**
     * GetContent returns null when the user backs out, and then nothing happens; otherwise the
     * same crop flow as the camera follows.
     */
    private val choosePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
    )
    { imageUri: Uri? ->
        if (imageUri != null) {
            activity?.contentResolver?.openInputStream(imageUri)?.let { stream ->
                ImageCropDialog(imageUri, stream, this).show(parentFragmentManager, "crop_image")
            }
        }
    }

    /**
     * Resolved on first use by casting the host activity, so the host must be a MainActivity; it
     * is used only after sign-out or account deletion.
     */
    private val mainViewModelLazy: MainNavigator? by lazy {
        (requireActivity() as MainActivity).mainNavigator()
    }

    /**
     * One manager per fragment instance: attached to the activity at the end of onCreateView and
     * used to clear history on sign-out and deletion.
     */
    private val logbookManager: LogbookManager = LogbookManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The photo may come back to a fragment made again (the screen turned while the camera was open)
        photoUri = savedInstanceState?.getParcelable("photoUri")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save, so onCreate can restore it even while the camera app is in front.
        outState.putParcelable("photoUri", photoUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentUserBinding>(inflater, R.layout.fragment_user, container, false)
        // Scoped to the activity, so user data outlives a recreated view; a fragment with no
        // activity throws here.
        viewModel = ViewModelProvider(activity ?: throw Exception("Invalid Activity"))
            .get(UserViewModel::class.java)
        binding?.viewModel = viewModel
        // Needed for the layout's LiveData expressions to update themselves.
        binding?.lifecycleOwner = this

        achievementViewModel = AchievementViewModel(
            requireApplication()
        )

        // Ties the composition's disposal to the view tree's lifecycle, so it ends with the
        // fragment's view rather than at window detach.
        binding?.composeView?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding?.composeView?.apply {
            setContent {
                AppTheme {
                    // remember keeps the fragment-owned state object across recompositions; the
                    // dialog writes false to close, and a list click writes true to open it again.
                    val popupState = remember { showPopup }
                    if (popupState.value) {
                        // usePlatformDefaultWidth = false lets the popup size itself instead of
                        // taking the platform dialog width.
                        Dialog(
                            onDismissRequest = { popupState.value = false },
                            properties = DialogProperties(usePlatformDefaultWidth = false),
                        ) {
                            DialogWindowSetup()
                            // The popup gets popupState so it can close itself, and its trailing
                            // lambda is called with the bitmap the user chose to share.
                            AchievementPopup(achievementViewModel, popupState) { bitmap ->
                                sharedBitmap = bitmap
                                // Share right away, explain a denial, or ask for the storage permission first
                                when (PermissionHelper.checkPermission(
                                    this@UserFragment,
                                    PeakVisorApplication.instance().settings().sharingPermission()
                                )) {
                                    PermissionHelper.PermissionState.PERMISSION_GRANTED ->
                                        achievementViewModel.viewModelScope.launch {
                                            shareBitmap(this@UserFragment, bitmap)
                                        }

                                    PermissionHelper.PermissionState.PERMISSION_DENIED ->
                                        PermissionHelper.showDeniedMessage(
                                            requireContext(),
                                            R.string.photo_saving_permission_denied
                                        )

                                    // The system's answer arrives in requestStoragePermission,
                                    // which reads the sharedBitmap stored just above.
                                    PermissionHelper.PermissionState.CAN_ASK_PERMISSION ->
                                        requestStoragePermission.launch("android.permission.WRITE_EXTERNAL_STORAGE")

                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }

        // A click first loads the item into achievementViewModel and only then raises showPopup,
        // which the Compose block watches to open the dialog.
        val adapter = ListUpdaterAdapter { item ->
            Logger.log(tag, "open challenge popup ${item.challenge.title}")
            achievementViewModel.showAchievementPopup(
                item,
                requireContext(),
            )
            showPopup.value = true
        }
        binding?.recyclerView?.adapter = adapter
        viewModel?.watchedUserAchievements?.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        // Only a non-null result of getContentIfNotHandled opens the menu, and the view carried by
        // the event is the menu's anchor.
        viewModel?.processedTakePhotoButton?.observe(viewLifecycleOwner, Observer { view ->
            view.getContentIfNotHandled()?.let {
                showPhotoMenu(it)
            }
        }
        )
        viewModel?.processedTypeStravaTokenText?.observe(viewLifecycleOwner, Observer { text ->
            text.getContentIfNotHandled()?.let {
                showMessage(it)
            }
        }
        )
        // Offers two choices: plain sign-out, which asks for confirmation in signOut, and sign-out
        // with deletion, which opens a second warning dialog; each closes this first dialog once
        // acted on.
        viewModel?.processedSignOut?.observe(viewLifecycleOwner, Observer { view ->
            view.getContentIfNotHandled()?.let {
                // Inflated with a null parent because the AlertDialog supplies the container.
                val dialogView = inflater.inflate(R.layout.sign_out_list, null)
                val alertDialog = AlertDialog.Builder(context)
                    .setView(dialogView)
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                dialogView.findViewById<FrameLayout>(R.id.signOut).setOnClickListener {
                    signOut()
                    alertDialog.dismiss()
                }
                dialogView.findViewById<FrameLayout>(R.id.signOutAndDelete).setOnClickListener {
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogWarning
                    ).apply {
                        setView(R.layout.dialog_delete_account)
                        setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        // Only requests deletion; the outcome returns through processedDeleted,
                        // where history is cleared and the navigator is told.
                        setPositiveButton(R.string.delete) { dialog, _ ->
                            deleteAccount()
                            dialog.dismiss()
                            alertDialog.dismiss()
                        }
                    }.create().show()
                }
                alertDialog.show()
            }
        })
        // True means the account is gone: local history is cleared before onSignOut, the same
        // order as a plain sign-out; false shows a toast and changes nothing else.
        viewModel?.processedDeleted?.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                if (it) {
                    logbookManager.clearHistory(requireActivity())
                    mainViewModelLazy?.onSignOut()
                    Logger.log(tag, "Account deleted successfully")
                } else {
                    Toast.makeText(
                        context,
                        "Can't delete account",
                        Toast.LENGTH_LONG
                    ).show()
                    Logger.log(tag, "Can't delete account")
                }
            }
        })
        // Unlike the event observers, this one acts on every value it receives, passing each
        // toggle state back to the view model.
        viewModel?.walkingTrackingToggle?.observe(viewLifecycleOwner, Observer {
            viewModel?.processCheckedToValue(it)
        })
        viewModel?.processedTypeFullName?.observe(viewLifecycleOwner, Observer { name ->
            name.getContentIfNotHandled()?.let {
                val container = TextInputLayout(requireContext()).apply {
                    val padding = DimenUtils.dpToPx(16)
                    setPadding(padding, padding, padding, padding)
                    endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                }
                val editText = EditText(requireContext()).apply {
                    textSize = 20f
                }
                // Prefilled with the current name, or empty when no user or name is loaded.
                editText.setText(viewModel?.currentUserLiveData?.value?.name ?: "")
                container.addView(editText)
                // The positive button gets a null listener so the show listener can set its own; a
                // builder-set button listener always closes the dialog, which would make an empty
                // name impossible to reject.
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle("Choose your name")
                    .setView(container)
                    .setPositiveButton("Apply", null)
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                    }
                    .create()
                dialog.setOnShowListener { dialogInterface ->
                    val button = (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                    button.setOnClickListener {
                        val name = editText.text.toString()
                        Logger.log(tag, "new name $name")
                        // An empty field keeps the dialog open and sends nothing; isNotEmpty does
                        // not trim, so a name of only spaces is sent.
                        if (name.isNotEmpty()) {
                            viewModel?.updateUserName(name)
                            dialogInterface.dismiss()
                        }
                    }
                }

                dialog.show()
            }
        })

        logbookManager.attach(requireActivity())
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, callbacks that outlive the view, such as dialog buttons, reach a null view
        // model and do nothing until onCreateView runs again.
        viewModel = null
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user each time the screen returns to the foreground, for example after
        // leaving to take or pick a photo.
        viewModel?.refreshUser()
    }

    /**
     * Last step of the photo flow that showPhotoMenu starts through one of the two launchers.
     */
    override fun onImageCropped(bitmap: Bitmap) {
        viewModel?.updateUserPhoto(bitmap)
    }

    private fun deleteAccount() {
        viewModel?.deleteAccount()
    }


    private fun showPhotoMenu(menuLocationView: View) {
        val popup = PopupMenu(requireContext(), menuLocationView)
        popup.menuInflater.inflate(R.menu.take_photo_or_choose_from_camera_dialog, popup.menu)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                // The new URI is stored before launching because the TakePicture result carries
                // only success, and the callback must know where the picture went.
                R.id.takePhoto ->
                    PhotoFiles.create().also {
                        photoUri = it
                        takePhotoLauncher.launch(photoUri!!)
                    }

                R.id.choosePhoto -> choosePhotoLauncher.launch("image/*")
            }
            // Reports the click as not consumed; by then any launch has already begun.
            false
        }

        popup.show()
    }

    private fun signOut() {
        // Only when a current user is loaded does confirming clear history and call onSignOut;
        // with no user it just logs.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.please_confirm_sign_out)
            .setMessage(R.string.signing_out_will_clear_your_local_check_in_history)
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(R.string.sign_out) { _, _ ->
                viewModel?.currentUserLiveData?.value?.let {
                    logbookManager.clearHistory(requireActivity())
                    mainViewModelLazy?.onSignOut()
                    Logger.log(tag, "Signed out successfully")
                } ?: run {
                    Logger.log(tag, "Already signed out. Do nothing")
                }
            }
            .create()
            .show()
    }
}
