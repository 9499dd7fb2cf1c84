package aero.panasonic.inflight.services.common.v2;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An audio track of a media item, read from one entry of its "soundtracks" array: the language's
 * ISO code and its name in each display language.
 */
public class Soundtrack {
    private final String languageIso;
    private final Map<String, String> languageName;

    public Soundtrack(JSONObject json) {
        languageIso = json.optString("language_iso");
        languageName = namesOf(json.optJSONObject("language_name"));
    }

    public String getLanguageISO() {
        return languageIso;
    }

    /**
     * @return the language's name keyed by display language, empty when the entry has none
     */
    public Map<String, String> getLanguageName() {
        return languageName;
    }

    static Map<String, String> namesOf(JSONObject names) {
        Map<String, String> result = new HashMap<>();
        if (names != null) {
            for (Iterator<String> keys = names.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, names.optString(key));
            }
        }
        return result;
    }
}
