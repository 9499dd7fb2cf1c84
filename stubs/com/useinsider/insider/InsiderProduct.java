/*
 * Keeps product fields and custom attributes in one in-memory map; setters overwrite keys and
 * return this.
 */
package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an Insider product (see Insider).
 */
public class InsiderProduct {
    private final Map<String, Object> attributes = new HashMap<>();

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        attributes.put("id", productId);
        attributes.put("name", name);
        attributes.put("taxonomy", taxonomy);
        attributes.put("image_url", imageUrl);
        attributes.put("price", price);
        attributes.put("currency", currency);
    }

    public InsiderProduct setCustomAttributeWithString(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public InsiderProduct setCustomAttributeWithBoolean(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public InsiderProduct setCustomAttributeWithInt(String key, int value) {
        attributes.put(key, value);
        return this;
    }
}
