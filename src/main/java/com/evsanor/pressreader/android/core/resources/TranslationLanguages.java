/*
 * Holds the list of translation languages read from a JSON config, plus the user's translation
 * settings. The constructor fills a sorted list and a map keyed by language code from the
 * "languages" object. get then turns each language's target codes into Translation objects on
 * first use, reusing mapped entries and creating placeholders for codes it does not know. The
 * enabled flag and the chosen code live in the "translation" shared preferences, so they outlast
 * this object.
 */
package com.evsanor.pressreader.android.core.resources;

import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class TranslationLanguages {

    /**
     * Sorted by display name for listing. It shares each Translation object with
     * mLanguageMappings, so name changes show in both.
     */
    private final LinkedList<Translation> mItems = new LinkedList<>();
    /**
     * Keyed by name2ISO. A later language with the same code replaces the earlier one here, while
     * both stay in mItems.
     */
    private final Map<String, Translation> mLanguageMappings = new HashMap<>();
    private final SharedPreferences preferences;

    public TranslationLanguages(JsonObject json) {
        preferences = ServiceLocator.getInstance().getContext().getSharedPreferences("translation", 0);
        try {

            // A false "enable" turns the stored flag off; a true value leaves whatever was stored,
            // so this constructor never switches translation on.
            if (!json.getAsJsonPrimitive("enable").getAsBoolean()) {
                setEnabled(false);
            }

            // Each entry key is a language code and its value holds "name" and "pairs". A missing
            // field throws, the catch below logs it, and the languages read so far stay in the
            // list unsorted.
            for (Map.Entry<String, JsonElement> pair : json.getAsJsonObject("languages").entrySet()) {
                JsonObject pairJson = pair.getValue().getAsJsonObject();
                JsonArray pairsJson = pairJson.getAsJsonArray("pairs");
                String[] pairs = new String[pairsJson.size()];
                for (int i = 0; i < pairsJson.size(); i++) {
                    pairs[i] = pairsJson.get(i).getAsString();
                }
                Translation translation = new Translation(pair.getKey(),
                        pairJson.get("name").getAsString(),
                        pairs);
                mItems.add(translation);
                mLanguageMappings.put(translation.name2ISO, translation);
            }
            sortItems(mItems);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * SECONDARY strength ignores case differences but orders accented letters apart from plain
     * ones, using the default locale's rules.
     */
    private static void sortItems(List<Translation> translations) {
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.SECONDARY);
        Collections.sort(translations, (o1, o2) -> collator.compare(o1.displayName, o2.displayName));
    }

    /**
     * Replaces each display name with the language name in the default locale, with the first
     * letter capitalised; for example, code "fr" under a French default gives "français", then
     * "Français". The list order is not recomputed here, and the put stores the same object under
     * the same key.
     */
    public void applyCurrentLocale() {
        mItems.forEach(translation -> {
            String displayName = Locale.forLanguageTag(translation.name2ISO).getDisplayName(Locale.getDefault());
            translation.displayName = displayName.substring(0, 1).toUpperCase() + displayName.substring(1);
            mLanguageMappings.put(translation.name2ISO, translation);
        });
    }

    /**
     * Returns null for an unknown code. On the first call for a language it fills
     * availableTranslations from the codes and sorts them; later calls return the cached list.
     * Example: codes {"de","xx"} with only "de" mapped give the shared "de" entry plus a new
     * placeholder for "xx", named by Locale and with no codes of its own.
     */
    public Translation get(String name2ISO) {
        Translation languages = mLanguageMappings.get(name2ISO);

        if ((languages != null)
                && (languages.availableTranslations == null)) {

            languages.availableTranslations = new LinkedList<>();

            for (String lang : languages.availableTranslationCodes) {
                Translation newLL = mLanguageMappings.get(lang);

                if (newLL == null) {

                    String name;
                    // This code takes its name from an app string resource instead of from Locale.
                    if ("zt".equals(lang)) {
                        name = ServiceLocator.getInstance().getContext().getString(R.string.languages_zt);
                    } else {
                        Locale locale = new Locale(lang);
                        name = locale.getDisplayName();
                    }

                    newLL = new Translation(lang, name, null);
                }

                languages.availableTranslations.add(newLL);
            }

            sortItems(languages.availableTranslations);
        }
        return languages;
    }

    public List<Translation> getAll() {
        return mItems;
    }

    /**
     * Defaults to false when nothing was stored.
     */
    public boolean isEnabled() {
        return preferences.getBoolean("enabled", false);
    }

    /**
     * Stores only the code; nothing in this class reads it back.
     */
    public void setCurrent(Translation item) {
        preferences.edit().putString("name2iso", item.name2ISO).apply();
    }

    public void setEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("enabled", isEnabled).apply();
    }

    /**
     * Union of several languages' targets, with no repeats by code. The set must be non-empty, and
     * every member must already have availableTranslations built, as get does. The first member is
     * removed from the passed set.
     */
    public static class GroupTranslation extends Translation implements Serializable {
        public GroupTranslation(Set<Translation> translations) {
            super();
            Translation first = translations.iterator().next();
            availableTranslations = new LinkedList<>(first.availableTranslations);
            translations.remove(first);
            for (Translation translation : translations) {
                List<Translation> compare = new ArrayList<>(translation.availableTranslations);
                compare.removeAll(availableTranslations);
                availableTranslations.addAll(compare);
            }
            sortItems(availableTranslations);
        }
    }

    public static class Translation implements Serializable {
        public String name2ISO;
        public String displayName;
        public String[] availableTranslationCodes;
        public List<Translation> availableTranslations;

        protected Translation() {
        }

        public Translation(String name2ISO, String displayName, String[] availableTranslations) {
            this.name2ISO = name2ISO;
            this.displayName = displayName;
            availableTranslationCodes = availableTranslations;
        }

        /**
         * A language with nothing to translate into (the "show original" entry).
         */
        public Translation(String name2ISO, String displayName) {
            this(name2ISO, displayName, null);
        }

        @Override
        public boolean equals(Object obj) {
            // Equality depends on name2ISO alone, so removeAll in GroupTranslation matches targets
            // by code.
            return obj instanceof Translation
                    && ((Translation) obj).name2ISO.equals(name2ISO);
        }

        /**
         * Orders targets for display: original first when given, then the last used target
         * (matched ignoring case), then the rest in their sorted order. Example: targets [de, fr,
         * it], last used "FR" and original en give [en, fr, de, it]. Needs availableTranslations
         * built and a non-null last used code.
         */
        public List<Translation> getDisplayTranslations(Translation original) {
            String last = ServiceLocator.getInstance().getUserSettings().lastUsedTranslationLanguageIso();
            Translation lastUsed = null;
            List<Translation> displayList = new ArrayList<>();
            for (Translation translation : availableTranslations) {
                if (last.equalsIgnoreCase(translation.name2ISO)) {
                    lastUsed = translation;
                } else {
                    displayList.add(translation);
                }
            }

            if (lastUsed != null) {
                displayList.add(0, lastUsed);
            }
            if (original != null) {
                displayList.add(0, original);
            }
            return displayList;
        }
    }
}
