package com.quavalor.moremenu.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.moremenu.inbox.list.InboxViewHolder;
import com.quavalor.moremenu.inbox.list.InboxViewModel;
import com.quavalor.moremenu.inbox.messagedetails.InboxMessageDetailsActivity;
import com.quavalor.moremenu.inbox.notificationcontent.NotificationContentActivity;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.AndroidSupportInjection;
import timber.log.Timber;

/**
 * The inbox: a notifications page and a messages page in a pager, each tab with its unread count.
 * Tapping a notification opens its content; tapping a message marks it read and opens its body.
 */
public class InboxFragment extends BaseFragment implements InboxContract.InboxView,
        InboxViewHolder.OnInboxItemClickedCallback, InboxUpdateListener {

    private static final int NOTIFICATIONS_PAGE = 0;
    private static final int MESSAGES_PAGE = 1;
    private static final int NOTIFICATION_CONTENT_REQUEST = 401;
    private static final int MESSAGE_DETAILS_REQUEST = 402;
    private static final int LOGIN_REQUEST = 403;

    InboxContract.InboxPresenter presenter;
    NetworkConnectivityUtil networkConnectivityUtil;
    AlertDialogFactory alertDialogFactory;

    ViewPager viewPager;
    InboxSqTabLayout tabView;

    private Unbinder unbinder;
    private NotificationsPageView notificationsPage;
    private MessagesPageView messagesPage;

    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    /**
     * The companion form that the overflow menu names (InboxFragment.Companion::newInstance).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public InboxFragment newInstance() {
            return InboxFragment.newInstance();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_inbox;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.inbox_page_title;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        notificationsPage = new NotificationsPageView(requireActivity(), this);
        messagesPage = new MessagesPageView(requireContext(), this, this);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        adapter.addView(notificationsPage, NOTIFICATIONS_PAGE);
        adapter.addView(messagesPage, MESSAGES_PAGE);
        viewPager.setAdapter(adapter);
        tabView.setupWithViewPager(viewPager);
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadNotifications();
        presenter.loadMessages();
    }

    @Override
    public void onPause() {
        presenter.onViewPaused();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onInboxItemClicked(InboxViewModel viewModel) {
        if (viewModel.getType() instanceof InboxType.Notification) {
            presenter.markNotificationRead(Long.parseLong(viewModel.getId()));
            NotificationContentActivity.Companion.start(this, viewModel, NOTIFICATION_CONTENT_REQUEST);
        } else if (networkConnectivityUtil.isNetworkAvailable(requireContext())) {
            presenter.markMessageRead(viewModel.getId());
        } else {
            showError();
        }
    }

    /**
     * The login link of the messages page.
     */
    @Override
    public void onUpdate() {
        presenter.refresh();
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
    public void showNotifications(List<InboxViewModel> viewModels, String unreadCount) {
        notificationsPage.setViewModels(viewModels);
        notificationsPage.showNotifications();
        tabView.setUnreadCount(NOTIFICATIONS_PAGE, unreadCount);
    }

    @Override
    public void showMessages(List<InboxViewModel> viewModels, String unreadCount) {
        messagesPage.setViewModels(viewModels);
        messagesPage.showMessages();
        tabView.setUnreadCount(MESSAGES_PAGE, unreadCount);
    }

    @Override
    public void showEmptyNotifications() {
        notificationsPage.showNoNotificationsFound();
        tabView.setUnreadCount(NOTIFICATIONS_PAGE, "0");
    }

    @Override
    public void showEmptyMessages() {
        messagesPage.showNoMessagesFound();
        tabView.setUnreadCount(MESSAGES_PAGE, "0");
    }

    @Override
    public void showError() {
        Toast.makeText(requireContext(), R.string.generic_error_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called with the body of a message that was marked read: it opens in the message details.
     */
    @Override
    public void showErrorMessage(String message) {
        InboxMessageDetailsActivity.Companion.start(this, message, MESSAGE_DETAILS_REQUEST);
    }

    @Override
    public void showEmptyState() {
        showEmptyMessages();
    }

    @Override
    public void sendCrashlyticsLog(String message) {
        Timber.e(message);
    }

    @Override
    public void sendMslCrashlyticsLog(String message) {
        Timber.e(message);
    }

    @Override
    public void showFingerprintPrompt() {
        FingerprintDialogFragment.Companion.newInstance(requireActivity());
    }

    @Override
    public void setFingerprintEnabled(boolean enabled) {
        messagesPage.setupLoginLink(enabled);
        if (enabled) {
            presenter.setFingerprintAuth(true);
        }
    }

    /**
     * The messages page's login link: the member signs in, and the messages load once they have.
     */
    @Override
    public void showLoginScreen() {
        KrisFlyerLoginActivity.startForResult(this, LOGIN_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.loadMessages();
        }
    }
}
