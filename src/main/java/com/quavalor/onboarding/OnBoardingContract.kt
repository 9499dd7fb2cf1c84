/*
 * MVP contract that pairs the onboarding view with a presenter holding a single creation callback.
 */
package com.quavalor.onboarding

interface OnBoardingContract {

    interface View

    interface Presenter {
        fun onViewCreated()
    }
}
