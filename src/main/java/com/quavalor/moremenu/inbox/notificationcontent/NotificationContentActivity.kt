/*
 * Shows one inbox notification's subject, date-time and body as plain text. The companion start
 * method parcels the InboxViewModel into the Intent and starts the screen for a result from a
 * fragment. onCreate unparcels the model and writes its title, fullDateTime and description into
 * three TextViews.
 */
package com.quavalor.moremenu.inbox.notificationcontent

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import com.quavalor.moremenu.inbox.list.InboxViewModel
import android.widget.TextView

class NotificationContentActivity : BaseActivity() {

    /**
     * Each getter runs findViewById again on every access and caches nothing. That costs little
     * here because onCreate reads each view once.
     */
    private val activity_notification_content_subject get() = findViewById<TextView>(R.id.activity_notification_content_subject)
    private val activity_notification_content_datetime get() = findViewById<TextView>(R.id.activity_notification_content_datetime)
    private val activity_notification_content_content get() = findViewById<TextView>(R.id.activity_notification_content_content)

    companion object {
        private const val EXTRA_INBOX_VIEW_MODEL = "EXTRA_INBOX_VIEW_MODEL"

        fun start(fragment: Fragment, inboxViewModel: InboxViewModel, requestCode: Int) {
            val intent = Intent(fragment.context, NotificationContentActivity::class.java)
            // The model goes into the Intent as a Parcelable, which is why onCreate can read it
            // back with getParcelableExtra.
            intent.putExtra(EXTRA_INBOX_VIEW_MODEL, inboxViewModel)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_notification_content
    }

    override fun getToolbarTitle(): Int {
        return R.string.inbox_notifications_tab_label
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This assumes the screen was opened through start. If the extra is absent, the model is
        // null and reading its title throws.
        val inboxViewModel = intent.getParcelableExtra<InboxViewModel>(EXTRA_INBOX_VIEW_MODEL)
        activity_notification_content_subject.text = inboxViewModel.title
        activity_notification_content_datetime.text = inboxViewModel.fullDateTime
        activity_notification_content_content.text = inboxViewModel.description
    }
}
