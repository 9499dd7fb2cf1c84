/*
 * Shows a popup about the current translation. It has a row naming the target language, an
 * optional row with a switch that saves or removes the source-to-target auto-translation pair, and
 * a disclaimer link. The constructor only inflates and sizes the view, and bind must run before
 * showing to fill the texts and attach every click and switch handler. All auto-translation state
 * is read from and written to the repository obtained through ServiceLocator at the moment of use.
 * Actions that hand control to the host, open the disclaimer or show the limit dialog's settings
 * route also dismiss the popup.
 */
package com.evsanor.pressreader.android.core.translation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.resources.TranslationLanguages
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.extenstions.toGone
import com.evsanor.pressreader.android.reading.nativeflow.TranslationBadgeView
import com.evsanor.pressreader.android.reading.nativeflow.dialog.autotranslate.AutoTranslateAlertDialogBuilder
import com.evsanor.pressreader.android.view.utils.getTitleWithArrow

class TranslatedPopup(context: Context) : PopupWindow(context) {

    /**
     * The host supplies these callbacks, and the popup dismisses itself right after calling either
     * one.
     */
    interface Listener {
        fun showTranslationLanguageDialog()
        fun openSettings()
    }

    private val translatedIntoContainer: View
    private val translatedIntoLanguageTextView: AppCompatTextView

    private val translatedFromToContainer: View
    private val translatedFromToTextView: AppCompatTextView
    private val translatedFromToSwitch: SwitchCompat
    private val disclaimer: View

    /**
     * The layout is inflated without a parent, so its size comes from the dimension resources,
     * clamped to the usable screen. Example: a 360 px width on a 320 px screen becomes 320.
     */
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_translated, null)

        val screenSize = GlobalConfiguration.getAppUsableScreenSize(context)
        width = context.resources.getDimension(R.dimen.translated_popup_width).toInt()
            .coerceAtMost(screenSize.x)
        height = context.resources.getDimension(R.dimen.translated_popup_height).toInt()
            .coerceAtMost(screenSize.y)

        // The popup is made focusable and given a transparent background. PopupWindow relies on a
        // background for outside-touch dismissal on older Android versions, and the transparent
        // drawable leaves the layout's own look unchanged.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        translatedIntoContainer = contentView.findViewById(R.id.translated_into_container)
        translatedIntoLanguageTextView =
            contentView.findViewById(R.id.translated_into_language_text_view)
        translatedFromToContainer = contentView.findViewById(R.id.auto_translate_container)
        translatedFromToTextView =
            contentView.findViewById(R.id.auto_translate_from_to_text_view)
        translatedFromToSwitch = contentView.findViewById(R.id.auto_translate_switch)
        disclaimer = contentView.findViewById(R.id.disclaimer_text_view)
    }

    /**
     * Turning the switch on saves the pair, which replaces any pair from the same source. Turning
     * it off first logs a removal event, passing the target code before the source code, and then
     * deletes that exact pair.
     */
    private fun enableAutoTranslation(
        source: TranslationLanguages.Translation,
        translate: TranslationLanguages.Translation,
        flowType: AnalyticsTracker.AutoTranslationPairFlowType,
        enable: Boolean
    ) {
        val autoTranslationRepository = ServiceLocator.getInstance()
            .getTranslationController().autoTranslationRepository

        val analyticsTracker = ServiceLocator.getInstance()
            .getAnalyticsTracker()

        if (enable) {
            autoTranslationRepository.setAutoTranslatePair(source, translate)
        } else {
            analyticsTracker.PR_Auto_Translation_Pair_Remove(
                translate.name2ISO,
                source.name2ISO,
                flowType
            )
            autoTranslationRepository.removeAutoTranslatePair(
                AutoTranslationLanguagePair(
                    source.name2ISO,
                    translate.name2ISO
                )
            )
        }
    }

    /**
     * This and the two helpers after it look the repository up through ServiceLocator on each call
     * instead of keeping a reference.
     */
    private fun isAutoTranslationEnabled(
        source: TranslationLanguages.Translation,
        translate: TranslationLanguages.Translation?,
        type: AutoTranslationType
    ): Boolean {
        return ServiceLocator.getInstance().getTranslationController()
            .autoTranslationRepository.isAutoTranslationEnabled(source, translate, type)
    }

    private fun isAutoTranslationFeatureEnabled(): Boolean {
        return ServiceLocator.getInstance().getTranslationController()
            .autoTranslationRepository.isAutoTranslationFeatureEnabled
    }

    private fun isLimitReached(source: TranslationLanguages.Translation): Boolean {
        return ServiceLocator.getInstance().getTranslationController()
            .autoTranslationRepository.reachAutoTranslateLimit(source)
    }

    /**
     * Uses the popup's content context, which is read before the caller dismisses the popup.
     */
    private fun openDisclaimerDialog() {
        val context = contentView.context
        ServiceLocator.getInstance().getUserNotification()
            .createAlertDialog(
                context,
                R.style.Theme_Pressreader_Info_Dialog_Alert,
                context.getString(R.string.translation_disclaimer_title),
                context.getString(R.string.translation_disclaimer)
            )
            .show()
    }

    /**
     * This `when` is used as a value, so the compiler makes it cover every AutoTranslationType. A
     * new constant will not build until it gets a mapping here. The result is used only for the
     * limit dialog.
     */
    private fun toFlowType(type: AutoTranslationType): AnalyticsTracker.AutoTranslationPairFlowType {
        return when (type) {
            AutoTranslationType.TEXT_VIEW -> AnalyticsTracker.AutoTranslationPairFlowType.DOWNLOADED_ISSUE
            AutoTranslationType.ARTICLE_DETAILS -> AnalyticsTracker.AutoTranslationPairFlowType.DOWNLOADED_ARTICLE
        }
    }

    fun bind(
        source: TranslationLanguages.Translation,
        translate: TranslationLanguages.Translation?,
        type: AutoTranslationType,
        flowType: AnalyticsTracker.AutoTranslationPairFlowType,
        isAutoTranslationMode: Boolean,
        listener: Listener
    ) {
        // Visibility depends on whether any flow is enabled, not the given type, and on the caller
        // being in auto-translation mode.
        translatedFromToContainer.visibility =
            if (isAutoTranslationFeatureEnabled() && isAutoTranslationMode) View.VISIBLE else View.GONE

        val context = contentView.context

        translatedIntoLanguageTextView.text = translate?.displayName

        translatedFromToTextView.text =
            getTitleWithArrow(
                context,
                contentView.context.getString(
                    R.string.translated_popup_auto_translate_from_to,
                    source.displayName,
                    translate?.displayName
                ),
                R.color.colorOnSecondary
            )

        // The switch is set from the saved pairs before this call attaches its listener, so that
        // listener does not see this change.
        translatedFromToSwitch.isChecked =
            isAutoTranslationEnabled(source, translate, type)

        translatedIntoContainer.setOnClickListener {
            listener.showTranslationLanguageDialog()
            dismiss()
        }
        // Without a target language no pair can be formed, so the switch is hidden and gets no
        // listener.
        if (translate != null) {
            // Setting isChecked inside the listener fires the listener again. This flag makes that
            // nested call return at once, so the revert is not treated as a user change.
            var reverting = false
            translatedFromToSwitch.setOnCheckedChangeListener { _, checked ->
                if (reverting) return@setOnCheckedChangeListener
                // Only turning the switch on checks the cap, while turning it off always removes
                // the pair. Example: with a cap of 3, three saved pairs and a new source, the
                // dialog opens and nothing is saved.
                if (checked && isLimitReached(source)) {
                    // The dialog's settings action hands off to the host and closes the popup.
                    // Continue does nothing because the switch has already been reverted below.
                    AutoTranslateAlertDialogBuilder().show(
                        contentView.context,
                        AutoTranslateAlertDialogBuilder.Content(source, translate),
                        toFlowType(type),
                        object : AutoTranslateAlertDialogBuilder.Listener {
                            override fun onSettingsClicked() {
                                listener.openSettings()
                                dismiss()
                            }

                            override fun onContinue() {}
                        }
                    )

                    // Nothing was saved, so the switch is flipped back to match the stored state.
                    reverting = true
                    translatedFromToSwitch.isChecked = !checked
                    reverting = false
                } else {
                    // Saves or removes the pair, using the flow type passed to bind for the
                    // analytics event.
                    enableAutoTranslation(
                        source,
                        translate,
                        flowType,
                        checked
                    )
                }
            }
        } else {
            translatedFromToSwitch.toGone()
        }

        disclaimer.setOnClickListener {
            openDisclaimerDialog()
            dismiss()
        }
    }

    // Shows the popup at the bottom center of the window, lifted by a fixed offset
    fun showAtLocation(translationBadgeView: TranslationBadgeView) {
        val position = IntArray(2)
        translationBadgeView.getLocationOnScreen(position)

        // The badge view only supplies the window to attach to, and an x offset of 0 keeps the
        // popup horizontally centered.
        super.showAtLocation(
            translationBadgeView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
            GlobalConfiguration.getDimensionSize(144)
        )
    }
}
