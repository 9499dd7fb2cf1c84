/*
 * A search field widget built from an inflated layout, with backgrounds, text, hint and icon
 * colors read from XML attributes in the two-argument constructor before the layout is inflated.
 * Focus changes and text edits both re-run updateHighlight, which picks the field background and
 * swaps the magnifier icon for a back arrow. Text edits also toggle the clear button, which stays
 * hidden while the progress indicator is visible. An optional Listener receives text changes,
 * focus loss, clearing and submits from the keyboard action or Enter key. Keyboard showing is
 * delayed through a main-thread handler, and hiding is repeated on the next main loop pass.
 */
package com.evsanor.pressreader.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration

class SearchView : RelativeLayout {


    interface Listener {
        fun onFocusCleared()
        fun onTextChanged(text: String)
        fun onClear()
        fun onSubmit()
    }

    /**
     * Field background used when the field is unfocused but holds text; it stays the shared
     * fallback drawable unless its own attribute is set.
     */
    private var backgroundHasTextColor: Drawable? = null
    /**
     * Field background used while the field has focus.
     */
    private var backgroundActive: Drawable? = null
    private var backgroundDefault: Drawable? = null
    private var textColor = 0
    private var hintColor = 0
    private var hintActiveColor = 0
    private var iconsColor = 0
    /**
     * When true the back arrow is shown whatever the focus or text state, overriding showBackIcon.
     */
    var forceShowBackIcon = false

    /**
     * Shows/Hides the back icon. When true an up arrow icon and the icon color will be used when the user focuses on the field
     */
    var showBackIcon = true

    /**
     * Main-thread handler for the delayed keyboard show and the repeated keyboard hide.
     */
    private val keyboardHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in inflate(), so any use before inflate runs throws.
     */
    private lateinit var progressIndicator: View
    private lateinit var searchClose: ImageView
    lateinit var searchMagIcon: ImageView
    lateinit var searchEditText: EditText

    var listener: Listener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only this constructor reads the Search attributes and inflates the layout; attributes are
     * resolved first so their values are ready when inflate applies them to the child views.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.Search, 0, 0)
        try {
            // Fallback order: the backgroundDefaultColor attribute, else the bundled white search
            // background.
            var backgroundDrawable: Drawable? =
                if (a.hasValue(R.styleable.Search_backgroundDefaultColor)) a.getDrawable(R.styleable.Search_backgroundDefaultColor) else null
            if (backgroundDrawable == null) {
                backgroundDrawable = resources.getDrawable(R.drawable.search_white_bg, null)
            }

            // all background colors
            backgroundDefault = backgroundDrawable
            // Active and has-text backgrounds start as the same drawable and are replaced below
            // only if their own attributes are present.
            backgroundActive = backgroundDefault
            backgroundHasTextColor = backgroundDefault

            // text color
            textColor = when {
                a.hasValue(R.styleable.Search_textColor) -> a.getColor(R.styleable.Search_textColor, 0)
                GlobalConfiguration.isTablet() -> Color.BLACK
                else -> -1
            }
            // This replaces only the default background; active and has-text already copied the
            // earlier drawable, so they keep it unless set themselves.
            if (a.hasValue(R.styleable.Search_backgroundColorValue)) {
                backgroundDefault = a.getDrawable(R.styleable.Search_backgroundColorValue)
            }
            if (a.hasValue(R.styleable.Search_backgroundActiveColor)) {
                backgroundActive = a.getDrawable(R.styleable.Search_backgroundActiveColor)
            }
            if (a.hasValue(R.styleable.Search_backgroundHasTextColor)) {
                backgroundHasTextColor = a.getDrawable(R.styleable.Search_backgroundHasTextColor)
            }

            // hint color
            hintColor = a.getColor(R.styleable.Search_hintColor, resources.getColor(R.color.search_hint_color))
            hintActiveColor = a.getColor(R.styleable.Search_hintActiveColor, resources.getColor(R.color.search_hint_color_focused))

            // magGlass color
            iconsColor = if (a.hasValue(R.styleable.Search_iconsColor)) {
                a.getColor(R.styleable.Search_iconsColor, 0)
            } else {
                ContextCompat.getColor(context, R.color.local_store_search_back_icon_color)
            }

            // Background of the whole view, separate from the edit field's background.
            if (a.hasValue(R.styleable.Search_backgroundViewColor)) {
                background = a.getDrawable(R.styleable.Search_backgroundViewColor)
            }
        } finally {
            // Recycled in finally so the typed array is released even if an attribute read throws.
            a.recycle()
        }
        inflate()
    }

    private fun hasSearchFocus(): Boolean = searchEditText.hasFocus()

    /**
     * Inflates the layout into this view, looks up the child views by id and wires all listeners;
     * it must run once before any method touches the lateinit views.
     */
    private fun inflate() {
        LayoutInflater.from(context).inflate(R.layout.publication_search_view, this)
        searchEditText = findViewById<View>(R.id.et_search_view) as EditText
        searchClose = findViewById<View>(R.id.searchClose) as ImageView
        searchMagIcon = findViewById<View>(R.id.search_mag_icon) as ImageView
        progressIndicator = findViewById<View>(R.id.loading_indicator)

        // default state background
        searchEditText.background = backgroundDefault

        // set magGlass color
        searchMagIcon.setColorFilter(iconsColor, PorterDuff.Mode.SRC_ATOP)

        // A boolean resource decides whether the clear button gets the icons color tint.
        val tintCloseButton = resources.getBoolean(R.bool.publications_search_tint_close_button)
        if (tintCloseButton) {
            searchClose.setColorFilter(iconsColor, PorterDuff.Mode.SRC_ATOP)
        }
        searchEditText.setTextColor(textColor)
        searchEditText.setHintTextColor(hintColor)
        searchEditText.hint = context.getString(R.string.search_local_store) + "..."
        // Default magnifier click drops focus and hides the keyboard; overrideMagIconClick
        // replaces this.
        searchMagIcon.setOnClickListener { clearSearchFocus() }
        // Focus loss is reported only after the highlight is updated, and focus gain is not
        // reported.
        searchEditText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            updateHighlight()
            if (!hasFocus) {
                listener?.onFocusCleared()
            }
        }
        // Clearing the text triggers afterTextChanged, so the listener sees onTextChanged with an
        // empty string before onClear.
        searchClose.setOnClickListener {
            clearSearchFocus()
            searchEditText.setText("")
            listener?.onClear()
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val search = s.toString()
                // The clear button shows only with text and no visible progress; for example "abc"
                // while loading leaves it GONE.
                searchClose.visibility = when {
                    search.isNotEmpty() && progressIndicator.visibility != VISIBLE -> VISIBLE
                    else -> GONE
                }
                listener?.onTextChanged(search)
                updateHighlight()
            }
        })
        // Only the matching action id is consumed; other ids return false so default editor
        // handling proceeds.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 3) {
                hideKeyboard()
                listener?.onSubmit()
                // returns true to consume the action
                true
            } else false
        }
        // Enter submits on key release only, so a single press triggers one submit from this
        // listener.
        searchEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
                listener?.onSubmit()
                true
            } else false
        }
    }

    private fun showKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(searchEditText, 0)
    }

    /**
     * Background priority is focus, then text, then default; the back arrow takes the icons color,
     * while the magnifier takes the hint color.
     */
    private fun updateHighlight() {
        val hightlight = hasSearchFocus() || hasText()
        searchEditText.background = when {
            hasSearchFocus() -> backgroundActive
            hightlight -> backgroundHasTextColor
            else -> backgroundDefault
        }
        if (forceShowBackIcon || (hightlight && showBackIcon)) {
            searchMagIcon.setImageResource(R.drawable.ic_arrow_back_black_24dp)
            searchMagIcon.setColorFilter(iconsColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            searchMagIcon.setImageResource(R.drawable.ic_search)
            searchMagIcon.setColorFilter(hintColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Pass false to drop focus but leave the keyboard open.
     */
    fun clearSearchFocus(isHidingKeyboard: Boolean = true) {
        searchEditText.clearFocus()
        if (!isHidingKeyboard) {
            return
        }
        hideKeyboard()

        // hide the keyboard once more on the next main loop pass
        keyboardHandler.post {
            hideKeyboard()
        }
    }

    /**
     * Avoids the keyboard hiding work when the field is already unfocused.
     */
    fun clearSearchFocusIfNeeded() {
        if (hasSearchFocus()) {
            clearSearchFocus()
        }
    }

    fun hasText(): Boolean {
        // A null text counts as empty.
        return searchEditText.text?.isNotEmpty() == true
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(searchEditText.windowToken, 0)
    }

    /**
     * Replaces the default click entirely, so focus is no longer cleared automatically.
     */
    fun overrideMagIconClick(clickListener: () -> Unit) {
        searchMagIcon.setOnClickListener {
            clickListener()
        }
    }

    /**
     * Still clears focus and text, but calls clickListener instead of the listener's onClear.
     */
    fun overrideSearchCloseClick(clickListener: () -> Unit) {
        searchClose.setOnClickListener {
            clearSearchFocus()
            searchEditText.setText("")
            clickListener()
        }
    }

    /**
     * The keyboard is shown 300 ms after focus is requested, through the main-thread handler.
     */
    fun requestSearchFocus() {
        searchEditText.requestFocus()

        // show the keyboard after a short delay
        keyboardHandler.postDelayed({ showKeyboard() }, 300)
    }

    fun setHint(resourceId: Int) {
        searchEditText.setHint(resourceId)
    }

    /**
     * Applies the same clear-button rule as afterTextChanged, hiding it while progress is shown.
     */
    fun setInProgress(value: Boolean) {
        progressIndicator.visibility = if (value) VISIBLE else GONE
        searchClose.visibility = if (!value && searchEditText.text.isNotEmpty()) VISIBLE else GONE
    }

    fun setText(query: String?) {
        searchEditText.setText(query)
        // Puts the cursor at the end of the new text; a null query gives position 0.
        searchEditText.setSelection(query?.length ?: 0)
    }
}
