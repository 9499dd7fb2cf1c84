package com.quavalor.parallel.uid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quavalor.support.uid.UidSharedRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Fetches the device's UID whenever a screen comes to the front, so that it is stored before the
 * calls that send it need it. A UID already stored is not fetched again (UidRepository).
 */
public class FetchUidHook implements Application.ActivityLifecycleCallbacks {

  private final UidSharedRepository uidSharedRepository;

  private Disposable disposable;

  @Inject
  public FetchUidHook(UidSharedRepository uidSharedRepository) {
    this.uidSharedRepository = uidSharedRepository;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    disposable = uidSharedRepository.getUid()
        .subscribeOn(Schedulers.io())
        .subscribe(uidResult -> { }, error -> { });
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (disposable != null) {
      disposable.dispose();
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
