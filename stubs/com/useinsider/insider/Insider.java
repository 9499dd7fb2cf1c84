package com.useinsider.insider;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Stand-in for the Insider marketing SDK (com.useinsider, not served by any Maven registry). No
 * data leaves the app: events, products and user attributes are kept in memory and dropped, the
 * message center holds no messages (an empty list), and no push notification ever arrives, so the
 * registered callback is never called.
 */
public enum Insider {
    Instance;

    private final InsiderUser currentUser = new InsiderUser();
    private final List<InsiderEvent> events = new ArrayList<>();
    private Application application;
    private String partnerName;
    private Class<? extends Activity> splashActivity;
    private InsiderCallback callback;

    public void init(Application application, String partnerName) {
        this.application = application;
        this.partnerName = partnerName;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void registerInsiderCallback(InsiderCallback callback) {
        this.callback = callback;
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String name) {
        InsiderEvent event = new InsiderEvent(name);
        synchronized (events) {
            events.add(event);
        }
        return event;
    }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy, String imageUrl,
                                           double price, String currency) {
        return new InsiderProduct(productId, name, taxonomy, imageUrl, price, currency);
    }

    public void visitProductDetailPage(InsiderProduct product) {
    }

    public void itemPurchased(String saleId, InsiderProduct product) {
    }

    public void getMessageCenterData(int limit, Date startDate, Date endDate, MessageCenterData callback) {
        callback.loadMessageCenterData(new JSONArray());
    }

    /**
     * Receives the message center's messages.
     */
    public interface MessageCenterData {
        void loadMessageCenterData(JSONArray messages);
    }
}
