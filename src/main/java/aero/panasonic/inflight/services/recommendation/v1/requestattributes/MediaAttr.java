/*
 * Holds the request fields that every media request attribute type shares: blacklisted media URIs,
 * categories, a paired seat number, a maximum rating and a set of response fields. Subclasses add
 * their own limits and supply toJson.
 */
package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public abstract class MediaAttr {

    protected List<String> blackListedMediaUris = new ArrayList<>();
    protected List<String> categories = new ArrayList<>();
    protected String pairedSeatNumber = "";
    /**
     * Starts at -1, not the int default of 0, so getMaxRating returns -1 until setMaxRating is
     * called.
     */
    private int max_rating = -1;
    /**
     * Stays null until setResponseFields is called, unlike the lists above, which start empty.
     */
    private Set<String> responseFields;

    /**
     * Package-private, so only classes in this package can subclass.
     */
    MediaAttr() {
    }

    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    public void setPairedSeatNumber(String pairedSeatNumber) {
        this.pairedSeatNumber = pairedSeatNumber;
    }

    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    /**
     * Keeps the caller's list, not a copy, so later edits to that list carry into the request.
     */
    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
        this.blackListedMediaUris = blackListedMediaUris;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public int getMaxRating() {
        return max_rating;
    }

    public void setMaxRating(int max_rating) {
        this.max_rating = max_rating;
    }

    public Set<String> getResponseFields() {
        return responseFields;
    }

    public void setResponseFields(Set<String> responseFields) {
        this.responseFields = responseFields;
    }

    protected abstract JSONObject toJson();

}
