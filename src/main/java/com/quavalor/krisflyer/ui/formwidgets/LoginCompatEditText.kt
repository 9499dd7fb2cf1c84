package com.quavalor.krisflyer.ui.formwidgets

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

/**
 * The text field of the programme's sign-in and registration forms (the captcha answer among
 * them), inside their TextInputLayout.
 */
class LoginCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs)
