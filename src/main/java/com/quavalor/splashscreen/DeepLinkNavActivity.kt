/*
 * Receives a deep-link intent and passes its URI to the presenter each time the activity starts.
 * When the presenter calls back navigateToSplashScreen, the activity ends its own task and
 * launches the splash screen with no transition.
 */
package com.quavalor.splashscreen

import android.content.Intent
import android.os.Bundle
import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class DeepLinkNavActivity : BaseActivity(), DeepLinkNavView {

    @Inject
    lateinit var deepLinkNavPresenter: DeepLinkNavPresenter

    override fun navigateToSplashScreen() {
        finishAndRemoveTask()
        val intent = Intent(applicationContext, SplashScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        // The zero resources turn off the enter and exit animations.
        overridePendingTransition(0, 0)
    }

    override fun getLayoutResId(): Int = R.layout.activity_splash_screen

    override fun getToolbarTitle(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before attachView, or reading the lateinit presenter throws.
        AndroidInjection.inject(this)
        deepLinkNavPresenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on creation. intent.data is null when the intent
        // carries no URI.
        deepLinkNavPresenter.handleDeepLink(intent.data)
    }

}
