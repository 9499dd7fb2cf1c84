/*
 * Presenter contract; attachView must come before handleDeepLink, which uses the view.
 */
package com.quavalor.splashscreen

import android.net.Uri

interface DeepLinkNavPresenter {
    fun attachView(view: DeepLinkNavView)

    fun handleDeepLink(dataUrl: Uri?)
}
