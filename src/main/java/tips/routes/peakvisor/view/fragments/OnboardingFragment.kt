/*
 * Runs the onboarding screen as a chain of view-model-driven UI steps: a splash vector animation,
 * an onboarding page, two side-by-side demo videos that expand while touched, and an animated
 * image for the camera and location steps. The view model sends one-shot events that onCreateView
 * and createViewModel observe and route to the public step methods, and the fragment reports back
 * through view-model callbacks. Every layout change clones the live mainLayout into the one shared
 * constraintSet, edits it, starts a delayed transition and applies it. Layout listeners on the two
 * demo texts keep their background views aligned, and they are removed while a demo is expanded.
 */
package tips.routes.peakvisor.view.fragments

import android.Manifest
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import databinding.FragmentOnboardingBinding
import logging.DebugLog
import permissions.PermissionHelper
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.custom.videoview.TextureVideoView
import utils.DimenUtils
import viewmodel.OnboardingViewModel

/**
 * Each step method reads binding through safe calls, so a call made before onCreateView has
 * inflated the layout does nothing except where a non-null assertion or cast is used.
 */
class OnboardingFragment : BaseFragment<OnboardingViewModel>(true) {

    /**
     * Set once in onCreateView; it stays null until then.
     */
    private var binding: FragmentOnboardingBinding? = null
    /**
     * Drawable currently on onboardingImage; it is replaced by the camera, transition and location
     * steps and restarted by startAnimatedDrawable and restartAnimation, so whichever method wrote
     * it last decides what those two restart.
     */
    private var animatedDrawable: AnimatedVectorDrawableCompat? = null

    /**
     * Reused by every layout method, and each one clones mainLayout first, so edits start from the
     * layout on screen and not from the previous method's leftover constraints.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Corner radius in pixels for the demo videos, converted from 15dp when the fragment is
     * constructed.
     */
    private val cornerRadius = DimenUtils.dpToPx(15).toFloat()
    /**
     * Scale of an expanded demo text; with baseTextSize it gives 16 × 1.5 = 24 as the enlarged
     * text size.
     */
    private val scaleFactor = 1.5f
    /**
     * Margin in pixels, from 32dp, that applyMargins puts on each side of a demo view and its
     * text.
     */
    private val margin = DimenUtils.dpToPx(32)
    /**
     * Passed to TextView.setTextSize(Float), so it is read as sp.
     */
    private val baseTextSize: Int = 16

    // Listeners for popup and panorama views to handle layout changes
    private val popupLayoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        relayoutPopupView(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    private val panoramaLayoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        relayoutPanoramaView(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    // Single permission launcher
    private val singlePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel?.onPermissionGranted()
        } else {
            viewModel?.onPermissionDenied()
        }
    }

    // Multiple permissions launcher
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        DebugLog.log("permission request result ")
        // Missing keys read as null and so count as not granted: {coarse=true, fine=true} reaches
        // the first branch, {coarse=true, fine=false} and {coarse=false, fine=false} reach the
        // second, and only {coarse=false, fine=true} reaches the else branch.
        when {
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true &&
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                viewModel?.onLocationPermissionsGranted()
            }

            permissions[Manifest.permission.ACCESS_FINE_LOCATION] != true -> {
                viewModel?.onFineLocationDenied()
            }

            else -> {
                viewModel?.onCoarseLocationOnly()
            }
        }
    }

    /**
     * Observers are registered before the layout is inflated, and getContentIfNotHandled makes
     * each event act once, so a re-delivered event does not replay a step.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel?.showOnboardingPageEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showOnboardingPage()
            }
        }

        viewModel?.loadDemoVideosEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                loadDemoVideos()
            }
        }

        viewModel?.animateOutPanelEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                animateOutPanel()
            }
        }

        viewModel?.updateLocationAnimationEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { shouldStartCameraAnimation ->
                updateLocationAnimation(shouldStartCameraAnimation)
            }
        }

        viewModel?.showCameraAnimationEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showCameraAnimation()
            }
        }

        viewModel?.restartAnimationEvent?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                restartAnimation()
            }
        }


        // The result of the base call is discarded; the returned view is the data-binding root
        // inflated next.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)
        // Gives the layout's binding expressions the same view model that the observers and
        // callbacks use.
        binding?.viewModel = viewModel
        val root = binding?.root

        // The first layout of each text fires its listener, which places the matching background
        // view.
        root?.findViewById<TextView>(R.id.onboarding_popup_demo_text)
            ?.addOnLayoutChangeListener(popupLayoutListener)
        root?.findViewById<TextView>(R.id.onboarding_panorama_demo_text)
            ?.addOnLayoutChangeListener(panoramaLayoutListener)

        // This local shadows the field, so the splash drawable is never stored in animatedDrawable
        // and restartAnimation cannot restart it.
        val animatedDrawable =
            AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.animated_splash_screen)
        root?.findViewById<AppCompatImageView>(R.id.splashAnimationView)!!
            .setImageDrawable(animatedDrawable)
        // When the splash finishes, the view model is told and can then send the next step's
        // event.
        animatedDrawable!!.registerAnimationCallback(
            object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    viewModel?.onSplashAnimationEnd()
                }
            })
        animatedDrawable.start()
        // Called after start so the view model sees the splash as running.
        viewModel?.onSplashStarted()

        // Touch on either video drives press-and-hold: the demo expands on press and collapses on
        // release.
        root!!.findViewById<TextureVideoView>(R.id.onboarding_panorama_demo)
            .setOnTouchListener { v, event ->
                onPanoramaTouch(v, event)
            }

        root.findViewById<TextureVideoView>(R.id.onboarding_popup_demo)
            .setOnTouchListener { v, event ->
                onPopupTouch(v, event)
            }

        return root
    }

    /**
     * Loads the camera drawable into the shared field and shows it, then starts it one second
     * later.
     */
    fun showCameraAnimation() {
        animatedDrawable =
            AnimatedVectorDrawableCompat.create(
                requireContext(),
                R.drawable.onboarding_camera_animated
            )
        (view?.findViewById<View>(R.id.onboardingImage) as AppCompatImageView)
            .setImageDrawable(animatedDrawable)
        // The Handler uses the looper of the calling thread; the delayed start runs whatever
        // drawable the field holds when the second has passed, so a later step that replaces the
        // field in that time gets its own drawable started.
        Handler().postDelayed({
            startAnimatedDrawable()
        }, 1000)
    }

    /**
     * Does nothing while no drawable has been created.
     */
    private fun startAnimatedDrawable() {
        animatedDrawable?.start()
    }

    /**
     * Observes with the fragment as owner rather than the view owner, because the view model is
     * created here before any view exists.
     */
    override fun createViewModel(): OnboardingViewModel {
        val viewModel = OnboardingViewModel()

        // Code 1 launches the single-permission contract and code 2 the multiple-location
        // contract; any other value, or null once the event is handled, does nothing.
        viewModel.permissionRequestEvent.observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                1 -> {
                    PermissionHelper.launchSinglePermission(singlePermissionLauncher, this)
                }

                2 -> {
                    PermissionHelper.launchMultiplePermissions(permissionsLauncher, this)
                }
            }
        }
        return viewModel
    }

    /**
     * Restarts the camera, transition or location drawable, whichever the field holds last; it
     * does nothing if none has been created.
     */
    fun restartAnimation() {
        animatedDrawable?.start()
    }


    /**
     * Moves from the splash to the onboarding page: the splash and every demo view are hidden, and
     * the two videos are set playing.
     */
    fun showOnboardingPage() {
        constraintSet.clone(binding?.mainLayout)
        binding?.panoramaVideo?.play()
        binding?.popupVideo?.play()

        constraintSet.apply {
            setVisibility(R.id.onboarding_page, View.VISIBLE)
            setVisibility(R.id.splashAnimationView, View.GONE)

            setVisibility(R.id.onboarding_panorama_demo_text, View.GONE)
            setVisibility(R.id.onboarding_panorama_demo, View.GONE)

            setVisibility(R.id.onboarding_popup_demo_text, View.GONE)
            setVisibility(R.id.onboarding_popup_demo, View.GONE)

            setVisibility(R.id.demoDescription, View.GONE)
            setVisibility(R.id.demoTitle, View.GONE)
            setVisibility(R.id.start_demo_button, View.GONE)
        }

        // Sequential ordering runs the fade-out of the views being hidden to its end before the
        // onboarding page fades in.
        val onboardingTransition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            addTransition(Fade(Fade.OUT)) // Current views disappear
                .addTransition(Fade(Fade.IN)) // Onboarding page appears
            interpolator = LinearInterpolator()
        }

        // beginDelayedTransition must come before applyTo so that the transition records the old
        // layout as its start state; swapped, the change would jump without animation.
        binding?.mainLayout?.let { TransitionManager.beginDelayedTransition(it, onboardingTransition) }
        constraintSet.applyTo(binding?.mainLayout)
    }

    /**
     * Slides the onboarding page down 1600 px in 400 ms; only the end action reports completion,
     * through onSlideOutEnd. The view stays displaced after the animation.
     */
    fun animateOutPanel() {
        binding?.onboardingPage?.animate()
            ?.translationY(1600f) // Move off screen
            ?.setDuration(400)    // Animation duration
            ?.setInterpolator(AccelerateInterpolator()) // Acceleration effect
            ?.withEndAction {
                onSlideOutEnd()    // Handle completion
            }
    }

    override fun onPause() {
        super.onPause()
        // Visibility of the panorama video alone stands for both videos here.
        val areVideosVisible = binding?.panoramaVideo?.visibility == View.VISIBLE

        if (areVideosVisible) {
            binding?.panoramaVideo?.pause()
            binding?.popupVideo?.pause()
        }
    }

    /**
     * Both videos are played on each resume, whether or not they are visible.
     */
    override fun onResume() {
        super.onResume()
        binding?.panoramaVideo?.play()
        binding?.popupVideo?.play()
    }

    /**
     * Prepares the demo step: loads both raw videos, stops them at once, and lays the screen out
     * in two halves with the demo title and description shown.
     */
    fun loadDemoVideos() {
        // The two videos get mirrored corner sets, each with one corner at radius 0; the collapse
        // methods restore these same values.
        binding?.popupVideo?.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, 0f)
        binding?.panoramaVideo?.setCornerRadii(cornerRadius, 0f, cornerRadius, cornerRadius)

        // An android.resource URI of the package name and raw resource id addresses the video
        // bundled in the app.
        binding?.popupVideo?.setVideo(
            this.requireContext(),
            Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.video_popup)
        )
        // Paused right after loading, so playback waits for a later play call such as onResume,
        // showOnboardingPage or a collapse.
        binding?.popupVideo?.pause()
        binding?.panoramaVideo?.setVideo(
            this.requireContext(),
            Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.video_panorama)
        )
        binding?.panoramaVideo?.pause()

        constraintSet.clone(binding?.mainLayout)

        constraintSet.apply {
            setVisibility(R.id.splashAnimationView, View.GONE)
            setVisibility(R.id.onboarding_page, View.GONE)

            setVisibility(R.id.demoDescription, View.VISIBLE)
            setVisibility(R.id.demoTitle, View.VISIBLE)

            // With its top constraint cleared and its bottom tied to the parent, the start button
            // is pinned to the bottom edge.
            clear(R.id.start_demo_button, ConstraintSet.TOP)
            connect(R.id.start_demo_button, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            // Both half guidelines sit at 0.5, so the left and right demo columns meet at the
            // centre of the screen.
            setGuidelinePercent(R.id.guidelineLeftHalf, 0.5f)
            setGuidelinePercent(R.id.guidelineRightHalf, 0.5f)

            // The outer guidelines sit at the screen edges, 0 and 1.
            setGuidelinePercent(R.id.guidelineLeftStart, 0f)
            setGuidelinePercent(R.id.guidelineRightEnd, 1f)

            // These are crossed on purpose: the left column's end guideline is at 1 and the right
            // column's start guideline is at 0, so either demo text can reach across the full
            // width.
            setGuidelinePercent(R.id.guidelineLeftEnd, 1f)
            setGuidelinePercent(R.id.guidelineRightStart, 0f)
        }

        // The sequential ordering fades the new views in first and then runs a 300 ms bounds
        // change.
        val onboardingTransition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            interpolator = LinearInterpolator()
            addTransition(Fade(Fade.IN))
                .addTransition(ChangeBounds().setDuration(300))
        }

        binding?.mainLayout?.let { TransitionManager.beginDelayedTransition(it, onboardingTransition) }
        constraintSet.applyTo(binding?.mainLayout)
    }

    /**
     * Replaces the field with the location drawable and starts it at once, with no delay.
     */
    private fun showLocationAnimation() {
        animatedDrawable = AnimatedVectorDrawableCompat.create(
            requireContext(),
            R.drawable.onboarding_location_animated
        )
        view?.findViewById<AppCompatImageView>(R.id.onboardingImage)
            ?.setImageDrawable(animatedDrawable)
        animatedDrawable?.start()
    }

    /**
     * With true, the camera-to-location transition plays first and the location animation follows
     * when it ends; with false, the location animation starts straight away.
     */
    fun updateLocationAnimation(shouldStartCameraAnimation: Boolean) {
        if (shouldStartCameraAnimation) {
            animatedDrawable = AnimatedVectorDrawableCompat.create(
                requireContext(),
                R.drawable.onboarding_camera_to_location_transition
            )
            view?.findViewById<AppCompatImageView>(R.id.onboardingImage)
                ?.setImageDrawable(animatedDrawable)
            // The callback is registered on the transition drawable only, so it fires once, for
            // that drawable.
            animatedDrawable!!.registerAnimationCallback(object :
                Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    // The callback is removed before showLocationAnimation, because that call
                    // replaces the field; after it, the field no longer holds this transition
                    // drawable.
                    animatedDrawable!!.unregisterAnimationCallback(this)
                    showLocationAnimation()
                }
            })
            animatedDrawable?.start()
        } else {
            showLocationAnimation()
        }
    }

    /**
     * Runs when the slide-out animation of animateOutPanel has finished.
     */
    private fun onSlideOutEnd() {
        viewModel?.onOnboardingFinished()
    }

    /**
     * ACTION_DOWN must return true; without it the view gets no later events of the gesture, so
     * ACTION_UP, and with it the collapse, would never arrive. Any other action returns false
     * without changing the layout.
     */
    private fun onPanoramaTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                expandPanoramaDemo()
                return true  // Signal that we handled the event
            }

            MotionEvent.ACTION_UP -> {
                collapsePanoramaDemo()
                return true  // Signal that we handled the event
            }
        }
        return false  // Return false for any other actions we don't handle
    }

    /**
     * Same press-and-hold handling as onPanoramaTouch, applied to the popup demo.
     */
    private fun onPopupTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                expandPopupDemo()
                return true  // Signal that we handled the event
            }

            MotionEvent.ACTION_UP -> {
                collapsePopupDemo()
                return true  // Signal that we handled the event
            }
        }
        return false  // Return false for any other actions we don't handle
    }


    /**
     * Makes the panorama demo fill the screen under its enlarged text; everything else is hidden
     * until collapsePanoramaDemo lays the two-column demo out again.
     */
    private fun expandPanoramaDemo() {
        // Clone the current ConstraintSet
        constraintSet.clone(binding?.mainLayout)

        // Expand panorama to full width below its text, with margins
        constraintSet.clear(R.id.onboarding_panorama_demo)
        constraintSet.connect(
            R.id.onboarding_panorama_demo,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.onboarding_panorama_demo,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        // Video top tied to the text bottom, and below the text's bottom tied to the video top,
        // form a vertical chain of text over video between the parent's edges.
        constraintSet.connect(
            R.id.onboarding_panorama_demo,
            ConstraintSet.TOP,
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.onboarding_panorama_demo,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        applyMargins(margin, R.id.onboarding_panorama_demo)

        constraintSet.connect(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.BOTTOM,
            R.id.onboarding_panorama_demo,
            ConstraintSet.TOP
        )
        applyMargins(margin, R.id.onboarding_panorama_demo_text)

        // The 32dp top margin set by applyMargins is replaced by 48dp, and the bottom margin is
        // then set to 0 so the text sits right on the video.
        constraintSet.setMargin(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.TOP,
            DimenUtils.dpToPx(48)
        )
        constraintSet.setMargin(R.id.onboarding_panorama_demo_text, ConstraintSet.BOTTOM, 0)

        // Drawn 1.5 times larger without changing the text size; ChangeTransform animates this
        // scale.
        constraintSet.setScaleX(R.id.onboarding_panorama_demo_text, scaleFactor)
        constraintSet.setScaleY(R.id.onboarding_panorama_demo_text, scaleFactor)

        // The popup demo, both background views and the demo header views are hidden so that the
        // panorama can take the whole screen.
        constraintSet.setVisibility(R.id.onboarding_popup_demo, View.GONE)
        constraintSet.setVisibility(R.id.onboarding_popup_demo_text, View.GONE)

        constraintSet.setVisibility(R.id.onboarding_panorama_demo_text_back, View.GONE)
        constraintSet.setVisibility(R.id.onboarding_popup_demo_text_back, View.GONE)
        constraintSet.setVisibility(R.id.demoTitle, View.GONE)
        constraintSet.setVisibility(R.id.demoDescription, View.GONE)
        constraintSet.setVisibility(R.id.start_demo_button, View.GONE)

        // TOGETHER runs the fades, the bounds change and the scale change at the same time, with
        // an accelerating pace.
        val expansionTransition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT))
                .addTransition(ChangeBounds())
                .addTransition(Fade(Fade.IN))
            addTransition(ChangeTransform())
            interpolator = AccelerateInterpolator()
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                // Only a resumed transition triggers this: it swaps the 1.5 scale for an unscaled
                // 16 × 1.5 = 24sp text, which looks the same size.
                override fun onTransitionResume(transition: Transition) {
                    binding?.panoramaDemoText?.scaleX = 1f
                    binding?.panoramaDemoText?.scaleY = 1f
                    binding?.panoramaDemoText?.textSize = baseTextSize.times(scaleFactor)
                }
            })
        }

        // Started before applyTo so the transition captures the collapsed layout as its start
        // state.
        binding?.mainLayout?.let { TransitionManager.beginDelayedTransition(it, expansionTransition) }

        // The expanded panorama gets one uniform radius on all corners; the popup keeps its
        // mirrored set.
        binding?.popupVideo?.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, 0f)
        binding?.panoramaVideo?.setCornerRadius(cornerRadius)

        constraintSet.applyTo(binding?.mainLayout)

        // Listeners come off after the new constraints are applied, so the hidden background views
        // are not repositioned while the demo is expanded; the collapse methods add them back.
        binding?.popupDemoText?.removeOnLayoutChangeListener(popupLayoutListener)
        binding?.panoramaDemoText?.removeOnLayoutChangeListener(panoramaLayoutListener)

    }

    /**
     * The popup counterpart of expandPanoramaDemo, in the other order: the video is on top, 48dp
     * below the screen top, with its text under it at the bottom.
     */
    private fun expandPopupDemo() {
        // Clone the current ConstraintSet
        constraintSet.clone(binding?.mainLayout)

        constraintSet.clear(R.id.onboarding_popup_demo)
        constraintSet.connect(
            R.id.onboarding_popup_demo,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.onboarding_popup_demo,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        // Video bottom tied to the text top, with below the text's top tied to the video bottom,
        // chains the video over the text.
        constraintSet.connect(
            R.id.onboarding_popup_demo,
            ConstraintSet.BOTTOM,
            R.id.onboarding_popup_demo_text,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            R.id.onboarding_popup_demo,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        applyMargins(margin, R.id.onboarding_popup_demo)
        // Overrides the 32dp top margin that applyMargins just set.
        constraintSet.setMargin(R.id.onboarding_popup_demo, ConstraintSet.TOP, DimenUtils.dpToPx(48))

        constraintSet.connect(
            R.id.onboarding_popup_demo_text,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.onboarding_popup_demo_text,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            R.id.onboarding_popup_demo_text,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.onboarding_popup_demo_text,
            ConstraintSet.TOP,
            R.id.onboarding_popup_demo,
            ConstraintSet.BOTTOM
        )
        applyMargins(margin, R.id.onboarding_popup_demo_text)
        // A top margin of 0 puts the text directly under the video; its other sides keep 32dp.
        constraintSet.setMargin(R.id.onboarding_popup_demo_text, ConstraintSet.TOP, 0)

        constraintSet.setScaleX(R.id.onboarding_popup_demo_text, scaleFactor)
        constraintSet.setScaleY(R.id.onboarding_popup_demo_text, scaleFactor)

        constraintSet.setVisibility(R.id.onboarding_panorama_demo, View.GONE)
        constraintSet.setVisibility(R.id.onboarding_panorama_demo_text, View.GONE)

        constraintSet.setVisibility(R.id.onboarding_panorama_demo_text_back, View.GONE)
        constraintSet.setVisibility(R.id.onboarding_popup_demo_text_back, View.GONE)
        constraintSet.setVisibility(R.id.demoTitle, View.GONE)
        constraintSet.setVisibility(R.id.demoDescription, View.GONE)
        constraintSet.setVisibility(R.id.start_demo_button, View.GONE)

        // Same combined transition as the panorama expansion: fades, bounds and scale together,
        // accelerating.
        val expansionTransition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT))
                .addTransition(ChangeBounds())
                .addTransition(Fade(Fade.IN))
            addTransition(ChangeTransform())
            interpolator = AccelerateInterpolator()
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                // As in the panorama case, a resumed transition swaps the 1.5 scale for unscaled
                // 24sp text.
                override fun onTransitionResume(transition: Transition) {
                    binding?.popupDemoText?.scaleX = 1f
                    binding?.popupDemoText?.scaleY = 1f
                    binding?.popupDemoText?.textSize = baseTextSize.times(scaleFactor)
                }
            })
        }

        binding?.mainLayout?.let { TransitionManager.beginDelayedTransition(it, expansionTransition) }

        // Here the popup takes the uniform radius, and the panorama keeps its mirrored set.
        binding?.panoramaVideo?.setCornerRadii(cornerRadius, 0f, cornerRadius, cornerRadius)
        binding?.popupVideo?.setCornerRadius(cornerRadius)


        constraintSet.applyTo(binding?.mainLayout)

        // Removed for the same reason as in expandPanoramaDemo and added back by the collapse
        // methods.
        binding?.popupDemoText?.removeOnLayoutChangeListener(popupLayoutListener)
        binding?.panoramaDemoText?.removeOnLayoutChangeListener(panoramaLayoutListener)
    }

    /**
     * Fits panoramaDemoTextBack around the panorama text after each relayout of that text: its
     * left edge stays where it is, the top and bottom come from the text's new bounds, and the
     * right edge is taken from popupDemoTextBack. Only the new top and bottom are used.
     */
    private fun relayoutPanoramaView(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Bounds set with layout() last until the parent's next layout pass; this listener sets
        // them again each time the text is laid out.
        binding?.let { binding ->
            binding.panoramaDemoTextBack?.let { backView ->
                backView.layout(
                    backView.left,
                    top,
                    binding.popupDemoTextBack.right,
                    bottom
                )
            }
        }
    }


    /**
     * Mirrors relayoutPanoramaView for the popup text; only the new top and bottom of the event
     * are used.
     */
    private fun relayoutPopupView(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // This sets popupDemoTextBack's left from panoramaDemoTextBack's left and its top and
        // bottom from the popup text's new bounds, keeping its own right edge.
        binding?.let { binding ->
            binding.popupDemoTextBack?.let { backView ->
                backView.layout(
                    binding.panoramaDemoTextBack.left,
                    top,
                    backView.right,
                    bottom
                )
            }

        }
    }


    /**
     * Puts the panorama demo back in the left column of the demo layout, with the popup demo and
     * all header views visible again.
     */
    private fun collapsePanoramaDemo() {
        constraintSet.clone(binding?.mainLayout)

        // Panorama view: left half below the description, 3:4 ratio
        constraintSet.clear(R.id.onboarding_panorama_demo)
        constraintSet.connect(
            R.id.onboarding_panorama_demo,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        // Ending at the 0.5 guideline limits the video to the left half; with the 3:4 ratio its
        // height follows from that width.
        constraintSet.connect(
            R.id.onboarding_panorama_demo,
            ConstraintSet.END,
            R.id.guidelineLeftHalf,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.onboarding_panorama_demo,
            ConstraintSet.TOP,
            R.id.demoDescription,
            ConstraintSet.BOTTOM
        )
        // 3:4 makes the height 4/3 of the width, so a column 300 px wide gives a video 400 px
        // tall.
        constraintSet.setDimensionRatio(R.id.onboarding_panorama_demo, "3:4")

        applyMargins(margin, R.id.onboarding_panorama_demo)

        // The bottom constraint is cleared so that the text keeps its wrapped height instead of
        // being stretched down toward the video.
        constraintSet.clear(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.BOTTOM
        )
        // The text starts at the video's right edge and ends at guidelineLeftEnd, which
        // loadDemoVideos put at 1, so it sits beside the panorama video and reaches into the right
        // half.
        constraintSet.connect(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.START,
            R.id.onboarding_panorama_demo,
            ConstraintSet.END
        )
        constraintSet.connect(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.END,
            R.id.guidelineLeftEnd,
            ConstraintSet.END
        )
        // Top-aligned with the video, and with a top margin of 0 below, the text lines up with the
        // video's top edge.
        constraintSet.connect(
            R.id.onboarding_panorama_demo_text,
            ConstraintSet.TOP,
            R.id.onboarding_panorama_demo,
            ConstraintSet.TOP
        )

        // The target scale is 1.
        constraintSet.setScaleX(R.id.onboarding_panorama_demo_text, 1f)
        constraintSet.setScaleY(R.id.onboarding_panorama_demo_text, 1f)
        // The live view is set to 1.5 scale and 16sp before the transition begins, so
        // ChangeTransform animates 1.5 → 1 even when a resumed expansion had swapped the text to
        // 24sp at scale 1.
        binding?.panoramaDemoText?.let {
            it.scaleX = scaleFactor
            it.scaleY = scaleFactor
            it.textSize = baseTextSize.toFloat()
        }

        // Overrides the 32dp from applyMargins set on the video: the text has 32dp on the end and
        // bottom and 0 at the top and start, so it touches the video.
        constraintSet.setMargin(R.id.onboarding_panorama_demo_text, ConstraintSet.END, margin)
        constraintSet.setMargin(R.id.onboarding_panorama_demo_text, ConstraintSet.BOTTOM, margin)
        constraintSet.setMargin(R.id.onboarding_panorama_demo_text, ConstraintSet.TOP, 0)
        constraintSet.setMargin(R.id.onboarding_panorama_demo_text, ConstraintSet.START, 0)

        constraintSet.setVisibility(R.id.onboarding_popup_demo, View.VISIBLE)
        constraintSet.setVisibility(R.id.onboarding_popup_demo_text, View.VISIBLE)

        constraintSet.setVisibility(R.id.onboarding_panorama_demo_text_back, View.VISIBLE)
        constraintSet.setVisibility(R.id.onboarding_popup_demo_text_back, View.VISIBLE)

        constraintSet.setVisibility(R.id.demoTitle, View.VISIBLE)
        constraintSet.setVisibility(R.id.demoDescription, View.VISIBLE)
        constraintSet.setVisibility(R.id.start_demo_button, View.VISIBLE)

        // AutoTransition fades and moves bounds by itself; TOGETHER runs those parts together with
        // the added ChangeTransform, decelerating toward the end.
        val collapseAllTransition = AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = DecelerateInterpolator()
            addTransition(ChangeTransform())
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                // A resumed transition resets the text to unscaled 16sp, its collapsed look.
                override fun onTransitionResume(transition: Transition) {
                    binding?.panoramaDemoText?.scaleX = 1f
                    binding?.panoramaDemoText?.scaleY = 1f
                    binding?.panoramaDemoText?.textSize = baseTextSize.toFloat()
                }
            })
        }

        // The transition must begin before applyTo so that the expanded layout is the start state.
        binding?.mainLayout?.let { TransitionManager.beginDelayedTransition(it, collapseAllTransition) }
        constraintSet.applyTo(binding?.mainLayout)

        // An 8dp padding is set on all four sides of the collapsed text.
        val smallPadding = DimenUtils.dpToPx(8)
        binding?.panoramaDemoText?.setPadding(
            smallPadding,
            smallPadding,
            smallPadding,
            smallPadding
        )

        // The popup video was hidden while the panorama was expanded, so it is set playing again
        // as it comes back.
        binding?.popupVideo?.play()

        binding?.popupVideo?.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, 0f)
        binding?.panoramaVideo?.setCornerRadii(cornerRadius, 0f, cornerRadius, cornerRadius)

        // Restores the listeners removed on expand, so that the background views follow the texts
        // once more.
        binding?.popupDemoText?.addOnLayoutChangeListener(popupLayoutListener)
        binding?.panoramaDemoText?.addOnLayoutChangeListener(panoramaLayoutListener)
    }

    /**
     * Puts the popup demo back in the right column: the video sits at the right edge and its text
     * to its left, below the panorama video.
     */
    private fun collapsePopupDemo() {
        constraintSet.clone(binding?.mainLayout)

        constraintSet.clear(R.id.onboarding_popup_demo)
        constraintSet.connect(
            R.id.onboarding_popup_demo,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        // Starting at the 0.5 guideline limits the video to the right half; its height follows the
        // 3:4 ratio set below.
        constraintSet.connect(
            R.id.onboarding_popup_demo,
            ConstraintSet.START,
            R.id.guidelineRightHalf,
            ConstraintSet.END
        )

        // The video has no top constraint; its bottom is aligned with the text's bottom, so the
        // video and its text end on the same line.
        constraintSet.connect(
            R.id.onboarding_popup_demo,
            ConstraintSet.BOTTOM,
            R.id.onboarding_popup_demo_text,
            ConstraintSet.BOTTOM
        )
        constraintSet.setDimensionRatio(R.id.onboarding_popup_demo, "3:4")

        applyMargins(margin, R.id.onboarding_popup_demo)

        // A bottom margin of 0 makes the alignment with the text exact; the other sides keep 32dp.
        constraintSet.setMargin(R.id.onboarding_popup_demo, ConstraintSet.BOTTOM, 0)

        constraintSet.clear(
            R.id.onboarding_popup_demo_text,
            ConstraintSet.BOTTOM
        )
        // The text ends at the video's start and begins at guidelineRightStart, which
        // loadDemoVideos put at 0, so it can run from the left edge up to the video.
        constraintSet.connect(
            R.id.onboarding_popup_demo_text,
            ConstraintSet.END,
            R.id.onboarding_popup_demo,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.onboarding_popup_demo_text,
            ConstraintSet.START,
            R.id.guidelineRightStart,
            ConstraintSet.START
        )
        // Hangs the popup text 32dp below the panorama video, which places the whole popup pair
        // under the panorama pair.
        constraintSet.connect(
            R.id.onboarding_popup_demo_text,
            ConstraintSet.TOP,
            R.id.onboarding_panorama_demo,
            ConstraintSet.BOTTOM
        )

        // The text keeps 32dp at the top and start and 0 at the bottom and end, so it touches the
        // video at its end edge.
        constraintSet.setMargin(R.id.onboarding_popup_demo_text, ConstraintSet.TOP, margin)
        constraintSet.setMargin(R.id.onboarding_popup_demo_text, ConstraintSet.START, margin)
        constraintSet.setMargin(R.id.onboarding_popup_demo_text, ConstraintSet.BOTTOM, 0)
        constraintSet.setMargin(R.id.onboarding_popup_demo_text, ConstraintSet.END, 0)

        // As in the panorama collapse, the live view is forced to 1.5 scale at 16sp so that the
        // animation runs from 1.5 down to the target scale of 1.
        constraintSet.setScaleX(R.id.onboarding_popup_demo_text, 1f)
        constraintSet.setScaleY(R.id.onboarding_popup_demo_text, 1f)
        binding?.popupDemoText?.let {
            it.scaleX = scaleFactor
            it.scaleY = scaleFactor
            it.textSize = baseTextSize.toFloat()
        }

        constraintSet.setVisibility(R.id.onboarding_panorama_demo, View.VISIBLE)
        constraintSet.setVisibility(R.id.onboarding_panorama_demo_text, View.VISIBLE)

        constraintSet.setVisibility(R.id.onboarding_panorama_demo_text_back, View.VISIBLE)
        constraintSet.setVisibility(R.id.onboarding_popup_demo_text_back, View.VISIBLE)

        constraintSet.setVisibility(R.id.demoTitle, View.VISIBLE)
        constraintSet.setVisibility(R.id.demoDescription, View.VISIBLE)
        constraintSet.setVisibility(R.id.start_demo_button, View.VISIBLE)

        // Same decelerating combined transition as collapsePanoramaDemo.
        val collapseAllTransition = AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = DecelerateInterpolator()
            addTransition(ChangeTransform())
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {
                    binding?.popupDemoText?.scaleX = 1f
                    binding?.popupDemoText?.scaleY = 1f
                    binding?.popupDemoText?.textSize = baseTextSize.toFloat()
                }
            })
        }

        // Begun before applyTo so that the expanded popup layout is the start state.
        binding?.mainLayout?.let { TransitionManager.beginDelayedTransition(it, collapseAllTransition) }

        constraintSet.applyTo(binding?.mainLayout)

        val smallPadding = DimenUtils.dpToPx(8)
        binding?.popupDemoText?.setPadding(
            smallPadding,
            smallPadding,
            smallPadding,
            smallPadding
        )

        // The panorama video was hidden during the popup expansion and is set playing again.
        binding?.panoramaVideo?.play()

        binding?.popupVideo?.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, 0f)
        binding?.panoramaVideo?.setCornerRadii(cornerRadius, 0f, cornerRadius, cornerRadius)

        // Reattaches both listeners so that the background views track the texts again.
        binding?.popupDemoText?.addOnLayoutChangeListener(popupLayoutListener)
        binding?.panoramaDemoText?.addOnLayoutChangeListener(panoramaLayoutListener)
    }

    /**
     * Sets one margin on all four sides in the shared constraintSet; callers override single sides
     * afterwards, so this call must come before those overrides or it would undo them.
     */
    private fun applyMargins(margin: Int, viewId: Int) {
        constraintSet.setMargin(viewId, ConstraintSet.START, margin)
        constraintSet.setMargin(viewId, ConstraintSet.END, margin)
        constraintSet.setMargin(viewId, ConstraintSet.TOP, margin)
        constraintSet.setMargin(viewId, ConstraintSet.BOTTOM, margin)
    }
}
