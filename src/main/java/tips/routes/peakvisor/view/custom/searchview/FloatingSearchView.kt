/*
 * A search bar overlay: a text field with a start button (menu, back or spinner), a clear button,
 * a tag label and a suggestions list over a black backdrop that dims while focused. Typing goes
 * through a TextWatcher that calls QueryChangeListener once the text passes a length rule and
 * swaps the start icon for a looping spinner. The host then answers with setSuggestions, which
 * stops the spinner, fills the adapter and, after the next layout, resizes the list container.
 * Focus changes go through setSearchFocusedInternal, which toggles keyboard, backdrop fade, clear
 * button and suggestion panel. The one-shot flags suppressQueryChange and suppressFocusCallback
 * let code set text or restore focus without starting a query or a focus transition.
 */
package tips.routes.peakvisor.view.custom.searchview

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import ge.DimenUtils
import ge.Logger
import pe.BackButtonListener
import pe.KeyboardDismissListener
import pe.OnSearchKeyListener
import pe.QueryChangeListener
import pe.SearchListener
import pe.SuggestionClickListener
import pe.SuggestionsAdapter
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.SuggestionItem

class FloatingSearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val logTag = FloatingSearchView::class.java.simpleName

    private lateinit var suggestionsAdapter: SuggestionsAdapter
    private var processingIcon: AnimatedVectorDrawableCompat? = null

    private var viewFocused = false
    /**
     * The setter swaps the start button icon right away. resetStartButton applies the same choice
     * again after the spinner stops.
     */
    var showBackButton = false
        set(value) {
            field = value
            findViewById<AppCompatImageButton>(R.id.startButton)
                    .setImageResource(if (!showBackButton) R.drawable.ic_menu_24dp
                                        else R.drawable.ic_arrow_back_black_24dp)

        }

    private var searchListener: SearchListener? = null
    /**
     * Last text seen by the TextWatcher. It is compared with new text to skip queries on unchanged
     * text, handed to onSearchAction and saved with the instance state.
     */
    private var queryText = ""

    enum class QueryTag { WISHLIST, CHECK_IN, BOOKMARKED }

    private var queryTag: String? = null

    private var queryChangeListener: QueryChangeListener? = null
    private var backButtonListener: BackButtonListener? = null

    /**
     * One-shot flag: the next focus event of searchText is swallowed and the flag cleared. It is
     * set when focus is restored from saved state.
     */
    private var suppressFocusCallback = false
    /**
     * One-shot flag: the next text change skips the clear-button and query logic and just clears
     * the flag. Set it before any programmatic setSearchText.
     */
    private var suppressQueryChange = false
    /**
     * When false, any change of the focused text starts a query, whatever its length.
     */
    private var suggestionsEnabled = true

    private var animateBackground = true
    var customFocusChangeListener: FocusChangeListener? = null

    // Suggestions
    private class GestureTouchListener(
            private val detector: GestureDetector
    ) : RecyclerView.SimpleOnItemTouchListener() {

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            detector.onTouchEvent(e)
            return false
        }
    }

    interface FocusChangeListener {
        fun onFocusChanged(focused: Boolean)
    }

    /**
     * The keyboard is hidden before the listener runs, so a back action does not leave the soft
     * input open.
     */
    private val backClickListener = OnClickListener {
        Logger.debug(logTag, "on back button clicked")
        hideKeyboard(context)
        backButtonListener?.onBackClicked()
    }

    init {
        View.inflate(context, R.layout.floating_search_view, this)

        val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FloatingSearchView,
                0, 0)

        attributes!!
        // The hint comes from index 0 of the FloatingSearchView styleable. It falls back to the
        // platform search_go string when the attribute is absent.
        findViewById<EditTextWithKeyboardEvents>(R.id.searchText).hint =
                resources.getString(
                        attributes.getResourceId(
                                0,
                                android.R.string.search_go)
                )
        attributes.recycle()

        // setupViews looks up the inflated children, so it must run after View.inflate.
        setupViews()
    }

    /**
     * Alpha runs 0 to 150 of 255 over 250 ms, leaving the backdrop partly see-through black. It
     * does nothing when animateBackground is false.
     */
    private fun fadeInBackground() {
        if (animateBackground) {
            val animator = ValueAnimator.ofInt(0, 150)
            animator.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Int
                background.alpha = alpha
            }
            animator.duration = 250
            animator.start()
        }
    }

    /**
     * Mirror of fadeInBackground: 150 back to 0 over 250 ms.
     */
    private fun fadeOutBackground() {
        if (animateBackground) {
            val animator = ValueAnimator.ofInt(150, 0)
            animator.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Int
                background.alpha = alpha
            }
            animator.duration = 250
            animator.start()
        }
    }

    /**
     * Walks down the ContextWrapper chain through baseContext until it meets an Activity. It
     * returns null when the chain ends without one.
     */
    private fun findActivity(context: Context): Activity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    private fun setupViews() {
        setQueryTag(null)

        // The backdrop starts at alpha 0, because viewFocused is still false during construction.
        background = ColorDrawable(Color.BLACK)
        if (viewFocused) {
            background.alpha = 150
        } else {
            background.alpha = 0
        }

        // In the layout editor preview, listener and adapter setup is skipped.
        if (!isInEditMode) {
            setupListeners()
            setupSuggestionsList()
        }

        // Focus is parked on the container so searchText does not start focused.
        findViewById<FrameLayout>(R.id.searchViewContainer).requestFocus()
        // setOnClickListener in setupSuggestionsList made this view clickable. This resets it so
        // the transparent overlay does not take taps while unfocused.
        isClickable = false
    }

    /**
     * Undoes showProcessingIcon: it stops and drops the spinner, restores the menu or back icon,
     * and puts back the click listener that the spinner replaced with a no-op.
     */
    fun resetStartButton() {
        processingIcon?.clearAnimationCallbacks()
        processingIcon?.stop()
        processingIcon = null

        findViewById<AppCompatImageButton>(R.id.startButton)
                .setImageResource(if (!showBackButton) R.drawable.ic_menu_24dp
                                    else R.drawable.ic_arrow_back_black_24dp)

        findViewById<AppCompatImageButton>(R.id.startButton).setOnClickListener(backClickListener)
    }

    /**
     * Returns true at the first character outside a-z, A-Z, 0-9 and U+0410..U+044F. For example,
     * "ab" gives false, while "a b" gives true because of the space.
     */
    private fun containsSpecialChars(text: CharSequence): Boolean {
        for (i in 0 until text.length) {
            val ch = text[i]
            if (ch >= 'a' && ch < '{') {
                continue
            }
            if (ch >= 'A' && ch < '[') {
                continue
            }
            if (ch >= '0' && ch < ':') {
                continue
            }
            // Cyrillic
            if (ch >= '\u0410' && ch < '\u0430') {
                continue
            }
            if (ch >= '\u0430' && ch < '\u0450') {
                continue
            }
            return true
        }
        return false
    }

    /**
     * Goes through setSuggestions, so it also stops the spinner. If queryText is non-empty, it
     * shows the placeholder panel.
     */
    fun clearSuggestions() {
        setSuggestions(ArrayList<SuggestionItem>())
    }

    /**
     * suppressQueryChange is set before setSearchText so writing the chosen body does not start a
     * new query. The focus listener gets false twice, once here and once inside
     * setSearchFocusedInternal.
     */
    private fun selectSuggestion(item: SuggestionItem) {
        searchListener?.onSuggestionSelected(item)
        setViewIsFocused(false)
        suppressQueryChange = true
        setSearchText(item.body)
        setSearchFocusedInternal(false)
    }

    private fun setupListeners() {
        resetStartButton()

        // Makes the keyboard show a search key, which EditTextWithKeyboardEvents reports through
        // the OnSearchKeyListener below.
        findViewById<EditTextWithKeyboardEvents>(R.id.searchText).imeOptions = EditorInfo.IME_ACTION_SEARCH

        setSoftwareInputMode(this)

        findViewById<AppCompatImageButton>(R.id.endButton).visibility = INVISIBLE
        // Clearing the text goes through the TextWatcher, which hides the clear button again when
        // the field is focused.
        findViewById<AppCompatImageButton>(R.id.endButton)
                .setOnClickListener {
                    findViewById<EditTextWithKeyboardEvents>(R.id.searchText).setText("")
                    setQueryTag(null)
                }

        findViewById<EditTextWithKeyboardEvents>(R.id.searchText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // While focused and not suppressed, the clear button fades in over 500 ms on the first
            // character and hides when the text empties.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (!suppressQueryChange && viewFocused) {
                   if (findViewById<EditTextWithKeyboardEvents>(R.id.searchText).text.toString().isNotEmpty()
                            && findViewById<AppCompatImageButton>(R.id.endButton).visibility == INVISIBLE) {

                        findViewById<AppCompatImageButton>(R.id.endButton).alpha = 0.0f
                        findViewById<AppCompatImageButton>(R.id.endButton).visibility = View.VISIBLE

                        ViewCompat.animate(findViewById(R.id.endButton))
                                .alpha(1.0f)
                                .setDuration(500)
                                .start()
                    } else if (findViewById<EditTextWithKeyboardEvents>(R.id.searchText).text.toString().isEmpty()) {
                        findViewById<AppCompatImageButton>(R.id.endButton).visibility = INVISIBLE
                    }

                    // The query rule is length over 2, or length over 2 chars... more precisely
                    // length over 1 with a special character, or suggestions disabled, and the
                    // text must differ from queryText. For example, "ab" waits, "abc" fires, and
                    // "a-" fires.
                    if ((s.length > 2 || s.length > 1 && containsSpecialChars(s) || !suggestionsEnabled)
                            && viewFocused && queryText != s.toString()) {

                        showProcessingIcon()
                        // queryText still holds the previous text here, so the listener gets old
                        // and new values.
                        queryChangeListener?.onQueryChanged(queryText, findViewById<EditTextWithKeyboardEvents>(R.id.searchText).text.toString())
                    }
                } else {
                    suppressQueryChange = false
                }

                // Runs on every change, suppressed or not, so queryText always mirrors the field.
                queryText = findViewById<EditTextWithKeyboardEvents>(R.id.searchText).text.toString()
            }
        })

        findViewById<EditTextWithKeyboardEvents>(R.id.searchText).setOnFocusChangeListener { _, hasFocus ->
            if (suppressFocusCallback) {
                suppressFocusCallback = false
            } else {
                // setSearchFocusedInternal sets viewFocused before requesting focus, so the focus
                // event it causes matches viewFocused and does not loop back in.
                if (hasFocus != viewFocused) {
                    setSearchFocusedInternal(hasFocus)
                }
            }
        }

        findViewById<EditTextWithKeyboardEvents>(R.id.searchText).setOnKeyboardDismissedListener(object : KeyboardDismissListener {
            override fun onKeyboardDismissed() {
                setSearchFocusedInternal(false)
            }
        })

        findViewById<EditTextWithKeyboardEvents>(R.id.searchText).setOnSearchKeyListener(object : OnSearchKeyListener {
            override fun onSearchKeyPressed() {
                // With exactly one suggestion, the search key selects it. Otherwise the raw query
                // goes to onSearchAction.
                if (suggestionsAdapter.suggestions.size == 1) {
                    selectSuggestion(suggestionsAdapter.suggestions[0] as SuggestionItem)
                } else {
                    searchListener?.onSearchAction(queryText)
                }

                // Rewrites the current text under suppression so the search key does not start
                // another query.
                suppressQueryChange = true
                setSearchText(queryText)
            }
        })
    }

    private fun setupSuggestionsList() {

        // The panel stays disabled until focus, and setSearchFocusedInternal mirrors its enabled
        // state to focus.
        findViewById<FrameLayout>(R.id.searchSuggestions).isEnabled = false
        // Touches that reach the panel itself, not a list item, end focus and are always consumed.
        findViewById<FrameLayout>(R.id.searchSuggestions).setOnTouchListener { _, _ ->
            if (viewFocused) {
                setSearchFocusedInternal(false)
            }
            true
        }

        // The third argument turns on reverse layout, so items are laid out from the bottom edge.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        findViewById<RecyclerView>(R.id.suggestionsList).layoutManager = layoutManager

        findViewById<RecyclerView>(R.id.suggestionsList).itemAnimator = null

        val decoration = DividerItemDecoration(context, layoutManager.orientation)
        val divider = context.getDrawable(R.drawable.divider)
        if (divider != null) {
            decoration.setDrawable(divider)
        }
        findViewById<RecyclerView>(R.id.suggestionsList).addItemDecoration(decoration)

        // Any scroll over the list hides the keyboard. Returning false leaves the scroll to the
        // RecyclerView.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                hideKeyboard(context)
                return false
            }
        })

        findViewById<RecyclerView>(R.id.suggestionsList).addOnItemTouchListener(GestureTouchListener(gestureDetector))

        // A tap on the dimmed overlay while focused ends the search.
        setOnClickListener {
            if (viewFocused) {
                setSearchFocusedInternal(false)
            }
        }

        suggestionsAdapter = SuggestionsAdapter(object : SuggestionClickListener {
            override fun onSuggestionClicked(item: SuggestionItem) {
                selectSuggestion(item)
            }
        })

        findViewById<RecyclerView>(R.id.suggestionsList).adapter = suggestionsAdapter
    }

    /**
     * The window token comes from the activity's currently focused view. If no activity or focused
     * view is found, a null token is passed.
     */
    fun hideKeyboard(context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val activity = findActivity(context)
        val currentFocusedView = activity?.currentFocus
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)
    }

    fun setSuggestionsEnabled(enabled: Boolean) {
        suggestionsEnabled = enabled
    }

    /**
     * The onAnimationEnd callback restarts the drawable, so it loops until resetStartButton clears
     * the callbacks. The start button ignores clicks meanwhile.
     */
    fun showProcessingIcon() {
        processingIcon = AnimatedVectorDrawableCompat.create(context, R.drawable.animated_processing_icon)
        findViewById<AppCompatImageButton>(R.id.startButton).setImageDrawable(processingIcon)
        processingIcon!!.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                processingIcon?.start()
            }
        })

        processingIcon?.start()
        findViewById<AppCompatImageButton>(R.id.startButton).setOnClickListener {  }
    }

    /**
     * Only when animated, it moves the container over 250 ms to translationY = computed height
     * minus container height. For example, a container of 800 and a computed height of 300 gives
     * -500. Any running move is cancelled first so an older target cannot win. It returns true
     * when the computed height equals the container height, and it returns before the animation
     * ends.
     */
    private fun animateSuggestionsContainer(itemCount: Int, animated: Boolean): Boolean {

        val computedHeight = computeSuggestionsHeight(itemCount, findViewById<FrameLayout>(R.id.suggestionsListContainer).height)
        val targetTranslationY = (computedHeight - findViewById<FrameLayout>(R.id.suggestionsListContainer).height).toFloat()

        ViewCompat.animate(findViewById(R.id.suggestionsListContainer)).cancel()
        if (animated) {
            ViewCompat.animate(findViewById(R.id.suggestionsListContainer))
                    .setInterpolator(LinearInterpolator())
                    .setDuration(250)
                    .translationY(targetTranslationY)
                    .setListener(object : ViewPropertyAnimatorListenerAdapter() {

                        // Sets the final value again so the container ends exactly on target.
                        override fun onAnimationEnd(view: View) {
                            findViewById<FrameLayout>(R.id.suggestionsListContainer).translationY = targetTranslationY
                        }
                    }).start()
        } else {
            findViewById<FrameLayout>(R.id.suggestionsListContainer).translationY = targetTranslationY
        }


        return findViewById<FrameLayout>(R.id.suggestionsListContainer).height == computedHeight
    }

    /**
     * Puts the cursor after the last character.
     */
    private fun setQueryText(query: CharSequence) {
        findViewById<EditTextWithKeyboardEvents>(R.id.searchText).setText(query)
        findViewById<EditTextWithKeyboardEvents>(R.id.searchText).setSelection(findViewById<EditTextWithKeyboardEvents>(R.id.searchText).text.length)
    }

    /**
     * The focused branch makes the overlay clickable, takes focus, fades in, shows the keyboard,
     * and shows the clear button only if there is text.
     */
    private fun setSearchFocusedInternal(focused: Boolean) {
        setViewIsFocused(focused)

        val endButtonVisibility: Int

        if (focused) {
            isClickable = true
            findViewById<EditTextWithKeyboardEvents>(R.id.searchText).requestFocus()

            fadeInBackground()

            showKeyboard(findViewById(R.id.searchText))

            findViewById<EditTextWithKeyboardEvents>(R.id.searchText).setSelection(findViewById<EditTextWithKeyboardEvents>(R.id.searchText).text.length)
            findViewById<EditTextWithKeyboardEvents>(R.id.searchText).isLongClickable = true

            endButtonVisibility = if (findViewById<EditTextWithKeyboardEvents>(R.id.searchText).text.toString().isEmpty()) INVISIBLE else VISIBLE

            findViewById<AppCompatImageButton>(R.id.endButton).visibility = endButtonVisibility
        } else {
            isClickable = false
            findViewById<FrameLayout>(R.id.searchViewContainer).requestFocus()

            // clearSuggestions may show the placeholder panel when queryText is non-empty. The
            // INVISIBLE assignment below hides it again.
            clearSuggestions()

            fadeOutBackground()

            // The clear button becomes GONE here, while the focused branch and the TextWatcher
            // switch between INVISIBLE and VISIBLE.
            findViewById<AppCompatImageButton>(R.id.endButton).visibility = GONE

            hideKeyboard(context)
            findViewById<EditTextWithKeyboardEvents>(R.id.searchText).isLongClickable = false

            endButtonVisibility = INVISIBLE

            findViewById<FrameLayout>(R.id.searchSuggestions).visibility = endButtonVisibility
        }

        findViewById<FrameLayout>(R.id.searchSuggestions).isEnabled = focused
    }

    /**
     * Fires the TextWatcher. Callers set suppressQueryChange first when the change must not start
     * a query.
     */
    fun setSearchText(text: CharSequence) {
        setQueryText(text)
    }

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * With an empty list, the panel shows the placeholder if queryText is non-empty and is hidden
     * otherwise. With items, the placeholder is gone.
     */
    fun setSuggestions(newSuggestionItems: List<SuggestionItem>) {
        resetStartButton()

        if (newSuggestionItems.isEmpty()) {
            val textLen = queryText.length
            if (textLen > 0) {
                findViewById<FrameLayout>(R.id.searchSuggestions).visibility = VISIBLE
                findViewById<TextView>(R.id.suggestionsPlaceholder).visibility = VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.searchSuggestions).visibility = INVISIBLE
            }
        } else {
            findViewById<FrameLayout>(R.id.searchSuggestions).visibility = VISIBLE
            findViewById<TextView>(R.id.suggestionsPlaceholder).visibility = GONE
        }

        suggestionsAdapter.setQuery(queryText)
        suggestionsAdapter.setSuggestions(newSuggestionItems.toList())

        // Container size depends on laid-out child heights, so it is computed after the next
        // layout pass. The listener removes itself, so it runs once per call.
        findViewById<RecyclerView>(R.id.suggestionsList).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<RecyclerView>(R.id.suggestionsList).viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If the list fills the container, stackFromEnd is turned off. Otherwise the
                // adapter scrolls to top and stackFromEnd is turned on.
                if (animateSuggestionsContainer(suggestionsAdapter.itemCount, true)) {
                    val layoutManager = findViewById<RecyclerView>(R.id.suggestionsList).layoutManager as LinearLayoutManager
                    layoutManager.stackFromEnd = false
                } else {
                    suggestionsAdapter.scrollToTop()
                    val layoutManager = findViewById<RecyclerView>(R.id.suggestionsList).layoutManager as LinearLayoutManager
                    layoutManager.stackFromEnd = true
                }
                findViewById<RecyclerView>(R.id.suggestionsList).alpha = 1.0f
            }
        })
        // Setting the adapter again makes the RecyclerView lay out its items anew, which fires the
        // listener above.
        findViewById<RecyclerView>(R.id.suggestionsList).adapter = suggestionsAdapter

        // The list stays invisible until the layout listener has sized the container and sets
        // alpha back to 1.
        findViewById<RecyclerView>(R.id.suggestionsList).alpha = 0.0f
    }

    /**
     * It notifies customFocusChangeListener on each call, even when the value does not change.
     */
    private fun setViewIsFocused(focused: Boolean) {
        viewFocused = focused
        customFocusChangeListener?.onFocusChanged(focused)
    }

    /**
     * Starts at 64 dp, or 100 dp when there are no items, then adds the heights of laid-out
     * children up to the item count. It returns parentHeight once the sum exceeds it. For example,
     * if the base is 128 px with a parent of 800, three 200 px rows give 728, and four give 800.
     */
    private fun computeSuggestionsHeight(maxVisibleSuggestions: Int, parentHeight: Int): Int {
        var visibleHeight = DimenUtils.dp(64)
        if (maxVisibleSuggestions == 0) {
            visibleHeight = DimenUtils.dp(100)
        }
        // childCount only covers views the RecyclerView has laid out, so rows off-screen are not
        // counted.
        val targetIndex = Math.min(maxVisibleSuggestions, findViewById<RecyclerView>(R.id.suggestionsList).childCount)
        for (i in 0 until targetIndex) {
            visibleHeight += findViewById<RecyclerView>(R.id.suggestionsList).getChildAt(i).height
            if (visibleHeight > parentHeight) {
                return parentHeight
            }
        }
        return visibleHeight
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending container move so its end callback does not run after detach.
        ViewCompat.animate(findViewById(R.id.suggestionsListContainer)).cancel()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState

        super.onRestoreInstanceState(savedState.superState)

        setViewIsFocused(savedState.isFocused)
        queryText = savedState.queryText
        // Suppression keeps the restored text from starting a query.
        suppressQueryChange = true
        setSearchText(queryText)

        findViewById<FrameLayout>(R.id.searchSuggestions).isEnabled = viewFocused

        // This repeats the visible part of the focused state directly instead of calling
        // setSearchFocusedInternal. suppressFocusCallback swallows the focus event that follows.
        if (viewFocused) {
            suppressFocusCallback = true

            findViewById<FrameLayout>(R.id.searchSuggestions).visibility = VISIBLE
            findViewById<AppCompatImageButton>(R.id.endButton).visibility =
                    if (savedState.queryText.isEmpty()) INVISIBLE else VISIBLE

            showKeyboard(findViewById(R.id.searchText))
        }
    }

    /**
     * Carries focus, query text and tag across recreation. suggestions is only filled from a
     * parcel, but it is written and read to keep the field order matched.
     */
    class SavedState : BaseSavedState {

        private val suggestions = ArrayList<SuggestionItem>()
        var queryText = ""
        var queryTag: String? = null

        var isFocused: Boolean = false

        /**
         * Fields are read in the order writeToParcel writes them: list, focus flag, query text,
         * then query tag.
         */
        private constructor(parcelable: Parcel) : super(parcelable) {

            parcelable.readList(suggestions, SavedState::class.java.classLoader)

            isFocused = parcelable.readInt() != 0
            queryText = "" + parcelable.readString()
            queryTag = parcelable.readString()
        }

        /**
         * Wraps the parent's state, and onSaveInstanceState then fills in the fields.
         */
        constructor(bundle: Parcelable) : super(bundle)

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            out.writeList(suggestions)

            out.writeInt(if (isFocused) 1 else 0)

            out.writeString(queryText)

            out.writeString(queryTag)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcelable: Parcel): SavedState {
                    return SavedState(parcelable)
                }

                override fun newArray(length: Int): Array<SavedState?> {
                    return arrayOfNulls(length)
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the parent has no state, null is returned and nothing of this view is saved.
        val state = super.onSaveInstanceState()?.let { SavedState(it) }

        state?.isFocused = viewFocused
        state?.queryText = queryText
        state?.queryTag = queryTag

        return state
    }

    fun setOnBackButtonClickedListener(listener: BackButtonListener) {
        backButtonListener = listener
    }

    fun setOnQueryChangeListener(listener: QueryChangeListener) {
        queryChangeListener = listener
    }

    fun setOnSearchListener(listener: SearchListener) {
        searchListener = listener
    }

    /**
     * A null tag hides the label. Each enum value shows its own string resource.
     */
    fun setQueryTag(newQueryTag: QueryTag?) {
        queryTag = newQueryTag.toString()

        Logger.debug(logTag, "query tag $queryTag")
        if (newQueryTag == null) {
            findViewById<TextView>(R.id.query_tag).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.query_tag).visibility = VISIBLE

            when (newQueryTag) {
                QueryTag.WISHLIST -> findViewById<TextView>(R.id.query_tag).setText(R.string.wishlist)
                QueryTag.CHECK_IN -> findViewById<TextView>(R.id.query_tag)?.setText(R.string.check_in)
                QueryTag.BOOKMARKED -> findViewById<TextView>(R.id.query_tag)?.setText(R.string.bookmarked)
            }
        }
    }

    fun setSoftwareInputMode(view: View) {
    }

    /**
     * When false, both fades return at once, so the backdrop keeps its current alpha.
     */
    fun setAnimateBackground(animate: Boolean) {
        animateBackground = animate
    }
}
