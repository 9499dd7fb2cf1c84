/*
 * Holds the fields of an ensemble media request. It adds separate popular and recommended response
 * limits and four string options (add to history, add to playlist, remove from playlist, override
 * preferences) to the shared MediaAttr fields. Its overrides of the paired-seat, blacklist and
 * category accessors read and write the same inherited fields that MediaAttr uses. toJson returns
 * a new JSONObject on each call.
 */
package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.List;

import org.json.JSONObject;

public class MediaEnsembleRequestAttribute extends MediaAttr {

    /**
     * Both limits start at 0 when unset, unlike the -1 start of the similar-media limit.
     */
    private int popularMediaResponseLimit;
    private int recommendedMediaResponseLimit;

    /**
     * These four strings stay null until set. Their accessors are protected, so only this package
     * and subclasses can reach them.
     */
    private String addToHistory;
    private String removeFromPlaylist;
    private String addToPlaylist;
    private String overridePrefs;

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
     * Although it is named setRecommendedLimit, it writes the field that
     * getRecommendedMediaResponseLimit reads. setPopularLimit pairs with
     * getPopularMediaResponseLimit in the same way.
     */
    public void setRecommendedLimit(final int recommendedMediaResponseLimit) {
        this.recommendedMediaResponseLimit = recommendedMediaResponseLimit;
    }

    public int getPopularMediaResponseLimit() {
        return popularMediaResponseLimit;
    }

    public void setPopularLimit(int popularMediaResponseLimit) {
        this.popularMediaResponseLimit = popularMediaResponseLimit;
    }

    @Override
    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    @Override
    public void setPairedSeatNumber(String pairedSeatId) {
        this.pairedSeatNumber = pairedSeatId;
    }

    @Override
    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    @Override
    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
        // Keeps the caller's list by reference, replacing the empty default.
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
