/*
 * Defines what each social sign-in provider supplies: display metadata such as titles and color
 * and drawable resources, plus optional login, permission and activity-result hooks that do
 * nothing by default. Outcomes come back through the nested callback interfaces.
 */
package com.evsanor.pressreader.android.socialSignIn

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.evsanor.pressreader.android.core.Service

import io.reactivex.disposables.Disposable

interface SocialSingInProvider {
    val id: String
    val title: String

    @get:ColorRes
    val colorResource: Int

    /**
     * Defaults to 0, which is not a valid resource id, so providers without a border need not
     * override it.
     */
    @get:ColorRes
    val borderColorResource: Int
        get() = 0

    @get:ColorRes
    val textColorResource: Int

    @get:DrawableRes
    val iconResource: Int

    @get:ColorRes
    val onboardingColorResource: Int

    @get:DrawableRes
    val onboardingIconResource: Int

    val onboardingTitle: String

    fun getContentDescription(context: Context): String

    var isPrimary: Boolean

    /**
     * A returned Disposable lets the caller cancel the pending request; the default returns null
     * and never calls the callback.
     */
    fun requestLogin(activity: Activity, service: Service, linkToAccount: Boolean, command: String?, callback: SocialSingInProviderCallback): Disposable? = null
    fun requestPermission(activity: Activity, service: Service, callback: SocialSingInProviderCallback): Disposable? = null

    fun onRequestPermissionsResult() = Unit
    /**
     * Takes the arguments of Activity.onActivityResult; the default ignores them.
     */
    fun processSocialSignInResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit


    /**
     * Receives the result of a login or permission request: an auth key and whether the account is
     * new, or an error message.
     */
    interface SocialSingInProviderCallback {
        fun onAuthorized(authKey: String, isUserNew: Boolean)
        fun onError(message: String)
    }

    interface ExtendedSocialSingInProviderCallback : SocialSingInProviderCallback {
        fun onDialogDismissed()
    }

    interface LibraryLinkProviderCallback : SocialSingInProviderCallback {
        fun onLibraryCardLinked()
    }
}
