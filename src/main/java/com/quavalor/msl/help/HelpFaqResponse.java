/*
 * Gson model for the FAQ response, in which the JSON "faq" array becomes the list of topics.
 */
package com.quavalor.msl.help;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpFaqResponse {

    @SerializedName("faq")
    private List<FaqTopic> faqTopics;

    public List<FaqTopic> getFaqTopics() {
        return faqTopics;
    }
}
