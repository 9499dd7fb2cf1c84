/*
 * Builds one category from a JSON object, picking localized strings for the chosen language. The
 * constructor lists every top-level key and removes each key it handles, so keys it does not
 * handle end up as strings in otherFields. Subcategories are built through
 * CategoryRequestRunnable.parseSubcategories with this instance as parent. Poster and synopsis
 * images come first from the "images" object. The poster_url and synopsis_url maps are used only
 * for a type that produced nothing there. Getters return the stored fields, and addSubCategory
 * appends children after construction.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the metadata of a Category in a JSON Object.
 * 
 */
public final class Category {
    public final static String FIELD_TITLE = "title";
    public final static String FIELD_SHORT_DESCRIPTION = "short_description";
    public final static String FIELD_DESCRIPTION = "description";
    public final static String FIELD_MEDIA_URIS = "media_uris";
    public final static String FIELD_ID = "id";
    public final static String FIELD_SUB_CATEGORIES = "sub_categories";
    public final static String FIELD_ATTRIBUTES = "attributes";
    public final static String FIELD_POSTER_IMAGE = "poster_url";
    public final static String FIELD_SYNOPSIS_IMAGE = "synopsis_url";
    /**
     * Used as the log tag and passed to the CategoryRequestRunnable helpers.
     */
    private static final String TAG = Category.class.getSimpleName();

    private final JSONObject responseJson;
    private List<Category> subcategories;
    private String id;
    private String title;
    /**
     * Overwritten in the constructor by optString, which gives "" when parent_id is absent.
     */
    private String parentId = "";
    private String description;
    private String shortDescription;
    private HashMap<String, String> attributes;
    private List<String> mediaUris;
    private List<String> subCategoryIds;

    private List<ImageInfo> posterImages;
    private List<ImageInfo> synopsisImages;
    private Category parentCategory;
    /**
     * Holds the keys left after the constructor removes the ones it parses, with each value read
     * as a string.
     */
    private HashMap<String, String> otherFields;

    Category(JSONObject category, String lang) {
        this(category, lang, null);
    }

    Category(JSONObject category, String lang, Category parentCategory) {

        responseJson = category;

        // Gathers every key name so that each parsed field can be removed from the list, leaving
        // the unhandled keys for otherFields.
        JSONArray names = category.names();
        ArrayList<String> fields = new ArrayList<String>();
        for (int i = 0; i < names.length(); ++i) {
            try {
                fields.add(names.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // optString gives "" when the id is missing.
        this.id = category.optString(FIELD_ID);
        fields.remove(FIELD_ID);
        // The title is read only when it is a JSON object keyed by language. A plain string title
        // leaves title null, and its key is still removed below, so it is not kept in otherFields
        // either.
        JSONObject tmpJson = category.optJSONObject(FIELD_TITLE);
        if(tmpJson != null) {
            Log.d(TAG, "lang = " + lang + "  tmpJson=" + tmpJson);
            this.title = CategoryRequestRunnable.optStringFromObject(tmpJson, lang);
        }
        fields.remove(FIELD_TITLE);
        tmpJson = category.optJSONObject(FIELD_SHORT_DESCRIPTION);
        if(tmpJson != null) {
            this.shortDescription = CategoryRequestRunnable.optStringFromObject(tmpJson, lang);
        }
        fields.remove(FIELD_SHORT_DESCRIPTION);
        
        tmpJson = category.optJSONObject(FIELD_DESCRIPTION);
        if(tmpJson != null) {
            this.description = CategoryRequestRunnable.optStringFromObject(tmpJson, lang);
            // Unlike title and short description, the key is removed only when description is an
            // object. A description given as a plain string therefore survives into otherFields.
            fields.remove(FIELD_DESCRIPTION);
        }
        this.parentId = category.optString("parent_id");
        fields.remove("parent_id");

        this.subCategoryIds = CategoryRequestRunnable.parseStringList(category
                .optJSONArray("subcategory_ids"));
        fields.remove("subcategory_ids");

        this.attributes = CategoryRequestRunnable.toStringMap(
                category.optJSONObject(FIELD_ATTRIBUTES), TAG);
        fields.remove(FIELD_ATTRIBUTES);

        this.mediaUris = CategoryRequestRunnable.parseStringList(category
                .optJSONArray(FIELD_MEDIA_URIS));
        fields.remove(FIELD_MEDIA_URIS);

        // Passes this instance as parent so that children can link back. Because parentCategory
        // and otherFields are assigned further down, they are still unset on this object while the
        // children are built.
        this.subcategories = CategoryRequestRunnable.parseSubcategories(
                category.optJSONArray(FIELD_SUB_CATEGORIES),
                this,
                TAG, lang);
        fields.remove(FIELD_SUB_CATEGORIES);

        // Must run before the fallbacks. For example, an "images" key such as "2_large" fills
        // posterImages, so poster_url is then skipped, while an absent synopsis type leaves
        // synopsisImages null and triggers the synopsis_url fallback.
        parseImages(category);
        // image type 2 = poster, 1 = synopsis
        if (posterImages == null) {
            posterImages = new ArrayList<ImageInfo>();
            addImages(category, FIELD_POSTER_IMAGE, 2);
        }
        if (synopsisImages == null) {
            synopsisImages = new ArrayList<ImageInfo>();
            addImages(category, FIELD_SYNOPSIS_IMAGE, 1);
        }

        // Both keys are removed whether or not their fallback was used, so they never reach
        // otherFields.
        fields.remove(FIELD_POSTER_IMAGE);
        fields.remove(FIELD_SYNOPSIS_IMAGE);

        this.parentCategory = parentCategory;
        // save the remaining values
        otherFields = new HashMap<String, String>();
        // A value that getString rejects is printed and left out of otherFields.
        for (String key : fields) {
            try {
                otherFields.put(key, category.getString(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns each value of the string map under field into an ImageInfo carrying only the URL and
     * the given type. The map keys are dropped, and the insertion order follows the HashMap
     * iteration.
     */
    private void addImages(JSONObject jsondata, String field, int imageType) {
        HashMap<String, String> images = CategoryRequestRunnable.toStringMap(
                jsondata.optJSONObject(field), TAG);
        for (String key : images.keySet()) {
            String url = images.get(key);
            ImageInfo info = new ImageInfo(url, null, null, imageType);

            // Callers pass only 2 or 1, and each matching list was created just before the call.
            if (imageType == 2)
                posterImages.add(info);
            else if (imageType == 1)
                synopsisImages.add(info);
        }
    }

    /**
     * Reads the "images" object, whose keys start with a numeric type before the first '_'. A key
     * whose prefix is not a number, or whose value is not an object, throws inside the try and is
     * skipped. Types other than 1 and 2 are dropped. Lists are created only when an image of that
     * type is found, so a null list tells the constructor to use the fallback field.
     */
    private void parseImages(JSONObject category) {
        JSONObject posterImagesObj = category.optJSONObject("images");
        if (posterImagesObj == null)
            return;
        JSONArray mediaNames = posterImagesObj.names();
        if (mediaNames != null) {
            // length() of the object equals the number of entries in names(), so the index stays
            // within mediaNames.
            for (int i = 0; i < posterImagesObj.length(); i++) {
                String name = null;
                try {
                    name = mediaNames.getString(i);
                    if (name == null)
                        continue;
                } catch (JSONException e) {
                    Log.d(TAG, "wrong formate in JSON key " + e.getMessage());
                    continue;
                }
                try {
                    // the key prefix before '_' is the image type
                    int type = Integer.parseInt(name.split("_")[0]);
                    JSONObject json = posterImagesObj.getJSONObject(name);
                    ImageInfo imgInfo = new ImageInfo(json);
                    imgInfo.setType(type);
                    if (type == 2) {
                        if (posterImages == null)
                            posterImages = new ArrayList<ImageInfo>();
                        posterImages.add(imgInfo);
                    } else if (type == 1) {
                        if (synopsisImages == null)
                            synopsisImages = new ArrayList<ImageInfo>();
                        synopsisImages.add(imgInfo);
                    }
                } catch (Exception e) {
                    continue;
                }
            }
        }

    }

    /**
     * @return the id
     */
    public final String getId() {
        return id;
    }

    /**
     * @return the media URIs
     */
    public final List<String> getMediaUris() {
        return mediaUris;
    }

    /**
     * @return the title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * @return the parentId
     */
    public final String getParentId() {
        return parentId;
    }

    /**
     * @return the subcategory ids
     */
    public final List<String> getSubCategoryIds() {
        return subCategoryIds;
    }

 

    /**
     * @return the description
     */
    public final String getDescription() {
        return description;
    }
    
    

    /**
     * @return the shortDescription
     */
    public final String getShortDescription() {
        return shortDescription;
    }

    /**
     * @return the attributes
     */
    public final Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * @return the posterImages
     */
    public final List<ImageInfo> getPosterImages() {
        return posterImages;
    }

    /**
     * @return the synopsisImages
     */
    public final List<ImageInfo> getSynopsisImages() {
        return synopsisImages;
    }

    public final boolean hasSubcategory() {
        // True only when the list exists and holds at least one child, so an empty sub_categories
        // array counts as none.
        return subcategories != null && subcategories.size() > 0;
    }

    /**
     * @return the subcategories
     */
    public final List<Category> getSubcategories() {
        return subcategories;
    }

    /**
     * @return the parentCategory
     */
    public final Category getParentCategory() {
        return parentCategory;
    }
    
    /**
     * get the value of a field by its name
     * @return the field value, or an empty string if absent
     */
    public final String getFieldbyName(String name) {
        // Reads the raw response, not the localized fields. A title stored as a language object
        // therefore comes back as that object's JSON text.
        return responseJson.optString(name);    
    }

    /**
     * Creates the list on first use. The added child's parentCategory is not changed here.
     */
    public final void addSubCategory(Category category) {
        if (subcategories == null) {
            subcategories = new ArrayList<Category>();
        }
        subcategories.add(category);
    }

}
