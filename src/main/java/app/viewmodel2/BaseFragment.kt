/*
 * Base fragment that keeps a fixed orientation choice for its host activity, binds to an
 * activity-scoped SharedViewModel and adds small helpers for navigation and messages. The
 * orientation is applied when the view is created and again on each resume. The shared model is
 * fetched in onCreate, so subclasses can use it from then on. The toolbar home button opens the
 * main activity's menu, and the helpers open a URI or show toasts on the UI thread.
 */
package app.viewmodel2

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.SharedViewModel
import tips.routes.peakvisor.view.MainActivity

/**
 * When lockPortrait is true the host is locked to portrait; when false the orientation is left to
 * the system.
 */
abstract class BaseFragment(
    private val lockPortrait: Boolean = true,
    private val titleRes: Int? = null
) : Fragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance.
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSharedViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The orientation belongs to the shared activity, so each fragment applies its own setting
        // here and in onResume. This undoes whatever another fragment last set.
        if (lockPortrait) {
            activity?.run {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            activity?.run {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home (up) button opens the drawer menu. The cast throws ClassCastException if
            // the host is not MainActivity.
            android.R.id.home -> {
                (activity as MainActivity).openMenu()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (lockPortrait) {
            activity?.run {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            activity?.run {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun openUri(path: String) {
        // Opens the URI in whatever app handles ACTION_VIEW. startActivity throws
        // ActivityNotFoundException when no app can handle it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)))
    }

    private fun initSharedViewModel() {
        // Throws when the fragment has no activity yet.
        activity?.let {
            sharedViewModel = ViewModelProvider(it)[SharedViewModel::class.java]
        } ?: run {
            throw Exception("Invalid Activity")
        }
    }

    /** Shows or hides the host activity's action bar (none under the app's NoActionBar theme). */
    fun setTopBarVisible(visible: Boolean) {
        (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.apply { if (visible) show() else hide() }
    }

    fun showToast(id: Int) {
        // Can be called from any thread. When the fragment is detached, activity is null and no
        // toast is shown.
        activity?.runOnUiThread {
            Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
        }
    }

    fun showMessage(text: String) {
        activity?.runOnUiThread {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
