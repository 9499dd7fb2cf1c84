/*
 * Enumerates analytics event kinds, each carrying the lower-case string that getAnalyticsType
 * returns.
 */
package aero.panasonic.inflight.services.analytics;

public enum AnalyticsType {
	SCREEN_CHANGE("screen_change"),
	LANGUAGE_CHANGE("language_change"),
	APPLICATION_STATE("application_state"),
	GAME_STATE("game_state");
	
	private String mAnalyticsType;
	
	
	AnalyticsType(String analyticsType) {
		// The stored string is fixed per constant.
		mAnalyticsType = analyticsType;
	}
	
	
	/*
	 * getter
	 */
	public final String getAnalyticsType() {
		return mAnalyticsType;
	}
}
