package com.evsanor.pressreader.android.banners

/**
 * The banner that offers a trial.
 */
interface TrialBannerPresenterInterface : BannerPresenterInterface
