/*
 * Holds one kind of recommendation list (similar, recommended, trending or popular) with its
 * parsed media items. The constructor picks a parse method by the requested kind. That method
 * records the kind and turns each element of the matching JSON array into a MediaRecommendation.
 * The kind field is set only inside those methods, so it stays null when the constructor gets null
 * JSON.
 */
package aero.panasonic.inflight.services.recommendation.v1.model;

import aero.panasonic.inflight.services.recommendation.v1.Recommendation;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendationType {
    private final static String TAG = RecommendationType.class.getSimpleName();
    private Recommendation.MediaRecommendationType type;
    private List<MediaRecommendation> mediaRecommendations;

    public RecommendationType(Recommendation.MediaRecommendationType type, JSONObject recommendationByCategoryJson) {

        // Created before the null check, so getMediaRecommendations returns an empty list rather
        // than null, even for null input.
        mediaRecommendations = new ArrayList<>();
        if (recommendationByCategoryJson != null) {
            try {
                // Each parse method reads a different key from the same category object:
                // TYPE_POPULAR_MEDIA reads "popular", TYPE_SIMILAR_MEDIA reads "similar", and so
                // on.
                switch (type) {
                    case TYPE_SIMILAR_MEDIA:
                        parseSimilarMedia(recommendationByCategoryJson);
                        break;
                    case TYPE_RECOMMENDED_MEDIA:
                        parseRecommendedMedia(recommendationByCategoryJson);
                        break;
                    case TYPE_TRENDING_MEDIA:
                        parseTrendingMedia(recommendationByCategoryJson);
                        break;
                    case TYPE_POPULAR_MEDIA:
                        parsePopularMedia(recommendationByCategoryJson);
                        break;
                }
            } catch (JSONException e) {
                // A missing key or an unparsable array ends parsing here; items already added
                // stay, and type keeps the value set at the start of the parse method.
                Log.exception(e);
            }

        }
    }

    private void parsePopularMedia(JSONObject recommendationByCategoryJson) throws JSONException {
        // The type is set before any parsing that can throw, so even a failed parse reports the
        // requested kind.
        this.type = Recommendation.MediaRecommendationType.TYPE_POPULAR_MEDIA;
        // The value is read as text and parsed into an array, so it may arrive as a JSON array or
        // as a string holding one. Example: "popular":[{"title":"A"},{"title":"B"}] yields two
        // items.
        JSONArray mediaTypeJson = new JSONArray(recommendationByCategoryJson.getString("popular"));
        Log.v(TAG, "setPopularMediaRecommendation: " + mediaTypeJson);
        if (mediaTypeJson.length() > 0) {
            for (int i = 0; i < mediaTypeJson.length(); i++) {
                // getJSONObject throws if an element is not an object, which stops the loop and
                // keeps the earlier items.
                MediaRecommendation mediaRecommendation = new MediaRecommendation(mediaTypeJson.getJSONObject(i));
                mediaRecommendations.add(mediaRecommendation);
            }
        }
    }

    private void parseTrendingMedia(JSONObject trending) throws JSONException {
        this.type = Recommendation.MediaRecommendationType.TYPE_TRENDING_MEDIA;
        JSONArray mediaTypeJson = new JSONArray(trending.getString("trending"));
        if (mediaTypeJson.length() > 0) {
            for (int i = 0; i < mediaTypeJson.length(); i++) {
                MediaRecommendation mediaRecommendation = new MediaRecommendation(mediaTypeJson.getJSONObject(i));
                mediaRecommendations.add(mediaRecommendation);
            }
        }
    }

    private void parseRecommendedMedia(JSONObject recommended) throws JSONException {
        this.type = Recommendation.MediaRecommendationType.TYPE_RECOMMENDED_MEDIA;
        JSONArray mediaTypeJson = new JSONArray(recommended.getString("recommended"));
        if (mediaTypeJson.length() > 0) {
            for (int i = 0; i < mediaTypeJson.length(); i++) {
                MediaRecommendation mediaRecommendation = new MediaRecommendation(mediaTypeJson.getJSONObject(i));
                mediaRecommendations.add(mediaRecommendation);
            }
        }
    }

    private void parseSimilarMedia(JSONObject similar) throws JSONException {
        this.type = Recommendation.MediaRecommendationType.TYPE_SIMILAR_MEDIA;
        JSONArray mediaTypeJson = new JSONArray(similar.getString("similar"));
        if (mediaTypeJson.length() > 0) {
            for (int i = 0; i < mediaTypeJson.length(); i++) {
                MediaRecommendation mediaRecommendation = new MediaRecommendation(mediaTypeJson.getJSONObject(i));
                mediaRecommendations.add(mediaRecommendation);
            }
        }
    }

    public Recommendation.MediaRecommendationType getRecommendationType() {
        return type;
    }

    protected void setRecommendationType(Recommendation.MediaRecommendationType type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MediaRecommendation> getMediaRecommendations() {
        return mediaRecommendations;
    }

    protected void setMediaRecommendation(List<MediaRecommendation> mediaRecommendations) {
        this.mediaRecommendations = mediaRecommendations;
    }

    /**
     * Returns an empty object; no fields are serialized.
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
        StringBuilder debugBuilder = new StringBuilder()
                .append(RecommendationType.class.getSimpleName())
                .append(" : ")
                .append(", type: ").append(type.name())
                .append(", MediaRecommendation : ").append(mediaRecommendations);
        return debugBuilder.toString();
    }


}
