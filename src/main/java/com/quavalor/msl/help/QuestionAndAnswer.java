/*
 * Carries one question and its answer as two nullable strings, filled by field name from JSON and
 * copied through a Parcel by CREATOR, the protected constructor and writeToParcel, which must
 * agree on the order question then answer.
 */
package com.quavalor.msl.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One question of an FAQ topic with its answer, read by Gson; parcelled with the topic that holds
 * it.
 */
public class QuestionAndAnswer implements Parcelable {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    /**
     * Reads question before answer, the order writeToParcel writes them; a swap on either side
     * would put each text into the other field.
     */
    protected QuestionAndAnswer(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    public static final Creator<QuestionAndAnswer> CREATOR = new Creator<QuestionAndAnswer>() {
        @Override
        public QuestionAndAnswer createFromParcel(Parcel in) {
            return new QuestionAndAnswer(in);
        }

        @Override
        public QuestionAndAnswer[] newArray(int size) {
            return new QuestionAndAnswer[size];
        }
    };

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(question);
        parcel.writeString(answer);
    }
}
