/*
 * Shows the playlist for one media code as a vertical list with three toolbar modes: normal,
 * delete after a long click, and reorder after the reorder button. onCreate wires the buttons,
 * builds the adapter and an ItemTouchHelper, registers with the injected presenter and requests
 * the playlist. The list on screen changes whenever updateViews is called. The adapter receives
 * this activity as its OnViewHolderEventListener, and those events become mode changes, drag
 * starts and order updates for the presenter.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.ActivityKrisworldPlaylistSeeAllPageBinding
import javax.inject.Inject

class KrisWorldPlaylistSeeAllActivity : BaseActivityV2<ActivityKrisworldPlaylistSeeAllPageBinding>(),
    KrisWorldPlaylistSeeAllContract.View,
    KrisWorldPlaylistSeeAllContract.OnViewHolderEventListener,
    KrisWorldOnStartDragListener {

    @Inject
    lateinit var presenter: KrisWorldPlaylistSeeAllContract.Presenter

    private lateinit var krisWorldSeeAllListAdapter: KrisWorldSeeAllListAdapter
    /**
     * Built in createAdapter but attached to the list only by the reorder button, so it handles no
     * gestures before that.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    companion object {
        private const val MEDIA_CODE = "media_code"

        /**
         * mediaCode is read back by getMediaCode and picks the title, the dialog text and the
         * fetched playlist; for example, 2 selects the TV title.
         */
        fun startInstance(context: Context, mediaCode: Int) {
            val intent = Intent(context, KrisWorldPlaylistSeeAllActivity::class.java).apply {
                putExtra(MEDIA_CODE, mediaCode)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewBinding() = ActivityKrisworldPlaylistSeeAllPageBinding.inflate(layoutInflater)

    private fun createAdapter() {
        krisWorldSeeAllListAdapter = KrisWorldSeeAllListAdapter(this)
        binding.krisworldPlaylistSeeAllRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.krisworldPlaylistSeeAllRecyclerview.adapter = krisWorldSeeAllListAdapter

        val callback = KrisWorldItemTouchHelperCallback(krisWorldSeeAllListAdapter)
        itemTouchHelper = ItemTouchHelper(callback)

        binding.playlistSeeAllReorderButton.setOnClickListener {
            itemTouchHelper.attachToRecyclerView(binding.krisworldPlaylistSeeAllRecyclerview)
            krisWorldSeeAllListAdapter.setListReordering(true)
            showReorderViews()
        }
    }

    /**
     * Returns 0 when the extra is missing; 0 matches no when branch, so no title or dialog message
     * is set and getToolbarTitle returns 0.
     */
    private fun getMediaCode(): Int {
        return intent.getIntExtra(MEDIA_CODE, 0)
    }

    private fun showConfirmDlg() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.krisworld_delete_dialog)
        // Outside taps do not close it, so cancel or delete must be chosen; the back key still
        // cancels, as dialogs are cancelable by default.
        dialog.setCanceledOnTouchOutside(false)

        val cancelButton: Button = dialog.findViewById(R.id.playlist_cancel_button)
        val deleteButton: Button = dialog.findViewById(R.id.playlist_delete_button)
        val msgTextView: AppCompatTextView = dialog.findViewById(R.id.playlist_dialog_message)

        // Media codes: 1 = movies, 2 = TV, 3 = music
        when (getMediaCode()) {
            1 -> msgTextView.text = getString(R.string.delete_movies_message)
            2 -> msgTextView.text = getString(R.string.delete_tv_message)
            3 -> msgTextView.text = getString(R.string.delete_music_message)
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        deleteButton.setOnClickListener {
            // The adapter's selection is read when delete is tapped, not when the dialog opened.
            presenter.removeWorldMediaItemFromPlayList(krisWorldSeeAllListAdapter.selectedMediaItemViews, getMediaCode())
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Each of the three show methods sets all four buttons, so calling any one fully replaces the
     * previous mode.
     */
    private fun showDeleteViews() {
        binding.playlistSeeAllBackButton.visibility = View.GONE
        binding.playlistSeeAllReorderButton.visibility = View.GONE
        binding.playlistSeeAllDeleteButton.visibility = View.VISIBLE
        binding.playlistSeeAllCancelButton.visibility = View.VISIBLE
    }

    private fun showNormalViews() {
        binding.playlistSeeAllBackButton.visibility = View.VISIBLE
        binding.playlistSeeAllReorderButton.visibility = View.VISIBLE
        binding.playlistSeeAllDeleteButton.visibility = View.GONE
        binding.playlistSeeAllCancelButton.visibility = View.GONE
    }

    /**
     * Reorder mode has no confirm button; the order is sent from onItemMoved after each move.
     */
    private fun showReorderViews() {
        binding.playlistSeeAllBackButton.visibility = View.GONE
        binding.playlistSeeAllReorderButton.visibility = View.GONE
        binding.playlistSeeAllDeleteButton.visibility = View.GONE
        binding.playlistSeeAllCancelButton.visibility = View.VISIBLE
    }

    /**
     * The listeners use the lateinit adapter only when tapped, after createAdapter has assigned
     * it, so this can run first in onCreate.
     */
    private fun updatePages() {
        when (getMediaCode()) {
            1 -> binding.toolbarTitle.text = getString(R.string.krisworld_movies_tab)
            2 -> binding.toolbarTitle.text = getString(R.string.krisworld_tv_tab)
            3 -> binding.toolbarTitle.text = getString(R.string.krisworld_music_tab)
        }

        binding.playlistSeeAllBackButton.setOnClickListener {
            onBackPressed()
            krisWorldSeeAllListAdapter.setShowCheckBox(false)
        }

        binding.playlistSeeAllDeleteButton.setOnClickListener {
            showConfirmDlg()
        }

        // Leaves both delete and reorder modes.
        binding.playlistSeeAllCancelButton.setOnClickListener {
            krisWorldSeeAllListAdapter.setShowCheckBox(false)
            krisWorldSeeAllListAdapter.setListReordering(false)
            showNormalViews()
        }
    }

    override fun getToolbarTitle(): Int {
        return when (getMediaCode()) {
            1 -> R.string.krisworld_movies_tab
            2 -> R.string.krisworld_tv_tab
            3 -> R.string.krisworld_music_tab
            else -> 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updatePages()
        createAdapter()
        // The view is set before the fetch is requested, so a result has a view to reach.
        presenter.setView(this)

        presenter.fetchPlayList(getMediaCode())
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    /**
     * An empty list closes the screen; otherwise the adapter takes the list and the toolbar
     * returns to normal from any mode.
     */
    override fun updateViews(viewModes: MutableList<KrisWorldMediaItemView>) {
        if (viewModes.isEmpty()) {
            onBackPressed()
        } else {
            krisWorldSeeAllListAdapter.setViewModels(viewModes)
            showNormalViews()
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * Sends the adapter's whole current list, not just the moved pair, together with the media
     * code.
     */
    override fun onItemMoved() {
        presenter.updatePlayListOrder(krisWorldSeeAllListAdapter.data, getMediaCode())
    }

    override fun onItemLongClicked() {
        krisWorldSeeAllListAdapter.setShowCheckBox(true)
        showDeleteViews()
    }
}
