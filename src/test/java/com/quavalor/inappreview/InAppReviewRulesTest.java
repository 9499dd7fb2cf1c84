/*
 * Checks, on a Robolectric device, when the review helper lets the app ask for a review. It builds
 * the real store over the preferences file that the app module names, then calls the helper's
 * later, rate-now and do-not-ask-again setters. After each setter it asks whether a review is
 * allowed on chosen dates, and it clears the store between cases.
 */
package com.quavalor.inappreview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.common.modules.AppModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * When the booking summary and the completed check-in may ask for a review: the helper over the
 * store and preferences that the app's module builds.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewRulesTest {

  /**
   * Every threshold below counts from this date; because it is a month's last day, adding six
   * months clamps to 30 September.
   */
  private static final LocalDate TODAY = LocalDate.of(2026, 3, 31);

  private final InAppReviewStore store = new InAppReviewStoreImpl(new InAppReviewSharedPrefs(
      RuntimeEnvironment.getApplication().getSharedPreferences(AppModule.IN_APP_REVIEW_SHARED_PREFS, Context.MODE_PRIVATE)));
  private final InAppReviewHelper helper = new InAppReviewHelper(store);

  @Test
  public void aFreshInstallIsAskedAndLaterWaitsSixMonthsAndARatingFour() {
    assertTrue(helper.isInAppReviewAllowed(TODAY));

    helper.setLaterTime(TODAY);
    assertFalse(helper.isInAppReviewAllowed(TODAY));
    assertFalse(helper.isInAppReviewAllowed(LocalDate.of(2026, 9, 29)));
    // Six months from 31 March is 30 September, so 29 September still refuses and 30 September
    // allows.
    assertTrue(helper.isInAppReviewAllowed(LocalDate.of(2026, 9, 30)));

    // Clearing drops the later time, so only the rate-now date counts below.
    store.clear();
    helper.setRateNowTime(TODAY);
    // After rate-now the wait is four months: 31 March plus four months is 31 July.
    assertFalse(helper.isInAppReviewAllowed(LocalDate.of(2026, 7, 30)));
    assertTrue(helper.isInAppReviewAllowed(LocalDate.of(2026, 7, 31)));
  }

  @Test
  public void doNotAskAgainHoldsUntilTheStoreIsCleared() {
    helper.setDoNotAskAgain(true);
    // Even five years on, the flag still refuses a review.
    assertFalse(helper.isInAppReviewAllowed(TODAY.plusYears(5)));

    store.clear();
    assertTrue(helper.isInAppReviewAllowed(TODAY));
  }
}
