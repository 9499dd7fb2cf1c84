/*
 * Supplies a BillingClient.Builder to Dagger by passing a Context from the injected provider to
 * PaymentFlowModule.provideBillingClient. get() reads that provider again on each call, and the
 * static provideBillingClient can be called without building a factory.
 */
package com.evsanor.pressreader.android.di;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentFlowModule_ProvideBillingClientFactory implements Factory<BillingClient.Builder> {
  private final PaymentFlowModule module;

  private final Provider<Context> contextProvider;

  public PaymentFlowModule_ProvideBillingClientFactory(PaymentFlowModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClient.Builder get() {
    return provideBillingClient(module, contextProvider.get());
  }

  public static PaymentFlowModule_ProvideBillingClientFactory create(PaymentFlowModule module,
      Provider<Context> contextProvider) {
    return new PaymentFlowModule_ProvideBillingClientFactory(module, contextProvider);
  }

  public static BillingClient.Builder provideBillingClient(PaymentFlowModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(context));
  }
}
