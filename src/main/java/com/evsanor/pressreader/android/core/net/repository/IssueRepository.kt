/*
 * Wraps IssueDataSource calls in RxJava Singles that turn raw XML responses into domain objects. A
 * Success response's xml goes through XmlNodeToGetIssuesMapper or
 * XmlNodeToIssueAccessStatusMapper. Any other response is cast to Error and its exception is
 * thrown, which fails the Single. Each chain then moves downstream delivery to the io scheduler.
 * Only requestAccessStatus can skip the data source, and it does so by answering a null date with
 * a fixed status.
 */
package com.evsanor.pressreader.android.core.net.repository

import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.net.datasource.IssueDataSource
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToGetIssuesMapper
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToIssueAccessStatusMapper
import com.evsanor.pressreader.android.core.net.model.IssueAccessStatus
import com.evsanor.pressreader.android.iap.IapData
import com.evsanor.pressreader.android.iap.IapProduct
import com.evsanor.pressreader.android.network.request.Error
import com.evsanor.pressreader.android.network.request.Success
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date

class IssueRepository constructor(
    private val dqDataSource: IssueDataSource,
    private val xmlToGetIssuesMapper: XmlNodeToGetIssuesMapper,
    private val xmlNodeToIssueAccessStatusMapper: XmlNodeToIssueAccessStatusMapper
) {
    fun requestIssue(
        cid: String,
        date: Date,
        includeSupplement: Boolean,
        service: Service,
        iapData: IapData?,
        skipDownload: Boolean
    ): Single<GetIssuesResponse> {
        // observeOn affects only what happens after it, so the request and the mapping run
        // wherever the data source emits.
        return dqDataSource.requestIssue(cid, date, includeSupplement, service, iapData, skipDownload)
            .map {
                if (it.response is Success) {
                    // The sku is passed for two mapper parameters. Both become null when iapData
                    // is null.
                    return@map xmlToGetIssuesMapper.map(
                        (it.response as Success).xml,
                        date,
                        iapData?.sku,
                        iapData?.sku,
                        service,
                        includeSupplement,
                        skipDownload
                    )
                }

                // Throwing inside map makes the Single emit onError with the data source's
                // exception. A response that is neither Success nor Error fails the cast with
                // ClassCastException instead.
                throw (it.response as Error).exception
            }
            .observeOn(Schedulers.io())
    }

    /**
     * Backed by requestAccessStatusWithPurchaseAttempt, with the same Success/Error handling as
     * requestIssue.
     */
    fun requestIssueWithPurchaseAttempt(cid: String, date: Date, service: Service): Single<IssueAccessStatus> {
        return dqDataSource.requestAccessStatusWithPurchaseAttempt(cid, date, service)
            .map {
                if (it.response is Success) {
                    return@map xmlNodeToIssueAccessStatusMapper.map((it.response as Success).xml)
                }

                throw (it.response as Error).exception
            }
            .observeOn(Schedulers.io())
    }

    /**
     * Backed by requestAccessStatusWithConfirmation, with the same Success/Error handling as
     * requestIssue.
     */
    fun requestIssueWithConfirmation(cid: String, date: Date, service: Service): Single<IssueAccessStatus> {
        return dqDataSource.requestAccessStatusWithConfirmation(cid, date, service)
            .map {
                if (it.response is Success) {
                    return@map xmlNodeToIssueAccessStatusMapper.map((it.response as Success).xml)
                }

                throw (it.response as Error).exception
            }
            .observeOn(Schedulers.io())
    }

    fun requestAccessStatus(cid: String, date: Date?, service: Service): Single<IssueAccessStatus> {
        // With a null date the data source is never called. The method returns at once a fixed
        // status with an empty product list, zero and an empty string.
        date ?: return Single.just(
            IssueAccessStatus(
                false,
                true,
                ArrayList<IapProduct>(),
                0,
                false,
                ""
            )
        )

        return dqDataSource.requestAccessStatus(cid, date, service)
            .map {
                if (it.response is Success) {
                    return@map xmlNodeToIssueAccessStatusMapper.map((it.response as Success).xml)
                }

                throw (it.response as Error).exception
            }
            .observeOn(Schedulers.io())
    }
}
