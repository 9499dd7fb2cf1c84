/*
 * Builds the four payment UPS services from four modules that the caller supplies. A caller gets a
 * Builder, passes each module to its setter in any order, and calls build. Build hands the modules
 * to a private component, and each accessor on that component passes its stored module to the
 * matching factory's static provides method. Nothing is cached here, so every accessor call runs
 * the module's provides method again.
 */
package com.quavalor.msl.payment.ups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPaymentUpsServiceComponent {
  /**
   * The private constructor means the class is used only through the static builder method.
   */
  private DaggerPaymentUpsServiceComponent() {
  }

  /**
   * Returns a new Builder on each call, so separate builds share no modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build; all four must be set first. Calling a setter again replaces the
   * earlier value, and the setters return this so they can be chained.
   */
  public static final class Builder {
    private PaymentUpsServiceModule paymentUpsServiceModule;

    private PaymentUpsNoRetryServiceModule paymentUpsNoRetryServiceModule;

    private MbSeatPaymentUpsServiceModule mbSeatPaymentUpsServiceModule;

    private MbSeatPaymentUpsNoRetryServiceModule mbSeatPaymentUpsNoRetryServiceModule;

    private Builder() {
    }

    /**
     * Checks the modules in a fixed order and throws IllegalStateException naming the first one
     * missing. For example, with only the two no-retry modules set, the message names
     * PaymentUpsServiceModule. No module is created by default.
     */
    public PaymentUpsServiceComponent build() {
      if (paymentUpsServiceModule == null) {
        throw new IllegalStateException(PaymentUpsServiceModule.class.getCanonicalName() + " must be set");
      }
      if (paymentUpsNoRetryServiceModule == null) {
        throw new IllegalStateException(PaymentUpsNoRetryServiceModule.class.getCanonicalName() + " must be set");
      }
      if (mbSeatPaymentUpsServiceModule == null) {
        throw new IllegalStateException(MbSeatPaymentUpsServiceModule.class.getCanonicalName() + " must be set");
      }
      if (mbSeatPaymentUpsNoRetryServiceModule == null) {
        throw new IllegalStateException(MbSeatPaymentUpsNoRetryServiceModule.class.getCanonicalName() + " must be set");
      }
      return new PaymentUpsServiceComponentImpl(paymentUpsServiceModule, paymentUpsNoRetryServiceModule, mbSeatPaymentUpsServiceModule, mbSeatPaymentUpsNoRetryServiceModule);
    }

    public Builder paymentUpsServiceModule(PaymentUpsServiceModule paymentUpsServiceModule) {
      // checkNotNull throws NullPointerException at once for a null argument, so the null checks
      // in build catch only setters that were never called.
      this.paymentUpsServiceModule = Preconditions.checkNotNull(paymentUpsServiceModule);
      return this;
    }

    public Builder paymentUpsNoRetryServiceModule(PaymentUpsNoRetryServiceModule paymentUpsNoRetryServiceModule) {
      this.paymentUpsNoRetryServiceModule = Preconditions.checkNotNull(paymentUpsNoRetryServiceModule);
      return this;
    }

    public Builder mbSeatPaymentUpsServiceModule(MbSeatPaymentUpsServiceModule mbSeatPaymentUpsServiceModule) {
      this.mbSeatPaymentUpsServiceModule = Preconditions.checkNotNull(mbSeatPaymentUpsServiceModule);
      return this;
    }

    public Builder mbSeatPaymentUpsNoRetryServiceModule(MbSeatPaymentUpsNoRetryServiceModule mbSeatPaymentUpsNoRetryServiceModule) {
      this.mbSeatPaymentUpsNoRetryServiceModule = Preconditions.checkNotNull(mbSeatPaymentUpsNoRetryServiceModule);
      return this;
    }
  }

  /**
   * Keeps the four modules in final fields for its whole life, so every accessor always uses the
   * modules given to build.
   */
  private static final class PaymentUpsServiceComponentImpl implements PaymentUpsServiceComponent {
    private final PaymentUpsServiceModule paymentUpsServiceModule;

    private final PaymentUpsNoRetryServiceModule paymentUpsNoRetryServiceModule;

    private final MbSeatPaymentUpsServiceModule mbSeatPaymentUpsServiceModule;

    private final PaymentUpsServiceComponentImpl paymentUpsServiceComponentImpl = this;

    private final MbSeatPaymentUpsNoRetryServiceModule mbSeatPaymentUpsNoRetryServiceModule;

    private PaymentUpsServiceComponentImpl(PaymentUpsServiceModule paymentUpsServiceModuleParam,
        PaymentUpsNoRetryServiceModule paymentUpsNoRetryServiceModuleParam,
        MbSeatPaymentUpsServiceModule mbSeatPaymentUpsServiceModuleParam,
        MbSeatPaymentUpsNoRetryServiceModule mbSeatPaymentUpsNoRetryServiceModuleParam) {
      this.paymentUpsServiceModule = paymentUpsServiceModuleParam;
      this.paymentUpsNoRetryServiceModule = paymentUpsNoRetryServiceModuleParam;
      this.mbSeatPaymentUpsServiceModule = mbSeatPaymentUpsServiceModuleParam;
      this.mbSeatPaymentUpsNoRetryServiceModule = mbSeatPaymentUpsNoRetryServiceModuleParam;
    }

    /**
     * The module's result goes through the factory's null check, so a module returning null raises
     * NullPointerException at this call.
     */
    @Override
    public MbSeatPaymentUpsNoRetryService mbSeatPaymentUpsNoRetryService() {
      return MbSeatPaymentUpsNoRetryServiceModule_ProvidesMbPaymentUpsNoRetryServiceFactory.providesMbPaymentUpsNoRetryService(mbSeatPaymentUpsNoRetryServiceModule);
    }

    @Override
    public MbSeatPaymentUpsService mbSeatPaymentUpsService() {
      return MbSeatPaymentUpsServiceModule_ProvidesMbPaymentUpsServiceFactory.providesMbPaymentUpsService(mbSeatPaymentUpsServiceModule);
    }

    @Override
    public PaymentUpsNoRetryService paymentUpsNoRetryService() {
      return PaymentUpsNoRetryServiceModule_ProvidesPaymentUpsNoRetryServiceFactory.providesPaymentUpsNoRetryService(paymentUpsNoRetryServiceModule);
    }

    @Override
    public PaymentUpsService paymentUpsService() {
      return PaymentUpsServiceModule_ProvidesPaymentUpsServiceFactory.providesPaymentUpsService(paymentUpsServiceModule);
    }
  }
}
