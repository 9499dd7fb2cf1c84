/*
 * Shows the emergency exit row terms screen and reports whether the user accepted them. onCreate
 * injects the link listener from EmergencyExitComponentManager, wires the toolbar, checkbox and
 * proceed button, and then turns the terms phrase into a tappable link. Proceeding with the box
 * ticked finishes with RESULT_OK, and the up arrow finishes with RESULT_CANCELED. The nested
 * contract turns any code other than RESULT_OK into a null result.
 */
package com.quavalor.seatmapv2.emergencyexitrow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener
import javax.inject.Inject

class EmergencyExitRowActivity : AppCompatActivity() {

  companion object {
    /**
     * Launches through the platform startActivityForResult with a request code, which is a route
     * separate from the result contract below.
     */
    fun startActivityForResult(activity: Activity, requestCode: Int) {
      val intent = Intent(activity, EmergencyExitRowActivity::class.java)

      activity.startActivityForResult(intent, requestCode)
    }
  }

  @Inject
  lateinit var linkClickListener: SeatMapLinkClickListener

  /**
   * Inserts the link text into the message, then spans only that range so that a tap opens the
   * terms URL through the injected listener.
   */
  private fun setTncAsLink(activity: AppCompatActivity) {
    val fullTncText = getString(R.string.emergency_exit_row_seat_terms_and_conditions_link)
    val termAndCondition = getString(R.string.emergency_exit_row_seat_message, fullTncText)
    val spannableString = SpannableString(termAndCondition)
    val clickableSpan = object : ClickableSpan() {
      override fun onClick(textView: View) {
        linkClickListener.onSeatMapLinkClicked(activity, getString(R.string.seat_selection_view_terms_and_conditions_url))
      }

      override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
        textPaint.color = ContextCompat.getColor(activity, R.color.sia_blue)
        textPaint.typeface = ResourcesCompat.getFont(activity, R.font.proxima_nova_semibold)
      }
    }
    // The formatted message must contain the link text. For a 20-character link found at index 35,
    // the span covers 35 to 55, with the end exclusive.
    val linkStart = termAndCondition.indexOf(fullTncText)
    spannableString.setSpan(clickableSpan, linkStart, fullTncText.length + linkStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    findViewById<AppCompatTextView>(R.id.emergencyExitRowDescription).text = spannableString
    // Without LinkMovementMethod the ClickableSpan never receives taps, and the transparent
    // highlight hides the tint shown on press.
    findViewById<AppCompatTextView>(R.id.emergencyExitRowDescription).highlightColor = Color.TRANSPARENT
    findViewById<AppCompatTextView>(R.id.emergencyExitRowDescription).movementMethod = LinkMovementMethod.getInstance()
  }

  private fun setupToolbar() {
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setTitle(R.string.emergency_exit_row_seat_page_title)
    }
    // Unticking shows the error text and ticking hides it, so the error can appear before any
    // attempt to proceed.
    findViewById<CheckBox>(R.id.emergencyExitRowTncCheckbox).setOnCheckedChangeListener { _, isChecked ->
      if (!isChecked) {
        findViewById<AppCompatTextView>(R.id.emergencyExitRowTncErrorText).visibility = View.VISIBLE
      } else {
        findViewById<AppCompatTextView>(R.id.emergencyExitRowTncErrorText).visibility = View.GONE
      }
    }

    findViewById<AppCompatButton>(R.id.emergencyExitRowProceedButton).setOnClickListener {
      // The error is shown again here because the box may never have been toggled.
      if (!findViewById<CheckBox>(R.id.emergencyExitRowTncCheckbox).isChecked) {
        findViewById<AppCompatTextView>(R.id.emergencyExitRowTncErrorText).visibility = View.VISIBLE
      } else {
        setResult(Activity.RESULT_OK)
        finish()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Fills linkClickListener. The manager must have built the component beforehand, or
    // getComponent throws.
    EmergencyExitComponentManager.getComponent().inject(this)
    setContentView(R.layout.activity_emergency_exit_row)
    setupToolbar()
    setTncAsLink(this)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        setResult(Activity.RESULT_CANCELED)
        finish()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  class EmergencyExitRowInput

  class EmergencyExitRowStartInstanceResultContract : ActivityResultContract<EmergencyExitRowInput, ActivityResult?>() {
    override fun createIntent(context: Context, input: EmergencyExitRowInput): Intent = Intent(context, EmergencyExitRowActivity::class.java)

    /**
     * Compares resultCode with RESULT_OK. OK wraps the code and intent, while a cancel, including
     * the system back, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
      return when (Activity.RESULT_OK) {
        resultCode -> ActivityResult(resultCode, intent)
        else -> null
      }
    }
  }
}
