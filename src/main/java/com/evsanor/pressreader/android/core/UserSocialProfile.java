/*
 * A plain holder of the signed-in account's names, logon name, photo address and registered
 * country, filled through setters. getFullName joins the two name parts into one display string.
 */
package com.evsanor.pressreader.android.core;

import android.text.TextUtils;

/**
 * The signed-in user as the account answer describes them.
 */
public class UserSocialProfile {
    private String mFirstName;
    private String mLastName;
    private String mUserName;
    private String mLogonName;
    private String mProfilePhotoUrl;
    private String mUserRegisteredCountry;

    public void setFullName(String firstName, String lastName) {
        mFirstName = firstName;
        mLastName = lastName;
    }

    public String getFirstName() { return mFirstName; }

    public String getLastName() { return mLastName; }

    /**
     * First and last name, whichever are given, separated by a space.
     */
    public String getFullName() {
        // Empty or null parts are skipped, and the space appears only between two parts. A first
        // name "A" with no last name gives "A", and with both missing the result is an empty
        // string rather than null.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mFirstName)) sb.append(mFirstName);
        if (!TextUtils.isEmpty(mLastName)) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(mLastName);
        }
        return sb.toString();
    }

    public String getUserName() { return mUserName; }
    public void setUserName(String userName) { mUserName = userName; }

    public String getLogonName() { return mLogonName; }
    public void setLogonName(String logonName) { mLogonName = logonName; }

    public String getProfilePhotoUrl() { return mProfilePhotoUrl; }
    public void setProfilePhotoUrl(String url) { mProfilePhotoUrl = url; }

    public void setUserRegisteredCountry(String country) { mUserRegisteredCountry = country; }
}
