/*
 * Implementations build each screen from the arguments they are given, mostly a Bundle that may be
 * null, while a few take typed values such as a service id, a NewspaperFilter or display flags.
 * The return type fixes what the caller can do with the screen: a BaseFragment, a
 * BaseDialogFragment, or a plain DialogFragment. Two methods have default bodies that build the
 * comments thread and the premium confirmation screen directly, so implementations inherit them
 * unless they override them.
 */
package com.evsanor.pressreader.android.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.fragment.BaseDialogFragment
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.paymentflow.PremiumConfirmationFragment
import com.evsanor.pressreader.android.reading.nativeflow.comments.ui.CommentsThreadDialogFragment

/**
 * Makes the screens NavigationController opens, so that each product of the reader chooses its
 * own. Screens shown as dialogs on tablets and pushed on phones are dialog fragments.
 */
interface FragmentFactory {

    fun createAboutFragment(): BaseFragment

    /**
     * serviceId is nullable, so implementations receive null when the caller names no service.
     */
    fun createAccountsFragment(serviceId: Long?): BaseFragment

    fun createAuthorizationFragment(arguments: Bundle?): BaseDialogFragment

    fun createBookDetailsFragment(arguments: Bundle?): BaseFragment

    fun createBookReaderFragment(arguments: Bundle?): BaseFragment

    fun createChangePasswordFragment(arguments: Bundle?): BaseDialogFragment

    /**
     * This returns a plain DialogFragment, so callers cannot rely on BaseDialogFragment members
     * here or in the other DialogFragment methods.
     */
    fun createChannelsFragment(arguments: Bundle?): DialogFragment

    fun createCollectionsFragment(bundle: Bundle?): DialogFragment

    fun createEditPersonalInfoFragment(arguments: Bundle?): BaseDialogFragment

    fun createEmailConsentFragment(): BaseDialogFragment

    fun createGeofencingPermissionFragment(): BaseDialogFragment

    fun createHomeFragment(arguments: Bundle?): BaseFragment

    fun createHotspotMapFragment(bundle: Bundle?): BaseFragment

    fun createListCatalogFragment(arguments: Bundle?): BaseFragment

    fun createLocalStoreFragment(arguments: Bundle?): BaseFragment

    fun createMyLibraryFragment(arguments: Bundle?): BaseFragment

    fun createMyLibrarySeeAllFragment(arguments: Bundle?): BaseFragment

    fun createNewCatalogFragment(arguments: Bundle?): BaseFragment

    fun createNewOrderFragment(arguments: Bundle?): BaseFragment

    fun createOnboardingFinishedDialogFragment(bannerScreen: String): DialogFragment

    fun createOnboardingFragment(arguments: Bundle?): BaseFragment

    fun createOnboardingIntroFragment(arguments: Bundle?): BaseFragment

    fun createPaymentOptionsFragment(arguments: Bundle?): DialogFragment

    /**
     * The comments thread of an article, opened at a post when one is named; in the newspaper's
     * own view the thread hides the article's controls.
     */
    fun createCommentsFragment(article: Article, discussionThreadId: String?, hideControls: Boolean): CommentsThreadDialogFragment =
        CommentsThreadDialogFragment.newInstance(discussionThreadId, hideControls).also { it.article = article }

    /**
     * By default the Bundle, null included, goes straight to
     * PremiumConfirmationFragment.getInstance; an override supplies another confirmation screen.
     */
    fun createPremiumConfirmationFragment(arguments: Bundle?): BaseDialogFragment =
        PremiumConfirmationFragment.getInstance(arguments)

    fun createPremiumLandingFragment(arguments: Bundle?): DialogFragment

    fun createPublicationDetailsFragment(arguments: Bundle?): BaseFragment

    fun createPublicationsIssuesFragment(filter: NewspaperFilter): BaseFragment

    /**
     * The three Boolean flags are passed by position, so callers must keep their order; the
     * compiler cannot catch a swap.
     */
    fun createPublicationsListFragment(
        filter: NewspaperFilter,
        haveIssues: Boolean,
        showOnlyTitles: Boolean,
        showPopupOnMissingContent: Boolean
    ): BaseFragment

    /**
     * Takes the same filter and showOnlyTitles as createPublicationsListFragment.
     */
    fun createPublicationsSearchFragment(filter: NewspaperFilter, showOnlyTitles: Boolean): BaseFragment

    fun createPushNotificationsFragment(): BaseDialogFragment

    fun createRadioFragment(arguments: Bundle?): BaseFragment

    fun createRegistrationFragment(arguments: Bundle?): BaseDialogFragment

    fun createRequestAccountInfoFragment(arguments: Bundle?): BaseDialogFragment

    fun createSearchFragment(arguments: Bundle?): BaseFragment

    fun createSettingsFragment(arguments: Bundle?): BaseFragment

    fun createTranslationSettingsFragment(arguments: Bundle?): BaseFragment

    /**
     * As with the other Bundle methods, arguments may be null, so implementations must cope with a
     * screen opened without arguments.
     */
    fun createTrialAccessFragment(arguments: Bundle?): BaseFragment
}
