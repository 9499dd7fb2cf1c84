/*
 * Holds one media item's id, legend and producer, read once in the constructor from the mediaId,
 * mediaLegend and mediaProducer keys of a JSON object and only exposed through getters.
 */
package com.tornemex.adr.core.article;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Media metadata read from a JSONObject
 */
public class ADRMedia implements Serializable {

    private String guid;
    private String legend;
    private String producer;

    public ADRMedia(JSONObject jo) {
        guid = jo.optString("mediaId");
        legend = jo.optString("mediaLegend");
        producer = jo.optString("mediaProducer");
    }

    public String getGuid() {
        return guid;
    }

    public String getLegend() {
        return legend;
    }

    public String getProducer() {
        return producer;
    }


}
