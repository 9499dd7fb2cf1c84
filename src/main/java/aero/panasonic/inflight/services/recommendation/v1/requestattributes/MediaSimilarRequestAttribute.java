/*
 * Holds the fields of a similar-media request: a single response limit on top of the MediaAttr
 * fields. The paired-seat accessors are inherited unchanged.
 */
package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.List;

import org.json.JSONObject;

public class MediaSimilarRequestAttribute extends MediaAttr{

    /**
     * Starts at -1, not 0, like max_rating in MediaAttr, so the getter returns -1 until a limit is
     * set.
     */
    private int similarMediaResponseLimit = -1;

    @Override
    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    @Override
    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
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

    public int getSimilarMediaResponseLimit() {
        return similarMediaResponseLimit;
    }

    public void setSimilarMediaResponseLimit(int similarMediaResponseLimit) {
        this.similarMediaResponseLimit = similarMediaResponseLimit;
    }

    @Override
    protected JSONObject toJson() {
        return new JSONObject();
    }

}
