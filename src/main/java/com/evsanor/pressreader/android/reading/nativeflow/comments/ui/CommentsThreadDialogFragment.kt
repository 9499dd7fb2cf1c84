/*
 * Shows one article's comments thread in a dialog and connects the thread view's callbacks to this
 * fragment and its caller. newInstance stores the optional comment key and the newspaper flag in
 * the arguments. The caller must set article before the views are built, or the dialog dismisses
 * itself. initViews gives the view the current service, the article and the comment key, then
 * routes dismiss, sign-in and count changes through a listener.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.databinding.DialogFragmentCommentsThreadBinding
import com.evsanor.pressreader.android.di.FragmentInjection
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.fragment.BaseDialogBindingFragment
import com.evsanor.pressreader.android.reading.nativeflow.comments.CommentsThreadView
import com.evsanor.pressreader.android.util.getTabletScreenWidth
import com.evsanor.pressreader.android.view.utils.applyTopAndBottomWindowInsets

import javax.inject.Inject

class CommentsThreadDialogFragment : BaseDialogBindingFragment<DialogFragmentCommentsThreadBinding>() {

    interface CommentsCountListener {
        fun onCommentsCountUpdated(article: Article?)
    }

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    /**
     * Set by the caller to receive each count update the thread view reports; while it is null,
     * updates are dropped.
     */
    var commentUpdatesCallback: CommentsCountListener? = null

    private val viewModel by viewModels<CommentsThreadDialogViewModel> { viewModelProvider }

    /**
     * This is not saved in the arguments, so a recreated fragment finds it uninitialized and
     * initViews dismisses the dialog.
     */
    lateinit var article: Article

    private val commentKey by lazy {
        arguments?.getString(COMMENT_KEY)
    }

    private val newspaperMode by lazy {
        arguments?.getBoolean(NEWSPAPER_MODE) ?: false
    }

    override fun DialogFragmentCommentsThreadBinding.initViews() {
        if (!this@CommentsThreadDialogFragment::article.isInitialized) {
            // The state-loss variant does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
            return
        }

        binding.root.applyTopAndBottomWindowInsets()

        binding.commentsView.showArticle(viewModel.getCurrentService(), article, commentKey)
        binding.commentsView.setListener(object : CommentsThreadView.Listener {
            override fun dismiss() {
                this@CommentsThreadDialogFragment.dismiss()
            }

            override fun requestAuthorization() {
                ServiceLocator.getInstance().getNavigationController().openAuthorization(requireContext())
            }

            override fun updateCommentsCount(article: Article?) {
                commentUpdatesCallback?.onCommentsCountUpdated(article)
            }
        })

        if (GlobalConfiguration.isTablet()) {
            binding.commentsView.layoutParams.width = requireContext().getTabletScreenWidth()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentCommentsThreadBinding
        get() = DialogFragmentCommentsThreadBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded whatever the request or result code, so the view gets the
        // returned URI, or null when no data came back.
        binding.commentsView.uploadImage(data?.data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to happen here, because the lazy view model reads viewModelProvider the
        // first time initViews touches it.
        FragmentInjection.component?.inject(this)
    }

    companion object {
        private const val COMMENT_KEY = "comment"
        private const val NEWSPAPER_MODE = "newspaper_mode"

        fun newInstance(comment: String?, newspaperMode: Boolean) = CommentsThreadDialogFragment().apply {
            arguments = bundleOf(
                COMMENT_KEY to comment,
                NEWSPAPER_MODE to newspaperMode
            )
        }
    }

}
