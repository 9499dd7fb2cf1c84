/*
 * Assembles a component that hands out five network service objects, each made by a module method
 * from one of two Retrofit instances the caller supplies. A caller gets a Builder from builder(),
 * must set both the NoRetryRetrofit and the Retrofit, and then calls build(), which also creates
 * new MslOrbModule and MslOrbNoRetryModule instances. The built component holds these four objects
 * and keeps no results of its own, so every accessor call runs the matching module method again
 * through its factory's static method.
 */
package com.quavalor.msl.orb;

import com.quavalor.msl.orb.awardconditions.AwardConditionsService;
import com.quavalor.msl.orb.faresummary.FareSummaryService;
import com.quavalor.msl.orb.passengerdetails.PassengerDetailsService;
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentNoRetryService;
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentService;
import com.quavalor.network.NoRetryRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMslOrbComponent {
  private DaggerMslOrbComponent() {
  }

  public static MslOrbComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MslOrbComponent.Builder {
    private NoRetryRetrofit noRetryRetrofit;

    private Retrofit retrofit;

    @Override
    public Builder noRetryRetrofit(NoRetryRetrofit noRetryRetrofit) {
      // Fails at once with a NullPointerException on null, so build() only sees a missing value
      // when this setter was never called; a second call replaces the earlier value.
      this.noRetryRetrofit = Preconditions.checkNotNull(noRetryRetrofit);
      return this;
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      // Same null rule as noRetryRetrofit(); this instance feeds the four services other than the
      // no-retry payment one.
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public MslOrbComponent build() {
      // Throws IllegalStateException if a setter was skipped; the NoRetryRetrofit check comes
      // first, so with both missing the error names that type.
      Preconditions.checkBuilderRequirement(noRetryRetrofit, NoRetryRetrofit.class);
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      return new MslOrbComponentImpl(new MslOrbModule(), new MslOrbNoRetryModule(), noRetryRetrofit, retrofit);
    }
  }

  private static final class MslOrbComponentImpl implements MslOrbComponent {
    private final MslOrbComponentImpl mslOrbComponentImpl = this;

    private final Retrofit retrofit;

    private final NoRetryRetrofit noRetryRetrofit;

    private final MslOrbModule mslOrbModule;

    private final MslOrbNoRetryModule mslOrbNoRetryModule;

    private MslOrbComponentImpl(MslOrbModule mslOrbModuleParam, MslOrbNoRetryModule mslOrbNoRetryModuleParam, NoRetryRetrofit noRetryRetrofitParam, Retrofit retrofitParam) {
      this.mslOrbModule = mslOrbModuleParam;
      this.retrofit = retrofitParam;
      this.mslOrbNoRetryModule = mslOrbNoRetryModuleParam;
      this.noRetryRetrofit = noRetryRetrofitParam;
    }

    @Override
    public AwardConditionsService awardConditionsService() {
      return MslOrbModule_ProvidesAwardConditionsServiceFactory.providesAwardConditionsService(mslOrbModule, retrofit);
    }

    @Override
    public FareSummaryService flightSummaryService() {
      return MslOrbModule_ProvidesFlightSummaryServiceFactory.providesFlightSummaryService(mslOrbModule, retrofit);
    }

    @Override
    public OrbUpsPaymentNoRetryService orbUpsPaymentNoRetryService() {
      // The only accessor built on NoRetryRetrofit and MslOrbNoRetryModule.
      return MslOrbNoRetryModule_ProvidesOrbUpsPaymentNoRetryServiceFactory.providesOrbUpsPaymentNoRetryService(mslOrbNoRetryModule, noRetryRetrofit);
    }

    @Override
    public OrbUpsPaymentService orbUpsPaymentService() {
      return MslOrbModule_ProvidesOrbUpsPaymentServiceFactory.providesOrbUpsPaymentService(mslOrbModule, retrofit);
    }

    @Override
    public PassengerDetailsService passengerDetailsService() {
      return MslOrbModule_ProvidesPassengerDetailsServiceFactory.providesPassengerDetailsService(mslOrbModule, retrofit);
    }
  }
}
