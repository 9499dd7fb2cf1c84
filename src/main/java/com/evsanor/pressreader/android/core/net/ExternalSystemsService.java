/*
 * Calls the external-authentication and linked-profile endpoints. getRequestKey reads a Key from
 * the server, and authorizeExtAuth sends a key with a token and source and passes the same key
 * back on success. authorizeToken and authorizePerson post provider tokens or a prepared JSON body
 * directly. externalSystems and unlinkAccount always use the primary service, to read or remove
 * linked social profiles.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.socialSignIn.LinkedSocialProfile;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class ExternalSystemsService {
  public ExternalSystemsService() {
  }

  /**
   * The body is Key plus Data holding token, source and user set to JSON null. The response
   * content is ignored: on success the same requestKey is emitted, so it can feed the next step.
   */
  public static Single<String> authorizeExtAuth(Service service, final String token, final String source, final String requestKey) {
    JsonObject dataJson = new JsonObject();
    dataJson.addProperty("token", token);
    dataJson.addProperty("source", source);
    dataJson.add("user", null);

    JsonObject json = new JsonObject();
    json.addProperty("Key", requestKey);
    json.add("Data", dataJson);

    return new JsonRequestHelper(service, "ExternalAuth/AuthorizeExtAuth")
        .setRequestBody(json)
        .post()
        .map(reuslt -> {
          return requestKey;
        });
  }

  public static Single<JsonElement> authorizePerson(Service service, JsonObject json) {
    return new JsonRequestHelper(service, "ExternalAuth/AuthPerson").setRequestBody(json).post();
  }

  public static Single<JsonElement> authorizeToken(Service service, final String provider, final String token, final String authType, final boolean linkToCurrentAccount) {
    JsonObject json = new JsonObject();
    json.addProperty("provider", provider);
    json.addProperty("token", token);
    json.addProperty("linkToCurrentAccount", linkToCurrentAccount);
    json.addProperty("authType", authType);
    return new JsonRequestHelper(service, "ExternalAuth/AuthorizeToken").setRequestBody(json).post();
  }

  /**
   * Builds a map from provider to profile, and when a provider appears twice the later entry
   * replaces the earlier one. Any error, including a response that is not an array, gives an empty
   * map.
   */
  public static Single<Map<String, LinkedSocialProfile>>  externalSystems() {
    Service service = ServiceLocator.getInstance().getServiceManager().getPrimaryService();

    return new JsonRequestHelper(service, "profile/ExternalSystems").get().map(result -> {
      JsonArray o = result.getAsJsonArray();
      Map<String, LinkedSocialProfile> map = new HashMap<>();
      for (JsonElement e : o) {
        LinkedSocialProfile lip = new Gson().fromJson(e.toString(), LinkedSocialProfile.class);
        map.put(lip.provider, lip);
      }
      return map;
    }).onErrorReturn(e -> new HashMap<>());
  }

  public static Single<String> getRequestKey(Service service) {
    return new JsonRequestHelper(service, "ExternalAuth/GetRequestKey").get().map(result -> {
      return result.getAsJsonObject().get("Key").getAsString();
    });
  }

  /**
   * provider is appended to the path without encoding.
   */
  public static Completable unlinkAccount(String provider) {
    Service service = ServiceLocator.getInstance().getServiceManager().getPrimaryService();
    return Completable.fromSingle(new JsonRequestHelper(service, "profile/ExternalSystems/" + provider).delete());
  }
}
