/*
 * Shows the fragment_home layout and marks the HOME navigation-bar button active.
 */
package com.evsanor.pressreader.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.navigation.NavigationBarController

class CollectionFragment : BaseFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedViewState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than once at view creation, so HOME is reselected every time
        // this screen comes back into view.
        ServiceLocator.getInstance().navBarController.setNavigationButtonActive(this, NavigationBarController.NavigationBarButtonName.HOME)
    }
}
