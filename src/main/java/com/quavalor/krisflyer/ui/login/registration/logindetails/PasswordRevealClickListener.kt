/*
 * Handles taps on the reveal icon by looking up the password edit text and the icon in the
 * fragment's view and handing both to the fragment's toggle.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.quavalor.krisflyer.ui.AppResourceIds

internal class PasswordRevealClickListener(private val context: Context, private val fragment: LoginDetailsFragment) : View.OnClickListener {
	
	/**
	 * requireView throws if the fragment's view is gone when the tap arrives.
	 */
	override fun onClick(view: View?) {
		val editText = fragment.requireView().findViewById<AppCompatEditText>(AppResourceIds.Id.join_krisflyer_login_details_text_input_edittext)
		val imageView = fragment.requireView().findViewById<ImageView>(AppResourceIds.Id.join_krisflyer_login_details_confirm_password_reveal)
		fragment.togglePasswordVisibility(context, editText, imageView)
	}
}
