/*
 * Fixed flag implementation whose pairing switch is hard-wired to true; its empty @Inject
 * constructor lets injection create it.
 */
package com.quavalor.krisworld.feature_flag;

import javax.inject.Inject;

public class KrisWorldFeatureFlagImpl implements KrisWorldFeatureFlag {
    @Inject
    public KrisWorldFeatureFlagImpl() {
    }

    @Override
    public boolean enableThalesPairing() {
        return true;
    }
}
