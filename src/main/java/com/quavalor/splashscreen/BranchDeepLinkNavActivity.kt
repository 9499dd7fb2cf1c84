/*
 * Entry screen for an incoming link. After injection it hands the intent's data Uri to the
 * presenter on every start. When the presenter calls back, it opens SplashScreenActivity without
 * animation and finishes itself.
 */
package com.quavalor.splashscreen

import android.content.Intent
import android.os.Bundle

import com.quavalor.R
import com.quavalor.baseui.BaseActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

class BranchDeepLinkNavActivity : BaseActivity(), SplashScreenContract.View {

    @Inject
    lateinit var branchDeepLinkNavPresenter: SplashScreenContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before attachView, because the lateinit presenter field is unset
        // until then.
        AndroidInjection.inject(this)
        branchDeepLinkNavPresenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        branchDeepLinkNavPresenter.resolveDeepLink(intent.data)
    }

    override fun navigateToSplashScreen() {
        startActivity(Intent(this, SplashScreenActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        })
        // Passing zero for both the enter and the exit animation turns the transition off.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun getLayoutResId(): Int = R.layout.activity_splash_screen

    override fun getToolbarTitle(): Int = 0
}
