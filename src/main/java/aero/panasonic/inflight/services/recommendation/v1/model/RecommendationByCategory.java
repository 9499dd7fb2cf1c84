/*
 * Groups the recommendation lists of one category. The constructor looks for the keys "similar",
 * "recommended", "trending" and "popular" in the category's JSON. For each one present, it adds a
 * RecommendationType that parses its own list from the same object.
 */
package aero.panasonic.inflight.services.recommendation.v1.model;

import aero.panasonic.inflight.services.recommendation.v1.Recommendation;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecommendationByCategory {

    private String categoryId;
    /**
     * Filled in the fixed order similar, recommended, trending, popular, whatever the key order in
     * the JSON; absent keys add nothing, so the list may be empty.
     */
    private List<RecommendationType> recommendationTypes;

    public RecommendationByCategory(String categoryId, JSONObject recommendationByCategory) {
        // The list is created inside the try before any parsing, so it is not null after
        // construction, and an exception leaves the types added so far in place.
        try {

            this.categoryId = categoryId;
            recommendationTypes = new ArrayList<>();
            if (recommendationByCategory != null) {
                if (recommendationByCategory.has("similar")) {
                    // The whole category object is passed, not just the "similar" value;
                    // RecommendationType picks out its own key.
                    RecommendationType recommendationType = new RecommendationType(Recommendation.MediaRecommendationType.TYPE_SIMILAR_MEDIA,
                            recommendationByCategory);
                    recommendationTypes.add(recommendationType);
                }
                if (recommendationByCategory.has("recommended")) {
                    RecommendationType recommendationType = new RecommendationType(Recommendation.MediaRecommendationType.TYPE_RECOMMENDED_MEDIA,
                            recommendationByCategory);
                    recommendationTypes.add(recommendationType);
                }
                if (recommendationByCategory.has("trending")) {
                    RecommendationType recommendationType = new RecommendationType(Recommendation.MediaRecommendationType.TYPE_TRENDING_MEDIA,
                            recommendationByCategory);
                    recommendationTypes.add(recommendationType);
                }
                if (recommendationByCategory.has("popular")) {
                    RecommendationType recommendationType = new RecommendationType(Recommendation.MediaRecommendationType.TYPE_POPULAR_MEDIA,
                            recommendationByCategory);
                    recommendationTypes.add(recommendationType);
                }
            }

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    protected void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this object.
     */
    public List<RecommendationType> getRecommendationType() {
        return recommendationTypes;
    }

    protected void setRecommendationType(List<RecommendationType> recommendationType) {
        this.recommendationTypes = recommendationType;
    }

    /**
     * Always an empty object; the category and its types are not serialized.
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
                .append(RecommendationByCategory.class.getSimpleName())
                .append(" : ")
                .append(", CategoryId: ").append(this.categoryId)
                .append(", RecommendationType: ").append(recommendationTypes);
        return debugBuilder.toString();
    }


}
