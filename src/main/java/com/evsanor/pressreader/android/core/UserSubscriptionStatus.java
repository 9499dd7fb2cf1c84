package com.evsanor.pressreader.android.core;

import com.evsanor.pressreader.android.core.catalog.bundles.BundleStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The user's subscription as the server's "get-subscription-status" answer describes it: the
 * plan, whether it is a trial, free or unlimited, what is left of it and until when, and the
 * bundles the account holds.
 */
public class UserSubscriptionStatus {

    /**
     * subscription-status values.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ACTIVE = 1;

    private String mSubscriptionPlan;
    private String mSubscriptionPlanId;
    private int mSubscriptionStatus;
    private int mRemainingCredits;
    private boolean mBalanceInIssues;
    private boolean mTrial;
    private boolean mFree;
    private Date mExpirationDate;
    private String mSubscriptionFamily;
    private String mRevenueSource;
    private boolean mUnlimited;
    private String mBehaviourProfileId;
    private boolean mHideExpirationDate;
    private String mCurrentCountry;
    private String mSubscriptionType;
    private boolean mInitialFreeTrial;
    private String mPremiumProductId;
    private final List<BundleStatus> mAccountBundles = new ArrayList<>();

    public void setSubscriptionPlan(String value) { mSubscriptionPlan = value; }

    public String getSubscriptionPlanId() { return mSubscriptionPlanId; }
    public void setSubscriptionPlanId(String value) { mSubscriptionPlanId = value; }

    public int getSubscriptionStatus() { return mSubscriptionStatus; }
    public void setSubscriptionStatus(int value) { mSubscriptionStatus = value; }

    public void setRemainingCredits(int value) { mRemainingCredits = value; }

    public void setBalanceInIssues(boolean value) { mBalanceInIssues = value; }

    public boolean isTrial() { return mTrial; }
    public void setTrial(boolean value) { mTrial = value; }

    public boolean isFree() { return mFree; }
    public void setFree(boolean value) { mFree = value; }

    public Date getExpirationDate() { return mExpirationDate; }
    public void setExpirationDate(Date value) { mExpirationDate = value; }

    public void setSubscriptionFamily(String value) { mSubscriptionFamily = value; }

    public void setRevenueSource(String value) { mRevenueSource = value; }

    public boolean isUnlimited() { return mUnlimited; }
    public void setUnlimited(boolean value) { mUnlimited = value; }

    public void setBehaviourProfileId(String value) { mBehaviourProfileId = value; }

    public void setHideExpirationDate(boolean value) { mHideExpirationDate = value; }

    public void setCurrentCountry(String value) { mCurrentCountry = value; }

    public void setSubscriptionType(String value) { mSubscriptionType = value; }

    public void setInitialFreeTrial(boolean value) { mInitialFreeTrial = value; }

    public String getPremiumProductId() { return mPremiumProductId; }
    public void setPremiumProductId(String value) { mPremiumProductId = value; }

    public List<BundleStatus> getAccountBundles() { return mAccountBundles; }

    /**
     * An active plan that is not a trial.
     */
    public boolean isActive() {
        return mSubscriptionStatus == STATUS_ACTIVE;
    }

    /**
     * A trial that has not ended yet.
     */
    public boolean hasActiveTrial() {
        return mTrial && (mExpirationDate == null || mExpirationDate.after(new Date()));
    }

    /**
     * Whether the account holds a subscription plan that is active now.
     */
    public boolean isActiveSubscription() {
        return isActive();
    }

    /**
     * Whether the account holds this bundle and it is still being served.
     */
    public boolean isBundlePurchased(String bundleId) {
        for (BundleStatus bundle : mAccountBundles) {
            if (bundleId != null && bundleId.equals(bundle.getBundleId()) && isServed(bundle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the bundle of this id includes one that the account holds (it is among that one's
     * superior bundles), so buying it replaces the held one.
     */
    public boolean isSuperiorBundlesIncluded(String bundleId) {
        for (BundleStatus bundle : mAccountBundles) {
            if (bundleId != null && isServed(bundle) && bundle.getSuperiorBundles().contains(bundleId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same, for the bundle sold under this store product id.
     */
    public boolean isSuperiorBundlesIncludedBySku(String sku) {
        return isSuperiorBundlesIncluded(sku);
    }

    private static boolean isServed(BundleStatus bundle) {
        return bundle.getEndServeDate() == 0 || bundle.getEndServeDate() > System.currentTimeMillis();
    }

    /**
     * Whether the account holds a bundle that is still being served.
     */
    public boolean isBundlePurchased() {
        Date now = new Date();
        for (BundleStatus bundle : mAccountBundles) {
            if (bundle.getEndServeDate() == 0 || bundle.getEndServeDate() > now.getTime()) {
                return true;
            }
        }
        return false;
    }
}
