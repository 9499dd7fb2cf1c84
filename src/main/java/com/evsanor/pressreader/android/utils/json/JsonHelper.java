/*
 * Reads values out of Gson JSON trees with fallbacks, tries several keys in turn, lowercases keys
 * recursively, and builds JSON objects and arrays from Java values. Every lookup goes through
 * getJsonElement, which splits the name on dots and walks nested objects. It yields null when a
 * step is missing, is JSON null or is not an object. The typed getters turn that null into a
 * default; a present value goes to Gson's getAs* conversion, which can throw when the value has
 * the wrong shape. Both builders share buildArray and addInternal, so they accept the same element
 * types.
 */
package com.evsanor.pressreader.android.utils.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class JsonHelper {

    /**
     * Fills its array once, in the constructor; build hands back that same instance on every call,
     * so changes made to it later are seen by every caller.
     */
    public static class JsonArrayBuilder {

        private JsonArray mJsonArray;

        /**
         * Elements must be of a type addInternal accepts; any other element, including null,
         * throws RuntimeException partway through filling the array.
         */
        public <T> JsonArrayBuilder(Iterable<T> stuff) {
            mJsonArray = new JsonArray();
            mJsonArray.addAll(buildArray(stuff));
        }

        public JsonArray build() {
            return mJsonArray;
        }
    }


    /**
     * The default is used only when the path is missing or holds JSON null; a present number comes
     * back as its text, and a JSON object makes Gson's getAsString throw.
     */
    @Nullable
    public static String get(JsonElement json, String name, @Nullable String defaultValue) {
        return getAsStringImpl(json, name, defaultValue);
    }

    public static double get(JsonElement json, String name, double defaultValue) {
        return getAsDoubleImpl(json, name, defaultValue);
    }

    public static int get(JsonElement json, String name, int defaultValue) {
        return getAsIntImpl(json, name, defaultValue);
    }

    public static boolean get(JsonElement json, String name, boolean defaultValue) {
        return getAsBooleanImpl(json, name, defaultValue);
    }

    /**
     * These overloads use "", 0 or false as the default, so a missing key cannot be told apart
     * from a stored empty string, zero or false.
     */
    public static String getAsString(JsonElement json, String name) {
        return getAsStringImpl(json, name, "");
    }

    public static long getAsLong(JsonElement json, String name) {
        return getAsLongImpl(json, name, 0);
    }

    public static int getAsInt(JsonElement json, String name) {
        return getAsIntImpl(json, name, 0);
    }

    public static double getAsDouble(JsonElement json, String name) {
        return getAsDoubleImpl(json, name, 0);
    }

    public static boolean getAsBoolean(JsonElement json, String name) {
        return getAsBooleanImpl(json, name, false);
    }

    /**
     * A present string that is not a number makes getAsInt throw NumberFormatException instead of
     * returning defaultValue.
     */
    private static int getAsIntImpl(JsonElement json, String name, int defaultValue) {
        JsonElement jsonElement = getJsonElement(json, name);
        if (jsonElement != null) {
            return jsonElement.getAsInt();
        }
        return defaultValue;
    }

    /**
     * Gson parses a string value with Boolean.parseBoolean, so "yes" or "1" gives false here
     * rather than the default and does not throw.
     */
    private static boolean getAsBooleanImpl(JsonElement json, String name, boolean defaultValue) {
        JsonElement jsonElement = getJsonElement(json, name);
        if (jsonElement != null) {
            return jsonElement.getAsBoolean();
        }
        return defaultValue;
    }

    private static double getAsDoubleImpl(JsonElement json, String name, double defaultValue) {
        JsonElement jsonElement = getJsonElement(json, name);
        if (jsonElement != null) {
            return jsonElement.getAsDouble();
        }
        return defaultValue;
    }

    private static long getAsLongImpl(JsonElement json, String name, long defaultValue) {
        JsonElement jsonElement = getJsonElement(json, name);
        if (jsonElement != null) {
            return jsonElement.getAsLong();
        }
        return defaultValue;
    }

    /**
     * Returns null for a value of any other kind. getAsJsonObject and getAsJsonPrimitive below do
     * not check the kind, so Gson throws IllegalStateException when the value is something else.
     */
    @Nullable
    public static JsonArray getAsJsonArray(JsonElement json, String name) {
        JsonElement jsonElement = getJsonElement(json, name);
        if (jsonElement != null && jsonElement.isJsonArray()) {
            return jsonElement.getAsJsonArray();
        }
        return null;
    }

    @Nullable
    public static JsonObject getAsJsonObject(JsonElement json, String name) {
        JsonElement jsonElement = getJsonElement(json, name);
        if (jsonElement != null) {
            return jsonElement.getAsJsonObject();
        }
        return null;
    }

    @Nullable
    public static JsonPrimitive getAsJsonPrimitive(JsonElement json, String name) {
        JsonElement jsonElement = getJsonElement(json, name);
        if (jsonElement != null) {
            return jsonElement.getAsJsonPrimitive();
        }
        return null;
    }

    private static String getAsStringImpl(JsonElement json, String name, @Nullable String defaultValue) {
        JsonElement jsonElement = getJsonElement(json, name);
        if (jsonElement != null) {
            return jsonElement.getAsString();
        }
        return defaultValue;
    }

    /**
     * Passes null as the default so that a missing key is told apart from a found value; an empty
     * string counts as found. For keys "title","name" and {"name":"x"}, "title" gives null and "x"
     * is returned. With no keys it returns defaultValue.
     */
    public static String getFromKeys(JsonElement json, String defaultValue, String... keys) {
        String result;
        for (String key : keys) {
            result = getAsStringImpl(json, key, null);
            if (result != null) {
                return result;
            }
        }
        return defaultValue;
    }

    /**
     * theDefault is a sentinel for "not found", so a key whose real value equals it is skipped
     * too. With theDefault 0 and {"a":0,"b":5}, keys a,b return 5. If every key misses,
     * defaultValue is returned.
     */
    public static int getFromKeys(JsonElement json, int defaultValue, int theDefault, String... keys) {
        int result;
        for (String key : keys) {
            result = getAsIntImpl(json, key, theDefault);
            if (result != theDefault) {
                return result;
            }
        }
        return defaultValue;
    }

    /**
     * Compares with !=, so a NaN sentinel never matches and the first key's result is returned
     * even when that key is missing.
     */
    public static double getFromKeys(JsonElement json, double defaultValue, double theDefault, String... keys) {
        double result;
        for (String key : keys) {
            result = getAsDoubleImpl(json, key, theDefault);
            if (result != theDefault) {
                return result;
            }
        }
        return defaultValue;
    }

    public static long getFromKeys(JsonElement json, long defaultValue, long theDefault, String... keys) {
        long result;
        for (String key : keys) {
            result = getAsLongImpl(json, key, theDefault);
            if (result != theDefault) {
                return result;
            }
        }
        return defaultValue;
    }

    /**
     * Keys holding a non-array value are skipped, since getAsJsonArray returns null for them.
     */
    public static JsonArray getAsJsonArrayFromKeys(JsonObject json, String... keys) {
        JsonArray result;
        for (String key : keys) {
            if ((result = getAsJsonArray(json, key)) != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * A key that is present but holds a non-object value throws inside getAsJsonObject rather than
     * moving on to the next key.
     */
    public static JsonObject getAsJsonObjectFromKeys(JsonElement json, String... keys) {
        JsonObject result;
        for (String key : keys) {
            if ((result = getAsJsonObject(json, key)) != null) {
                return result;
            }
        }
        return null;
    }

    public static JsonPrimitive getAsJsonPrimitiveFromKeys(JsonElement json, String... keys) {
        JsonPrimitive result;
        for (String key : keys) {
            if ((result = getAsJsonPrimitive(json, key)) != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Path walk: "a.b" on {"a":{"b":1}} gives 1; on {"a":5} it gives null because 5 is not an
     * object; on {"a.b":1} it gives null because the dotted key is split. Each step rechecks for
     * JSON null, so a non-null result is never JsonNull.
     */
    @Nullable
    private static JsonElement getJsonElement(JsonElement json, String name) {
        if (json == null || json.isJsonNull()) {
            return null;
        } else {
            String[] names = name.split("\\.");
            for (String key : names) {
                if (json.isJsonObject()) {
                    json = json.getAsJsonObject().get(key);
                    if (json == null || json.isJsonNull()) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            return json;
        }
    }


    /**
     * Only the requested name is lowercased, using the default locale; stored keys are compared as
     * they are. "Title" finds a stored "title" but not a stored "Title", so these helpers rely on
     * keys lowercased beforehand, for example by keysToLowerCase.
     */
    @Nullable
    public static JsonObject getAsObjectIgnoreCase(JsonElement json, String name) {
        return getAsJsonObject(json, name.toLowerCase());
    }

    public static int getAsIntIgnoreCase(JsonElement json, String name) {
        return get(json, name.toLowerCase(), 0);
    }

    public static String getAsStringIgnoreCase(JsonElement json, String name) {
        return get(json, name.toLowerCase(), "");
    }

    public static String getAsStringIgnoreCase(JsonElement json, String name, String defaultValue) {
        return get(json, name.toLowerCase(), defaultValue);
    }

    public static boolean getAsBooleanIgnoreCase(JsonElement json, String name) {
        return get(json, name.toLowerCase(), false);
    }

    @Nullable
    public static JsonElement getIgnoreCase(JsonElement json, String name) {
        return getJsonElement(json, name.toLowerCase());
    }

    /**
     * Each element goes through getAsString, so elements must be primitives. A JSON null or object
     * element throws, and a null array throws on the first check.
     */
    public static List<String> getAsStringList(JsonArray jsonArray) {
        List<String> list;
        if(jsonArray.isJsonNull() || jsonArray.size() == 0)
            return new ArrayList<>(0);

        list = new ArrayList<>(jsonArray.size());
        for(int i = 0; i < jsonArray.size(); ++i)
        {
            list.add(jsonArray.get(i).getAsString());
        }
        return list;
    }

    /**
     * Mutates the tree in place and returns the same instance. Objects are rewritten key by key
     * and arrays are walked item by item, recursing into nested objects and arrays; primitives are
     * left unchanged.
     */
    @SuppressWarnings("unchecked")
    public static <T extends JsonElement> T keysToLowerCase(T element) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            JsonElement arrayItem;
            // The loop's update clause recurses into the item fetched in the body, so each array
            // item is processed after it is read.
            for (Iterator iterator = array.iterator(); iterator.hasNext(); keysToLowerCase(arrayItem)) {
                arrayItem = (JsonElement) iterator.next();
            }
        } else if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            // Iterates over a copy because removing and adding keys while iterating the live
            // keySet would throw ConcurrentModificationException.
            Set<String> keys = new HashSet<>(obj.keySet());
            for (String key : keys) {
                // Remove-then-add moves each key to the end of the object's order. Keys differing
                // only by case, such as "Id" and "ID", collapse into one, and HashSet order
                // decides which value survives.
                JsonElement value = obj.remove(key);
                obj.add(key.toLowerCase(), value);
                if (value.isJsonObject() || value.isJsonArray()) {
                    keysToLowerCase(value);
                }
            }
        }
        return element;
    }

    /**
     * Fluent builder over a single JsonObject. build returns the live object, so add calls made
     * after build still change it. Gson stores a null String, Number or Boolean as JsonNull.
     */
    public static class JsonBuilder {
        private JsonObject mObject = new JsonObject();

        public JsonBuilder add(String name, String value) {
            mObject.addProperty(name, value);
            return this;
        }

        public JsonBuilder add(String name, Number value) {
            mObject.addProperty(name, value);
            return this;
        }

        public JsonBuilder add(String name, Boolean value) {
            mObject.addProperty(name, value);
            return this;
        }

        public JsonBuilder add(String name, JsonElement value) {
            mObject.add(name, value);
            return this;
        }

        /**
         * Converts the iterable through buildArray, so it has the same element-type limits and can
         * throw partway.
         */
        public <T> JsonBuilder add(String name, Iterable<T> array) {
            mObject.add(name, buildArray(array));
            return this;
        }

        public JsonObject build() {
            return mObject;
        }
    }

    /**
     * An empty iterable yields an empty array; otherwise each call to addInternal consumes exactly
     * one element.
     */
    @SuppressWarnings("unchecked")
    static <T> JsonArray buildArray(Iterable<T> iterable) {
        JsonArray jsonArray = new JsonArray();
        Iterator<T> iterator = iterable.iterator();
        if (iterator.hasNext()) {
            addInternal(jsonArray, iterator);
            while (iterator.hasNext()) {
                addInternal(jsonArray, iterator);
            }
        }
        return jsonArray;
    }

    @SuppressWarnings("unchecked")
    static <T> void addInternal(JsonArray jsonArray, Iterator<T> iterator) {
        T next = iterator.next();
        if (next instanceof Integer) {
            jsonArray.add((Integer) next);
        } else if (next instanceof String) {
            jsonArray.add((String) next);
        } else if (next instanceof Character) {
            jsonArray.add((Character) next);
        } else if (next instanceof Boolean) {
            jsonArray.add((Boolean) next);
        } else if (next instanceof JsonElement) {
            jsonArray.add((JsonElement) next);
        } else {
            throw new RuntimeException("Invalid json array type");
        }
    }
}
