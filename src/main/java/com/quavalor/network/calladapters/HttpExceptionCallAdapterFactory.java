/*
 * Wraps the next adapter Retrofit would pick for a Single so that its errors pass through map
 * before subscribers see them.
 */
package com.quavalor.network.calladapters;

import com.google.gson.Gson;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Does for Single-returning Retrofit calls what NetworkErrorCallAdapterFactory does for Observable
 * ones: an HTTP 500 whose body is the API's error model becomes an MslException. Other return
 * types are left to later factories.
 */
public class HttpExceptionCallAdapterFactory extends CallAdapter.Factory {

  private final Gson gson = new Gson();

  public static HttpExceptionCallAdapterFactory create() {
    return new HttpExceptionCallAdapterFactory();
  }

  @Override
  @SuppressWarnings("unchecked")
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // Returning null tells Retrofit this factory does not handle the type, so it tries the
    // factories registered after it.
    if (!getRawType(returnType).equals(Single.class)) {
      return null;
    }
    // Passing this skips this factory, so a later factory that adapts Single must be registered;
    // otherwise Retrofit fails to build the service method.
    final CallAdapter<Object, Single<Object>> nextAdapter =
        (CallAdapter<Object, Single<Object>>) retrofit.nextCallAdapter(this, returnType, annotations);
    return new CallAdapter<Object, Single<Object>>() {
      @Override
      public Type responseType() {
        return nextAdapter.responseType();
      }

      @Override
      public Single<Object> adapt(Call<Object> call) {
        // Only errors are rewritten; a successful value passes through untouched.
        return nextAdapter.adapt(call).onErrorResumeNext(throwable -> Single.error(map(throwable)));
      }
    };
  }

  /**
   * Only an HttpException with code 500 is parsed; any other code, a model that parses to null, or
   * any exception while reading or parsing returns the original throwable. Reading body.string()
   * consumes the error body.
   */
  private Throwable map(Throwable throwable) {
    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 500) {
      try {
        ResponseBody body = ((HttpException) throwable).response().errorBody();
        MslExceptionModel model = gson.fromJson(body != null ? body.string() : throwable.getMessage(), MslExceptionModel.class);
        if (model != null) {
          return new MslException(model);
        }
      } catch (Exception e) {
        return throwable;
      }
    }
    return throwable;
  }
}
