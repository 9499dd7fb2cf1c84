package com.solrania.commonapps.pedlib.android.cb.support;

/**
 * Defines media types following media query helpers.
 * Query mappings:
 * Movie - pedMovieGenre, pedMovieByGenre, pedMovieInfo
 * TV -  pedTVGenre, pedTVByGenre, pedTVInfo
 * Audio on Demand - pedAodGenre,pedAodByGenre,pedAodInfo
 */
public enum MediaType {
	/**
	 * Each constant holds three query names in order: categories, items by category, content info.
	 * CD uses the pedAod audio-on-demand queries.
	 */
	Movie("pedMovieGenre","pedMovieByGenre","pedMovieInfo"),
	TV("pedTVGenre","pedTVByGenre","pedTVInfo"),
	CD("pedAodGenre","pedAodByGenre","pedAodInfo");
	
	@SuppressWarnings("unused")
	private MediaType(String categoryQuery, String itemsByCategoryQuery, String contentInfoQuery) {
		this.categoryQuery = categoryQuery;
		this.itemsByCategoryQuery = itemsByCategoryQuery;
		this.contentInfoQuery = contentInfoQuery;
	}
	
	/**
	 * These fields are assigned only in the constructor, so each getter always returns the same
	 * name for a constant.
	 */
	private String categoryQuery;
	private String itemsByCategoryQuery;
	private String contentInfoQuery;
	
	/**
	 * Query represents all categories
	 * @return
	 */
	public String getCategoriesQuery() {
		return categoryQuery;
	}
	/**
	 * Query represents all items by category
	 * @return
	 */
	public String getItemsByCategoryQuery() {
		return itemsByCategoryQuery;
	}
	/*
	 * Query that represents content info 
	 */
	public String getContentInfoQuery() {
		return contentInfoQuery;
	}
}
