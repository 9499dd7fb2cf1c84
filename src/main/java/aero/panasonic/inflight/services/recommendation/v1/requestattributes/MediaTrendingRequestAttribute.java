/*
 * Holds the fields of a trending-media request, adding one item limit to the MediaAttr fields. The
 * paired-seat, blacklist and category overrides act on the inherited fields exactly as the base
 * accessors do.
 */
package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.List;

import org.json.JSONObject;

public class MediaTrendingRequestAttribute extends MediaAttr {

    /**
     * Starts at 0 when never set, unlike the -1 start of the similar-media limit.
     */
    private int trendingMediaItemLimit;

    @Override
    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    @Override
    public void setPairedSeatNumber(String pairedSeatNumber) {
        this.pairedSeatNumber = pairedSeatNumber;
    }


    @Override
    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    @Override
    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
        // The caller's list is kept by reference, so later edits to it carry into this request.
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

    public int getTrendingMediaItemLimit() {
        return trendingMediaItemLimit;
    }

    public void setTrendingMediaItemLimit(int trendingMediaItemLimit) {
        this.trendingMediaItemLimit = trendingMediaItemLimit;
    }

    @Override
    protected JSONObject toJson() {
        return new JSONObject();
    }

}
