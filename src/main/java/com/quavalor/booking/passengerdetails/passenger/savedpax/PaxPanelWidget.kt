/*
 * Shows saved passenger items in a horizontally scrolled RecyclerView next to an add button, and
 * scrolls the list so the current or selected item comes into view. Its helper is injected from
 * the application's Android injector while the view is constructed, so the application context
 * must be a DaggerApplication. setData replaces the item list, hands it to the adapter and jumps
 * by whole steps to the position the helper reports. updateSelection marks an item in the adapter
 * and moves one step towards it, or returns to the start for position zero. currentPosition keeps
 * the last target, so each offset is relative to it, and every scroll is posted to the
 * RecyclerView rather than run at once.
 */
package com.quavalor.booking.passengerdetails.passenger.savedpax

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import databinding.PaxPanelBinding
import javax.inject.Inject

class PaxPanelWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var paxPanelWidgetHelper: PaxPanelPositionHelper

  private var binding: PaxPanelBinding =
    PaxPanelBinding.inflate(LayoutInflater.from(context), this, true)
  private val viewModels: MutableList<SavedPaxItem> = mutableListOf()

  // Scroll step: a sixth of the screen width minus a small margin
  private val offsetWidth by lazy {
    // For a 1080-pixel-wide screen this is 1080 / 6 = 180, minus 10, giving 170 pixels per step;
    // it is computed once, on first use.
    resources.displayMetrics.widthPixels / OFFSET_DIV -
      OFFSET_REDUNDANT_WIDTH.toInt()
  }

  private val savedPaxAdapter: SavedPaxAdapter = SavedPaxAdapter()

  private var savedPaxListCallback: SavedPaxListCallback? = null
  private var currentPosition: Int = 0

  /**
   * Reading this in init runs DaggerApplicationProvider, which throws if the application is not a
   * DaggerApplication.
   */
  private val application by lazy(DaggerApplicationProvider(context))

  init {
    // Fills paxPanelWidgetHelper, which setData and updateSelection read; the lateinit property
    // throws if they run before this.
    application.androidInjector().inject(this)
  }

  // With thresholdEnable the scroll moves by a single step towards the target position
  private fun calculateScrollOffset(absolutePosition: Int, thresholdEnable: Boolean): Int {
    if (absolutePosition == currentPosition) {
      return 0
    }

    // Example: moving from position 1 to 4 with a 170-pixel step gives 3 * 170 = 510, and moving
    // back gives -510.
    val offset = (absolutePosition - currentPosition) * offsetWidth

    return if (thresholdEnable) {
      if (absolutePosition > currentPosition) offsetWidth else -offsetWidth
    } else {
      offset
    }
  }

  private fun onButtonClick(view: View) {
    savedPaxListCallback?.onAddPaxClicked()
  }

  private fun scrollToCurrent() {
    val position = paxPanelWidgetHelper.findCurrentPosition(viewModels)
    val offset = calculateScrollOffset(position, false)
    // The offset was computed from the previous position before this update, and the posted scroll
    // runs later with that value.
    currentPosition = position
    binding.recyclerView.post { scrollByOffset(offset) }
  }

  private fun scrollToSelected(viewType: Int, position: Int) {
    val selectedPosition = paxPanelWidgetHelper.findSelectedPosition(viewModels, viewType, position)

    // Position zero scrolls to the first item by adapter position instead of by a pixel offset.
    if (selectedPosition == 0) {
      currentPosition = 0
      binding.recyclerView.post { scrollToStart() }
    } else {
      val offset = calculateScrollOffset(selectedPosition, true)
      currentPosition = selectedPosition
      binding.recyclerView.post { scrollByDelta(offset) }
    }
  }

  private fun scrollByOffset(offset: Int) {
    binding.recyclerView.smoothScrollBy(offset, 0)
  }

  private fun scrollToStart() {
    binding.recyclerView.smoothScrollToPosition(0)
  }

  private fun scrollByDelta(delta: Int) {
    binding.recyclerView.smoothScrollBy(delta, 0)
  }

  /**
   * Synchronized on the widget, so concurrent calls cannot interleave the adapter selection with
   * the currentPosition update, although the scroll itself is still posted.
   */
  @Synchronized
  fun updateSelection(viewType: Int, position: Int) {
    savedPaxAdapter.selectItem(viewType, position)
    scrollToSelected(viewType, position)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Sets the adapter only once, so reattaching keeps the existing adapter.
    if (binding.recyclerView.adapter == null) {
      binding.recyclerView.adapter = savedPaxAdapter
    }
    binding.addPaxButton.setOnClickListener { view -> onButtonClick(view) }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Clears the callback in both the widget and the adapter, so setSavedPaxListCallBack must be
    // called again after reattaching for events to reach a listener.
    savedPaxListCallback = null
    savedPaxAdapter.updateCallback(null)
  }

  fun setData(data: List<SavedPaxItem>) {
    // The items are copied into the widget's own list, so later changes to the caller's list do
    // not affect it; the adapter receives this same list instance.
    viewModels.clear()
    viewModels.addAll(data)
    savedPaxAdapter.setViewModels(viewModels)
    scrollToCurrent()
  }

  fun setSavedPaxListCallBack(onSavedPaxListCallback: SavedPaxListCallback) {
    savedPaxListCallback = onSavedPaxListCallback
    savedPaxAdapter.updateCallback(savedPaxListCallback)
  }

  interface SavedPaxListCallback {
    fun onPaxItemRemoved(viewModel: PaxViewModel, position: Int)
    fun onPaxItemSelected(viewModel: PaxViewModel, position: Int)
    fun onAddPaxClicked()
    fun onListRefreshed()
  }

  companion object {
    private const val OFFSET_DIV = 6
    private const val OFFSET_REDUNDANT_WIDTH = 10
  }
}
