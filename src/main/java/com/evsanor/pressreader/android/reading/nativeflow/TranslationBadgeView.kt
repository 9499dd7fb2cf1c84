/*
 * Shows a small badge for translation progress. bind maps a Resource<Boolean> to one of three
 * states: hidden, translating (spinner and label) or translated (label). Views come from the
 * inflated layout, and clicks go only to the inner container. mode affects only the icon, which
 * appears in the translated state only in AUTO_TRANSLATION mode.
 */
package com.evsanor.pressreader.android.reading.nativeflow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Resource

class TranslationBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    enum class Mode {
        AUTO_TRANSLATION,
        DEFAULT,
    }

    private val badgeContainer: View
    private val textView: AppCompatTextView
    private val imageView: ImageView
    private val progressBar: ProgressBar

    /**
     * Read each time the badge changes state, so set it before bind. Changing it does not refresh
     * the icon already shown.
     */
    var mode: Mode = Mode.DEFAULT

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_translation_badge, this, true)
        badgeContainer = rootView.findViewById(R.id.badge_container)
        textView = rootView.findViewById(R.id.text_view)
        imageView = rootView.findViewById<ImageView>(R.id.image_view).apply { visibility = View.GONE }
        progressBar = rootView.findViewById<ProgressBar>(R.id.progress_bar).apply { visibility = View.GONE }
        imageView.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    private fun hideBadge() {
        visibility = View.GONE
    }

    private fun switchToTranslated() {
        // In DEFAULT mode the icon is left untouched and keeps whatever visibility it already had.
        if (mode == Mode.AUTO_TRANSLATION) {
            imageView.visibility = View.VISIBLE
        }
        progressBar.visibility = View.GONE
        textView.text = context.getString(R.string.translation_badge_translated)
        visibility = View.VISIBLE
    }

    private fun switchToTranslating() {
        if (mode == Mode.AUTO_TRANSLATION) {
            imageView.visibility = View.GONE
        }
        progressBar.visibility = View.VISIBLE
        textView.text = context.getString(R.string.translation_badge_translating)
        visibility = View.VISIBLE
    }

    fun bind(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Loading -> switchToTranslating()
            is Resource.Loaded -> {
                // Loaded(true) shows the translated state. Loaded(false) hides the badge, and so
                // does any other resource state.
                if (resource.data) switchToTranslated() else hideBadge()
            }
            else -> hideBadge()
        }
    }

    fun isAutoTranslationMode() = mode == Mode.AUTO_TRANSLATION

    /**
     * The listener goes to the container only, so taps on other parts of this view do not trigger
     * it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        badgeContainer.setOnClickListener(l)
    }
}
