/*
 * Wraps Retrofit's next call adapter for service methods that return an Observable, and rewrites
 * HTTP errors into the app's own exception types. get() asks Retrofit for the adapter that follows
 * this factory. For Observable return types it wraps that adapter in ObservableAdapter, which
 * keeps the response type and adds onErrorResumeNext to the Observable the next adapter produces.
 * A 500 body is parsed with the shared Gson into an MslException, and a 504 becomes an
 * MslException built on the spot. A 401 on an oauth/token path is parsed into an
 * AuthenticationMslException. Any other error, and any parse failure, is re-emitted unchanged.
 */
package com.quavalor.network.calladapters;

import com.google.gson.Gson;
import com.quavalor.network.AuthenticationMslException;
import com.quavalor.network.AuthenticationServiceExceptionModel;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.network.interceptors.NoConnectivityException;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

@Singleton
public class NetworkErrorCallAdapterFactory extends CallAdapter.Factory {

  /**
   * Shared with each ObservableAdapter this factory creates, and used only to parse error bodies.
   */
  private final Gson gson;

  @Inject
  public NetworkErrorCallAdapterFactory(Gson gson) {
    this.gson = gson;
  }

  public static NetworkErrorCallAdapterFactory create(Gson gson) {
    return new NetworkErrorCallAdapterFactory(gson);
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    CallAdapter<?, ?> nextAdapter =
        retrofit.nextCallAdapter(this, returnType, annotations);

    // Returning null tells Retrofit that this factory declines the type, so methods that don't
    // return an Observable fall through to later factories.
    return getRawType(returnType).equals(Observable.class) ? new ObservableAdapter((CallAdapter<Object, Observable<Object>>) nextAdapter, gson) : null;
  }

  /**
   * Hands all work to the next adapter and only changes which error reaches the subscriber.
   */
  private static class ObservableAdapter implements CallAdapter<Object, Observable<Object>> {
    private final CallAdapter<Object, Observable<Object>> nextAdapter;
    private final Gson gson;

    public ObservableAdapter(CallAdapter<Object, Observable<Object>> nextAdapter, Gson gson) {
      this.nextAdapter = nextAdapter;
      this.gson = gson;
    }

    @Override
    public Type responseType() {
      return nextAdapter.responseType();
    }

    @Override
    public Observable<Object> adapt(Call<Object> call) {
      return nextAdapter
          .adapt(call)
          .onErrorResumeNext(
              throwable -> {
                // Offline failures thrown by ConnectivityInterceptor keep their type and their
                // user-facing message.
                if (throwable instanceof NoConnectivityException) {
                  return Observable.error(throwable);
                } else if (throwable instanceof HttpException) {
                  HttpException httpException = ((HttpException) throwable);
                  ResponseBody responseBody = httpException.response().errorBody();

                  if (httpException.code() == 500) {
                    return getMslException(throwable, responseBody);
                  } else if (httpException.code() == 504) {
                    // The model gets the code string 504 and the exception's text, and its third
                    // field is left null.
                    MslExceptionModel mslExceptionModel = new MslExceptionModel("504", throwable.getMessage(), null);
                    return Observable.error(new MslException(mslExceptionModel));
                  } else if (httpException.code() == 401 && call.request().url().encodedPath().contains("oauth/token")) {
                    return getAuthenticationServiceException(throwable, responseBody);
                  }
                }

                return Observable.error(throwable);
              });
    }

    private Observable<Throwable> getMslException(Throwable throwable, ResponseBody responseBody) {
      try {
        // string() reads the whole body. When there is no error body, the exception's message is
        // parsed instead.
        String response = responseBody != null ? responseBody.string() : throwable.getMessage();
        MslExceptionModel mslException = gson.fromJson(response, MslExceptionModel.class);

        return Observable.error(new MslException(mslException));
      } catch (Exception e) {
        // A read or parse failure falls back to the original HttpException, so the error is still
        // reported.
        return Observable.error(throwable);
      }
    }

    private Observable<Throwable> getAuthenticationServiceException(Throwable throwable, ResponseBody responseBody) {
      try {
        String response = responseBody != null ? responseBody.string() : throwable.getMessage();
        AuthenticationServiceExceptionModel authenticationServiceException = gson.fromJson(response, AuthenticationServiceExceptionModel.class);

        return Observable.error(new AuthenticationMslException(authenticationServiceException));
      } catch (Exception e) {
        return Observable.error(throwable);
      }
    }
  }
}
