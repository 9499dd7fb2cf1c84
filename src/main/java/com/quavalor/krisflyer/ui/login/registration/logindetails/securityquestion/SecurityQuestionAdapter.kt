/*
 * Shows a list of question strings as one text row each and reports the tapped row's string
 * through itemClickListener. The list and the listener are both set from outside, and replacing
 * the list does not refresh the rows until the caller notifies the adapter.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisflyer.ui.AppResourceIds
import javax.inject.Inject

class SecurityQuestionAdapter @Inject constructor() : RecyclerView.Adapter<SecurityQuestionAdapter.QuestionViewHolder>() {

    var list: ArrayList<String> = ArrayList()
    var itemClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateItemView(parent, viewType)

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        bindQuestion(holder, position)
    }

    override fun getItemCount() = list.size

    fun inflateItemView(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                AppResourceIds.Layout2.layout_join_krisflyer_security_question, parent, false)
        return QuestionViewHolder(itemView)
    }

    fun bindQuestion(holder: SecurityQuestionAdapter.QuestionViewHolder, position: Int) {
        // If the row layout lacks the text view, questionText is null and the row is left blank.
        holder.questionText?.let { it.text = list[position] }
    }

    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var questionText: AppCompatTextView? = null
            private set

        init {
            questionText = itemView.findViewById<AppCompatTextView>(AppResourceIds.Id.layout_join_kf_security_question_txt)
            questionText?.setOnClickListener {
                // adapterPosition can be -1 while a row is being removed or before layout, and
                // getOrNull then yields null, so such a tap is ignored. A tap with no listener set
                // also does nothing.
                list.getOrNull(adapterPosition)?.let { itemClickListener?.invoke(it) }
            }
        }
    }
}
