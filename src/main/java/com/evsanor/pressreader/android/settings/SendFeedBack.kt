/*
 * Asks the user whether to send logs with their feedback, then opens an email app with a prefilled
 * message. On yes, the logs from LogPacker are uploaded when canUploadLogs is true and otherwise
 * kept as a file to attach. The result, or the error, is wrapped in a Logs case and passed to
 * sendEmail on the main thread. On no, only text feedback is sent. sendEmail builds the subject
 * and body from GeneralInfo and the activation ids, then starts the email activity, or shows a
 * toast when no app handles it.
 */
package com.evsanor.pressreader.android.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.logger.LogPacker
import com.evsanor.pressreader.android.core.net.LogsUploadService
import com.evsanor.pressreader.android.di.ServiceLocator

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import timber.log.Timber

object SendFeedBack {
    fun sendFeedback(context: Context, compositeDisposable: CompositeDisposable? = null) {
        AlertDialog.Builder(context, R.style.Theme_Pressreader_Info_Dialog_Alert)
            .setTitle(R.string.more_send_us_feedback)
            .setMessage(R.string.more_send_us_feedback_logs)
            .setPositiveButton(R.string.btn_yes) { dialog, _ ->
                Toast.makeText(context, context.resources.getString(R.string.gathering_logs), Toast.LENGTH_LONG).show()
                // Packing and upload run on the io scheduler, and results come back on the main
                // thread because sendEmail shows toasts and starts an activity. A failure still
                // sends an email, with the stack trace in the body.
                val disposable = LogPacker.logs
                        .flatMap { file ->
                            if (canUploadLogs())
                                LogsUploadService().uploadLogs(file).map { Logs.Uploaded(it) }
                            else Single.just(Logs.FileAttachment(file))
                        }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ sendEmail(context, it) }) { sendEmail(context, Logs.LogsException(it)) }
                // With no CompositeDisposable passed in, the subscription is not tracked and runs
                // until it ends.
                compositeDisposable?.add(disposable)

                // The dialog closes at once while the logs are gathered in the background.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.btn_no) { dialog, _ ->
                sendEmail(context, Logs.TextFeedback)
                dialog.dismiss()
            }
            .show()
    }

    private fun sendEmail(context: Context, logs: Logs) {
        val generalInfo = ServiceLocator.getInstance().generalInfo
        val appConfiguration = ServiceLocator.getInstance().appConfiguration
        val userIdList = getUserIdList()

        val intent = Intent(Intent.ACTION_SEND).apply {
            // The mailto selector limits the targets to apps that handle SENDTO mailto, while
            // ACTION_SEND still carries the extras and the attachment.
            selector = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:") }
            // Needed because context need not be an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_EMAIL, arrayOf(appConfiguration.settingsOptions.prefFeedbackEmail))
            // generalInfo is asserted non-null here, so a null value throws before the intent is
            // sent.
            putExtra(Intent.EXTRA_SUBJECT, getSubject(context, generalInfo!!, userIdList))
            putExtra(Intent.EXTRA_TEXT, getBody(context, generalInfo, userIdList, logs))
            // A file is attached only in the file case and only if it still exists. getUriForFile
            // throws IllegalArgumentException for files outside the provider's paths, and then the
            // email goes out without an attachment.
            if (logs is Logs.FileAttachment && logs.canAttach()) try {
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, generalInfo.packageName, logs.file))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
        sendEmail(context, intent)
    }

    private fun sendEmail(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            Toast.makeText(context, context.getString(R.string.dlg_no_email_client), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Upload is tried only when the reachability service does not report offline mode.
     */
    fun canUploadLogs() = !ServiceLocator.getInstance().serviceReachability.isOfflineAvailable

    private fun getBody(context: Context, generalInfo: GeneralInfo, userIdList: List<String>, logs: Logs): String {
        val logsInfo = when (logs) {
            is Logs.Uploaded -> logs.url
            is Logs.LogsException -> logs.throwable.stackTraceToString()
            is Logs.FileAttachment -> "Logs attached as file"
            is Logs.TextFeedback -> "Refused to provide logs"
        }

        // trimIndent strips the shared indent, so body lines start at column zero. userIdList
        // prints in List form, for example [A1, N2].
        return """
            ${context.getString(R.string.pref_feedback_moto)}
            
            ---
            Technical Log files: $logsInfo
            Model: ${generalInfo.systemManufacturer} ${generalInfo.systemModel}
            Android Version: ${Build.VERSION.RELEASE}
            Device ID: ${generalInfo.deviceId}
            Application version: ${generalInfo.packageName} ${generalInfo.appVersion}
            Activation: $userIdList
            ---
        """.trimIndent()
    }

    /**
     * The ids are joined with ", ", as in "A1, N2", and an empty list gives an empty string.
     */
    private fun getSubject(context: Context, generalInfo: GeneralInfo, userIdList: List<String>) = context.getString(
        R.string.pref_feedback_subject,
        context.getString(R.string.app_name),
        generalInfo.appVersion,
        userIdList.joinToString()
    )

    /**
     * Each service gives its activationId, or its activationNumber when the id is empty. Services
     * with neither are dropped, so ids ("A1", "") with numbers (null, "N2") give [A1, N2].
     */
    private fun getUserIdList(): List<String> {
        return ServiceLocator.getInstance().serviceManager.services
            .mapNotNull { service ->
                var id = service.activationId
                if (TextUtils.isEmpty(id) && service.activationNumber != null) {
                    id = service.activationNumber ?: ""
                }
                id
            }
            .filter { !TextUtils.isEmpty(it) }
    }

    /**
     * Each case maps to one "Technical Log files" value in getBody, and the class being sealed
     * keeps that when exhaustive.
     */
    sealed class Logs {
        object TextFeedback : Logs()
        class FileAttachment(val file: File) : Logs() {
            /**
             * This is checked at send time, so a file deleted after packing is simply not
             * attached.
             */
            fun canAttach(): Boolean {
                return file.exists()
            }
        }
        class Uploaded(val url: String) : Logs()
        class LogsException(val throwable: Throwable) : Logs()
    }
}
