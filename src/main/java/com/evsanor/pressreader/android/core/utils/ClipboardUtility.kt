package com.evsanor.pressreader.android.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Puts the text on the clipboard and says so in a toast.
 */
fun copyTextToClipboardWithToast(context: Context, label: String, text: String?, toastMessage: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text.orEmpty()))
    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
}
