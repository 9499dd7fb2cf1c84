/*
 * Holds the fields of a media recommendation request: one recommended response limit and four
 * string options for history, playlists and preference override, on top of the shared MediaAttr
 * fields. Its overridden accessors for paired seat, blacklist and categories work on the inherited
 * fields just as the base ones do, and toJson returns a new JSONObject on each call.
 */
package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.List;

import org.json.JSONObject;

public class MediaRecommendationRequestAttribute extends MediaAttr {

    /**
     * Starts at 0 when never set.
     */
    private int recommendedMediaResponseLimit;
    /**
     * These options stay null until set. Their protected accessors keep them within this package
     * and subclasses.
     */
    private String addToHistory;
    private String removeFromPlaylist;
    private String addToPlaylist;
    private String overridePrefs;

    @Override
    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    @Override
    public void setPairedSeatNumber(String pairedSeatNumber) {
        this.pairedSeatNumber = pairedSeatNumber;
    }

    protected String getAddToHistory() {
        return addToHistory;
    }

    protected void setAddToHistory(String addToHistory) {
        this.addToHistory = addToHistory;
    }

    protected String getAddToPlaylist() {
        return addToPlaylist;
    }

    protected void setAddToPlaylist(String addToPlaylist) {
        this.addToPlaylist = addToPlaylist;
    }

    protected String getRemoveFromPlaylist() {
        return removeFromPlaylist;
    }

    protected void setRemoveFromPlaylist(String removeFromPlaylist) {
        this.removeFromPlaylist = removeFromPlaylist;
    }

    protected String getOverridePrefs() {
        return overridePrefs;
    }

    protected void setOverridePrefs(String overridePrefs) {
        this.overridePrefs = overridePrefs;
    }

    public int getRecommendedMediaResponseLimit() {
        return recommendedMediaResponseLimit;
    }

    /**
     * Here the setter name matches its getter, unlike setRecommendedLimit in the ensemble type.
     */
    public void setRecommendedMediaResponseLimit(int recommendedMediaResponseLimit) {
        this.recommendedMediaResponseLimit = recommendedMediaResponseLimit;
    }

    @Override
    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    @Override
    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
        // Stores the caller's list directly, so later changes to it show in this request.
        this.blackListedMediaUris = blackListedMediaUris;
    }

    @Override
    public List<String> getCategories() {
        return categories;
    }

    @Override
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }


    @Override
    protected JSONObject toJson() {
        return new JSONObject();
    }
}
