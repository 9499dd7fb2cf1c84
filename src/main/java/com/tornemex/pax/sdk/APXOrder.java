package com.tornemex.pax.sdk;

import java.io.Serializable;

/**
 * An item put in the cart, with the currency it is to be paid in.
 */
public class APXOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    final String itemUuid;
    final String currency;

    APXOrder(String itemUuid, String currency) {
        this.itemUuid = itemUuid;
        this.currency = currency;
    }
}
