/*
 * Finds or obtains an authorized service for the device and reports it through OnAuthorization.
 * check() first looks up a stored service, either by mServerUrl or as the primary one; a stored
 * service goes straight to defineStoragePolicy, while no service starts a background
 * authorization, or a network check when offline. A second path starts from credentials:
 * authorize(name, password, email) fetches available services, handleServices keeps those not yet
 * activated for that user, and a chooser feeds the selected name into the registering authorize
 * overload. All shared state lives in the instance: mTask holds the current RxJava subscription
 * that cancel() disposes, mResult holds the last service obtained, and isChecking blocks a second
 * check() while one is running. With isSilent set, errors go to OnAuthorizationError instead of
 * dialogs, and the storage prompt is skipped.
 */
package com.evsanor.pressreader.android.core.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.BaseChecker;
import com.evsanor.pressreader.android.core.DataStorageHelper;
import com.evsanor.pressreader.android.core.NDWrapper;
import com.evsanor.pressreader.android.core.NetworkConnectionChecker;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.configuration.GeneralInfo;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.core.net.HttpResponseCodes;
import com.evsanor.pressreader.android.core.net.InfoService;
import com.evsanor.pressreader.android.core.net.exception.DeviceLimitException;
import com.evsanor.pressreader.android.core.net.exception.ResponseException;
import com.evsanor.pressreader.android.devicemanagement.model.AccountDevice;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.settings.SendFeedBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Relies on the inherited mContext, mOnDialogDisplayed, mOnNegativeResult and
 * mNegativeResultMessage, which are not declared in this class.
 */
public class DeviceAuthorizationChecker extends BaseChecker {

    /**
     * Each of these three callbacks may be null, and every use checks for null before calling.
     */
    private OnAuthorization mOnAuthorization;
    private OnAuthorizationError mOnAuthorizationError;
    private ProgressDialogPresenter mProgressListener;

    /**
     * Defaults to the built-in selection dialog; if setServiceChooser replaces it with null,
     * handleServices reports an AuthorizationException instead of prompting.
     */
    private ServiceChooser serviceChooser;

    @Inject
    DeviceAuthorizationManager manager;

    @Inject
    ServiceManager mServiceManager;

    @Inject
    GeneralInfo mGeneralInfo;

    @Inject
    UserSettings mUserSettings;

    @Inject
    NavigationController navigationController;

    /**
     * Holds only the latest subscription; each request assigns it, and cancel() disposes whichever
     * one is current.
     */
    private Disposable mTask;
    /**
     * When empty, lookups use the primary service and the no-argument manager.authorize(); when
     * set, they go by this URL and through InfoService.
     */
    private String mServerUrl;
    /**
     * Set true when check() starts work and set false again by authorized(), handlePreAuthError,
     * the network checker's negative result and the redirect branch.
     */
    private boolean isChecking = false;
    /**
     * With no service and no network, true only notifies mOnDialogDisplayed instead of running a
     * NetworkConnectionChecker.
     */
    private boolean showWebDialogOnFailed;
    private boolean isSilent;

    /**
     * Written just before defineStoragePolicy or authorized runs, because the storage dialog
     * reports it later from its button handlers.
     */
    private Service mResult = null;

    /**
     * Same as passing false for both showWebDialogOnFailed and isSilent.
     */
    public DeviceAuthorizationChecker(Context context) {
        this(context, false, false);
    }

    public DeviceAuthorizationChecker(Context context, boolean showWebDialogOnFailed, boolean isSilent) {
        super(context);

        // The lambda reads mContext when the chooser is invoked, not when it is built.
        serviceChooser = (services, callback) -> showChooseServiceDialog(mContext, services, callback);

        this.showWebDialogOnFailed = showWebDialogOnFailed;
        this.isSilent = isSilent;
        // Must stay in the constructor, because check() and the authorize methods dereference the
        // injected fields.
        ServiceLocator.getInstance().getServiceComponent().inject(this);
    }

    @Override
    public void cancel() {
        // Disposing stops delivery of the pending result or error, so no success or error handler
        // of that request runs afterward.
        if (mTask != null) {
            mTask.dispose();
            mTask = null;
        }
    }

    @Override
    public void check() {
        // A repeated call while a check is in progress is ignored rather than queued.
        if (isChecking)
            return;

        // With mServerUrl null or "", the primary service is used; with a URL, only a service
        // registered under that exact URL counts.
        Service service = TextUtils.isEmpty(mServerUrl) ? mServiceManager.getPrimaryService() : mServiceManager.getByUrl(mServerUrl);
        if (service == null) {
            if (!NetworkConnectionManager.isNetworkAvailable()) {
                // Subclass hook: returning true ends the check here and leaves isChecking false,
                // so a later check() can run.
                if (onNetworkCheckFailed())
                    return;

                if (showWebDialogOnFailed) {
                    // In this mode nothing is retried here; the listener alone decides what to
                    // show.
                    if (mOnDialogDisplayed != null) {
                        mOnDialogDisplayed.onDialogDisplayed();
                    }
                } else {
                    isChecking = true;
                    NetworkConnectionChecker checker = new NetworkConnectionChecker(mContext);
                    // The checker's positive result starts authorization; its negative result
                    // clears the guard so check() can be called again.
                    checker.setPositiveResult(this::authorize);
                    checker.setNegativeResult(() -> {
                        isChecking = false;
                        if (mOnNegativeResult != null)
                            mOnNegativeResult.onNegativeResult();
                    });
                    checker.setNegativeResultMessage(mNegativeResultMessage);
                    // Starts the checker's failure handling at once, since the network is already
                    // known to be unavailable.
                    checker.onCheckFailed();
                }
            } else {
                isChecking = true;
                authorize();
            }
        } else {
            isChecking = true;
            // An existing service needs no network call and is reported with register=false.
            mResult = service;
            defineStoragePolicy(false);
        }
    }

    /**
     * Shows progress, then takes one of two routes depending on whether a server URL was given;
     * both end in defineStoragePolicy(true) or handlePreAuthError.
     */
    private void authorize() {
        showProgressDialog();
        if (TextUtils.isEmpty(mServerUrl)) {
            // The manager call may block, so it runs on the io scheduler and its result is
            // delivered on the main thread.
            mTask = Single.fromCallable(() -> manager.authorize())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(service -> {
                        mResult = service;
                        defineStoragePolicy(true);
                    }, this::handlePreAuthError);
        } else {
            // Asks the server at mServerUrl which service it hosts and whether it requires
            // authorization.
            mTask = InfoService.getServiceInfo(null, mServerUrl)
                    .map(response -> {
                        // If a service with that name is already registered, it is moved to this
                        // URL and marked valid, and authorization is forced to false so the
                        // offline path below is taken.
                        Service service = mServiceManager.getByName(response.serviceName);
                        if (service != null) {
                            service.setServerUrl(mServerUrl);
                            service.setValid(true);
                            response.authorization = false;
                        }
                        return response;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A response that still asks for authorization is handed to the redirect
                        // hook with the URL, and progress and the guard are cleared first.
                        if (response.authorization) {
                            isChecking = false;
                            hideProgressDialog();
                            onAuthorizationRedirect(mServerUrl);
                        } else {
                            authorizeOffline(response);
                        }
                    }, this::handlePreAuthError);
        }
    }

    /**
     * Step one of credential sign-in: fetches the services the account can use; their names and
     * labels go to handleServices.
     */
    public void authorize(String name, String password, String email) {
        showProgressDialog();
        mTask = Single.fromCallable(() -> manager.getAvailableServices(mServerUrl, name, password, email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(services -> {
                    handleServices(name, password, email, services);
                }, e -> {
                    handleAuthorizeError(name, password, email, e);
                });
    }

    public void authorize(String name, String password, String email, String service) {
        authorize(name, password, email, service,
                null, null, null, null);
    }

    /**
     * Registers the device for one named service; a service already stored under that name is
     * deauthorized first, inside the same background call.
     */
    public void authorize(String name, String password, String email, String service,
                          String salutation, String firstName, String lastName, String phone) {
        showProgressDialog();
        // Looked up on the calling thread before the background call starts, so the lookup does
        // not see changes made later.
        Service existedService = mServiceManager.getByName(service);
        mTask = Single.fromCallable(() -> {
                if (existedService != null)
                    manager.deauthorize(existedService, false);
                return manager.authorize(mServerUrl, service, name, password,
                        email, salutation, firstName, lastName, phone);
            })
                .doOnError(e -> {
                    // This doOnError sits upstream of subscribeOn, so checkNoActivation runs on
                    // the io thread, before the error reaches the main-thread handler.
                    checkNoActivation(mServerUrl, service);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registeredService -> {
                    mResult = registeredService;
                    hideProgressDialog();
                    // Only a registered user is reported through authorized(); otherwise progress
                    // is hidden and mResult is kept, with no callback.
                    if (registeredService.isRegisteredUser())
                        authorized(true, registeredService);
                },
                        e -> {
                            // Sets the user name on the exception before it is passed into
                            // handleAuthErrorWithRetry.
                            if (e instanceof DeviceLimitException) {
                                ((DeviceLimitException) e).setUsername(name);
                            }

                            // The retry action repeats this call with identical arguments.
                            handleAuthErrorWithRetry(e, () -> authorize(name, password, email, service,
                                    salutation, firstName, lastName, phone));
                        });
    }

    /**
     * Runs after InfoService reports a service that needs no sign-in, and registers the device for
     * that service name at mServerUrl.
     */
    private void authorizeOffline(InfoService.ServiceInfoResponse response) {
        mTask = Single.fromCallable(() -> manager.authorize(mServerUrl, response.serviceName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(service -> {
                    mResult = service;
                    defineStoragePolicy(true);
                }, this::handlePreAuthError);
    }

    /**
     * Acts only when no service is stored at all, and then registers the named service without
     * credentials; a failure is only logged so that the original error still propagates. The
     * parameter shadows the mServerUrl field.
     */
    private void checkNoActivation(String mServerUrl, String service) {
        if (mServiceManager.getServices().isEmpty()) {
            try {
                manager.authorize(mServerUrl, service);
            } catch (Exception e1) {
                Timber.e(e1);
            }
        }
    }

    /**
     * Error path for authorize() and authorizeOffline(); it clears the guard so check() can run
     * again.
     */
    private void handlePreAuthError(Throwable e) {
        isChecking = false;
        hideProgressDialog();
        Timber.tag("DeviceAuthorization").e(e);

        String errorMessage = getPreAuthErrorMessage(e);

        if (isSilent()) {
            onAuthorizationError(new AuthorizationException(errorMessage, e));
            return;
        }

        showPreAuthError(errorMessage, e);
    }

    /**
     * Example: a ResponseException with code 404 and an empty message yields "404: " followed by
     * the error_device_authorization text.
     */
    private String getPreAuthErrorMessage(Throwable e) {
        String message;
        if (e instanceof IOException) {
            message = mContext.getString(R.string.error_connection);
        } else if (e instanceof ResponseException) {
            message = e.getMessage();
            if (TextUtils.isEmpty(message))
                message = mContext.getString(R.string.error_device_authorization);

            message = ((ResponseException) e).getResponseErrorCode() + ": " + message;
        } else if (e instanceof Exception) {
            message = mContext.getString(R.string.error_device_authorization);
        } else {
            // Throwables that are not Exceptions get an empty message, and showPreAuthError shows
            // no dialog for them.
            message = "";
        }

        return message;
    }

    private void showPreAuthError(String errorMessage, Throwable e) {
        // Connection errors get a dialog without a sign-in button; other exceptions get one with
        // it.
        if (e instanceof IOException) {
            showDeviceAuthorizationErrorDialog(false, errorMessage);
        } else if (e instanceof Exception) {
            showDeviceAuthorizationErrorDialog(true, errorMessage);
        }
    }

    /**
     * Keys of services are service names and values are the labels shown to the user. A service
     * counts as activated only if it is stored, registered, valid, and held by the same user name
     * regardless of case.
     */
    public void handleServices(String userName, String password, String email, HashMap<String, String> services) {
        if (services == null) {
            hideProgressDialog();
            onAuthorizationError(new AuthorizationException("No Services"));
            return;
        }

        List<String> notActivatedServices = new ArrayList<>();
        Service activationService;

        for (String name : services.keySet()) {
            activationService = mServiceManager.getByName(name);

            boolean isActivatedService = activationService != null &&
                    activationService.isRegisteredUser() &&
                    activationService.getUserName().equalsIgnoreCase(userName) &&
                    activationService.isValid();
            if (!isActivatedService) {
                notActivatedServices.add(name);
            }
        }

        hideProgressDialog();
        // Example: keys {a, b} both activated for this user give the already-activated error; if
        // only b is not activated, b is authorized directly with no prompt.
        if (services.size() > 0 && notActivatedServices.isEmpty()) {
            handleServiceAlreadyActivatedError();
        } else {
            if (notActivatedServices.size() == 1) {
                authorize(userName, password, email, notActivatedServices.get(0));
            } else {
                // Labels are collected in the same order as notActivatedServices, so the chosen
                // index maps back to the matching name.
                String[] servicesArray = new String[notActivatedServices.size()];
                for (int i = 0; i < notActivatedServices.size(); i++)
                    servicesArray[i] = services.get(notActivatedServices.get(i));

                // The field is read once into a local, so the null check and the call see the same
                // chooser.
                ServiceChooser serviceChooser = this.serviceChooser;
                if (serviceChooser != null) {
                    serviceChooser.choose(servicesArray, which ->
                            authorize(userName, password, email, notActivatedServices.get(which)));
                } else {
                    onAuthorizationError(new AuthorizationException("serviceChooser is null"));
                }
            }
        }
    }

    /**
     * Error path for the services lookup; a silent checker reports the error, otherwise a dialog
     * is shown.
     */
    private void handleAuthorizeError(String name, String password, String email, Throwable e) {
        Timber.e(e);
        hideProgressDialog();

        String message = getAuthorizeError(e);

        if (isSilent()) {
            onAuthorizationError(new AuthorizationException(message, e));
            return;
        }

        showAuthorizeDialog(message, name, password, email, e);
    }

    /**
     * Connection errors offer a retry of the whole services lookup; any other error gets a plain
     * OK dialog.
     */
    private void showAuthorizeDialog(String message, String name, String password, String email, Throwable e) {
        if (e instanceof IOException) {
            new AlertDialog.Builder(mContext)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(mContext.getString(R.string.btn_retry), (dialog, which) -> {
                        dialog.cancel();
                        authorize(name, password, email);
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_cancel), (dialog, which) -> {
                        dialog.cancel();
                        cancel();
                    })
                    .show();
        } else {
            showAlertDialog(message);
        }
    }

    private String getAuthorizeError(Throwable e) {
        String message;
        if (e instanceof IOException) {
            message = mContext.getString(R.string.error_connection);
        } else {
            message = mContext.getString(R.string.error_user_authorization);
        }

        return message;
    }

    /**
     * Positive OK button only dismisses; callers such as showManageDevicesDialog replace that
     * button.
     */
    private AlertDialog.Builder createAlertBuilder(String message, int title) {
        return new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(mContext.getString(R.string.btn_ok), (dialog2, which) -> dialog2.dismiss());
    }

    private void showAlertDialog(String message) {
        createAlertBuilder(message, R.string.error_dialog_title).show();
    }

    /**
     * Reached when every offered service is already activated for this user name.
     */
    private void handleServiceAlreadyActivatedError() {
        String msg = mContext.getString(R.string.error_user_name_is_already_activated);

        if (isSilent()) {
            onAuthorizationError(new AuthorizationException(msg));
            return;
        }

        showAlertDialog(msg);
    }

    /**
     * Shared error path for the registering authorize overload and the auth-key flow; the action
     * is the retry for connection errors.
     */
    private void handleAuthErrorWithRetry(Throwable e, Action action) {
        Timber.tag("Authorization").e(e);
        hideProgressDialog();

        String errorMessage = getHandleAuthErrorWithRetryMessage(e);

        if (isSilent()) {
            onAuthorizationError(new AuthorizationException(errorMessage, e));
            return;
        }

        showAuthErrorWithRetry(errorMessage, e, action);
    }

    /**
     * Connection errors get error_connection, ResponseExceptions get a message chosen by response
     * code, and all other errors get the generic user-authorization text.
     */
    private String getHandleAuthErrorWithRetryMessage(Throwable e) {
        String message;
        if (e instanceof IOException) {
            message = mContext.getString(R.string.error_connection);
        } else if (e instanceof ResponseException) {
            ResponseException responseException = ((ResponseException) e);
            message = getAuthResponseExceptionMessage(responseException.getResponseErrorCode(), responseException);
        } else {
            message = mContext.getString(R.string.error_user_authorization);
        }

        return message;
    }

    private void showAuthErrorWithRetry(String message, Throwable e, Action action) {
        // Connection errors run the given action on retry; ResponseExceptions get a dialog chosen
        // by code; any other error gets a generic dialog.
        if (e instanceof IOException) {
            new AlertDialog.Builder(mContext)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(mContext.getString(R.string.btn_retry), (dialog, which) -> {
                        try {
                            // Action.run is declared to throw, so a failure while starting the
                            // retry is logged here rather than thrown out of the click handler.
                            action.run();
                        } catch (Exception e1) {
                            Timber.tag("Authorization").e(e1);
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_cancel), (dialog, which) -> {
                        dialog.cancel();
                        cancel();
                    })
                    .show();
        } else if (e instanceof ResponseException) {
            ResponseException responseException = ((ResponseException) e);
            showAuthResponseException(message, responseException);
        } else {
            Timber.e(e);
            new AlertDialog.Builder(mContext)
                    .setMessage(mContext.getString(R.string.error_user_authorization))
                    .setCancelable(false)
                    .setPositiveButton(mContext.getString(R.string.btn_retry), (dialog, which) -> dialog.dismiss())
                    .setNegativeButton(mContext.getString(R.string.btn_cancel), (dialog, which) -> {
                        dialog.cancel();
                        cancel();
                    })
                    .show();
        }
    }

    /**
     * Codes 200 and 201 map to fixed strings. For any other code, the server's message is kept
     * only when it is non-empty and HttpResponseCodes.isUnknownError accepts the code; otherwise
     * the generic user-authorization text is used.
     */
    private String getAuthResponseExceptionMessage(int code, ResponseException responseException) {
        String message;

        switch (code) {
            case 200:
                message = mContext.getString(R.string.error_response_200);
                break;

            case 201:
                message = mContext.getString(R.string.error_response_201);
                break;

            default:
                message = responseException.getMessage();
                // Breaking here keeps the server text; falling through replaces it.
                if (!TextUtils.isEmpty(message) && HttpResponseCodes.isUnknownError(code))
                    break;

                message = mContext.getString(R.string.error_user_authorization);
        }

        return message;
    }

    private void showAuthResponseException(String message, ResponseException responseException) {
        // Code 201 opens device management only when the exception is a DeviceLimitException,
        // because only that type carries the data bundle.
        switch (responseException.getResponseErrorCode()) {
            case 201:
                if (responseException instanceof DeviceLimitException) {
                    DeviceLimitException deviceLimitException = ((DeviceLimitException) responseException);
                    showManageDevicesDialog(message, deviceLimitException.getData());
                }
                break;

            case 200:
                showAlertDialog(message);
                break;

                default:
                    new AlertDialog.Builder(mContext)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(mContext.getString(R.string.btn_retry), (dialog, which) -> dialog.dismiss())
                    .setNegativeButton(mContext.getString(R.string.btn_cancel), (dialog, which) -> {
                        dialog.cancel();
                        cancel();
                    })
                    .show();
        }
    }

    /**
     * Opens device management with the exception's bundle on the positive button; cancel, and
     * dismissal by back press, both report a negative result.
     */
    private void showManageDevicesDialog(String message, Bundle data) {
        createAlertBuilder(message, R.string.error_access_not_available)
                .setPositiveButton(R.string.manage_devices, (dialog, which) -> {
                    navigationController.openDeviceManagement(NavigationController.getDialogRouter(mContext), data, true);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.btn_cancel, (dialog, which)-> {
                    dialog.dismiss();
                    if (mOnNegativeResult != null) {
                        mOnNegativeResult.onNegativeResult();
                    }
                })
                .setOnCancelListener(dialog -> {
                    dialog.dismiss();
                    if (mOnNegativeResult != null) {
                        mOnNegativeResult.onNegativeResult();
                    }
                })
                .show();
    }

    private void showProgressDialog() {
        if (mProgressListener != null) {
            mProgressListener.show();
        }
    }

    private void hideProgressDialog() {
        if (mProgressListener != null) {
            mProgressListener.hide();
        }
    }

    public DeviceAuthorizationChecker setAuthorization(OnAuthorization authorization) {
        mOnAuthorization = authorization;
        return this;
    }

    public DeviceAuthorizationChecker setAuthorizationError(OnAuthorizationError error) {
        mOnAuthorizationError = error;
        return this;
    }

    public DeviceAuthorizationChecker setProgressListener(ProgressDialogPresenter progressListener) {
        mProgressListener = progressListener;
        return this;
    }

    /**
     * Disposes the current task before notifying, so no pending result arrives after the error
     * callback.
     */
    protected void onAuthorizationError(Throwable e) {
        cancel();
        if (mOnAuthorizationError != null)
            mOnAuthorizationError.onAuthorizationError(e);
    }

    /**
     * Subclass hook; serverUrl is the server's URL from authorize(), or null when the user taps
     * the sign-in button in the error dialog.
     */
    protected void onAuthorizationRedirect(@Nullable String serverUrl) {
    }

    /**
     * Subclass hook; returning true stops check() before any offline handling.
     */
    protected boolean onNetworkCheckFailed() {
        return false;
    }

    /**
     * Final step of every success path: clears the guard and passes register and the service to
     * the listener.
     */
    protected void authorized(boolean register,
                              Service service) {
        isChecking = false;
        if (mOnAuthorization != null)
            mOnAuthorization.onAuthorization(register, service);
    }

    public void setServiceChooser(ServiceChooser serviceChooser) {
        this.serviceChooser = serviceChooser;
    }

    /**
     * Proceeds at once when silent, when external storage is writable, or when internal storage
     * was already accepted; otherwise asks the user whether to use internal memory.
     */
    private void defineStoragePolicy(final boolean register) {
        hideProgressDialog();

        if ((isSilent() || DataStorageHelper.isExternalStorageWriteable())
            || mUserSettings.isInternalStorageAvailable()) {
            authorized(register, mResult);
            return;
        }

        // Integer division truncates; for example 1,572,864,000 free bytes / 1,048,576 gives 1500
        // MB in the message.
        long availableSizeInMb = DataStorageHelper
                .getAvailableSpaceBytes(DataStorageHelper.getInternalDir(mContext)) / (1024 * 1024);

        String message = mContext.getString(R.string.dlg_confirm_use_internal_memory, Long.toString(availableSizeInMb));

        // Guards against a second tap reaching authorized() twice before the dialog closes.
        final NDWrapper<Boolean> isReacted = new NDWrapper<>(false);

        new AlertDialog.Builder(mContext, R.style.Theme_Pressreader_Info_Dialog_Alert)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.btn_yes, (dialog, which) -> {
                    if (isReacted.value)
                        return;

                    isReacted.value = true;

                    dialog.cancel();
                    // Saving true skips this prompt next time; saving false in the other button
                    // means the prompt appears again on a later check.
                    mUserSettings.setInternalStorageAvailable(true);
                    authorized(register, mResult);
                })
                .setNegativeButton(R.string.btn_no, (dialog, which) -> {
                    if (isReacted.value)
                        return;

                    isReacted.value = true;

                    dialog.cancel();
                    mUserSettings.setInternalStorageAvailable(false);
                    authorized(register, mResult);
                })
                .show();
    }

    /**
     * Calls the manager directly on the caller's thread and lets its exception propagate; the two
     * log lines record the primary service and the service count first.
     */
    public void deactivateDevice(String serverUrl, String dialogTitle, String token) throws Exception {
        Timber.tag("AuthorizationChecker").d(mServiceManager.getPrimaryService() != null ?
                mServiceManager.getPrimaryService().toString() : "Service is null.");
        Timber.tag("AuthorizationChecker").d("mServiceManager.getServicesCount() == " + mServiceManager.getServicesCount());
        manager.deactivateDevice(mServiceManager.getPrimaryService(), serverUrl, dialogTitle, token);
    }


    /**
     * Runs on the caller's thread and lists activations for the primary service; the manager's
     * exceptions propagate.
     */
    public List<AccountDevice> getActivations() throws Exception {
        return manager.getActivations(mServiceManager.getPrimaryService());
    }

    /**
     * Static, so both the default chooser and outside callers can use it; the required flag makes
     * sure the callback fires only once per dialog.
     */
    public static void showChooseServiceDialog(Context context, String[] servicesArray,
                                               ServiceChooserCallback callback) {
        final NDWrapper<Boolean> required = new NDWrapper<>(false);

        new AlertDialog.Builder(context, R.style.Theme_Pressreader_Info_Dialog_Alert)
                .setTitle(context.getString(R.string.authorization_select_service))
                .setItems(servicesArray, (dialog, which) -> {
                    if (required.value)
                        return;

                    required.value = true;

                    dialog.dismiss();
                    callback.onChosen(which);
                })
                .show();
    }

    /**
     * Every button and the cancel listener share one reacted flag, so only the first action taken
     * counts. With showSignInButton, a sign-in button is added and the message gets a sign-in
     * prefix; otherwise a feedback button is added.
     */
    protected void showDeviceAuthorizationErrorDialog(boolean showSignInButton, String message) {
        final NDWrapper<Boolean> reacted = new NDWrapper<>(false);
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setTitle(R.string.error_device_authorization)
                    .setOnCancelListener(dialog -> {
                        if (reacted.value)
                            return;

                        reacted.value = true;

                        dialog.dismiss();
                        cancel();
                    })
                    .setPositiveButton(mContext.getString(R.string.btn_retry), (dialog, which) -> {
                        if (reacted.value)
                            return;

                        reacted.value = true;

                        dialog.dismiss();
                        // Retry starts the pre-authorization over, including the progress dialog.
                        authorize();
                    })
                    .setNegativeButton(mContext.getString(R.string.btn_cancel), (dialog, which) -> {
                        if (reacted.value)
                            return;

                        reacted.value = true;

                        dialog.dismiss();
                        cancel();
                    });


            if (showSignInButton) {
                builder.setNeutralButton(R.string.sing_in, (dialogInterface, i) -> {
                    if (reacted.value)
                        return;

                    reacted.value = true;

                    dialogInterface.dismiss();
                    onAuthorizationRedirect(null);
                });

                message = mContext.getString(R.string.error_device_authorization_signin) + "\n" + message;
            }
            else {
                builder.setNeutralButton(R.string.pref_feedback, (dialogInterface, i) -> {
                    if (reacted.value)
                        return;

                    reacted.value = true;

                    dialogInterface.dismiss();

                    SendFeedBack.INSTANCE.sendFeedback(mContext, null);
                });
            }

            // Any exception while building or showing the dialog is caught and logged, and then no
            // dialog appears.
            builder.setMessage(message).show();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private boolean isSilent() {
        return isSilent;
    }

    /**
     * Needs to be set before check() or the authorize calls, since they read mServerUrl when they
     * run.
     */
    public void setServerUrl(String serverUrl) {
        this.mServerUrl = serverUrl;
    }

    public interface OnAuthorization {
        /**
         * requireRegistration is true after a new authorization and false when check() found a
         * stored service.
         */
        void onAuthorization(boolean requireRegistration, Service service);
    }

    public interface OnAuthorizationError {
        void onAuthorizationError(Throwable cause);
    }

    public interface ProgressDialogPresenter {
        void show();

        void hide();
    }

    public interface ServiceChooser {
        /**
         * Implementations should call back with an index into items; handleServices maps that
         * index back to a service name.
         */
        void choose(String[] items, ServiceChooserCallback callback);
    }

    public interface ServiceChooserCallback {
        void onChosen(int position);
    }

    /**
     * The outcome is handled by the doOnSuccess and doOnError steps inside the Single, so the
     * subscriber itself does nothing.
     */
    public void authorizeByAuthKey(String server, String key) {
        showProgressDialog();
        mTask = authorizeByAuthKeySingle(server, key)
                .subscribe(service -> {}, throwable -> {});
    }

    /**
     * Each subscription deauthorizes the primary service captured here, then authorizes by key
     * with both mServerUrl and the given server. Success and error side effects run on the main
     * thread, once for each subscriber.
     */
    public Single<Service> authorizeByAuthKeySingle(String server, String key) {
        Service existedService = mServiceManager.getPrimaryService();
        return Single.fromCallable(() -> {
            if (existedService != null)
                manager.deauthorize(existedService, false);
            return manager.authorizeByKey(mServerUrl, mGeneralInfo.getServiceName(), server, key);
        })
                .doOnError(e -> checkNoActivation(
                        existedService != null ? existedService.getServerUrl() : mServerUrl,
                        existedService != null ? existedService.getName() : mGeneralInfo.getServiceName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(registeredService -> {
                    mResult = registeredService;
                    if (registeredService.isRegisteredUser()) {
                        authorized(true, registeredService);
                    }
                })
                .doOnError(e -> handleAuthErrorWithRetry(e,
                        () -> authorizeByAuthKey(server, key)));
    }
}
