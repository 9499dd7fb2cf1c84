/*
 * Shows a loading overlay that plays a Lottie animation with optional text. showDynamicLoading
 * first clears the state left by any earlier call. It then plays either the caller's JSON, falling
 * back to a bundled raw spinner if that composition loads with no images, or the bundled spinner
 * straight away. The bundled spinner is picked by type and flag, and its contextual title and
 * subtitle are set at the same time. The animation view is then resized from the width and height
 * in the JSON, scaled to the screen width, and played. showDynamicLoadingWithMessage sets the
 * free-text message first and then delegates, so the contextual setup can hide that text again.
 */
package com.quavalor.baseui.loadingspinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.DynamicLoadingViewBinding
import com.quavalor.baseui.widgets.LottieAnimationWidget

class DynamicLoadingView
@JvmOverloads
constructor(
  context: Context,
) : ConstraintLayout(context) {

  // Inflating with attachToRoot true adds the layout as a child of this view. The animation view
  // is taken from it once and reused on every call.
  private var binding = DynamicLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
  private var lottieView: LottieAnimationWidget = binding.lottieAnimationView

  private fun defaultSpinnerJson(
    loadingSpinnerType: DynamicLoadingSpinnerType,
    enableBookingLoadingSpinner: Boolean
  ): String {
    // Reads the whole raw JSON resource, chosen the same way as the animation, as text on the
    // calling thread; use closes the reader afterwards.
    return resources.openRawResource(getSpinnerJsonResource(loadingSpinnerType, enableBookingLoadingSpinner))
      .bufferedReader().use { it.readText() }
  }

  /**
   * Transform json string to LoadingSpinnerModel
   */
  private fun getLottieModel(
    json: String,
    loadingSpinnerType: DynamicLoadingSpinnerType,
    enableContextualLoadingSpinner: Boolean
  ): LoadingSpinnerModel {
    // If the given JSON throws while parsing, or parses to null and trips the !! (as an empty
    // string does), the bundled JSON for the same type and flag is parsed instead. A failure there
    // propagates to the caller.
    return try {
      Gson().fromJson(json, LoadingSpinnerModel::class.java)!!
    } catch (e: Exception) {
      Gson().fromJson(
        defaultSpinnerJson(loadingSpinnerType, enableContextualLoadingSpinner),
        LoadingSpinnerModel::class.java
      )!!
    }
  }

  private fun getSpinnerJsonResource(
    loadingSpinnerType: DynamicLoadingSpinnerType,
    enableBookingLoadingSpinner: Boolean
  ): Int {
    // With the flag off, every type gets default_spinner; with it on, DEFAULT reaches the else
    // branch and also gets default_spinner.
    if (!enableBookingLoadingSpinner) {
      return R.raw.default_spinner
    }

    return when (loadingSpinnerType) {
      DynamicLoadingSpinnerType.FLIGHT_RESULTS -> R.raw.flight_results_spinner
      DynamicLoadingSpinnerType.PAX_DETAILS -> R.raw.pax_details_spinner
      DynamicLoadingSpinnerType.SEAT_SELECTION -> R.raw.seat_selection_spinner
      DynamicLoadingSpinnerType.PAYMENT -> R.raw.payment_spinner
      DynamicLoadingSpinnerType.PAYMENT_PROCESSING -> R.raw.payment_processing_spinner
      else -> R.raw.default_spinner
    }
  }

  /**
   * @param json : json string
   * @param loadingSpinnerType : represents specific loading spinner type
   * @param enableContextualLoadingSpinner : to enable the contextual loading spinner
   */
  private fun scaleLottieView(
    json: String,
    loadingSpinnerType: DynamicLoadingSpinnerType,
    enableContextualLoadingSpinner: Boolean
  ) {
    val deviceWidth = resources.displayMetrics.widthPixels
    // Scale is screen width times RATIO divided by BASELINE_SIZE. For example, 1080 px gives 1080
    // × 0.64102566 / 1000 ≈ 0.692, so a model width of 400 becomes 276 after toInt truncates.
    val ratio = (deviceWidth * RATIO) / BASELINE_SIZE
    // The cast requires the view's params to be ConstraintLayout params; they are read before
    // being replaced.
    val params = lottieView.layoutParams as ConstraintLayout.LayoutParams
    val lottieModel = getLottieModel(json, loadingSpinnerType, enableContextualLoadingSpinner)
    val w = (lottieModel.width * ratio).toInt()
    val h = (lottieModel.height * ratio).toInt()
    // A new LayoutParams is built to change the size. Only the chain style and these four
    // constraints are copied over, so any other constraint or margin on the old params does not
    // carry over.
    lottieView.layoutParams = ConstraintLayout.LayoutParams(w, h).apply {
      verticalChainStyle = params.verticalChainStyle
      startToStart = params.startToStart
      endToEnd = params.endToEnd
      topToTop = params.topToTop
      bottomToTop = params.bottomToTop
    }
  }

  private fun setUpContextualSpinnerMessage(
    loadingSpinnerType: DynamicLoadingSpinnerType,
    enableBookingLoadingSpinner: Boolean
  ) {
    // With the flag off, the title, subtitle and their visibility are left as they were.
    if (!enableBookingLoadingSpinner) {
      return
    }

    // Each contextual type sets and shows the title, subtitle and container, then hides the
    // free-text view, so a message from showDynamicLoadingWithMessage does not show alongside
    // them. DEFAULT returns without changes.
    when (loadingSpinnerType) {
      DynamicLoadingSpinnerType.FLIGHT_RESULTS -> {
        binding.sqLoadingSpinnerTitle.setText(
          context.getString(R.string.contextual_loading_spinner_before_flight_results_title)
        )
        binding.sqLoadingSpinnerTitle.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessage.setText(
          context.getString(R.string.contextual_loading_spinner_before_flight_results_subtitle)
        )
        binding.sqLoadingSpinnerMessage.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessageContainer.visibility = View.VISIBLE
        binding.sqLoadingSpinnerText.visibility = View.GONE
      }

      DynamicLoadingSpinnerType.PAX_DETAILS -> {
        binding.sqLoadingSpinnerTitle.setText(
          context.getString(R.string.contextual_loading_spinner_before_pax_details_title)
        )
        binding.sqLoadingSpinnerTitle.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessage.setText(
          context.getString(R.string.contextual_loading_spinner_before_pax_details_subtitle)
        )
        binding.sqLoadingSpinnerMessage.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessageContainer.visibility = View.VISIBLE
        binding.sqLoadingSpinnerText.visibility = View.GONE
      }

      DynamicLoadingSpinnerType.SEAT_SELECTION -> {
        binding.sqLoadingSpinnerTitle.setText(
          context.getString(R.string.contextual_loading_spinner_before_seat_map_title)
        )
        binding.sqLoadingSpinnerTitle.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessage.setText(
          context.getString(R.string.contextual_loading_spinner_before_seat_map_subtitle)
        )
        binding.sqLoadingSpinnerMessage.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessageContainer.visibility = View.VISIBLE
        binding.sqLoadingSpinnerText.visibility = View.GONE
      }

      DynamicLoadingSpinnerType.PAYMENT -> {
        binding.sqLoadingSpinnerTitle.setText(
          context.getString(R.string.contextual_loading_spinner_before_payment_details_title)
        )
        binding.sqLoadingSpinnerTitle.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessage.setText(
          context.getString(R.string.contextual_loading_spinner_before_payment_details_subtitle)
        )
        binding.sqLoadingSpinnerMessage.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessageContainer.visibility = View.VISIBLE
        binding.sqLoadingSpinnerText.visibility = View.GONE
      }

      DynamicLoadingSpinnerType.PAYMENT_PROCESSING -> {
        binding.sqLoadingSpinnerTitle.setText(
          context.getString(R.string.contextual_loading_spinner_payment_processing_title)
        )
        binding.sqLoadingSpinnerTitle.visibility = View.VISIBLE

        binding.sqLoadingSpinnerMessage.setText(
          context.getString(R.string.contextual_loading_spinner_payment_processing_subtitle)
        )
        binding.sqLoadingSpinnerMessage.visibility = View.VISIBLE
        binding.sqLoadingSpinnerMessageContainer.visibility = View.VISIBLE

        binding.sqLoadingSpinnerText.visibility = View.GONE
      }

      else -> return
    }
  }

  private fun setUpDefaultSpinner(
    loadingSpinnerType: DynamicLoadingSpinnerType,
    enableBookingLoadingSpinner: Boolean
  ): String {
    // Sets the animation from the raw resource, applies the contextual text, and returns the same
    // resource's JSON so the caller can size the view from it.
    lottieView.setAnimation(getSpinnerJsonResource(loadingSpinnerType, enableBookingLoadingSpinner))
    setUpContextualSpinnerMessage(loadingSpinnerType, enableBookingLoadingSpinner)
    return defaultSpinnerJson(loadingSpinnerType, enableBookingLoadingSpinner)
  }

  override fun onViewRemoved(child: View?) {
    // Runs whenever any child is removed from this layout. It drops the animator listeners and
    // clears the animation before the framework handles the removal.
    lottieView.removeAllAnimatorListeners()
    lottieView.clearAnimation()
    super.onViewRemoved(child)
  }

  fun showDynamicLoading(
    lottieJson: String = "",
    enableContextualLoadingSpinner: Boolean = false,
    loadingSpinnerType: DynamicLoadingSpinnerType = DynamicLoadingSpinnerType.DEFAULT
  ) {
    // Listeners from an earlier call are removed first, so an old composition listener cannot
    // later swap the bundled spinner over this call's animation.
    lottieView.removeAllAnimatorListeners()
    lottieView.removeAllLottieOnCompositionLoadedListener()
    lottieView.clearAnimation()

    // Holds the JSON used for sizing. It starts as the caller's JSON and is replaced by the
    // bundled JSON whenever a fallback happens.
    var customSpinnerJson = lottieJson

    when {
      // An empty JSON string skips the caller's animation and goes straight to the bundled spinner
      // for the type and flag.
      lottieJson.isEmpty() -> customSpinnerJson = setUpDefaultSpinner(loadingSpinnerType, enableContextualLoadingSpinner)
      else -> {
        // Falls back to the bundled spinner when the given composition has no images
        lottieView.addLottieOnCompositionLoadedListener {
          // A null composition is treated like one without images. The view is resized here
          // because the sizing below has already used the caller's JSON.
          if (it == null || it.images.isNullOrEmpty()) {
            customSpinnerJson = setUpDefaultSpinner(loadingSpinnerType, enableContextualLoadingSpinner)
            scaleLottieView(customSpinnerJson, loadingSpinnerType, enableContextualLoadingSpinner)
          }
        }
        lottieView.setAnimationFromJson(lottieJson, "")
      }
    }

    // This sizes from the caller's JSON, or from the bundled JSON when lottieJson was empty. The
    // composition listener above may resize the view again later.
    scaleLottieView(customSpinnerJson, loadingSpinnerType, enableContextualLoadingSpinner)
    lottieView.setLayerType(LAYER_TYPE_SOFTWARE, null)
    lottieView.playAnimation()
  }

  fun showDynamicLoadingWithMessage(
    lottieJson: String = "",
    message: String?,
    enableContextualLoadingSpinner: Boolean = false,
    loadingSpinnerType: DynamicLoadingSpinnerType = DynamicLoadingSpinnerType.DEFAULT
  ) {
    // The free-text message and its container are shown only for a non-empty message and are
    // hidden otherwise. A contextual type then hides the text again while keeping the container
    // visible.
    when {
      !message.isNullOrEmpty() -> {
        binding.sqLoadingSpinnerText.text = message
        binding.sqLoadingSpinnerText.visibility = View.VISIBLE
        binding.sqLoadingSpinnerMessageContainer.visibility = View.VISIBLE
      }
      else -> {
        binding.sqLoadingSpinnerText.visibility = View.GONE
        binding.sqLoadingSpinnerMessageContainer.visibility = View.GONE
      }
    }

    showDynamicLoading(lottieJson, enableContextualLoadingSpinner, loadingSpinnerType)
  }

  companion object {
    /**
     * For example, a 1440 px screen gives 1440 × 0.64102566 / 1000 ≈ 0.923 as the multiplier for
     * the JSON's width and height.
     */
    const val BASELINE_SIZE = 1000
    const val RATIO = 0.64102566f
  }
}
