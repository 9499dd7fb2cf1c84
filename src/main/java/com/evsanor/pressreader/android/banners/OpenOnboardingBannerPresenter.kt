package com.evsanor.pressreader.android.banners

/**
 * The banner that invites the reader to choose interests.
 */
interface OpenOnboardingBannerPresenter : BannerPresenterInterface
