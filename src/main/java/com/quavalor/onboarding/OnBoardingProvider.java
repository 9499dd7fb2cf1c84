/*
 * Exposes the onboarding image result as one Rx stream: the repository fetches onboarding data for
 * the injected request, and the URL in each response is handed to the download manager. The three
 * collaborators are set once at construction and only read afterward.
 */
package com.quavalor.onboarding;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OnBoardingProvider {
  private OnBoardingRepository onBoardingRepository;
  private OnBoardingRequest onBoardingRequest;
  private OnboardingDownloadManager onBoardingDownloader;

  @Inject
  public OnBoardingProvider(OnBoardingRepository onBoardingRepository,
                            OnBoardingRequest onBoardingRequest,
                            OnboardingDownloadManager onBoardingDownloader) {
    this.onBoardingRepository = onBoardingRepository;
    this.onBoardingRequest = onBoardingRequest;
    this.onBoardingDownloader = onBoardingDownloader;
  }

  public Observable<String> onboardingUrlObservable() {
    // flatMap starts one loadImage per response; if no item arrives within 5 seconds of
    // subscribing or of the previous item, or any step fails, the stream emits an empty string and
    // completes instead of signalling an error.
    return onBoardingRepository.getOnBoardingUrl(onBoardingRequest)
        .flatMap(onBoardingResponse -> onBoardingDownloader.loadImage(onBoardingResponse.getOnboardingUrl()))
        .timeout(5, TimeUnit.SECONDS)
        .onErrorReturnItem("");
  }
}
