/*
 * Implements the terms store by passing each call unchanged to TermsAndConditionsPrefs. A stored
 * version of 1 or more therefore reads back as Accepted, and clear resets the result to Declined.
 */
package com.quavalor.termsandconditions;

import io.reactivex.Single;

import javax.inject.Inject;

public class TermsAndConditionsStoreImpl implements TermsAndConditionsStore {

    private final TermsAndConditionsPrefs termsPrefs;

    @Inject
    public TermsAndConditionsStoreImpl(TermsAndConditionsPrefs termsPrefs) {
        this.termsPrefs = termsPrefs;
    }

    @Override
    public Single<TermsState> getTermsResult() {
        return termsPrefs.loadTermsResult();
    }

    @Override
    public void setTermsResult(int version) {
        termsPrefs.saveTermsVersion(version);
    }

    @Override
    public void clear() {
        termsPrefs.clear();
    }
}
