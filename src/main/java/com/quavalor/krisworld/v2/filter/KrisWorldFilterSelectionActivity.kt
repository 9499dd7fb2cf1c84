/*
 * Shows a list of filter entries taken from a serialized KrisWorldSelectedFilterCache passed in
 * the launching intent. The user toggles them through KrisWorldFilterSectionAdapter, and on apply
 * the activity returns the same cache and the type string as its result. The adapter gets this
 * activity as its listener, so onChanged keeps the apply button enabled only while at least one
 * entry is selected. The clear button deselects every entry in place and redraws the list.
 */
package com.quavalor.krisworld.v2.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.ActivityKrisworldFilterSelectionContentBinding

class KrisWorldFilterSelectionActivity : BaseActivityV2<ActivityKrisworldFilterSelectionContentBinding>(), OnFilerDataChangedListener {
  companion object{
    const val TYPE_IDENTIFIER = "type"
    const val TITLE_IDENTIFIER = "title"
    const val SELECTION_IDENTIFIER = "SELECTION_IDENTIFY"

    fun startInstanceForResult(context: Context, krisWorldSelectedFilterCache: KrisWorldSelectedFilterCache) {
      val intent = Intent(context, KrisWorldFilterSelectionActivity::class.java)
      intent.putExtra(SELECTION_IDENTIFIER, krisWorldSelectedFilterCache)
      context.startActivity(intent)
    }
  }

  private lateinit var worldSelectedFilterCache: KrisWorldSelectedFilterCache
  private lateinit var krisWorldFilterSectionAdapter: KrisWorldFilterSectionAdapter
  private lateinit var type: String

  override fun getViewBinding() = ActivityKrisworldFilterSelectionContentBinding.inflate(layoutInflater)
  override fun getToolbarTitle(): Int = R.string.filter

  /**
   * Apply is enabled at full opacity as soon as any entry is selected. An empty map or a map with
   * nothing selected disables it at half opacity. For example, with {A: unselected, B: selected}
   * the loop returns at B with apply enabled.
   */
  override fun onChanged() {
    if (worldSelectedFilterCache.getSelectionMap().isNotEmpty()) {
      for (entry in worldSelectedFilterCache.getSelectionMap()) {
        if (entry.value.isSelected) {
          binding.applyButton.isEnabled = true
          binding.applyButton.alpha = 1f
          return
        }
      }
      binding.applyButton.isEnabled = false
      binding.applyButton.alpha = 0.5f
    }else {
      binding.applyButton.isEnabled = false
      binding.applyButton.alpha = 0.5f
    }
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast fails if the extra is missing or of another type, so every launcher must put the
    // cache under SELECTION_IDENTIFIER.
    worldSelectedFilterCache = intent.getSerializableExtra(SELECTION_IDENTIFIER) as KrisWorldSelectedFilterCache
    // A missing type becomes an empty string, which is sent back unchanged in the result.
    type = intent.getStringExtra(TYPE_IDENTIFIER) ?: ""
    val title = intent.getStringExtra(TITLE_IDENTIFIER)
    binding.toolbarTitle.text = title
    // This must run after the cache is read, because setupViews reads the lateinit fields.
    setupViews()
  }

  private fun setupViews() {
    krisWorldFilterSectionAdapter = KrisWorldFilterSectionAdapter(this)
    binding.filterListRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    binding.filterListRecyclerview.adapter = krisWorldFilterSectionAdapter
    // The list holds the map's own entry objects, not copies, so flag changes on them are seen in
    // the cache that apply returns.
    krisWorldFilterSectionAdapter.updateData(worldSelectedFilterCache.getSelectionMap().values.toList())
    binding.applyButton.setOnClickListener {
      val intent = Intent()
      intent.putExtra(TYPE_IDENTIFIER, type)
      // The cache goes back with its current selection flags.
      intent.putExtra(SELECTION_IDENTIFIER, worldSelectedFilterCache)
      setResult(RESULT_OK, intent)
      finish()
    }

    binding.filterSelectionBackButton.setOnClickListener {
      onBackPressed()
    }

    // Clearing resets the flags directly on the cache entries and disables apply itself rather
    // than going through onChanged.
    binding.clearFilterSelection.setOnClickListener {
      worldSelectedFilterCache.getSelectionMap().values.forEach {
        it.isSelected = false
      }
      binding.applyButton.isEnabled = false
      binding.applyButton.alpha = 0.5f
      krisWorldFilterSectionAdapter.updateData(worldSelectedFilterCache.getSelectionMap().values.toList())
      krisWorldFilterSectionAdapter.notifyDataSetChanged()
    }
  }
}
