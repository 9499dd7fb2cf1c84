/*
 * Declares fetching remote configuration via a Boolean PublishSubject, and reading values by key
 * as Boolean, Long, Double or String.
 */
package com.quavalor.featureflag;

import io.reactivex.subjects.PublishSubject;

public interface FeatureFlagRemoteConfigProvider {

    void fetchConfig(PublishSubject<Boolean> fetchPublishSubject);

    Boolean getBoolean(String key);

    Long getLong(String key);

    Double getDouble(String key);

    String getString(String key);
}
