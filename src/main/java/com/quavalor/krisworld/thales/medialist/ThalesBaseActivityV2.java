/*
 * Base activity for Thales screens that exposes the injected Android injector and fills a
 * loading-spinner container each time the activity starts. onStart chooses between a dynamic
 * spinner and a seasonal loading layout using the loading dialog configuration. Both paths act
 * only when the container exists and has no children, so repeated starts do not stack views. The
 * dynamic spinner's subscription is added to the injected CompositeDisposable, which onDestroy
 * clears.
 */
package com.quavalor.krisworld.thales.medialist;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.BaseActivityV2;
import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType;
import com.quavalor.baseui.loadingspinner.DynamicLoadingView;
import com.quavalor.krisworld.thales.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Base Activity class to declare all the common usages
 */
public abstract class ThalesBaseActivityV2<T extends ViewBinding> extends BaseActivityV2<T>
    implements HasAndroidInjector {

  @Inject
  DispatchingAndroidInjector<Object> androidInjector;
  @Inject
  CompositeDisposable compositeDisposable;

  private void setUpLoadingSpinner() {
    // The configuration's flag selects the animated DynamicLoadingView; otherwise the seasonal
    // layout resource the configuration returns is inflated.
    if (sqLoadingDialogConfiguration.enableLoadingSpinnerDesign()) {
      setupDynamicLoadingSpinner();
    } else {
      setUpSeasonalLoadingBackground();
    }
  }

  private void setUpSeasonalLoadingBackground() {
    FrameLayout container = findViewById(R.id.loadingSpinnerContainer);
    if (sqLoadingDialogConfiguration != null
        && container != null
        && container.getChildCount() == 0) {
      // The layout is inflated without a parent and then added with explicit MATCH_PARENT params,
      // so it fills the container whatever params its own root declared.
      container.addView(getLayoutInflater().inflate(sqLoadingDialogConfiguration
          .showSeasonalLoadingDialog(), null), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT));
    }

  }

  private void setupDynamicLoadingSpinner() {
    FrameLayout container = findViewById(R.id.loadingSpinnerContainer);
    if (sqLoadingDialogConfiguration != null
        && container != null
        && container.getChildCount() == 0) {
      final DynamicLoadingView loadingView = new DynamicLoadingView(this);
      container.addView(loadingView);
      // Each loading value the configuration emits is forwarded to the view with the DEFAULT
      // spinner type; the lambda returns null because the callback must return a value.
      Disposable loadingDialogDisposable =
          sqLoadingDialogConfiguration.showLoading(loading -> {
            loadingView.showDynamicLoading(loading, false, DynamicLoadingSpinnerType.DEFAULT);
            return null;
          });
      compositeDisposable.add(loadingDialogDisposable);
    }

  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // CompositeDisposable.clear disposes every held subscription, including the spinner's, while
    // leaving the container usable for later adds.
    compositeDisposable.clear();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every start, not just the first; the empty-container check in each helper keeps a
    // restart from adding a second spinner.
    setUpLoadingSpinner();
  }
}
