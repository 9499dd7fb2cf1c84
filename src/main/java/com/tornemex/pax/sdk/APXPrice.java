package com.tornemex.pax.sdk;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One price of an item, in the currency it is keyed by in the catalogue's "prices" object.
 */
public class APXPrice implements Serializable {

    private static final long serialVersionUID = 1L;

    private final double amount;
    private final String productId;

    APXPrice(JSONObject priceJson) {
        this.amount = priceJson.optDouble("price", 0);
        this.productId = priceJson.optString("product_id", null);
    }

    public double getAmount() {
        return amount;
    }

    public String getProductId() {
        return productId;
    }
}
