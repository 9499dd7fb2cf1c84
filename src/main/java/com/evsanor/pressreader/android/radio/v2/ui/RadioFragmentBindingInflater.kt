/*
 * Provides a function object that inflates the radio fragment's view binding, usable wherever a
 * three-argument inflate function is expected.
 */
package com.evsanor.pressreader.android.radio.v2.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evsanor.pressreader.android.radio.databinding.FragmentRadioBinding

internal object RadioFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRadioBinding {
        /**
         * Passes all arguments through unchanged.
         */
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentRadioBinding = FragmentRadioBinding.inflate(inflater, container, attachToParent)
}
