package com.solrania.commonapps.pedlib.android.cb.internal.trending;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Model for top level trending info such as trending movies, trending tv shows, trend audio album.
 */
public class TrendInfo {
	/**
	 * Starts with an empty HashMap, so this path never yields a null map.
	 */
	public TrendInfo() {
		this(new HashMap<String, ArrayList<TrendItem>>());
	}
	@SuppressWarnings("rawtypes")
	public TrendInfo(Map<String,ArrayList <TrendItem> > appTrendingInfo) {
		// Keeps the given map itself, not a copy. The getter returns the same instance, so changes
		// by either side are shared.
		this.appTrendingInfo = appTrendingInfo;
	}

	private Map<String, ArrayList <TrendItem>> appTrendingInfo;

	public Map<String,ArrayList <TrendItem> > getAppTrendingInfo() {
		return appTrendingInfo;
	}

	@Override
	public String toString() {
		return "TrendingInfo [appTrendingInfo=" + appTrendingInfo + "]";
	}
		
}
