package com.evsanor.pressreader.android.di

import android.content.Context
import com.android.billingclient.api.BillingClient
import dagger.Module
import dagger.Provides

/**
 * The store's billing client of the payment flow (each caller gets a builder of its own).
 */
@Module
class PaymentFlowModule {

    @Provides
    fun provideBillingClient(context: Context): BillingClient.Builder = BillingClient.newBuilder(context)
}
