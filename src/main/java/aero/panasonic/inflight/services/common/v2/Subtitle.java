package aero.panasonic.inflight.services.common.v2;

import org.json.JSONObject;

import java.util.Map;

/**
 * A subtitle track of a media item, read from one entry of its "subtitles" array.
 */
public class Subtitle {
    private final String languageIso;
    private final Map<String, String> languageName;

    public Subtitle(JSONObject json) {
        languageIso = json.optString("language_iso");
        languageName = Soundtrack.namesOf(json.optJSONObject("language_name"));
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
}
