package com.evsanor.pressreader.android.core.net;

import android.util.Pair;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.UserSocialProfile;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The user's account on a service: its profile, and the status of an account change.
 */
public class AccountManagmentService {

    /**
     * The outcome of an account change (such as new card details): "ok" or "pending", where to
     * confirm a pending payment, and the errors (code and text) when it failed.
     */
    public static class UpdateAccountStatus {
        public String status = "";
        public String challengeUrl;
        public String pendingOrderId;
        public List<Pair<Integer, String>> errorCodes = new ArrayList<>();
    }

    /**
     * Loads the user's profile of the service from the server (refreshing the stored one).
     */
    public static Single<UserSocialProfile> getCurrentProfile(Service service) {
        return ServiceLocator.getInstance().getUserProfileRepository().getUserSocialProfile(service, true, false);
    }
}
