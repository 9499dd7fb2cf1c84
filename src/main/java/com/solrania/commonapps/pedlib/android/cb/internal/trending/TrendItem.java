/*
 * Pairs a content identifier with a count, set only by the two-argument constructor since no
 * setters exist; the no-argument form leaves null and 0.
 */
package com.solrania.commonapps.pedlib.android.cb.internal.trending;

/**
 * Trending item model
 */
public class TrendItem {
	public TrendItem() {}
	public TrendItem(String cmsID, int trendCount) {
		this.cmsID = cmsID;
		this.trendCount = trendCount;
	}
	private String cmsID;
	private int trendCount;
	/**
	 * @return the cmsID
	 */
	public String getCmsID() {
		return cmsID;
	}
	/**
	 * @return the trendCount
	 */
	public int getTrendCount() {
		return trendCount;
	}
	
	@Override
	public String toString() {
		return "TrendItem [cmsID=" + cmsID + ", trendCount=" + trendCount + "]";
	}
	
}
