/*
 * Fetches analytic profiles as JSON and turns them into AnalyticProfile objects, returned through
 * RxJava Singles. Each method builds a JsonRequestHelper path, issues a GET and maps the response
 * with AnalyticProfile.JsonParser. The list variants return an empty list when the response is not
 * a JSON array.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.analytics.customprofiles.AnalyticProfile;

import io.reactivex.Single;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AnalyticProfilesService {
    public static Single<AnalyticProfile> get(Service service, String profileId) {
        // The profile id is URL-encoded so characters such as slashes or spaces stay inside one
        // path segment.
        return new JsonRequestHelper(service, "v1/analyticprofiles/" + URLEncoder.encode(profileId) + "/app")
                .get()
                .map(AnalyticProfile.JsonParser::parse);
    }

    public static Single<List<AnalyticProfile>> getDefaultProfiles(Service service) {
        return new JsonRequestHelper(service, "v1/analyticprofiles/configuration/app")
                .get()
                .map(profilesJson -> {
                    List<AnalyticProfile> profiles = new ArrayList<>();
                    // A response that is not an array yields an empty list rather than an error.
                    if (profilesJson.isJsonArray()) {
                        for (JsonElement profileJson : profilesJson.getAsJsonArray()) {
                            AnalyticProfile profile = AnalyticProfile.JsonParser.parse(profileJson);
                            profiles.add(profile);
                        }
                    }
                    return profiles;
                });
    }

    public static Single<List<AnalyticProfile>> getIssueProfiles(Service service, String id, Date issueDate) {
        // Formats the issue date as eight digits, year then month then day, zero-padded. Locale.US
        // keeps the digits ASCII whatever the device locale. The date is formatted in the default
        // time zone.
        DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return new JsonRequestHelper(service, "v1/analyticprofiles/issues/" + URLEncoder.encode(id) + "/" + format.format(issueDate))
                .get()
                .map(profilesJson -> {
                    List<AnalyticProfile> profiles = new ArrayList<>();
                    if (profilesJson.isJsonArray()) {
                        // Each element is parsed in array order, so the list keeps the server's
                        // ordering.
                        for (JsonElement profileJson : profilesJson.getAsJsonArray()) {
                            AnalyticProfile profile = AnalyticProfile.JsonParser.parse(profileJson);
                            profiles.add(profile);
                        }
                    }
                    return profiles;
                });
    }
}
