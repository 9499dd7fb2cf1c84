/*
 * Shows a scrolling list of reviews for the item passed in through the launching intent. The
 * companion start method stores that input under the "review_item_see_all" key. onCreate attaches
 * this activity to the injected presenter, puts the injected adapter on the list, and passes the
 * input to loadReviews. The presenter replies through showViewModels, which hands the rows to the
 * adapter.
 */
package com.quavalor.captureanddiscover.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.captureanddiscover.details.stb.list.review.list.StbItemDetailsReviewItemInput
import databinding.StbReviewsBinding
import javax.inject.Inject
import com.quavalor.captureanddiscover.ToolbarTitles
import reviewlist.ReviewViewModel
import reviewlist.ReviewsAdapter
import reviews.ReviewsPresenter
import reviews.ReviewsView

class StbReviewsActivity : BaseActivityV2<StbReviewsBinding>(), ReviewsView {

    @Inject
    lateinit var adapter: ReviewsAdapter

    @Inject
    lateinit var presenter: ReviewsPresenter

    override fun enableBackButton(): Boolean = true

    override fun getToolbarTitle() = ToolbarTitles.reviewsTitle

    /**
     * This reads the intent again on every access. It is null when the activity was started
     * without the extra, and that null goes straight to loadReviews.
     */
    private val seeAllInput: StbItemDetailsReviewItemInput?
        get() = intent.getParcelableExtra("review_item_see_all")

    override fun showViewModels(viewModels: List<ReviewViewModel>) {
        adapter.setViewModels(viewModels)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        binding.reviewsList.layoutManager = LinearLayoutManager(this)
        binding.reviewsList.adapter = adapter
        // The list gets its layout manager and adapter before loading starts, so any rows the
        // presenter delivers are shown by an adapter that is already attached.
        presenter.loadReviews(seeAllInput)
    }

    override fun getViewBinding(): StbReviewsBinding = StbReviewsBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context, seeAllInput: StbItemDetailsReviewItemInput) {
            val intent = Intent(context, StbReviewsActivity::class.java)
            intent.putExtra("review_item_see_all", seeAllInput)
            context.startActivity(intent)
        }
    }
}
