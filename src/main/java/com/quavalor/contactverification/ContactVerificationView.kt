/*
 * Shows a tappable bar that asks the user to verify an email, a phone number or both.
 * showContactVerificationView picks the icon and message for the given kind and makes the bar
 * visible, or hides it for NONE. Taps go to a single listener that the owner must register first;
 * the close button also hides the bar before notifying that listener.
 */
package com.quavalor.contactverification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.contactverification.databinding.ViewContactVerificationBarBinding
import com.quavalor.krisflyer.profile.ContactVerificationType

class ContactVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set through setOnContactVerificationListener before either tap handler runs, or the
     * lateinit access throws.
     */
    private lateinit var onContactVerificationListener: OnContactVerificationListener
    /**
     * Inflates the bar layout and attaches it to this view as the view is constructed.
     */
    private val binding: ViewContactVerificationBarBinding =
        ViewContactVerificationBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.contactVerificationCloseButton.setOnClickListener {
            // Hides before notifying, so the bar is already gone when the listener reacts; a
            // container tap leaves visibility to the listener.
            hideContactVerificationView()
            onContactVerificationListener.onContactVerificationCloseButtonClicked()
        }
        binding.contactVerificationContainer.setOnClickListener {
            onContactVerificationListener.onContactVerificationContainerClicked()
        }
    }

    fun hideContactVerificationView() {
        // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        this.visibility = View.GONE
    }

    fun setOnContactVerificationListener(listener: OnContactVerificationListener) {
        onContactVerificationListener = listener
    }

    fun showContactVerificationView(contactVerificationType: ContactVerificationType) {

        when (contactVerificationType) {
            // The combined kind reuses the email icon and differs from EMAIL only in its message
            // text.
            ContactVerificationType.EMAIL_AND_PHONENUMBER -> {
                binding.contactVerificationIcon.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_email_verification)
                )
                TextViewHelper.addUnderlineToTextView(
                    context,
                    binding.contactVerificationMessage,
                    R.string.krisflyer_contact_verification_banner_mobile_email_sticky_popup,
                    R.string.krisflyer_contact_verification_banner_sticky_link
                )
            }
            ContactVerificationType.EMAIL -> {
                binding.contactVerificationIcon.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_email_verification)
                )
                TextViewHelper.addUnderlineToTextView(
                    context,
                    binding.contactVerificationMessage,
                    R.string.krisflyer_contact_verification_banner_email_sticky_popup,
                    R.string.krisflyer_contact_verification_banner_sticky_link
                )
            }
            ContactVerificationType.PHONENUMBER -> {
                binding.contactVerificationIcon.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_phone_verification)
                )
                TextViewHelper.addUnderlineToTextView(
                    context,
                    binding.contactVerificationMessage,
                    R.string.krisflyer_contact_verification_banner_mobile_sticky_popup,
                    R.string.krisflyer_contact_verification_banner_sticky_link
                )
            }
            ContactVerificationType.NONE -> {
                // Returns early so the VISIBLE assignment below is skipped and the bar stays
                // hidden.
                hideContactVerificationView()
                return
            }
        }
        // Reached only for the three verification kinds, after their icon and text are set.
        this.visibility = View.VISIBLE
    }

    /**
     * Implemented by the bar's owner to react to taps on the close button and the container.
     */
    interface OnContactVerificationListener {
        fun onContactVerificationCloseButtonClicked()
        fun onContactVerificationContainerClicked()
    }
}
