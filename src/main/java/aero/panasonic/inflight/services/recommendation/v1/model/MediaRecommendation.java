/*
 * Holds one recommended media item parsed from a JSON object: URI, title, score, a value read from
 * "mid" and a breakdown object. The constructor fills only the keys that are present and leaves
 * the rest null. The protected setters let subclasses or package code overwrite those values.
 */
package aero.panasonic.inflight.services.recommendation.v1.model;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaRecommendation {

    private String mediaUri;
    private String title;
    /**
     * Boxed; stays null when the JSON has no "score".
     */
    private Double score;
    private String mid;
    private JSONObject breakdown;

    public MediaRecommendation(JSONObject mediaRecommendationJson) {
        // One try covers all keys, so a JSONException, e.g. from a non-numeric "score", stops
        // parsing: fields read before it keep their values, and later ones stay null.
        try {
            if (mediaRecommendationJson != null) {
                if (mediaRecommendationJson.has("media_uri")) {
                    mediaUri = mediaRecommendationJson.getString("media_uri");
                }
                if (mediaRecommendationJson.has("title")) {
                    title = mediaRecommendationJson.getString("title");
                }
                if (mediaRecommendationJson.has("score")) {
                    score = mediaRecommendationJson.getDouble("score");
                }
                if (mediaRecommendationJson.has("mid")) {
                    mid = mediaRecommendationJson.getString("mid");
                }
                if (mediaRecommendationJson.has("breakdown")) {
                    // The breakdown is read as text and parsed again into a new JSONObject, so it
                    // may be sent either as an object or as a JSON string.
                    breakdown = new JSONObject(mediaRecommendationJson.getString("breakdown"));
                }
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    public String getMediaUri() {
        return mediaUri;
    }

    protected void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getTitle() {
        return title;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    public Double getScore() {
        return score;
    }

    protected void setScore(Double score) {
        this.score = score;
    }

    public String getMid() {
        return mid;
    }

    protected void setMid(String mid) {
        this.mid = mid;
    }

    public JSONObject getBreakdown() {
        return breakdown;
    }

    protected void setBreakdown(JSONObject breakdown) {
        this.breakdown = breakdown;
    }

    /**
     * Returns an empty object; none of the fields are written.
     */
    protected JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    /**
     * @return Debug representation of the object
     */
    @Override
    public String toString() {
        // The debug text leaves out mid.
        StringBuilder debugBuilder = new StringBuilder()
                .append(MediaRecommendation.class.getSimpleName())
                .append(" : ")
                .append(", MediaUri : ").append(mediaUri)
                .append(", title : ").append(title)
                .append(", score: ").append(score)
                .append(", breakdown : ").append(breakdown);
        return debugBuilder.toString();
    }


}
