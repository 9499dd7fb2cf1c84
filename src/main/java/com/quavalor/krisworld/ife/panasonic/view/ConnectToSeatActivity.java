/*
 * Walks a passenger through pairing the phone with a seat in three steps: step 1 asks for the
 * in-flight Wi-Fi, step 2 takes a seat number or a four-character seatback code, and step 3 takes
 * a seatback code alone. A connectivity receiver switches between steps 1 and 2 as Wi-Fi comes and
 * goes. Button clicks and NFC tag intents pass input to the injected presenter, which calls back
 * into this view to show steps, loading, errors, a locked-out dialog or a media list. Set-up runs
 * in onCreate and is undone in onDestroy, and NFC foreground dispatch follows resume and pause.
 */
package com.quavalor.krisworld.ife.panasonic.view;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.nfc.NfcAdapter;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.receiver.WifiStateChangeReceiver;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldSeatNumberCodeValidations;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.SeatConnectorContract;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ConnectToSeatActivity extends KrisWorldBaseActivity implements SeatConnectorContract.SeatConnectorView {

  @BindView(R2.id.toolbar)
  Toolbar toolbar;

  @BindView(R2.id.title)
  AppCompatTextView title;

  @BindView(R2.id.krisworld_connect_to_seat_img)
  ImageView krisWorldConnectToSeatImg;

  @BindView(R2.id.step1ConnectToSeatContainer)
  ConstraintLayout step1ConnectToSeatContainer;

  @BindView(R2.id.step2ConnectToSeatContainer)
  ConstraintLayout step2ConnectToSeatContainer;

  @BindView(R2.id.step3ConnectToSeatContainer)
  ConstraintLayout step3ConnectToSeatContainer;

  @BindView(R2.id.connect_to_seat_loading_indicator)
  RelativeLayout connectToSeatLoadingIndicator;

  @BindView(R2.id.seat_number_or_seat_code_input)
  EditText seatNumberOrSeatCodeInput;

  @BindView(R2.id.seat_code_number_input)
  EditText seatCodeNumberInput;

  @BindView(R2.id.seat_number_or_seat_code_error_msg_step2)
  AppCompatTextView seatNumberOrSeatCodeErrorMsgStep2;

  @BindView(R2.id.seat_code_error_msg_step3)
  AppCompatTextView seatCodeErrorMsgStep3;

  @BindView(R2.id.continueBtn)
  AppCompatButton continueBtn;

  @BindView(R2.id.connectBtn)
  AppCompatButton connectBtn;

  @BindView(R2.id.goToSettingsBtn)
  AppCompatButton goToSettingsBtn;

  /**
   * The injected fields are package-private because ConnectToSeatActivity_MembersInjector assigns
   * them directly, and they stay null until AndroidInjection.inject runs in onCreate. This manager
   * holds the Wi-Fi subscription and is handed to every presenter connect call, so onDestroy ends
   * all of those streams at once.
   */
  @Inject
  DisposableManager disposableManager;

  @Inject
  SeatConnectorContract.Presenter seatConnectorPresenter;

  @Inject
  KrisWorldSeatNumberCodeValidations krisWorldSeatNumberCodeValidations;

  @Inject
  KrisWorldThemeManager krisWorldThemeManager;

  @Inject
  KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider;

  @Inject
  KrisWorldMediaDataManager krisWorldDataManager;

  private WifiStateChangeReceiver wifiStateChangeReceiver;
  /**
   * Holds only the latest locked-out dialog, so onDestroy can dismiss it; a second
   * onSeatPairLockedOut call overwrites the earlier reference.
   */
  private Dialog lockedOutDialog;
  /**
   * Null when the device has no NFC hardware, which is why the resume and pause hooks check it
   * before using foreground dispatch.
   */
  private NfcAdapter mAdapter;
  private PendingIntent mPendingIntent;
  private IntentFilter[] mFilters;
  private String[][] mTechLists;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_krisworld_connet_to_seat;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.connect_to_seat;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before initializeObj, which reads disposableManager and
    // krisWorldWifiUtilityProvider, and before setupMVP, which needs the presenter.
    AndroidInjection.inject(this);
    initializeObj();
    setUpUiFromTheme();
    setUpListener();
    setupMVP();
  }

  private void setupMVP() {
    // The view is attached before the network check so that any callback the check makes has a
    // view to reach.
    seatConnectorPresenter.takeView(this);
    seatConnectorPresenter.checkKrisWorldNetworkConnection();
  }

  @Override
  protected void setUpListener() {
    super.setUpListener();
    continueBtn.setOnClickListener(continueOnClickListner);
    connectBtn.setOnClickListener(connectOnClickListner);
    goToSettingsBtn.setOnClickListener(goToSettingsOnClickListner);
  }

  @Override
  protected void setUpUiFromTheme() {
    super.setUpUiFromTheme();
    KrisWorldThemeHandlerInterface themeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
    getSupportActionBar().setHomeAsUpIndicator(themeHandlerInterface.getBackButtonDrawable());
    toolbar.setBackgroundColor(ContextCompat.getColor(this, themeHandlerInterface.getActionBarBgColor()));
    title.setTextColor(ContextCompat.getColor(this, themeHandlerInterface.getActionBarTextColor()));
  }

  private void initializeObj() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    wifiStateChangeReceiver = new WifiStateChangeReceiver(krisWorldWifiUtilityProvider);
    // Each emission picks the step: true shows the step 2 entry form, false returns to the step 1
    // Wi-Fi prompt.
    disposableManager.add(
        wifiStateChangeReceiver.getKrisWorldWifiConnectionObservable()
            .subscribe(connectionStateStatus -> {
              if (connectionStateStatus) {
                launchStep2ForSeatPairing();
              } else {
                launchStep1ForSeatPairing();
              }
            })
    );
    // Paired with unregisterReceiver in onDestroy; Android throws if that call finds the receiver
    // was never registered, so registration must stay on the onCreate path.
    registerReceiver(wifiStateChangeReceiver, intentFilter);
    initialiseNfc();
  }

  @Override
  public boolean isActive() {
    // Turns false as soon as finish() has been called, before onDestroy runs, so the presenter can
    // tell the screen is closing.
    return !isFinishing();
  }

  @Override
  public void setLoadingIndicator(boolean loadingIndicator) {
    if (loadingIndicator) {
      connectToSeatLoadingIndicator.setVisibility(View.VISIBLE);
    } else {
      connectToSeatLoadingIndicator.setVisibility(View.GONE);
    }
  }

  @Override
  public void launchStep1ForSeatPairing() {
    // Each launch method shows exactly one of the three step containers and hides the other two,
    // so two steps never show together.
    krisWorldConnectToSeatImg.setImageResource(R.drawable.krisworld_connect_to_seat_step1);
    step1ConnectToSeatContainer.setVisibility(View.VISIBLE);
    step2ConnectToSeatContainer.setVisibility(View.GONE);
    step3ConnectToSeatContainer.setVisibility(View.GONE);
  }

  @Override
  public void launchStep2ForSeatPairing() {
    // Turns the step 2 inputs back on in case disableInputForStep2 left them off earlier.
    enableInputForStep2();
    krisWorldConnectToSeatImg.setImageResource(R.drawable.krisworld_connect_to_seat_step2);
    step1ConnectToSeatContainer.setVisibility(View.GONE);
    step2ConnectToSeatContainer.setVisibility(View.VISIBLE);
    step3ConnectToSeatContainer.setVisibility(View.GONE);
  }

  @Override
  public void launchStep3ForSeatPairing() {
    enableInputForStep3();
    krisWorldConnectToSeatImg.setImageResource(R.drawable.krisworld_connect_to_seat_step2);
    step1ConnectToSeatContainer.setVisibility(View.GONE);
    step2ConnectToSeatContainer.setVisibility(View.GONE);
    step3ConnectToSeatContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void disableInputForStep2() {
    continueBtn.setEnabled(false);
    seatNumberOrSeatCodeInput.setEnabled(false);
  }

  @Override
  public void enableInputForStep2() {
    continueBtn.setEnabled(true);
    seatNumberOrSeatCodeInput.setEnabled(true);
  }

  @Override
  public void disableInputForStep3() {
    connectBtn.setEnabled(false);
    seatCodeNumberInput.setEnabled(false);
  }

  @Override
  public void enableInputForStep3() {
    connectBtn.setEnabled(true);
    seatCodeNumberInput.setEnabled(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    // Returns true for every item, so all menu events are consumed here and none reach the
    // superclass.
    return true;
  }

  @Override
  public void displaySeatPairingConnectionError(String errorMessage) {
    Utils.showSeatBackConnectError(this);
  }

  @Override
  public void launchMediaListPage(int vendorId) {
    // Vendor 0 clears cached media data and reopens the KrisWorld media list; vendor 1 opens the
    // Thales list and reports RESULT_OK to the caller. Only these two ids start a screen.
    // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of the target in
    // the task.
    if (vendorId == 0) {
      krisWorldDataManager.resetValues();
      finish();
      Intent mediaListActivity = new Intent(this, KrisWorldMediaListActivity.class);
      mediaListActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(mediaListActivity);
    } else if (vendorId == 1) {
      Intent thalesMediaListActivity = new Intent(ConnectToSeatActivity.this, ThalesMediaListActivity.class);
      thalesMediaListActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(thalesMediaListActivity);
      this.setResult(RESULT_OK, new Intent());
      finish();
    }
  }

  @Override
  public void onSeatPairLockedOut() {
    lockedOutDialog = Utils.showLockedOutDialog(this, true);
  }

  /**
   * Picks the entry type by length alone. "1234" has four characters and is checked as a seatback
   * code, while "45K" goes to the seat-number check. A four-character entry that fails the code
   * check is shown as a code error and is never retried as a seat number. Only input that passes
   * validation reaches the presenter.
   */
  private View.OnClickListener continueOnClickListner = v -> {
    String input = seatNumberOrSeatCodeInput.getText().toString();
    // A four-character entry is handled as a seatback code, anything else as a seat number
    if (input.length() == 4) {
      if (krisWorldSeatNumberCodeValidations.isSeatCodeValid(input)) {
        updateUiOnSeatCodeValidations(true, seatNumberOrSeatCodeInput, seatNumberOrSeatCodeErrorMsgStep2);
        seatConnectorPresenter.connectIfeWithSeatCodeNumber(input, disposableManager);
      } else {
        updateUiOnSeatCodeValidations(false, seatNumberOrSeatCodeInput, seatNumberOrSeatCodeErrorMsgStep2);
      }
    } else {
      if (krisWorldSeatNumberCodeValidations.isSeatNumberValid(input)) {
        updateUiOnSeatNumberValidations(true, seatNumberOrSeatCodeInput, seatNumberOrSeatCodeErrorMsgStep2);
        seatConnectorPresenter.connectIfeWithSeatNumber(input, disposableManager);
      } else {
        updateUiOnSeatNumberValidations(false, seatNumberOrSeatCodeInput, seatNumberOrSeatCodeErrorMsgStep2);
      }
    }

  };

  /**
   * Step 3 accepts only seatback codes, so every entry goes through isSeatCodeValid whatever its
   * length.
   */
  private View.OnClickListener connectOnClickListner = v -> {
    String input = seatCodeNumberInput.getText().toString();
    if (krisWorldSeatNumberCodeValidations.isSeatCodeValid(input)) {
      updateUiOnSeatCodeValidations(true, seatCodeNumberInput, seatCodeErrorMsgStep3);
      seatConnectorPresenter.connectIfeWithSeatCodeNumber(input, disposableManager);
    } else {
      updateUiOnSeatCodeValidations(false, seatCodeNumberInput, seatCodeErrorMsgStep3);
    }
  };

  /**
   * After the user joins a network in system settings, the connectivity broadcast can move this
   * screen to step 2 through the receiver subscription.
   */
  private View.OnClickListener goToSettingsOnClickListner = v -> {
    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
    startActivity(intent);
  };

  /**
   * On success the message goes back to the neutral hint, which also clears an earlier error. The
   * seat-code variant below differs only in its error text.
   */
  private void updateUiOnSeatNumberValidations(boolean valid, EditText input, AppCompatTextView validationMsg) {
    if (valid) {
      input.setBackgroundResource(R.drawable.krisworld_seat_number_valid_bg);
      validationMsg.setText(getString(R.string.krisworld_input_seat_number_or_seatback_code_hint));
      validationMsg.setTextColor(ContextCompat.getColor(ConnectToSeatActivity.this, R.color.krisworld_seat_number_code_valid_input));
    } else {
      input.setBackgroundResource(R.drawable.krisworld_seat_number_invalid_bg);
      validationMsg.setText(getString(R.string.krisworld_input_seat_number_or_seatback_code_hint_error));
      validationMsg.setTextColor(ContextCompat.getColor(ConnectToSeatActivity.this, R.color.krisworld_seat_number_code_invalid_input));
    }
  }

  private void updateUiOnSeatCodeValidations(boolean valid, EditText input, AppCompatTextView validationMsg) {
    if (valid) {
      input.setBackgroundResource(R.drawable.krisworld_seat_number_valid_bg);
      validationMsg.setText(getString(R.string.krisworld_input_seat_number_or_seatback_code_hint));
      validationMsg.setTextColor(ContextCompat.getColor(ConnectToSeatActivity.this, R.color.krisworld_seat_number_code_valid_input));
    } else {
      input.setBackgroundResource(R.drawable.krisworld_seat_number_invalid_bg);
      validationMsg.setText(getString(R.string.krisworld_input_seatback_code_hint_error));
      validationMsg.setTextColor(ContextCompat.getColor(ConnectToSeatActivity.this, R.color.krisworld_seat_number_code_invalid_input));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Subscriptions are disposed before the receiver is unregistered and the presenter released,
    // so no late Wi-Fi emission switches step views during teardown.
    disposableManager.dispose();
    unregisterReceiver(wifiStateChangeReceiver);
    seatConnectorPresenter.dropView();
    if (lockedOutDialog != null) {
      if (lockedOutDialog.isShowing()) {
        lockedOutDialog.dismiss();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Android allows foreground dispatch only while the activity is resumed, so it is enabled here
    // and has to be disabled again in onPause.
    if (mAdapter != null) {
      mAdapter.enableForegroundDispatch(this, mPendingIntent, mFilters, mTechLists);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mAdapter != null) {
      mAdapter.disableForegroundDispatch(this);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    // Tag intents arrive here because the PendingIntent targets this same class with
    // FLAG_ACTIVITY_SINGLE_TOP, which reuses the running instance.
    seatConnectorPresenter.handleNfcIntent(intent, disposableManager);
  }

  private void initialiseNfc() {
    mAdapter = NfcAdapter.getDefaultAdapter(this);
    mPendingIntent = PendingIntent.getActivity(this, 0,
        new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    // Matches NDEF_DISCOVERED with any MIME type, and the tech list below names Ndef for
    // technology matching.
    IntentFilter ndef = new IntentFilter("android.nfc.action.NDEF_DISCOVERED");
    try {
      ndef.addDataType("*/*");
    } catch (IntentFilter.MalformedMimeTypeException e) {
      throw new RuntimeException("fail", e);
    }
    mFilters = new IntentFilter[]{
        ndef,
    };
    mTechLists = new String[][]{new String[]{Ndef.class.getName()}};
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }
}
