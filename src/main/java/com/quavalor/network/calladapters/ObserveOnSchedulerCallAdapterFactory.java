/*
 * Makes each Observable returned by a Retrofit service deliver its events on one fixed scheduler.
 * get() declines types other than Observable. Otherwise it wraps the next adapter in Retrofit's
 * chain, keeps that adapter's response type, and adds observeOn(mainScheduler) to the Observable
 * it returns.
 */
package com.quavalor.network.calladapters;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class ObserveOnSchedulerCallAdapterFactory extends CallAdapter.Factory {
  private final Scheduler mainScheduler;

  public static ObserveOnSchedulerCallAdapterFactory create(Scheduler mainScheduler) {
    return new ObserveOnSchedulerCallAdapterFactory(mainScheduler);
  }

  private ObserveOnSchedulerCallAdapterFactory(Scheduler mainScheduler) {
    this.mainScheduler = mainScheduler;
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    if (!getRawType(returnType).equals(Observable.class)) {
      return null;  // Ignore non-Observable types.
    }

    // The next adapter is requested only after the type check, so Retrofit searches the remaining
    // factories only for Observable methods.
    final CallAdapter<Object, ?> delegate = (CallAdapter<Object, ?>) retrofit.nextCallAdapter(this, returnType, annotations);
    return new CallAdapter<Object, Object>() {
      @Override
      public Type responseType() {
        return delegate.responseType();
      }

      @Override
      public Object adapt(Call<Object> call) {
        return ((Observable<?>) delegate.adapt(call)).observeOn(mainScheduler);
      }
    };
  }
}
