/*
 * Looks up the order reference recorded for a given item.
 */
package com.tornemex.pax.sdk;

interface OrderHistoryManager {

	String getOrderReferenceForItem(APXItem itm);
	
	
}
