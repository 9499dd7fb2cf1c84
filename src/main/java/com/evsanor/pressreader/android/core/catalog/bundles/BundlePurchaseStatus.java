package com.evsanor.pressreader.android.core.catalog.bundles;

/**
 * The answer to a bundle purchase: its status text ("success" when bought), the price charged,
 * and, when the payment needs the user's confirmation, the challenge address and pending order.
 */
public abstract class BundlePurchaseStatus {

    public static final String STATUS_SUCCESS = "success";

    protected String mStatus = "";
    private String mChallengeUrl;
    private String mPendingOrderId;

    public abstract float getPrice();

    public abstract String getStatus();

    public void setStatus(String status) {
        mStatus = status != null ? status : "";
    }

    public void setChallengeUrl(String challengeUrl) {
        mChallengeUrl = challengeUrl;
    }

    public void setPendingOrderId(String pendingOrderId) {
        mPendingOrderId = pendingOrderId;
    }

    public boolean isSuccess() {
        return STATUS_SUCCESS.equalsIgnoreCase(mStatus) || "0".equals(mStatus);
    }
}
