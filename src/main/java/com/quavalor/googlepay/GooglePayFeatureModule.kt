/*
 * Dagger module that binds GooglePayApi to a GooglePayApiManager built from four injected
 * dependencies and also provides the transformer. Neither method has a scope annotation.
 */
package com.quavalor.googlepay

import com.google.android.gms.wallet.PaymentsClient

import dagger.Module
import dagger.Provides

@Module
class GooglePayFeatureModule {

    @Provides
    fun providesGooglePayProvider(
        paymentsClient: PaymentsClient,
        googlePaySupport: GooglePaySupport,
        googlePayDataRequestFactory: GooglePayDataRequestFactory,
        googlePayConfiguration: GooglePayConfiguration
    ): GooglePayApi = GooglePayApiManager(
        paymentsClient = paymentsClient,
        googlePaySupport = googlePaySupport,
        googlePayDataRequestFactory = googlePayDataRequestFactory,
        googlePayConfiguration = googlePayConfiguration
    )

    @Provides
    fun providesGooglePayTransformer(): GooglePayDataTransformer =
        GooglePayDataTransformer()
}
