/*
 * Lets the user stage sort, month and, for media code 1, genre, audio track and subtitle choices
 * in local cached fields, then writes them into the shared KrisWorldFilter once the user confirms
 * the apply dialog. onCreate reads the "media_code" extra and fetches the filter from the injected
 * provider. It copies the filter's current values into the cached fields before building the UI.
 * The spinners and the selection screen results change only those cached fields. On confirmation,
 * applyFilterAndOrder pushes them into the filter, calls applyChanges, and the activity finishes
 * with RESULT_OK carrying the media code.
 */
package com.quavalor.krisworld.v2.filter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.ActivityKrisworldFilterContentBinding
import javax.inject.Inject

class KrisWorldFilterActivity : BaseActivityV2<ActivityKrisworldFilterContentBinding>() {
    @Inject
    lateinit var krisWorldFilterProvider: KrisWorldFilterProvider

    /**
     * These three caches are assigned only when mediaCode is 1. Every reader runs behind a
     * mediaCode == 1 check, a KrisWorldMovieFilterCache check, or a click listener registered only
     * for code 1.
     */
    private lateinit var cachedGenreFilterData: KrisWorldSelectedFilterCache
    private lateinit var cachedSubtitleFilterData: KrisWorldSelectedFilterCache
    private lateinit var cachedAudioTrackFilterData: KrisWorldSelectedFilterCache
    /**
     * Written by the sort spinner listener and by clearFilters. It reaches krisWorldSortData only
     * inside applyFilterAndOrder.
     */
    private lateinit var cachedSortType: String
    private lateinit var cachedMonthType: String
    /**
     * Defaults to 1 when the extra is missing. Code 1 shows the three multi-select rows, while 2
     * and 3 hide them.
     */
    private var mediaCode = 1

    lateinit var krisWorldFilter: KrisWorldFilter

    override fun getViewBinding(): ActivityKrisworldFilterContentBinding =
        ActivityKrisworldFilterContentBinding.inflate(layoutInflater)

    override fun getToolbarTitle() = R.string.filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mediaCode = intent.getIntExtra("media_code", 1)
        krisWorldFilter = krisWorldFilterProvider.getKrisWorldFilter(mediaCode)

        // Must run before setupUi, because the spinners' setSelection calls and updateFilters read
        // the lateinit cached fields. Reversing the order would throw
        // UninitializedPropertyAccessException.
        saveCachedData()
        setupUi()
    }

    /**
     * Copies every staged value into the filter and calls applyChanges last, so that it sees all
     * the updates together.
     */
    private fun applyFilterAndOrder() {
        krisWorldFilter.krisWorldSortData.apply {
            updateSortType(cachedSortType)
        }

        krisWorldFilter.krisWorldMonthFilterCache.apply {
            updateMonthType(cachedMonthType)
        }

        // Only a movie filter cache holds the genre, audio track and subtitle selections. For
        // other filter types this block is skipped.
        krisWorldFilter.apply {
            if (this is KrisWorldMovieFilterCache) {
                updateFilter("genreFilter", cachedGenreFilterData)
                updateFilter("audioTrackFilter", cachedAudioTrackFilterData)
                updateFilter("subtitleFilter", cachedSubtitleFilterData)
            }
        }

        krisWorldFilter.applyChanges()
    }

    private fun clearFilters() {
        cachedSortType = "DEFAULT"
        // indexOf maps the stored string back to a spinner position. The spinner's listener then
        // writes the same value into cachedSortType again.
        binding.sortBySpinner.setSelection(KrisWorldSortData.getAllSorts().indexOf(cachedSortType))

        cachedMonthType = "All"
        binding.monthBySpinner.setSelection(KrisWorldMonthFilterCache.getFilterSelections().indexOf(cachedMonthType))

        // The cached selection objects are cleared in place, and their labels are refreshed so the
        // rows show the empty selection.
        krisWorldFilter.apply {
            if (this is KrisWorldMovieFilterCache) {
                cachedSubtitleFilterData.clear()
                cachedGenreFilterData.clear()
                cachedAudioTrackFilterData.clear()
                updateFilterString("genreFilter")
                updateFilterString("audioTrackFilter")
                updateFilterString("subtitleFilter")
            }
        }
    }

    /**
     * Only the three filter keys used in this class are accepted. Any other string throws
     * IllegalArgumentException.
     */
    private fun getCachedFilterDataByType(type: String): KrisWorldSelectedFilterCache {
        return when (type) {
            "audioTrackFilter" -> cachedAudioTrackFilterData
            "subtitleFilter" -> cachedSubtitleFilterData
            "genreFilter" -> cachedGenreFilterData
            else -> throw IllegalArgumentException("no $type for getCachedFilterDataByType ")
        }
    }

    private fun getStringForSelection(type: String): String {
        return when (type) {
            "audioTrackFilter" -> getString(R.string.audio_track)
            "subtitleFilter" -> getString(R.string.sub_title)
            "genreFilter" -> getString(R.string.genres)
            else -> throw IllegalArgumentException("getStringForSelection: No type for $type")
        }
    }

    /**
     * Registered as a property initializer, because AndroidX requires registerForActivityResult
     * before the activity reaches STARTED.
     */
    private val selectionActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The returned cache replaces the current one as a whole object rather than being
            // merged into it.
            val cachedData = data?.getSerializableExtra("SELECTION_IDENTIFY") as KrisWorldSelectedFilterCache
            val type = data.getStringExtra("type")
            type?.let {
                // A result without a "type" extra is ignored.
                updateFilterSelection(it, cachedData)
            }
        }
    }

    private fun gotoSelectionActivity(type: String) {
        Intent(this, KrisWorldFilterSelectionActivity::class.java).let { intent ->
            intent.putExtra("type", type)
            // The cache travels as a Serializable extra, so the selection screen works on a copy.
            // Its changes come back only through the result handler above.
            intent.putExtra("SELECTION_IDENTIFY", getCachedFilterDataByType(type))
            intent.putExtra("title", getStringForSelection(type))

            selectionActivityLauncher.launch(intent)
        }
    }

    private fun saveCachedData() {
        cachedSortType = krisWorldFilter.krisWorldSortData.sortType
        cachedMonthType = krisWorldFilter.krisWorldMonthFilterCache.filterType

        // Casts on the assumption that the provider returns a KrisWorldMovieFilterCache for media
        // code 1.
        if (mediaCode == 1) {
            (krisWorldFilter as KrisWorldMovieFilterCache).run {
                cachedAudioTrackFilterData = getFilter("audioTrackFilter")
                cachedGenreFilterData = getFilter("genreFilter")
                cachedSubtitleFilterData = getFilter("subtitleFilter")
            }
        }
    }

    private fun setupApplyButton() {
        binding.applyFilterButton.setOnClickListener { showApplyDialog() }
    }

    private fun setupMonthSpinner() {
        // The filter object decides whether the month row appears. The spinner below is set up
        // either way, so cachedMonthType stays in step.
        if (krisWorldFilter.shouldShowMonthFilter()) {
            binding.monthByLayout.visibility = View.VISIBLE
        } else {
            binding.monthByLayout.visibility = View.GONE
        }
        binding.monthBySpinner.apply {
            setPopupBackgroundResource(R.drawable.spinner_white_background)
            adapter = ArrayAdapter(
                this@KrisWorldFilterActivity,
                R.layout.krisworld_spinner_textview,
                KrisWorldMonthFilterCache.getFilterSelections()
            )
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Stores the displayed string itself, not the position, so applyFilterAndOrder
                    // passes a month type name to updateMonthType.
                    cachedMonthType = parent.getItemAtPosition(position).toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // User didn't select any options
                }
            }
        }

        // Restores the position from the cached name. If the cache holds "All", the spinner lands
        // on that entry's index in getFilterSelections().
        binding.monthBySpinner.setSelection(KrisWorldMonthFilterCache.getFilterSelections().indexOf(cachedMonthType))
    }

    private fun setupSortSpinner() {
        binding.sortBySpinner.apply {
            setPopupBackgroundResource(R.drawable.spinner_white_background)
            adapter = ArrayAdapter(
                this@KrisWorldFilterActivity,
                R.layout.krisworld_spinner_textview,
                KrisWorldSortData.getAllSorts()
            )
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Stores the chosen sort string, which setupSortSpinner and clearFilters later
                    // map back to a position with indexOf.
                    cachedSortType = parent.getItemAtPosition(position).toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // User didn't select any options
                }
            }
        }

        binding.sortBySpinner.setSelection(KrisWorldSortData.getAllSorts().indexOf(cachedSortType))
    }

    private fun setupUi() {
        // Media codes 2 and 3 share the same layout. A code outside 1 to 3 leaves the XML default
        // visibility.
        when (mediaCode) {
            1 -> {
                binding.genreContainer.visibility = View.VISIBLE
                binding.audioTrackContainer.visibility = View.VISIBLE
                binding.subtitleContainer.visibility = View.VISIBLE
                binding.audioTrackSeparatorView.visibility = View.VISIBLE
                binding.genreSeparatorView.visibility = View.VISIBLE
            }
            2 -> {
                binding.genreContainer.visibility = View.GONE
                binding.audioTrackContainer.visibility = View.GONE
                binding.subtitleContainer.visibility = View.GONE
                binding.audioTrackSeparatorView.visibility = View.GONE
                binding.genreSeparatorView.visibility = View.GONE
            }
            3 -> {
                binding.genreContainer.visibility = View.GONE
                binding.audioTrackContainer.visibility = View.GONE
                binding.subtitleContainer.visibility = View.GONE
                binding.audioTrackSeparatorView.visibility = View.GONE
                binding.genreSeparatorView.visibility = View.GONE
            }
        }

        // Leaves without calling applyFilterAndOrder, so the spinner choices are not written to
        // the filter.
        binding.filterBackButton.setOnClickListener { onBackPressed() }

        binding.clearFilterButton.setOnClickListener { clearFilters() }

        setupSortSpinner()
        setupMonthSpinner()
        setupApplyButton()
        // Runs last, since it relies on the caches that saveCachedData filled and on the
        // containers made visible above.
        updateFilters()
    }

    private fun showApplyDialog() {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_apply_filter)
            // Only the two dialog buttons close it, because touching outside does not cancel.
            setCanceledOnTouchOutside(false)
        }

        val cancelButton = dialog.findViewById<Button>(R.id.filter_cancel_button)
        val applyButton = dialog.findViewById<Button>(R.id.filter_apply_button)

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        applyButton.setOnClickListener {
            // Writing the filter before setResult and finish lets the calling screen read the
            // updated filter when it handles RESULT_OK.
            applyFilterAndOrder()

            val intent = Intent()
            // Returns the media code so the caller knows which media type's filter changed.
            intent.putExtra("media_code", mediaCode)
            setResult(Activity.RESULT_OK, intent)
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun updateFilterSelection(type: String, cache: KrisWorldSelectedFilterCache) {
        // An unknown type changes no cache, and updateFilterString then does nothing either.
        when (type) {
            "audioTrackFilter" -> cachedAudioTrackFilterData = cache
            "subtitleFilter" -> cachedSubtitleFilterData = cache
            "genreFilter" -> cachedGenreFilterData = cache
        }
        updateFilterString(type)
    }

    private fun updateFilterString(type: String) {
        // Each row label comes from its cache's getFilterString. This keeps it in step after a
        // selection result, a clear, or the initial setup.
        when (type) {
            "audioTrackFilter" -> binding.krisworldAudiotrackGroup.text = cachedAudioTrackFilterData.getFilterString()
            "subtitleFilter" -> binding.krisworldSubtitleGroup.text = cachedSubtitleFilterData.getFilterString()
            "genreFilter" -> binding.krisworldGenreGroup.text = cachedGenreFilterData.getFilterString()
        }
    }

    private fun updateFilters() {
        // Click listeners for the selection screen are attached only for media code 1. This keeps
        // gotoSelectionActivity away from uninitialised caches.
        if (mediaCode == 1) {
            updateFilterString("genreFilter")
            updateFilterString("audioTrackFilter")
            updateFilterString("subtitleFilter")
            binding.genreContainer.setOnClickListener { gotoSelectionActivity("genreFilter") }
            binding.audioTrackContainer.setOnClickListener { gotoSelectionActivity("audioTrackFilter") }
            binding.subtitleContainer.setOnClickListener { gotoSelectionActivity("subtitleFilter") }
        }
    }
}
