/*
 * Turns metadata service JSON into lists of categories, media items, strings and string maps.
 * Several helpers handle missing or malformed input by logging and returning an empty or partial
 * result. parseCategoryMediaItems and parseMediaItems instead let a JSONException reach the
 * caller. parseCategoryMediaItems sends each entry's items array through parseMediaItems before
 * wrapping the entry.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ExtvMetadataParser
{
  static List<Category> parseSubcategories(JSONArray array, Category parent, String tag, String lang)
  {
    ArrayList list = new ArrayList();
    if (array == null) {
      return list;
    }
    // A bad entry is logged and skipped, so the result can be shorter than the array; every
    // Category gets the same parent and language.
    for (int i = 0; i < array.length(); i++) {
      try
      {
        JSONObject jsonObject = array.getJSONObject(i);
        Log.d(tag, new StringBuilder("subcategory: ").append(jsonObject.toString()).toString());
        list.add(new Category(jsonObject, lang, parent));
      }
      catch (JSONException e)
      {
        Log.d(tag, new StringBuilder("wrong format in JSONArray ").append(e.getMessage()).toString());
      }
    }
    return list;
  }
  
  // Returns the value of the given key; falls back to the last key, or to the only key
  static String getValueForKey(JSONObject object, String key) {
    if (object == null) {
      return "";
    }
    JSONArray names = object.names();
    if (names == null) {
      return "";
    }
    // When the key is absent, the loop ends on the last name, so for names [a, b, c] and key x the
    // value of c is returned, in whatever order names() gives.
    if (names.length() > 1) {
      String name = names.optString(0);
      for (int i = 0; i < names.length(); i++)
      {
        name = names.optString(i);
        if (name.equals(key)) {
          break;
        }
      }
      return object.optString(name);
    }
    String onlyName = names.optString(0);
    // An empty sole name yields "" instead of the value stored under it.
    if ((onlyName == null) || (onlyName.isEmpty())) {
      return "";
    }
    return object.optString(onlyName);
  }
  
  static HashMap<String, String> parseStringMap(JSONObject object, String tag)
  {
    HashMap map = new HashMap();
    if (object == null) {
      return map;
    }
    JSONArray names = object.names();
    if (names == null) {
      return map;
    }
    for (int i = 0; i < object.length(); i++) {
      String name = null;
      try
      {
        name = names.getString(i);
        if (name == null) {
          continue;
        }
      }
      catch (JSONException e)
      {
        Log.d(tag, new StringBuilder("wrong formate in JSON key ").append(e.getMessage()).toString());
        continue;
      }
      try
      {
        // If getString throws, the nested object's JSON text is tried; if that fails too, the key
        // is left out and both failures are logged.
        map.put(name, object.getString(name));
      }
      catch (JSONException stringException)
      {
        try
        {
          map.put(name, object.getJSONObject(name).toString());
        }
        catch (JSONException objectException)
        {
          Log.d(tag, new StringBuilder("wrong formate in JSONObject ").append(objectException.getMessage()).toString());
        }
        Log.d(tag, new StringBuilder("wrong formate in JSON JSONObject ").append(stringException.getMessage()).toString());
      }
    }
    return map;
  }
  
  @NonNull
  static List<String> getFailedCategoryIds(JSONArray array)
  {
    // The array must be non-null, since its length is read before any check. Entries without
    // category_id are skipped, and the first malformed entry ends the loop, keeping the ids
    // gathered so far.
    Log.v("Metadata V2: getFailedCategories: ", new StringBuilder().append(array.length()).append(" items failed.").toString());
    ArrayList list = new ArrayList();
    try
    {
      for (int i = 0; i < array.length(); i++)
      {
        JSONObject jsonObject = array.getJSONObject(i);
        if ((jsonObject != null) && (jsonObject.has("category_id"))) {
          list.add(jsonObject.getString("category_id"));
        }
      }
    }
    catch (JSONException e)
    {
      Log.exception(e);
    }
    return list;
  }
  
  @NonNull
  static List<CategoryMediaItemsResponse> parseCategoryMediaItems(JSONArray array, String lang)
    throws JSONException
  {
    Log.v("Metadata V2: getCategoryMediaItemsfromJSONArray: ", new StringBuilder().append(array.length()).append(" items in cateogry ").toString());
    ArrayList list = new ArrayList();
    for (int i = 0; i < array.length(); i++)
    {
      JSONObject jsonObject = array.getJSONObject(i);
      // A missing items key becomes an empty array, so that entry still yields a response with no
      // media items.
      JSONArray items = new JSONArray();
      if (jsonObject.has("items")) {
        items = jsonObject.getJSONArray("items");
      }
      List mediaItems = parseMediaItems(items, lang);
      list.add(new CategoryMediaItemsResponse(jsonObject, mediaItems));
    }
    return list;
  }
  
  @NonNull
  static List<MediaItem> parseMediaItems(JSONArray array, String lang)
    throws JSONException
  {
    Log.d("Metadata V2", new StringBuilder().append(array.length()).append(" items in cateogry ").toString());
    ArrayList list = new ArrayList();
    for (int i = 0; i < array.length(); i++)
    {
      // Unlike parseSubcategories, a malformed entry aborts the whole list by throwing to the
      // caller.
      JSONObject jsonObject = array.getJSONObject(i);
      MediaItem mediaItem = new MediaItem(jsonObject, lang);
      list.add(mediaItem);
    }
    return list;
  }
  
  static List<String> parseStrings(JSONArray array)
  {
    ArrayList list = new ArrayList();
    if (array == null) {
      return list;
    }
    for (int i = 0; i < array.length(); i++) {
      // optString keeps one element per array slot rather than failing on entries that are not
      // strings.
      list.add(array.optString(i));
    }
    return list;
  }
}
