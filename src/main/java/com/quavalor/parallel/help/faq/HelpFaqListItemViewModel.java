/*
 * Carries one FAQ topic's title and its question-and-answer list as a list row of type LIST_ITEM.
 * It is also a Parcelable, so HelpFaqTopicActivity.startInstance can pass it to the topic screen
 * in an Intent extra. The FaqTopic constructor reads the two values once. The Parcel constructor
 * rebuilds them in the same order that writeToParcel writes them.
 */
package com.quavalor.parallel.help.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalor.msl.help.FaqTopic;
import com.quavalor.msl.help.QuestionAndAnswer;

import java.util.List;

class HelpFaqListItemViewModel extends HelpFaqListViewModel implements Parcelable {

    private final String topicTitle;
    private final List<QuestionAndAnswer> questionAndAnswerList;

    public HelpFaqListItemViewModel(FaqTopic faqTopic) {
        topicTitle = faqTopic.getTopicTitle();
        questionAndAnswerList = faqTopic.getQuestionAndAnswerList();
    }

    /**
     * Reads in the order writeToParcel writes, title string first and then the typed list;
     * changing the order on only one side corrupts the restored object.
     */
    protected HelpFaqListItemViewModel(Parcel in) {
        topicTitle = in.readString();
        questionAndAnswerList = in.createTypedArrayList(QuestionAndAnswer.CREATOR);
    }

    public static final Creator<HelpFaqListItemViewModel> CREATOR = new Creator<HelpFaqListItemViewModel>() {
        @Override
        public HelpFaqListItemViewModel createFromParcel(Parcel in) {
            return new HelpFaqListItemViewModel(in);
        }

        @Override
        public HelpFaqListItemViewModel[] newArray(int size) {
            return new HelpFaqListItemViewModel[size];
        }
    };

    @Override
    @HelpFaqListViewType
    public int getType() {
        return HelpFaqListViewType.LIST_ITEM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(topicTitle);
        // writeTypedList and createTypedArrayList together need QuestionAndAnswer to be
        // Parcelable, with its own CREATOR.
        parcel.writeTypedList(questionAndAnswerList);
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public List<QuestionAndAnswer> getQuestionAndAnswerList() {
        return questionAndAnswerList;
    }
}
