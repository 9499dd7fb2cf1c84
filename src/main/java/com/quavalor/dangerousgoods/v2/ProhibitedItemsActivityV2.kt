/*
 * Shows the prohibited-items page with a close button and a toolbar title taken from resources.
 * Its failure-to-declare text gets a tappable link, and a tap opens a URL from resources through
 * the injected WebViewLauncher. startInstance launches it with a plain intent that carries no
 * extras.
 */
package com.quavalor.dangerousgoods.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.databinding.ActivityProhibitedItemsV2Binding
import dagger.android.AndroidInjection
import javax.inject.Inject

class ProhibitedItemsActivityV2 : BaseActivity() {

    companion object {
        fun startInstance(context: Context) {
            val startIntent = Intent(context, ProhibitedItemsActivityV2::class.java)
            context.startActivity(startIntent)
        }
    }

    private lateinit var binding: ActivityProhibitedItemsV2Binding

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    override fun getToolbarTitle(): Int = R.string.prohibited_items_page_title

    override fun getLayoutResId(): Int = R.layout.activity_prohibited_items_v2

    override fun enableCloseButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so webViewLauncher is set before any base-class
        // setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // bind wraps the existing childView rather than inflating a second layout.
        binding = ActivityProhibitedItemsV2Binding.bind(childView)
        val context = binding.root.context

        // The copy and the link label come from two string resources. The link's target URL is a
        // third resource, read only when the link is tapped.
        TextViewHelper.addLinkToTextView(
            context,
            binding.prohibitedTnCParent.prohibitedTnCFailureToDeclare,
            R.string.prohibited_items_bottom_copy_failure_to_declare,
            R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_link,
            object : TextViewOnClickListener {
                override fun textViewOnClicked() {
                    onFailureToDeclareDeepLinkClicked()
                }
            }
        )
    }

    private fun onFailureToDeclareDeepLinkClicked() {
        val url = resources.getString(R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_url)
        webViewLauncher.launchWebView(this, url)
    }
}
