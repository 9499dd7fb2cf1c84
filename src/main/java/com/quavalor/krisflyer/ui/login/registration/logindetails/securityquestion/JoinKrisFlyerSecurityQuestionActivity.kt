/*
 * Lets the user pick one security question from a fixed list and returns the chosen text to the
 * calling fragment as an activity result. In onCreate the activity attaches itself to the
 * presenter, wires the RecyclerView to the adapter, and then asks the presenter to load questions.
 * The presenter calls back showQuestions, which fills the adapter from the list factory and sets
 * the row click handler. Tapping a row sets RESULT_OK with the question text and finishes the
 * activity.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.BaseActivity
import com.quavalor.krisflyer.ui.AppResourceIds
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class JoinKrisFlyerSecurityQuestionActivity @Inject constructor() : BaseActivity(), SecurityQuestionContract.View {

    companion object {
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, JoinKrisFlyerSecurityQuestionActivity::class.java)
            // The caller gets the choice in its onActivityResult under request code 1000. Leaving
            // by back or close keeps the default cancelled result, so no extra is sent.
            fragment.startActivityForResult(intent, 1000)
        }
    }

    @Inject lateinit var presenter: SecurityQuestionContract.Presenter
    @Inject lateinit var adapter: SecurityQuestionAdapter
    @Inject lateinit var listFactory: SecurityQuestionListFactory

    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before any injected field is read, because presenter, adapter and
        // listFactory are lateinit and throw if accessed unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        supportActionBar?.elevation = 4.0f

        // The view must be attached before loadQuestions, because the presenter's view field is
        // lateinit.
        presenter.attachView(this)
        setupRecyclerView()

        presenter.loadQuestions()
    }

    override fun getLayoutResId(): Int = AppResourceIds.Layout2.activity_join_kris_flyer_security_question

    override fun getToolbarTitle(): Int = AppResourceIds.StringRes2.krisflyer_registration_kf_security_question_dropdown

    override fun enableCloseButton(): Boolean = true

    override fun navigateUp() {
        onBackPressed()
    }

    override fun showQuestions() {
        adapter.list = listFactory.getQuestions()
        adapter.itemClickListener = { question ->
            val intent = Intent()
            intent.putExtra("RESULT_KEY_SECURITY_QUESTION", question)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Assigning adapter.list does not notify the RecyclerView, so without this call the rows
        // would stay empty.
        adapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(AppResourceIds.Id.act_join_kf_security_list).let {
            it.layoutManager = layoutManager
            it.addItemDecoration(DividerItemDecoration(it.context, layoutManager.orientation))
            it.adapter = adapter
        }
    }
}
