/*
 * Drives the miles statement screen: on creation it hides the content and, when the network is up,
 * fetches the statement. A transaction response is written to the in-memory storage, and then the
 * transaction source's allTransactions list is shown. Other responses go to handleResponse. That
 * method shows an error, or asks for sign-in again by fingerprint or full login depending on
 * whether an encrypted KrisFlyer PIN is stored. setView must run before any other call, and
 * subscriptions live in the shared CompositeDisposable until onViewDestroyed clears them.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementInMemoryStorage
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementRepository
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementTransactionSource
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse.InvalidToken
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse.MilesStatementTransactionResponse
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse.ServerError
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse.TokenExpired
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse.TransactionType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MilesStatementPresenter @Inject constructor(
    private val milesStatementFactory: MilesStatementTransactionSource,
    private val milesStatementProvider: MilesStatementRepository,
    private val milesStatementInMemoryStorage: MilesStatementInMemoryStorage,
    private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
    private val krisFlyerLoginHelper: KrisFlyerLoginHelper,
    private val compositeDisposable: CompositeDisposable
) {

    /**
     * Being lateinit, any call before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var statementView: StatementContract.StatementView

    fun setView(view: StatementContract.StatementView) {
        statementView = view
    }

    fun onViewCreated(isNetworkAvailable: Boolean) {
        // Content stays hidden unless a transaction response arrives, so with no network or a
        // failed response only the spinner or error state shows.
        statementView.setContentHidden(hideContent = true)
        if (isNetworkAvailable) {
            // Added to the composite so onViewDestroyed can dispose the request before the view
            // goes away.
            compositeDisposable.add(milesStatementProvider.fetchMilesStatement()
                .doOnSubscribe { statementView.showLoadingSpinner() }
                .subscribe { response ->
                    if (response is MilesStatementTransactionResponse) {
                        // The response is stored first, and only after that is allTransactions
                        // read to build the shown list.
                        milesStatementInMemoryStorage.update(response)
                        statementView.setContentHidden(hideContent = false)
                        val statementViewModels = milesStatementFactory.allTransactions
                        statementView.hideLoadingSpinner()
                        statementView.showStatements(statementViewModels)
                    } else {
                        // InvalidToken, TokenExpired and ServerError are handled there; any other
                        // response only hides the spinner.
                        handleResponse(response)
                    }
                })
        } else {
            statementView.showError()
        }
    }

    fun onViewDestroyed() {
        // clear() disposes the current subscriptions but leaves the composite open, so a later
        // onViewCreated can add a new one.
        compositeDisposable.clear()
    }

    fun onReloadRequested() {
        statementView.showTransactionTypes()
    }

    /**
     * Swaps the shown list for one of the source's per-type lists without refetching; any
     * TransactionType not named here falls back to allTransactions.
     */
    fun filterTransactions(selectedValue: TransactionType) {
        val viewModels = when (selectedValue) {
            TransactionType.Accrual -> milesStatementFactory.accrualTransactions
            TransactionType.Redemption -> milesStatementFactory.redemptionTransactions
            TransactionType.Others -> milesStatementFactory.otherTransactions
            else -> milesStatementFactory.allTransactions
        }
        statementView.showStatements(viewModels)
    }

    fun checkEncryptedPinExist() {
        // blockingGet holds the calling thread until storage answers; the first-time auto re-auth
        // dialog flag is turned off only when a PIN exists.
        if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet() )
            krisFlyerLoginHelper.setFirstTimeAutoReAuthDialog(false)
    }

    private fun handleResponse(response: MilesStatementResponse) {
        statementView.hideLoadingSpinner()
        // Both token failures take the same re-authentication path.
        if (response is InvalidToken || response is TokenExpired) {
            promptForAuthentication()
        } else if (response is ServerError) {
            statementView.showError()
        }
    }

    private fun promptForAuthentication() {
        // A stored encrypted PIN allows a fingerprint prompt; without one the user must go through
        // the full login screen.
        if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
            statementView.showFingerprintPrompt()
        } else {
            statementView.startLoginActivity()
        }
    }
}
