/*
 * Applies text size, typeface and line spacing to article detail and feed TextViews, and steps the
 * user's text scale level up or down. Every size is a fixed base in sp plus one shared offset: the
 * user's scale level times the configured scaling step, so one level change shifts all text by the
 * same amount. The font depends on the OEM custom-font flag and, for some views, on a build check.
 * The increase and decrease methods only store the new level and post FontSettingChangedEvent;
 * views change only when a listener calls the setters again.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus

object ArticleFontSizeManager {

    /**
     * Read once, when this object is first accessed, from the reading settings, so ServiceLocator
     * must be set up before first use; later configuration changes do not reach this value.
     */
    private val DETAILS_TEXT = ServiceLocator.getInstance().appConfiguration.readingSettings.bodyTextDefaultSize
    private const val DETAILS_AUTHOR = 14
    private const val DETAILS_TITLE = 26
    private const val DETAILS_TITLE_ON_IMAGE = 32
    private const val DETAILS_SUBTITLE = 18
    private const val DETAILS_PARATITLE = 22

    private const val FEED_HEADLINE = 28
    private const val FEED_ANCHOR_TITLE = 20
    private const val FEED_DECREASED_TITLE = 18
    private const val FEED_TEXT = 16
    private const val FEED_AUTHOR = 14

    /**
     * Posted on RxBus after each change of scale level; it carries no data, so subscribers reread
     * sizes through the setters or getDetailsFontSize.
     */
    class FontSettingChangedEvent

    /**
     * Offset in whole sp added to every base size. For example, level 2 with a step of 2 gives 4,
     * so a title becomes 26 + 4 = 30 sp and a subtitle 22 sp; negative levels shrink text the same
     * way.
     */
    private fun getScaledTextSize(): Int {
        return ServiceLocator.getInstance().run {
            userSettings.textViewScaleNative * appConfiguration.readingSettings.textScalingStep
        }
    }

    private fun setTitleAppearance(tvTitle: TextView?) {
        if (tvTitle == null) return
        tvTitle.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + DETAILS_TITLE).toFloat())
        }
        if (useCustomFontsAndColors()) {
            tvTitle.typeface = ResourcesCompat.getFont(tvTitle.context, R.font.headline_font)
        } else {
            tvTitle.typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun setTitleOnImageAppearance(tvTitleOnImage: TextView?) {
        if (tvTitleOnImage == null) return
        tvTitleOnImage.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + DETAILS_TITLE_ON_IMAGE).toFloat())
        }

        if (useCustomFontsAndColors()) {
            tvTitleOnImage.typeface = ResourcesCompat.getFont(tvTitleOnImage.context, R.font.headline_font)
        } else {
            tvTitleOnImage.typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun setSubtitleAppearance(tvSubtitle: TextView?) {
        if (tvSubtitle == null) return
        tvSubtitle.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + DETAILS_SUBTITLE).toFloat())
        }
        if (useCustomFontsAndColors()) {
            tvSubtitle.typeface = ResourcesCompat.getFont(tvSubtitle.context, R.font.sub_headline_font)
        }
        tvSubtitle.setLineSpacing(0.0f, 1.2f)
    }

    fun setParatitleAppearance(tvParatitle: TextView?) {
        if (tvParatitle == null) return
        tvParatitle.apply {
            // Passing a null family with BOLD gives the default family in bold and replaces any
            // typeface set earlier.
            setTypeface(null, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + DETAILS_PARATITLE).toFloat())
        }

        tvParatitle.setLineSpacing(0.0f, 1.2f)
    }

    fun setTextAppearance(tvAnnotation: TextView?) {
        tvAnnotation?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + DETAILS_TEXT).toFloat())
            if (useCustomFontsAndColors()) {
                typeface = ResourcesCompat.getFont(context, R.font.body_font)
            } else {
                // Without custom fonts, builds where isTimesUK is true keep whatever typeface the
                // view already had; other builds get Merriweather.
                if (!ServiceLocator.getInstance().appConfiguration.appBuild.isTimesUK) {
                    typeface = ResourcesCompat.getFont(context, R.font.merriweather)
                }
            }
            setLineSpacing(0.0f, 1.3f)
        }
    }

    fun setAnnotationAppearance(tvAnnotation: TextView?) {
        if (tvAnnotation == null) return
        tvAnnotation.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + DETAILS_TEXT).toFloat())

            if (useCustomFontsAndColors()) {
                typeface = ResourcesCompat.getFont(context, R.font.body_font)
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.merriweather)
            }
        }
        tvAnnotation.setLineSpacing(0.0f, 1.2f)
    }

    /**
     * textSize lets callers change the base size; the scale offset is still added on top.
     */
    fun setPreviewTextAppearance(tvText: TextView?, textSize: Int = FEED_TEXT) {
        tvText?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + textSize).toFloat())
            typeface = ResourcesCompat.getFont(context, R.font.merriweather)
        }
    }

    /**
     * Styles a whole article header; any argument may be null, because each setter skips a null
     * view on its own.
     */
    fun setAppearance(tvTitle: TextView?, tvSubtitle: TextView?, tvAuthor: TextView?, tvText: TextView?) {
        setTitleAppearance(tvTitle)
        setSubtitleAppearance(tvSubtitle)
        setAuthorAppearance(tvAuthor)
        setTextAppearance(tvText)
    }

    fun setAuthorAppearance(tvAuthor: TextView?) {
        tvAuthor?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + DETAILS_AUTHOR).toFloat())
            if (useCustomFontsAndColors()) {
                typeface = ResourcesCompat.getFont(context, R.font.byline_font)
            }
        }
    }


    /**
     * Sets only the size and leaves typeface and spacing as they were.
     */
    fun setCommentAppearance(tvComment: TextView?) {
        tvComment?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + DETAILS_TEXT).toFloat())
        }
    }

    fun setPreviewAuthorAppearance(tvAuthor: TextView?) {
        if (tvAuthor == null) return
        tvAuthor.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + FEED_AUTHOR).toFloat())
        }
        tvAuthor.setLineSpacing(0.0f, 1.1f)
    }

    fun setAnchorTitleAppearance(tvAnchor: TextView?, defaultSize: Int = FEED_ANCHOR_TITLE) {
        tvAnchor?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + defaultSize).toFloat())
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun setPreviewDecreasedTitleAppearance(tvTitle: TextView?) {
        tvTitle?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + FEED_DECREASED_TITLE).toFloat())
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun setHeadLineAppearance(headline: TextView?) {
        headline?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + FEED_HEADLINE).toFloat())
        }
    }

    fun setPreviewRelatedTextAppearance(tvText: TextView?) {
        tvText?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (getScaledTextSize() + FEED_TEXT).toFloat())
            if (!ServiceLocator.getInstance().appConfiguration.appBuild.isTimesUK) {
                typeface = ResourcesCompat.getFont(context, R.font.merriweather)
            }
        }
    }

    private fun useCustomFontsAndColors(): Boolean {
        return ServiceLocator.getInstance().appConfiguration.oemParams.useCustomFontAndColorForArticleDetails
    }

    /**
     * Lowers the level by one down to a floor of -3; at the floor nothing is stored and no event
     * is posted, so repeated calls make no change.
     */
    fun decreaseFontSize() {
        val userSettings = ServiceLocator.getInstance().userSettings
        val sizeLevel = userSettings.textViewScaleNative
        if (sizeLevel > -3) {
            userSettings.textViewScaleNative = sizeLevel - 1
            RxBus.getDefault().postEvent(FontSettingChangedEvent())
        }
    }

    /**
     * Returns the same size that setTextAppearance gives body text, for callers that size text
     * themselves.
     */
    fun getDetailsFontSize(): Int = getScaledTextSize() + DETAILS_TEXT


    /**
     * Mirrors decreaseFontSize with a ceiling of 3, so these two methods keep the level within -3
     * to 3 if it starts there.
     */
    fun increaseFontSize() {
        val userSettings = ServiceLocator.getInstance().userSettings
        val sizeLevel = userSettings.textViewScaleNative
        if (sizeLevel < 3) {
            userSettings.textViewScaleNative = sizeLevel + 1
            RxBus.getDefault().postEvent(FontSettingChangedEvent())
        }
    }

}
