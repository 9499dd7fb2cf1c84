/*
 * Groups the view and presenter interfaces used by the link-handling activity and its presenter.
 */
package com.quavalor.splashscreen

import android.net.Uri

class SplashScreenContract {
    interface View {
        fun navigateToSplashScreen()
    }

    interface Presenter {
        fun attachView(view: View)
        fun resolveDeepLink(dataUrl: Uri?)
    }
}
