/*
 * Holds the result of an issue lookup: a string map of server fields, in-app and bundle products,
 * the service, and flags for supplements, skipping download and opening when ready. Accessors read
 * and parse fields from the map. setIapData joins billing product details onto the products and
 * drops unmatched ones. writeToParcel and readFromParcel move the whole object between components
 * in one fixed field order.
 */
package com.evsanor.pressreader.android.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.ProductDetails;
import com.evsanor.pressreader.android.core.net.IssueService;
import com.evsanor.pressreader.android.core.purchase.BundleProduct;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.iap.IapProduct;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class GetIssuesResponse implements Parcelable {

    /**
     * Keys read here are cid, date, issue-title, price, price-formatted and price-currency;
     * updateResponseInfo overwrites matching keys.
     */
    private HashMap<String, String> mResponseInfo;
    private Service mService;
    private boolean mIncludeSupplements;
    private boolean mIsSkipDownload;
    private List<IapProduct> mIapProducts;
    private List<BundleProduct> mBundleProducts;
    private String mSubscriptionPlanId;
    private boolean mOpenOnReady;

    public GetIssuesResponse(HashMap<String, String> responseInfo, List<IapProduct> iapProducts, List<BundleProduct> bundleProducts, Service service, boolean includeSupplements, boolean isSkipDownload) {
        this(responseInfo, iapProducts, bundleProducts, service, includeSupplements, isSkipDownload, false);
    }

    public GetIssuesResponse(HashMap<String, String> responseInfo, List<IapProduct> iapProducts, List<BundleProduct> bundleProducts, Service service, boolean includeSupplements, boolean isSkipDownload, boolean openOnReady) {
        this(responseInfo, iapProducts, bundleProducts, service, includeSupplements, isSkipDownload,
                openOnReady, null);
    }

    /**
     * Empty response bound to the primary service, with skipDownload set and the other flags off.
     */
    public GetIssuesResponse() {
        this(new HashMap<>(), new ArrayList<>(), new ArrayList<>(),
                ServiceLocator.getInstance().getServiceManager().getPrimaryService(), false, true, false, null);
    }

    public GetIssuesResponse(HashMap<String, String> responseInfo , List<IapProduct> iapProducts, List<BundleProduct> bundleProducts, Service service, boolean includeSupplements, boolean isSkipDownload, boolean openOnReady, String subscriptionPlanId) {
        this.mResponseInfo = responseInfo;
        // Null becomes an empty list here and in setIapProducts; bundle products get no such
        // default.
        this.mIapProducts = iapProducts == null ? new LinkedList<>() : iapProducts;
        this.mBundleProducts = bundleProducts;
        this.mService = service;
        this.mIncludeSupplements = includeSupplements;
        this.mOpenOnReady = openOnReady;
        this.mIsSkipDownload = isSkipDownload;
        this.mSubscriptionPlanId = subscriptionPlanId;
    }

    /**
     * Must read in exactly the order writeToParcel writes, including the plan id before the
     * open-on-ready flag; a mismatch would misread every later field.
     */
    public static GetIssuesResponse readFromParcel(Parcel parcel) {
        HashMap<String, String> responseInfo = new HashMap<>();
        List<IapProduct> iapProducts = new ArrayList<>();
        List<BundleProduct> bundleProducts = new ArrayList<>();

        parcel.readMap(responseInfo, HashMap.class.getClassLoader());
        parcel.readTypedList(iapProducts, IapProduct.CREATOR);
        parcel.readTypedList(bundleProducts, BundleProduct.CREATOR);
        Service service = parcel.readParcelable(Service.class.getClassLoader());
        // Booleans travel as ints: 1 means true and any other value false.
        boolean isIncludeSupplements = parcel.readInt() == 1;
        boolean isSkipDownload = parcel.readInt() == 1;
        String subscriptionPlanId = parcel.readString();
        boolean isOpenOnReady = parcel.readInt() == 1;

        return new GetIssuesResponse(responseInfo, iapProducts, bundleProducts, service, isIncludeSupplements, isSkipDownload, isOpenOnReady, subscriptionPlanId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<BundleProduct> getBundleProducts() {
        return mBundleProducts;
    }

    /**
     * Collects SKUs in list order and yields an empty list when there are no products.
     */
    public List<String> getIapProductSkus() {
        int productsSize = mIapProducts != null ? mIapProducts.size() : 0;
        List<String> result = new ArrayList<>(productsSize);
        for (int i = 0;i < productsSize;i++) {
            result.add(mIapProducts.get(i).getSku());
        }
        return result;
    }

    public List<IapProduct> getIapProducts() {
        return mIapProducts;
    }

    public String getIssueCid() {
        return mResponseInfo.get("cid");
    }

    /**
     * An unparsable date is logged and rethrown as a RuntimeException, so this method never
     * returns null for a bad date string.
     */
    public Date getIssueDate() {
        try {
            return IssueService.getDateFormat().parse(mResponseInfo.get("date"));
        } catch (ParseException e) {
            Timber.e(e, "No valid issue data");
            throw new RuntimeException(e);
        }
    }

    /**
     * Prefers the server-formatted string; otherwise formats the raw price to two decimals in the
     * default locale, e.g. "4.5" gives "4.50" in an English locale. Any failure, such as a missing
     * or non-numeric price, is logged and yields an empty string.
     */
    public String getIssuePrice() {
        try {
            String result = mResponseInfo.get("price-formatted");
            if (result == null) {
                result = String.format(Locale.getDefault(), "%.2f", Float.parseFloat(mResponseInfo.get("price")));
            }
            return result;
        } catch (Exception e) {
            Timber.e(e);
        }
        return "";
    }

    public String getIssueTitle() {
        return mResponseInfo.get("issue-title");
    }

    public String getPriceCurrency() {
        try {
            return mResponseInfo.get("price-currency");
        } catch (Exception e) {
            Timber.e(e);
        }
        return "";
    }

    /**
     * Parses through float, so "0.1" comes back as 0.10000000149011612 rather than exactly 0.1; a
     * missing or invalid price yields 0.
     */
    public double getPriceRaw() {
        double result = 0;
        try {
            result = Float.parseFloat(mResponseInfo.get("price"));
        } catch (Exception e) {
            Timber.e(e);
        }
        return result;
    }

    public HashMap<String, String> getResponseInfo() {
        return mResponseInfo;
    }

    public Service getService() {
        return mService;
    }

    public String getSubscriptionPlanId() {
        return mSubscriptionPlanId;
    }

    public boolean isIncludeSupplements() {
        return mIncludeSupplements;
    }

    public boolean isOpenOnReady() {
        return mOpenOnReady;
    }

    public boolean isSkipDownload() {
        return mIsSkipDownload;
    }

    public void setBundleProducts(List<BundleProduct> bundleProducts) {
        this.mBundleProducts = bundleProducts;
    }

    /**
     * Matches by SKU: products with details get their data, and the rest are removed through the
     * iterator, which keeps the walk valid while the list shrinks. E.g. products A and B with
     * details only for A leave just A.
     */
    public void setIapData(Map<String, ProductDetails> skuDetailsResultMap) {
        if (mIapProducts != null) {
            Iterator<IapProduct> iterator = mIapProducts.iterator();
            while (iterator.hasNext()) {
                IapProduct iapProduct = iterator.next();

                ProductDetails skuDetails = skuDetailsResultMap.get(iapProduct.getSku());
                if (skuDetails != null) {
                    iapProduct.setSkuDetailsData(skuDetails);
                } else {
                    iterator.remove();
                }
            }
        }
    }

    public void setIapProducts(List<IapProduct> iapProducts) {
        // Null becomes an empty list, so callers of getIapProducts see an empty list rather than
        // null.
        this.mIapProducts = iapProducts == null ? new LinkedList<>() : iapProducts;
    }

    public void setOpenOnReady(boolean openOnReady) {
        this.mOpenOnReady = openOnReady;
    }

    public void setService(Service service) {
        this.mService = service;
    }

    public void setSubscriptionPlanId(String subscriptionPlanId) {
        mSubscriptionPlanId = subscriptionPlanId;
    }

    /**
     * Merges values into the existing map; keys not present in values are kept.
     */
    public void updateResponseInfo(HashMap<String, String> values) {
        for (String key : values.keySet()) {
            mResponseInfo.put(key, values.get(key));
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here defines the parcel layout that readFromParcel depends on, so both
        // methods must change together.
        parcel.writeMap(mResponseInfo);
        parcel.writeTypedList(mIapProducts);
        parcel.writeTypedList(mBundleProducts);
        parcel.writeParcelable(mService, flags);
        parcel.writeInt(mIncludeSupplements ? 1 : 0);
        parcel.writeInt(mIsSkipDownload ? 1 : 0);
        parcel.writeString(mSubscriptionPlanId);
        parcel.writeInt(mOpenOnReady ? 1 : 0);
    }

    /**
     * Lets Android rebuild instances from a parcel by delegating to readFromParcel.
     */
    public static final Parcelable.Creator<GetIssuesResponse> CREATOR = new Parcelable.Creator<GetIssuesResponse>() {

        @Override
        public GetIssuesResponse createFromParcel(Parcel source) {
            return GetIssuesResponse.readFromParcel(source);
        }

        @Override
        public GetIssuesResponse[] newArray(int size) {
            return new GetIssuesResponse[size];
        }
    };
}
