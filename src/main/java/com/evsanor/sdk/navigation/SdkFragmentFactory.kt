/*
 * Builds fragments for SDK navigation. Only the about screen, the home newsfeed and the radio
 * screen are created; every other factory method throws NotImplementedError.
 * SdkNavigationControllerModule gives one instance to SdkNavigationController, so any route that
 * reaches an unsupported method fails at the call instead of showing a screen. NotImplementedError
 * is an Error, so handlers that catch only Exception will not stop it.
 */
package com.evsanor.sdk.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.flow.NewsfeedFragment
import com.evsanor.pressreader.android.fragment.BaseDialogFragment
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.navigation.fragment.FragmentFactory
import com.evsanor.pressreader.android.radio.v2.ui.RadioFragment
import com.evsanor.pressreader.android.ui.about.AboutFragment

internal class SdkFragmentFactory : FragmentFactory {

    /**
     * This takes no arguments, so nothing from the caller reaches the about screen.
     */
    override fun createAboutFragment(): AboutFragment = AboutFragment.newInstance()

    /**
     * Nothing narrows the interface's return type. When this is called through SdkFragmentFactory,
     * the compiler treats code after the call as unreachable.
     */
    override fun createAuthorizationFragment(arguments: Bundle?): Nothing =
        throw NotImplementedError("Not supported")

    /**
     * The bundle, null included, passes unchanged to NewsfeedFragment.newInstance.
     */
    override fun createHomeFragment(arguments: Bundle?): NewsfeedFragment =
        NewsfeedFragment.newInstance(arguments)

    override fun createLocalStoreFragment(arguments: Bundle?): Nothing =
        throw NotImplementedError("Not supported")

    override fun createOnboardingFinishedDialogFragment(bannerScreen: String): Nothing =
        throw NotImplementedError("Not supported")

    override fun createRegistrationFragment(arguments: Bundle?): Nothing =
        throw NotImplementedError("Not supported")

    override fun createRequestAccountInfoFragment(arguments: Bundle?): Nothing =
        throw NotImplementedError("Not supported")

    override fun createTranslationSettingsFragment(arguments: Bundle?): Nothing =
        throw NotImplementedError("Not supported")

    /**
     * serviceId is never read, so null or any id gives the same throw.
     */
    override fun createAccountsFragment(serviceId: Long?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    /**
     * The book screens and the list catalog use a books-specific message, but the error type is
     * the same for every unsupported screen. Callers can tell them apart only by message text.
     */
    override fun createBookDetailsFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Books not supported in sdk.")
    }

    override fun createBookReaderFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Books not supported in sdk.")
    }

    override fun createChangePasswordFragment(arguments: Bundle?): BaseDialogFragment {
        throw NotImplementedError("Not supported")
    }

    /**
     * This keeps the interface's DialogFragment return type instead of Nothing, but it still
     * throws before returning.
     */
    override fun createChannelsFragment(arguments: Bundle?): DialogFragment =
        throw NotImplementedError("Not supported")

    override fun createCollectionsFragment(bundle: Bundle?): DialogFragment =
        throw NotImplementedError("Not supported")

    override fun createEditPersonalInfoFragment(arguments: Bundle?): BaseDialogFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createEmailConsentFragment(): BaseDialogFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createGeofencingPermissionFragment(): BaseDialogFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createHotspotMapFragment(bundle: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createListCatalogFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Books not supported in sdk.")
    }

    override fun createMyLibraryFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createMyLibrarySeeAllFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createNewCatalogFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("NewCatalogFragment not supported in oem.")
    }

    override fun createNewOrderFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createOnboardingFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createOnboardingIntroFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createPaymentOptionsFragment(arguments: Bundle?): DialogFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createPremiumLandingFragment(arguments: Bundle?): DialogFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createPublicationDetailsFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    /**
     * The filter is never inspected, so no filter makes this succeed.
     */
    override fun createPublicationsIssuesFragment(filter: NewspaperFilter): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    /**
     * None of the four flags is read; every combination throws.
     */
    override fun createPublicationsListFragment(
        filter: NewspaperFilter,
        haveIssues: Boolean,
        showOnlyTitles: Boolean,
        showPopupOnMissingContent: Boolean
    ): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createPublicationsSearchFragment(filter: NewspaperFilter, showOnlyTitles: Boolean): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createPushNotificationsFragment(): BaseDialogFragment {
        throw NotImplementedError("Not supported")
    }

    /**
     * Like the home screen, the radio screen receives the caller's bundle untouched, null allowed.
     */
    override fun createRadioFragment(arguments: Bundle?): BaseFragment {
        return RadioFragment.newInstance(arguments)
    }

    override fun createSearchFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createSettingsFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }

    override fun createTrialAccessFragment(arguments: Bundle?): BaseFragment {
        throw NotImplementedError("Not supported")
    }
}
