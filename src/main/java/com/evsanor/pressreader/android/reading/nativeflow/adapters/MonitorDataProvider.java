/*
 * Pages through the articles of one monitor, 20 per request, using the tail token from the
 * previous response to continue. Each response's Articles array is converted into flow blocks. An
 * empty array sets atEnd and yields a single EndOfStreamView, and a response without an Articles
 * array fails with an IOException.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.net.HomeFeedService;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.reading.nativeflow.navigationmenu.model.Monitor;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MonitorDataProvider extends AbstractDataProvider {
    private Monitor mMonitor;

    public MonitorDataProvider(Service service, Monitor monitor) {
        super(service);
        mMonitor = monitor;
    }

    @Override
    protected Observable<List<FlowBlock>> getData() {
        // retry(3) resubscribes the request up to three more times before an error reaches the
        // caller, and observeOn moves the parsing onto the computation scheduler.
        return HomeFeedService.getMonitorArticles(mService, tailToken, mMonitor.getId(), 20)
                .retry(3)
                .observeOn(Schedulers.computation())
                .flatMap(
                        response -> {
                            JsonObject root = response.getAsJsonObject();
                            if (root.has("Articles")) {
                                JsonElement items = root.get("Articles");
                                if (items.isJsonArray()) {
                                    JsonArray jsonArray = items.getAsJsonArray();
                                    if (jsonArray.size() == 0) {
                                        atEnd = true;
                                        List<FlowBlock> blocks = new ArrayList<>();
                                        blocks.add(new EndOfStreamView());
                                        return Single.just(blocks);
                                    }
                                    // The token is stored before conversion, so the next getData
                                    // call requests the page after this one.
                                    tailToken = root.get("Token").getAsString();
                                    return convertToFlowObjectList(jsonArray);
                                }
                            }
                            return Single.error(new IOException("Something went wrong"));
                        })
                .toObservable();
    }

    @Override
    public String getTitle() {
        // String.valueOf turns a null title into the text "null" rather than throwing.
        return String.valueOf(mMonitor.getTitle());
    }

    @Override
    protected String getViewType() {
        return "profile";
    }
}
