/*
 * Builds the requests for user profiles, feeds, follow state and settings, and returns each one as
 * an RxJava Single, so nothing is sent until a caller subscribes. Each method creates a
 * JsonRequestHelper from a service and a relative path, adds any query parameters, then calls
 * get() or post(). Most methods use the primary service from ServiceLocator, while getUser, follow
 * and unfollow use the service the caller passes in. Some results stay raw JsonElement and others
 * are mapped into model objects. follow and unfollow share one private helper that parses the
 * follower info in the reply and posts the change on RxBus.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.events.UserFollowedEvent;
import com.evsanor.pressreader.android.core.usermodel.Followers;
import com.evsanor.pressreader.android.core.usermodel.FullUserProfile;
import com.evsanor.pressreader.android.core.usermodel.SimpleUserProfile;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

public class UserService {

    /**
     * The user id is URL-encoded so reserved characters such as '/' cannot split the path. The
     * Single emits the whole response of the full profile endpoint without parsing it.
     */
    public static Single<JsonElement> getProfile(String userId) {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                "social/profiles/" + URLEncoder.encode(userId) + "/full")
                .get();
    }

    /**
     * Calls the same endpoint as getProfile but maps the reply into a model: the profile is built
     * from the SocialInfo member, and the follow flag is read from the root element with the key
     * UserFollowers.IsFollowing.
     */
    public static Single<SimpleUserProfile> getSimpleProfile(String userId) {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                "social/profiles/" + URLEncoder.encode(userId) + "/full")
                .get()
                .map(profileElement -> {
                    // If the response is not a JSON object, getAsJsonObject throws, and the Single
                    // fails with that error instead of emitting a profile.
                    SimpleUserProfile profile = new SimpleUserProfile(profileElement.getAsJsonObject().get("SocialInfo"));
                    profile.isFollowedByCurrentUser = JsonHelper.getAsBoolean(profileElement, "UserFollowers.IsFollowing");
                    return profile;
                });
    }

    /**
     * Unlike the social profile calls, this one targets the v2 users endpoint on the given service
     * and lets FullUserProfile.bindUser produce the emitted value.
     */
    public static Single<FullUserProfile> getUser(Service service, String userId) {
        return new JsonRequestHelper(service, "v2/users/" + URLEncoder.encode(userId) + "/full")
                .get()
                .map(jsonElement -> new FullUserProfile().bindUser(jsonElement));
    }

    /**
     * Requests one page of the feed with direction fixed to 1. issuesPerPage is sent as its
     * decimal string, for example 20 becomes "20". token and bookmark go through unchanged as
     * token and bookmarkId. verify controls the helper's key verification for this request.
     */
    public static Single<JsonElement> getFeed(String userId, String bookmark, boolean verify, String token, int issuesPerPage) {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                "social/profiles/" + URLEncoder.encode(userId) + "/feed")
                .appendQueryParameter("direction", "1")
                .appendQueryParameter("token", token)
                .appendQueryParameter("pageSize", String.valueOf(issuesPerPage))
                .appendQueryParameter("bookmarkId", bookmark)
                .enablePrVerificationWithKey(verify)
                .get();
    }

    /**
     * Sends the follow command through sendSimpleRequest, which also posts a UserFollowedEvent
     * when the request succeeds.
     */
    public static Single<Followers> follow(Service service, String userId) {
        return sendSimpleRequest(service, userId, "follow");
    }

    public static Single<Followers> unfollow(Service service, String userId) {
        return sendSimpleRequest(service, userId, "unfollow");
    }


    /**
     * Posts to social/profiles/{userId}/{cmd} and parses the info member into Followers on the
     * computation scheduler, so parsing and the event post run there. The event is posted only on
     * success and carries the userId and the parsed followers. A failed request or a parse error
     * reaches the subscriber and posts no event.
     */
    private static Single<Followers> sendSimpleRequest(Service service, final String userId, String cmd) {
        return new JsonRequestHelper(service, "social/profiles/" + userId + "/" + cmd)
                .post()
                .observeOn(Schedulers.computation())
                .map(jsonElement -> Followers.parse(jsonElement.getAsJsonObject().get("info")))
                .doOnSuccess(followers -> RxBus.getDefault().postEvent(new UserFollowedEvent(userId, followers)));
    }

    public static Single<JsonElement> userSettings() {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "user/settings").get();
    }

    /**
     * Needs no id because the path names the current profile, unlike getProfile, which needs the
     * user's id.
     */
    public static Single<JsonElement> getCurrentProfile() {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "social/profiles/current").get();
    }

}
