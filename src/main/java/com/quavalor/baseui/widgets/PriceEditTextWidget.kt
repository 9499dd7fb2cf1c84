/*
 * Keeps a price field in digits only and shows them with the grouping separators of a locale read
 * from settings. Each constructor first injects the settings store and then attaches the watcher,
 * because the watcher reads that store on every edit. After each edit the watcher strips out
 * non-digits, formats the number again and writes it back into the field.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.quavalor.support.preferences.SettingsPreferencesStore
import dagger.android.DaggerApplication
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class PriceEditTextWidget : AppCompatEditText {

    @Inject
    internal lateinit var settingsPreferencesStore: SettingsPreferencesStore

    constructor(context: Context) : super(context) {
        setupInjectDependency()
        handleEvents()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupInjectDependency()
        handleEvents()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupInjectDependency()
        handleEvents()
    }

    fun getPrice(): String = text.toString().getPrice()

    /**
     * Keeps only characters that Character.isDigit accepts, in their order, so "$1,234.50" becomes
     * "123450"; any decimal point is dropped.
     */
    private fun String.getPrice(): String {
        val numberBuilder = StringBuilder()
        for (i in this) {
            if (Character.isDigit(i)) {
                numberBuilder.append(i)
            }
        }
        return numberBuilder.toString()
    }

    /**
     * Expects the stored locale as language_country, such as en_US, which gives Locale("en",
     * "US").
     */
    private fun getLocale(): Locale {
        val locale = settingsPreferencesStore.locale.split("_")
        return Locale(locale[0], locale[1])
    }

    private fun handleEvents() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // setText below would fire this watcher again, so it is detached while the text is
                // rewritten and attached again at the end.
                this@PriceEditTextWidget.removeTextChangedListener(this)

                var fullstr: String = s.toString()
                if (fullstr.isNotEmpty()) {
                    fullstr = fullstr.getPrice()

                    // If no digits remain, or more than a Long holds, the text is left as it is. In a US
                    // locale 12345 becomes 12,345.
                    val number = fullstr.toLongOrNull()
                    if (number != null) {
                        val formattedString = NumberFormat.getInstance(getLocale())
                                .format(number).toString()
                        setText(formattedString)
                        // The text was replaced, so the cursor is moved to the end of the new
                        // formatted string.
                        setSelection(formattedString.length)
                    }
                }
                this@PriceEditTextWidget.addTextChangedListener(this)
            }
        })
    }

    /**
     * Throws IllegalStateException when the application is not a DaggerApplication, so the
     * lateinit store is never read uninitialized.
     */
    private fun setupInjectDependency() {
        (context.applicationContext as? DaggerApplication)?.androidInjector()?.inject(this)
                ?: throw IllegalStateException("Application context does not extend DaggerApplication: ${context.applicationContext}")
    }
}
