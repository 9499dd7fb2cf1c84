package com.quavalor.databinding;

import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import org.robolectric.RuntimeEnvironment;
import com.quavalor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityForceUpdateBindingTest {

  @Test
  public void inflatesItsLayoutAndFindsEveryView() {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    ActivityForceUpdateBinding binding = ActivityForceUpdateBinding.inflate(inflater);

    assertSame(binding.forceupdateUpdateButton, binding.getRoot().findViewById(R.id.forceupdate_update_button));
    assertSame(binding.forceupdateUpdateMessage, binding.getRoot().findViewById(R.id.forceupdate_update_message));
  }
}
