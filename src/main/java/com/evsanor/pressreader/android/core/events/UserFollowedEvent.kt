/*
 * Event carrying a profile id together with its Followers value.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.usermodel.Followers

class UserFollowedEvent(val profileId: String, val followers: Followers)
