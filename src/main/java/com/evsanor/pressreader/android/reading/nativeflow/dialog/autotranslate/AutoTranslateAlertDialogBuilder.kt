/*
 * Builds and shows an alert that offers to translate content automatically from one language into
 * another. show first asks the auto-translation repository whether the source language has reached
 * its limit, and that choice of Type decides the title, the message view and both button labels
 * and actions. Button handlers record the choice and the view's do-not-show-again state in the
 * repository, then return control through Listener and dismiss the dialog. A PRESENTED analytics
 * event is sent just before the dialog is shown.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog.autotranslate

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.resources.TranslationLanguages
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.view.utils.getTitleWithArrow
import java.util.Locale

class AutoTranslateAlertDialogBuilder {

    fun show(
        context: Context,
        content: Content,
        flowType: AnalyticsTracker.AutoTranslationPairFlowType,
        listener: Listener
    ) {
        // Type is resolved once per call, so the title, message and both buttons always describe
        // the same variant.
        val type = getAutoTranslatePromptViewType(content.sourceLocale)

        val title = getTitleWithArrow(context, getTitle(context, type, content))
        // The same view instance is captured by both button handlers, so the checkbox is read when
        // a button is clicked, not when the dialog is built.
        val view = getContentView(context, type, content)
        val (positiveText, positiveClick) = getPositiveButton(context, type, content, view, flowType, listener)
        val (negativeText, negativeClick) = getNegativeButton(context, type, content, view, flowType, listener)

        ServiceLocator.getInstance().analyticsTracker.PR_Auto_Translation_Pair_PopUp(
            AnalyticsTracker.AutoTranslationPairPopUpAction.PRESENTED
        )

        AlertDialog.Builder(context, R.style.Theme_Pressreader_Info_Dialog_Alert)
            .setTitle(title)
            .setView(view)
            .setPositiveButton(positiveText, positiveClick)
            .setNegativeButton(negativeText, negativeClick)
            .create()
            .show()
    }

    private fun getContentView(context: Context, type: Type, content: Content) = AutoTranslatePromptView(context).also {
        it.bind(getTitleWithArrow(context, getMessage(context, type, content), R.color.colorOnSecondary))
    }

    private fun getPositiveButton(
        context: Context,
        type: Type,
        content: Content,
        view: AutoTranslatePromptView,
        flowType: AnalyticsTracker.AutoTranslationPairFlowType,
        listener: Listener
    ): Pair<String, (DialogInterface, Int) -> Unit> {
        return when (type) {
            // Accepting sends analytics with the translation language before the source language,
            // then stores the pair as the automatic translation pair.
            Type.GENERAL -> context.getString(R.string.auto_translate_prompt_button_general_positive) to { dialog, _ ->
                ServiceLocator.getInstance().analyticsTracker.PR_Auto_Translation_Pair(
                    true, content.translationLocale.name2ISO, content.sourceLocale.name2ISO, flowType
                )

                onYesClicked(content.sourceLocale, content.translationLocale, view.doNotShowAgain())
                listener.onContinue()
                dialog.dismiss()
            }
            // Once the limit is reached, the positive button does not store a pair: it saves the
            // checkbox and sends the user to settings via onSettingsClicked.
            Type.LIMIT_REACHED -> context.getString(R.string.auto_translate_prompt_button_limit_reached_positive) to { dialog, _ ->
                onNoClicked(view.doNotShowAgain())
                listener.onSettingsClicked()

                dialog.dismiss()
            }
        }
    }

    private fun getNegativeButton(
        context: Context,
        type: Type,
        content: Content,
        view: AutoTranslatePromptView,
        flowType: AnalyticsTracker.AutoTranslationPairFlowType,
        listener: Listener
    ): Pair<String, (DialogInterface, Int) -> Unit> {
        return when (type) {
            // Declining logs false with the same arguments as accepting but saves only the
            // checkbox, so no pair is stored.
            Type.GENERAL -> context.getString(R.string.auto_translate_prompt_button_general_negative) to { dialog, _ ->
                ServiceLocator.getInstance().analyticsTracker.PR_Auto_Translation_Pair(
                    false, content.translationLocale.name2ISO, content.sourceLocale.name2ISO, flowType
                )

                onNoClicked(view.doNotShowAgain())
                listener.onContinue()
                dialog.dismiss()
            }
            // Unlike GENERAL, this branch sends no pair analytics; it saves the checkbox and
            // continues.
            Type.LIMIT_REACHED -> context.getString(R.string.auto_translate_prompt_button_limit_reached_negative) to { dialog, _ ->
                onNoClicked(view.doNotShowAgain())
                listener.onContinue()
                dialog.dismiss()
            }
        }
    }

    private fun getTitle(context: Context, type: Type, content: Content): String {
        return when (type) {
            // Both names come from Locale displayName in the default locale and fill the format's
            // two placeholders in order: source, then translation.
            Type.GENERAL -> String.format(
                context.getString(R.string.auto_translate_prompt_title_general),
                Locale(content.sourceLocale.name2ISO).displayName,
                Locale(content.translationLocale.name2ISO).displayName
            )
            Type.LIMIT_REACHED -> context.getString(R.string.auto_translate_prompt_title_limit_reached)
        }
    }

    private fun getMessage(context: Context, type: Type, content: Content): String {
        return when (type) {
            Type.GENERAL -> String.format(
                context.getString(R.string.auto_translate_prompt_message_general),
                Locale(content.sourceLocale.name2ISO).displayName,
                Locale(content.translationLocale.name2ISO).displayName
            )
            Type.LIMIT_REACHED -> context.getString(R.string.auto_translate_prompt_message_limit_reached)
        }
    }

    /**
     * Only the source language is checked; a true result switches every text and button to the
     * LIMIT_REACHED variant.
     */
    private fun getAutoTranslatePromptViewType(originalLanguage: TranslationLanguages.Translation): Type {
        val autoTranslateRepository = ServiceLocator.getInstance().translationController.autoTranslationRepository
        return if (autoTranslateRepository.reachAutoTranslateLimit(originalLanguage)) {
            Type.LIMIT_REACHED
        } else {
            Type.GENERAL
        }
    }

    /**
     * Stores original to translate as the automatic pair and sets the re-offer flag to the inverse
     * of the checkbox, so a ticked box stores false.
     */
    internal fun onYesClicked(
        original: TranslationLanguages.Translation,
        translate: TranslationLanguages.Translation,
        doNotShowAgain: Boolean
    ) {
        with(ServiceLocator.getInstance().translationController.autoTranslationRepository) {
            setAutoTranslatePair(original, translate)
            canOfferAutoTranslationAgain(!doNotShowAgain)
        }
    }

    /**
     * Shared by both negative buttons and by LIMIT_REACHED's positive one. DENIED is logged only
     * when the box is ticked, but the repository flag is always written: an unticked box stores
     * true.
     */
    internal fun onNoClicked(doNotShowAgain: Boolean) {
        if (doNotShowAgain) {
            ServiceLocator.getInstance().analyticsTracker.PR_Auto_Translation_Pair_PopUp(AnalyticsTracker.AutoTranslationPairPopUpAction.DENIED)
        }

        val autoTranslationRepository = ServiceLocator.getInstance().translationController.autoTranslationRepository
        autoTranslationRepository.canOfferAutoTranslationAgain(!doNotShowAgain)
    }

    enum class Type {
        GENERAL, LIMIT_REACHED
    }

    /**
     * sourceLocale also drives the limit check that picks the Type.
     */
    data class Content(val sourceLocale: TranslationLanguages.Translation, val translationLocale: TranslationLanguages.Translation)

    /**
     * onContinue follows every button except LIMIT_REACHED's positive one, which calls
     * onSettingsClicked instead.
     */
    interface Listener {
        fun onSettingsClicked()
        fun onContinue()
    }
}
