package com.evsanor.pressreader.android.core.usermodel;

import com.evsanor.pressreader.android.utils.json.JsonHelper;
import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * A user or channel as the social services show it: its profile id, nickname and avatar, and how
 * the signed-in user relates to it.
 */
public class SimpleUserProfile implements Serializable {
    public String profileId;
    public String nickname;
    public String avatarUrl;
    public boolean isCurrentUser;
    public boolean isPrivate;
    public boolean isFollowedByCurrentUser;

    public SimpleUserProfile(String profileId, String nickname) {
        this.profileId = profileId;
        this.nickname = nickname;
    }

    /**
     * From a "SocialInfo" object.
     */
    public SimpleUserProfile(JsonElement json) {
        this(JsonHelper.getAsString(json, "ProfileId"), JsonHelper.getAsString(json, "Nickname"));
        avatarUrl = JsonHelper.getAsString(json, "PhotoUrl");
        isCurrentUser = JsonHelper.get(json, "IsCurrentUser", false);
        isPrivate = JsonHelper.get(json, "IsPrivate", false);
        isFollowedByCurrentUser = JsonHelper.get(json, "IsFollowed", false);
    }

    public String getProfileId() {
        return profileId;
    }
}
