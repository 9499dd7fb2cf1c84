/*
 * Fetches the ManageSubscription case of a behaviour profile from the primary service and returns
 * the action named manage from its actions array. If no action has that name, the Single fails
 * with IllegalStateException.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.Single;

public class BehaviourProfilesService {
	public static Single<JsonObject> manageSubscription(String id) {
		return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "subscriptions/behaviourprofiles/" + id + "/cases/ManageSubscription")
				.get()
				.map(result ->{
					// The first action whose name equals manage is returned, and any later
					// duplicates are never looked at.
					JsonArray actions = result.getAsJsonObject().getAsJsonArray("actions");
					for(JsonElement action : actions) {
						JsonObject actionJsonObject = action.getAsJsonObject();

						String name = actionJsonObject.get("name").getAsString();
						if("manage".equals(name)) {
							return actionJsonObject;
						}
					}

					throw new IllegalStateException("No manage action in response");
				});
	}
}
