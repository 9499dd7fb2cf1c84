/*
 * Abstracts reading, writing and clearing the stored terms acceptance version.
 */
package com.quavalor.termsandconditions;

import io.reactivex.Single;

public interface TermsAndConditionsStore {

    Single<TermsState> getTermsResult();

    void setTermsResult(int version);

    void clear();
}
