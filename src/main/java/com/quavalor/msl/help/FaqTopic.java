/*
 * Gson model for one FAQ topic: the JSON "topic" field fills the title and "details" fills the
 * list of question-and-answer entries.
 */
package com.quavalor.msl.help;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqTopic {

    @SerializedName("topic")
    private String topicTitle;

    @SerializedName("details")
    private List<QuestionAndAnswer> questionAndAnswerList;

    public String getTopicTitle() {
        return topicTitle;
    }

    public List<QuestionAndAnswer> getQuestionAndAnswerList() {
        return questionAndAnswerList;
    }
}
