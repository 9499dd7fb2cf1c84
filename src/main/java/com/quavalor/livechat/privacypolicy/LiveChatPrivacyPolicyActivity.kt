/*
 * Shows a consent screen before live chat opens. The subtitle gets a clickable privacy link that
 * opens the consent URL in a web view, and the accept button starts LiveChatActivity and closes
 * this screen. The overrides give BaseActivityV2 the view binding, screen name, toolbar title and
 * back-button flag.
 */
package com.quavalor.livechat.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.livechat.LiveChatActivity
import com.quavalor.livechat.R
import com.quavalor.livechat.databinding.ActivityLivechatPrivacyPolicyBinding
import javax.inject.Inject

class LiveChatPrivacyPolicyActivity : BaseActivityV2<ActivityLivechatPrivacyPolicyBinding>() {

  /**
   * Read only inside the link click callback, which runs after onCreate.
   */
  @Inject
  lateinit var webViewLauncher: WebViewLauncher

  companion object {
    fun startInstance(context: Context) {
      context.startActivity(Intent(context, LiveChatPrivacyPolicyActivity::class.java))
    }
  }

  override fun getViewBinding(): ActivityLivechatPrivacyPolicyBinding {
    return ActivityLivechatPrivacyPolicyBinding.inflate(layoutInflater)
  }

  override fun changeActivityNameTo(): String {
    return "LiveChatPrivacyPolicyPage"
  }

  override fun enableBackButton(): Boolean {
    return true
  }

  override fun getToolbarTitle(): Int {
    return R.string.help_live_chat
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Passes the consent message and the privacy link string resources, with a callback that opens
    // the consent URL when the link is clicked.
    TextViewHelper.addLinkToTextView(this, binding.liveChatPrivacyPolicyMessageSubtitle, R.string.live_chat_consent_message, R.string.live_chat_consent_privacy, object : TextViewOnClickListener {
      override fun textViewOnClicked() {
        val url = resources.getString(R.string.live_chat_consent_url)
        webViewLauncher.launchWebView(this@LiveChatPrivacyPolicyActivity, url, null, null, null, 0, null, false, null, false, true)
      }
    })
    binding.liveChatPrivacyPolicyAcceptButton.setOnClickListener {
      LiveChatActivity.startInstance(this)
      // Finishing removes this screen from the back stack, so pressing Back in the chat does not
      // return to the consent page.
      finish()
    }
  }
}
