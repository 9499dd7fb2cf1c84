/*
 * Turns a deep-link Uri into its Branch canonical URL by starting a Branch session against the
 * injected activity and emitting the outcome. A Branch error and a missing key both yield an empty
 * string, so subscribers cannot tell them apart.
 */
package com.quavalor.branchdeeplink

import android.app.Activity
import android.net.Uri
import io.branch.referral.Branch
import io.reactivex.Observable
import javax.inject.Inject
import org.json.JSONObject

class BranchSdkProvider @Inject constructor(private val context: Activity) {

    fun getCanonicalUrl(uri: Uri?): Observable<String> {
        // Observable.create runs this block once per subscription, so each subscriber starts its
        // own Branch session.
        return Observable.create { emitter ->
            Branch.getInstance().initSession(Branch.BranchReferralInitListener { referringParams, branchError ->
                if (branchError == null) {
                    emitter.onNext(getCanonicalUrl(referringParams))
                } else {
                    emitter.onNext("")
                }
            }, uri, context)
        }
    }

    private fun getCanonicalUrl(referringParams: JSONObject?): String {
        // Checking has first keeps getString from throwing when the key is absent.
        return if (referringParams != null && referringParams.has("\$canonical_url")) {
            referringParams.getString("\$canonical_url")
        } else {
            ""
        }
    }
}
