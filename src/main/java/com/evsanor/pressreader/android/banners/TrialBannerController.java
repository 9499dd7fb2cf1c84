/*
 * Runs a free-trial offer for the primary service and reports the outcome through optional
 * callbacks. tryTrial sends users with no primary service, or with a device account, to
 * registration; otherwise it checks billing info. The check first asks whether the account is
 * eligible for a trial. It then zips the user profile, that eligibility, the subscription list for
 * the returned promo code and the unlimited flag. On the main thread it picks a confirmation or a
 * not-eligible dialog. All Rx work, including the constructor's event-bus listeners, shares one
 * CompositeDisposable that clear() empties when most dialogs close.
 */
package com.evsanor.pressreader.android.banners;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.banners.model.TrialEligibilityResponse;
import com.evsanor.pressreader.android.core.RouterFragment;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.events.BillingInfoUpdatedEvent;
import com.evsanor.pressreader.android.core.events.ManualSignInEvent;
import com.evsanor.pressreader.android.core.events.TrialEligibilityStatusChangedEvent;
import com.evsanor.pressreader.android.core.net.SubscriptionService;
import com.evsanor.pressreader.android.core.net.TrialEligibilityService;
import com.evsanor.pressreader.android.core.net.repository.SubscriptionsRepository;
import com.evsanor.pressreader.android.core.net.repository.UserProfileRepository;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.registration.Subscription;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.misc.Quadruplet;
import com.evsanor.pressreader.android.view.rx.RxProgressDialog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TrialBannerController {

    @Inject
    UserProfileRepository mUserRepository;
    @Inject
    SubscriptionsRepository mSubscriptionsRepository;
    @Inject
    TrialEligibilityService mTrialService;

    /**
     * Optional hooks set by the fluent onCanceled/onStarted/onPurchasePremium setters; each is
     * null-checked before it runs, and any exception it throws is logged rather than thrown.
     */
    private Action mCancelCallback;
    private Action mStartedCallback;
    private Action mPurchasePremiumCallback;
    private final Activity mActivity;
    /**
     * Holds the two bus listeners and every in-flight eligibility check, so clear() cancels all of
     * them at once.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    private NavigationController mNavigationController;

    public TrialBannerController(Activity activity) {
        ServiceLocator.getInstance().getServiceComponent().inject(this);

        this.mActivity = activity;
        this.mNavigationController = ServiceLocator.getInstance().getNavigationController();

        mSubscriptions.add(RxBus.getDefault()
                .observerFor(ManualSignInEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evt -> {
                    // Only a sign-in on the primary service by a registered user triggers a check.
                    // Because force is true, an eligible account gets no dialog from it; only the
                    // not-eligible path shows one.
                    if (evt.getService() != null && evt.getService().isPrimary() && evt.getService().isRegisteredUser()) {
                        checkBillingInfo(true);
                    }
                })
        );

        mSubscriptions.add(RxBus.getDefault()
                .observerFor(BillingInfoUpdatedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evt -> {
                    // force is false here, so an eligible account with a promo subscription
                    // reaches the trial confirmation dialog.
                    checkBillingInfo(false);
                })
        );

    }

    /**
     * isUnlimited alone picks the dialog: unlimited users get a single "start exploring" button,
     * others are offered premium with yes/no. The status-changed event below is posted as soon as
     * the dialog is shown, without waiting for the user's choice.
     */
    private void accountNotEligible(Boolean isUnlimited, Subscription subscription, Service service, TrialEligibilityResponse response) {
        if (isUnlimited) {
            new AlertDialog.Builder(getThemedContext())
                    .setTitle(R.string.trial_error_eligibility_title)
                    .setMessage(R.string.trial_error_eligibility_unlimited)
                    .setNegativeButton(R.string.trial_error_eligibility_unlimited_start_exploring, (dialog, i) -> {
                        dialog.dismiss();
                        if (mCancelCallback != null) {
                            try {
                                mCancelCallback.run();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    })
                    .setOnDismissListener(dialog -> clear())
                    .show();
        } else {
            new AlertDialog.Builder(getThemedContext())
                    .setTitle(R.string.trial_error_eligibility_title)
                    .setMessage(R.string.trial_error_eligibility)
                    .setPositiveButton(R.string.btn_yes, (dialog, i) -> {
                        if (mPurchasePremiumCallback != null) {
                            try {
                                mPurchasePremiumCallback.run();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                        dialog.dismiss();
                        if (mCancelCallback != null) {
                            try {
                                mCancelCallback.run();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    })
                    .setNegativeButton(R.string.btn_no, (dialog, i) -> {
                        dialog.dismiss();
                        if (mCancelCallback != null) {
                            try {
                                mCancelCallback.run();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    })
                    .setOnDismissListener(dialog -> clear())
                    .show();
        }

        RxBus.getDefault().postEvent(new TrialEligibilityStatusChangedEvent());
    }

    private void assignSubscription(Subscription subscription, String promoCode) {
    }

    private void checkBillingInfo(boolean force) {
        // The primary service is read once here and used for all three repository calls in the
        // chain.
        Service service = getService();
        // Eligibility must resolve first because its promoCode selects the subscription list. zip
        // emits only when all four sources succeed, and any single failure goes to
        // showErrorMessage instead.
        mSubscriptions.add(mTrialService.eligible()
                .flatMap(eligibility -> Single.zip(
                        mUserRepository.getUserSocialProfileFlat(service, true, true),
                        Single.just(eligibility),
                        mSubscriptionsRepository.getSubscriptionList(service, eligibility.promoCode),
                        SubscriptionService.isUnlimitedSubscription(service),
                        Quadruplet::new
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new RxProgressDialog<>(getThemedContext()))
                .subscribe(quad -> {
                    SparseArray<com.evsanor.pressreader.android.registration.RegistrationFieldData> billingInfoArray = quad.getFirst();

                    List<Subscription> subscriptions = quad.getThird();
                    // Example: with subscriptions [A popular, B with promo campaign], B is chosen
                    // whether or not the account is eligible. With no promo entry, the
                    // not-eligible path falls back to A. If neither kind exists, it passes null.
                    Subscription subscription = pickPromoSubscription(subscriptions);

                    if (subscription != null && quad.getSecond().eligible) {
                        if (!force) {
                            confirmTrial(subscription, quad.getSecond());
                        }
                    } else {
                        if (subscription == null) {
                            subscription = pickPopularSubscription(subscriptions);
                        }
                        // The primary service is looked up again here instead of reusing the one
                        // captured at the top of the method.
                        accountNotEligible(quad.getFourth(), subscription, ServiceLocator.getInstance().getServiceManager().getPrimaryService(), quad.getSecond());
                    }
                }, e -> {
                    showErrorMessage();
                })
        );
    }

    private void confirmTrial(Subscription subscription, TrialEligibilityResponse eligibility) {
        // The dialog text comes from passing the confirmation body string through the chosen
        // subscription's getFormatterString.
        String message = subscription.getFormatterString(mActivity.getString(R.string.pressreader_7day_trial_2018_ConfirmationBody));
        new AlertDialog.Builder(getThemedContext(), R.style.Theme_Pressreader_Info_Dialog_Alert)
                .setTitle(R.string.pressreader_7day_trial_2018_ConfirmationTitle)
                .setMessage(message)
                .setPositiveButton(R.string.pressreader_7day_trial_2018_ConfirmationOK, (dialog, i) -> {
                    dialog.dismiss();
                    // Confirming calls dismiss(), which on Android does not fire the cancel
                    // listener. So clear() is not called on this path and the disposables stay in
                    // place.
                    assignSubscription(subscription, eligibility.promoCode);
                })
                .setNegativeButton(R.string.pressreader_7day_trial_2018_ConfirmationCancel, (dialog, i) -> {
                    // Cancel and back/outside cancellation both reach clear(), because this dialog
                    // uses a cancel listener rather than a dismiss listener.
                    clear();
                    dialog.dismiss();
                })
                .setOnCancelListener(dialog -> clear())
                .show();
    }

    @Nullable
    private RouterFragment getDialogRouter() {
        // The router may be null; tryTrial passes it to openRegistration as is.
        return NavigationController.getDialogRouter(mActivity);
    }

    /**
     * Static and stateless: it reads the primary service from the service locator on every call,
     * which may return null as tryTrial checks.
     */
    public static Service getService() {
        return ServiceLocator.getInstance().getServiceManager().getPrimaryService();
    }

    /**
     * Returns the first subscription flagged popular, in list order, or null for an empty list or
     * no match.
     */
    private Subscription pickPopularSubscription(List<Subscription> subscriptions) {
        for (Subscription ss : subscriptions) {
            if (ss.isPopular()) {
                return ss;
            }
        }
        return null;
    }

    /**
     * Returns the first subscription that has a promo campaign, or null if none does.
     */
    private Subscription pickPromoSubscription(List<Subscription> subscriptions) {
        for (Subscription ss : subscriptions) {
            if (ss.getPromoCampaign() != null) {
                return ss;
            }
        }
        return null;
    }

    /**
     * Shown for any failure in the eligibility chain, not only network errors. Its cancel button
     * reports a cancel, and dismissing it clears all subscriptions.
     */
    private void showErrorMessage() {
        new AlertDialog.Builder(getThemedContext())
                .setTitle(R.string.error_dialog_title)
                .setMessage(R.string.error_network_error)
                .setNegativeButton(R.string.btn_cancel, (dialog, id) -> {
                    dialog.dismiss();
                    if (mCancelCallback != null) {
                        try {
                            mCancelCallback.run();
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }

                })
                .setOnDismissListener(dialog -> clear())
                .show();
    }

    private void showTrialSuccessMessage() {
        new AlertDialog.Builder(getThemedContext(), R.style.Theme_Pressreader_Info_Dialog_Alert)
                .setTitle(R.string.pressreader_7day_trial_2018_BegunTitle)
                .setMessage(R.string.pressreader_7day_trial_2018_BegunBody)
                .setPositiveButton(R.string.btn_ok, (dialog, i) -> {
                    dialog.dismiss();
                    // OK reports a started trial through mStartedCallback; the dismiss listener
                    // then clears subscriptions.
                    if (mStartedCallback != null) {
                        try {
                            mStartedCallback.run();
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                })
                .setOnDismissListener(dialog -> clear())
                .show();
    }

    public void clear() {
        // clear() keeps the CompositeDisposable usable, so later checks can still be added. The
        // constructor's ManualSignIn and BillingInfoUpdated listeners are disposed, though, and
        // are not re-registered.
        mSubscriptions.clear();
    }

    public Context getThemedContext() {
        // A new themed wrapper around the activity is built on every call, so each dialog gets the
        // app theme regardless of the activity's own theme.
        return new ContextThemeWrapper(mActivity, R.style.Theme_Pressreader);
    }

    /**
     * Returns this so the setters can be chained before tryTrial; passing null turns the hook off.
     */
    public TrialBannerController onCanceled(Action callback) {
        mCancelCallback = callback;
        return this;
    }

    public TrialBannerController onStarted(Action callback) {
        mStartedCallback = callback;
        return this;
    }

    public TrialBannerController onPurchasePremium(Action callback) {
        mPurchasePremiumCallback = callback;
        return this;
    }

    public TrialBannerController tryTrial() {
        Service service = getService();
        // A null primary service or a device account routes to registration. Any other account
        // goes straight to the eligibility check with force true.
        if (service != null && !service.isDeviceAccount()) {
            checkBillingInfo(true);
        } else {
            mNavigationController.openRegistration(getDialogRouter(), null, true);
        }
        return this;
    }
}
