/*
 * Shows a popup centered over an anchor view, with an optional message, an OK button and a close
 * button. The companion show wraps the anchor's context in the app theme and builds the popup;
 * init inflates the layout, sizes it and binds the views. show then displays it with a dropdown
 * animation. OK calls the listener before dismissing, while close only dismisses.
 */
package com.evsanor.pressreader.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration

class BookPurchasePopup(context: Context, val content: Content?, val listener: Listener?) : PopupWindow(context) {
    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.book_purchase_popup, null)
        setContentView(contentView)

        val appScreenSize = GlobalConfiguration.getAppUsableScreenSize(context)
        // Each dimension is capped at the usable screen size, so a 600px width on a 480px-wide
        // screen becomes 480.
        width = context.resources.getDimensionPixelOffset(R.dimen.book_reader_purchase_popup_width).coerceAtMost(appScreenSize.x)
        height = context.resources.getDimensionPixelOffset(R.dimen.book_reader_purchase_popup_height).coerceAtMost(appScreenSize.y)
        isFocusable = true

        // A transparent window background means only the inflated layout's own drawing shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bind(contentView)
    }

    private fun bind(view: View) {
        // With null content, the text view keeps whatever text the layout defines.
        content?.let {
            view.findViewById<TextView>(R.id.content_text_view).setText(it.message)
        }

        view.findViewById<MaterialButton>(R.id.ok_button).setOnClickListener {
            listener?.onOkClicked()
            dismiss()
        }
        view.findViewById<View>(R.id.closeImageView).setOnClickListener { dismiss() }
    }

    interface Listener {
        fun onOkClicked()
    }

    /**
     * Sealed, with exactly two kinds, each tied to one string resource.
     */
    sealed class Content(@StringRes val message: Int) {
        object Catalog : Content(R.string.book_reader_purchase_popup_content)
        object Reader : Content(R.string.book_reader_sample_popup_message)
    }

    companion object {
        fun show(anchor: View, content: Content? = null, listener: Listener? = null) {
            // Inflation resolves its styles from this theme rather than whatever theme the
            // anchor's context carries.
            val contextThemeWrapper = ContextThemeWrapper(anchor.context, R.style.Theme_Pressreader)
            val popupMenu = BookPurchasePopup(contextThemeWrapper, content, listener)
            popupMenu.animationStyle = R.style.DropdownPopupAnimation
            popupMenu.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        }
    }
}
