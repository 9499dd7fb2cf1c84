/*
 * Holds one question and its answer as a LIST_ITEM row, which is the type the topic adapter casts
 * to when binding. It is also Parcelable, writing and reading question first, then answer.
 */
package com.quavalor.parallel.help.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalor.msl.help.QuestionAndAnswer;

class HelpFaqTopicListItemViewModel extends HelpFaqListViewModel implements Parcelable {

    private final String question;
    private final String answer;

    /**
     * Copies both strings once from the source object at construction.
     */
    public HelpFaqTopicListItemViewModel(QuestionAndAnswer questionAndAnswer) {
        this.question = questionAndAnswer.getQuestion();
        this.answer = questionAndAnswer.getAnswer();
    }

    /**
     * Must read in writeToParcel's order, question before answer; both are strings, so swapping
     * the order would go unnoticed and exchange them.
     */
    protected HelpFaqTopicListItemViewModel(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    public static final Creator<HelpFaqTopicListItemViewModel> CREATOR = new Creator<HelpFaqTopicListItemViewModel>() {
        @Override
        public HelpFaqTopicListItemViewModel createFromParcel(Parcel in) {
            return new HelpFaqTopicListItemViewModel(in);
        }

        @Override
        public HelpFaqTopicListItemViewModel[] newArray(int size) {
            return new HelpFaqTopicListItemViewModel[size];
        }
    };

    @Override
    @HelpFaqListViewType
    public int getType() {
        return HelpFaqListViewType.LIST_ITEM;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(question);
        parcel.writeString(answer);
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
