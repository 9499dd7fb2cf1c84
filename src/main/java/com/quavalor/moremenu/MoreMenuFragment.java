/*
 * Shows the more-menu list and routes each tapped item to its screen. The adapter is built in
 * onCreate, filled in onCreateView with an unread count of zero, and refreshed whenever the
 * presenter calls updateUnreadMessageCount. The presenter is attached in onViewCreated, detached
 * in onDestroyView, and asked to resubscribe to the unread count on every resume and after the
 * inbox closes. Results from settings, login and inbox come back through onActivityResult, keyed
 * by request code.
 */
package com.quavalor.moremenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.OverflowMenu;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.moremenu.list.MoreMenuItemFactory;
import com.quavalor.moremenu.list.MoreMenuItemViewHolder;
import com.quavalor.moremenu.list.MoreMenuListAdapter;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

import javax.inject.Inject;

public class MoreMenuFragment extends BaseFragment implements MoreMenuContract.View, MoreMenuItemViewHolder.OnMoreMenuItemClickedCallback {

  public static final String TAG = MoreMenuFragment.class.getCanonicalName();
  /**
   * Request code for the settings screen; an OK result recreates the activity.
   */
  private final int LOCALE_REQUEST_CODE = 5690;
  /**
   * Request code for the inbox; any result resubscribes to the unread count.
   */
  private final int INBOX_REQUEST_CODE= 5699;
  @Inject
  AlertDialogFactory alertDialogFactory;
  @Inject
  MoreMenuItemFactory moreMenuItemFactory;
  @Inject
  MoreMenuContract.Presenter presenter;
  @BindView(R.id.more_menu_options)
  ListView moreMenuOptions;
  @Inject
  FirebaseLogProvider firebaseLogProvider;
  MoreMenuListAdapter moreMenuListAdapter;

  public static MoreMenuFragment newInstance() {
    return new MoreMenuFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requireNonNull throws if the fragment has no activity yet; the adapter must exist before
    // onCreateView, which uses it.
    moreMenuListAdapter = new MoreMenuListAdapter(Objects.requireNonNull(getActivity()));
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the injected fields are set before onCreateView
    // reads moreMenuItemFactory.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // moreMenuOptions is used right below, so it must already be bound when this call returns.
    View returnValue = super.onCreateView(inflater, container, savedInstanceState);
    moreMenuListAdapter.setOnMoreMenuItemClickedCallback(this);
    // Starts with zero unread messages until the presenter reports a real count.
    moreMenuListAdapter.setData(moreMenuItemFactory.generateMoreMenuItemsWithUnreadMessageCount(0));
    moreMenuOptions.setAdapter(moreMenuListAdapter);
    View headerView = inflater.inflate(R.layout.view_more_menu_header, null);
    View footerView = inflater.inflate(R.layout.view_more_menu_footer, null);
    // Passing false for isSelectable keeps the header and footer from acting as clickable list
    // items.
    moreMenuOptions.addHeaderView(headerView, null, false);
    moreMenuOptions.addFooterView(footerView, null, false);

    return returnValue;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setView runs only once the view exists, because View methods such as
    // updateUnreadMessageCount touch the list adapter.
    presenter.setView(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Subscribing on every resume refreshes the unread count after the user returns from any other
    // screen.
    presenter.subscribeUnreadInboxCount();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_more_menu;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.more_menu_page_title;
  }

  @Override
  public void onListItemClicked(String menuItemKey) {
    // Unknown keys fall through with no effect; a null key would throw a NullPointerException from
    // the string switch.
    switch (menuItemKey) {
      case "fare_deals":
        firebaseLogProvider.logEvent("nav_fare_deals");
        FoundationOverflowActivity.startInstance(getActivity(), OverflowMenu.FARE_DEALS);
        break;
      case "flight_schedules":
        firebaseLogProvider.logEvent("nav_flight_schedules");
        FoundationOverflowActivity.startInstance(getActivity(), OverflowMenu.FLIGHT_SCHEDULES);
        break;
      case "settings":
        // Only settings is throttled: a debounced tap returns before logging or launching
        // anything.
        if (ClickThrottle.isDebounced()) {
          return;
        }
        firebaseLogProvider.logEvent("nav_settings");
        // Started for a result so that onActivityResult can recreate this activity after settings
        // returns OK.
        FoundationOverflowActivity.startInstanceForResult(this, OverflowMenu.SETTINGS, LOCALE_REQUEST_CODE);
        break;
      case "help":
        firebaseLogProvider.logEvent("nav_help");
        FoundationOverflowActivity.startInstance(getActivity(), OverflowMenu.HELP);
        break;
      case "feedback":
        firebaseLogProvider.logEvent("nav_feedback");
        FoundationOverflowActivity.startInstance(getActivity(), OverflowMenu.FEEDBACK);
        break;
      case "kris_world":
        firebaseLogProvider.logEvent("nav_krisworld");
        KrisWorldMediaListActivity.startInstance(getActivity());
        break;
      case "e_library":
        firebaseLogProvider.logEvent("nav_elibrary");
        ELibraryMainActivity.startInstance(getActivity(), null);
        break;
      case "language_assistant":
        firebaseLogProvider.logEvent("nav_translation_assistant");
        LanguageAssistantActivity.startInstance(getActivity());
        break;
      case "inbox":
        firebaseLogProvider.logEvent("nav_inbox");
        FoundationOverflowActivity.startInstanceForResult(this, OverflowMenu.INBOX, INBOX_REQUEST_CODE);
        break;
      case "krisshop":
        // Opens the store page through an ACTION_VIEW intent and, unlike the other items, logs no
        // event.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.store.example")));
        break;
      case "priority_magazine":
        // The presenter handles this tap; showDeepLinkForPriorityMagazine is the View method that
        // opens the magazine link.
        presenter.onClickPriorityMagazine();
        break;
    }
  }

  @Override
  public void showLoadingSpinner() {
    showSqLoadingDialog();
  }

  @Override
  public void hideLoadingSpinner() {
    hideSqLoadingDialog();
  }

  @Override
  public void startLoginActivity() {
    // 1001 is the request code that onActivityResult checks before opening the membership card
    // after login.
    KrisFlyerLoginActivity.startForResult(this, 1001);
  }

  @Override
  public void showFingerprintPrompt() {
    // The first listener opens the membership card; the second falls back to the login screen.
    FingerprintDialogFragment.Companion.newInstanceWithListeners(getActivity(), dialog -> startMembershipActivity(), this::startLoginActivity);
  }

  @Override
  public void updateUnreadMessageCount(int unreadCount) {
    // Rebuilds the whole item list with the new count, then redraws the list.
    moreMenuListAdapter.setData(moreMenuItemFactory.generateMoreMenuItemsWithUnreadMessageCount(unreadCount));
    moreMenuListAdapter.notifyDataSetChanged();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // An OK result from settings recreates the activity, and the return skips the super call.
    if (requestCode == LOCALE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      getActivity().recreate();
      return;
    } else if (requestCode == 1001 && resultCode != Activity.RESULT_CANCELED) {
      startMembershipActivity();
    } else if (requestCode == INBOX_REQUEST_CODE) {
      presenter.subscribeUnreadInboxCount();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void showDeepLinkForPriorityMagazine(String deepLinkUrlStr, String title) {
    // Opens the link in a web view activity titled with the given title.
    WebViewProgressActivity.Companion.startInstance(requireActivity(), title, "", deepLinkUrlStr, "", 3);
  }

  private void startMembershipActivity() {
    MembershipCardActivity.Companion.startInstance(getContext());
  }
}
