/*
 * Launches the AliPay SDK on the IO scheduler and turns its raw result map into a typed
 * AliPaySdkResult, delivered on the main scheduler. pay wraps getAliPaySdkObservable, builds a
 * PayResult from the emitted map and picks the result type from its status code. Any error from
 * the launch or the mapping becomes UnhandledFailure through UnhandledErrorMapper, so subscribers
 * get a result item instead of onError.
 */
package com.quavalor.booking.payment.details.alipay.sdklaunch

import android.app.Activity
import com.quavalor.alipay.AliPaySdkLauncher
import com.quavalor.alipay.AliPaySdkResult
import com.quavalor.alipay.PayResult
import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class AliPayPaymentHandler @Inject constructor(
    private val schedulerConfiguration: SchedulerConfiguration,
    private val aliPaySdkLauncher: AliPaySdkLauncher,
    private val aliPayResultParser: AliPayResultParser) {

    /**
     * Nothing runs until subscription, and each new subscription launches the SDK again. For
     * example, status "6001" gives CancellationFailure, while an unlisted status such as "8000"
     * falls to UnhandledFailure.
     */
    fun pay(activity: Activity, orderString: String): Observable<AliPaySdkResult> {
        return getAliPaySdkObservable(activity, orderString)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .map { payMap ->

                val payResult = PayResult(payMap)

                // Map the AliPay SDK result status onto our result types
                when (payResult.resultStatus) {
                    "9000" -> AliPaySdkResult.Success(aliPayResultParser.parseTradeNo(payResult.result), payResult.result)
                    "6001" -> AliPaySdkResult.CancellationFailure()
                    "4000" -> AliPaySdkResult.PaymentFailure()
                    else -> AliPaySdkResult.UnhandledFailure()
                }
            }
            .onErrorReturn(UnhandledErrorMapper)
    }

    private fun getAliPaySdkObservable(activity: Activity, orderString: String): Observable<Map<String, String>> {
        // defer together with create keeps the blocking launcher call out of assembly time, so it
        // runs on the subscribeOn scheduler.
        return Observable.defer {
            Observable.create<Map<String, String>> { emitter ->
                val sdkResult = aliPaySdkLauncher.launchAliPaySdk(activity, orderString)
                // Emits exactly one map and then completes.
                emitter.onNext(sdkResult)
                emitter.onComplete()
            }
        }
    }

    /**
     * Ignores the throwable's type and message.
     */
    private object UnhandledErrorMapper : Function<Throwable, AliPaySdkResult> {
        override fun apply(throwable: Throwable): AliPaySdkResult {
            return AliPaySdkResult.UnhandledFailure()
        }
    }
}
