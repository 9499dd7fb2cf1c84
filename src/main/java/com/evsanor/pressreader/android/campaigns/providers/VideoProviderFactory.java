/*
 * Keeps a static registry of provider creators keyed by id; get builds a fresh provider from the
 * matching creator on each call and returns null for an unregistered id.
 */
package com.evsanor.pressreader.android.campaigns.providers;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class VideoProviderFactory {

    private static HashMap<String, VideoProvider.VideoProviderCreator> creators = new HashMap<>();

    public static void add(String id, VideoProvider.VideoProviderCreator creator) {
        // Adding a second creator under the same id replaces the earlier one.
        creators.put(id, creator);
    }

    @Nullable
    public static VideoProvider get(String id) {
        if (creators.containsKey(id)) {
            return creators.get(id).create();
        }
        return null;
    }
}
