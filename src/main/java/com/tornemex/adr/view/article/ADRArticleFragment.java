/*
 * Shows one article, chosen by a UUID from the fragment arguments, in a WebView. onCreateView
 * configures the WebView, attaches scroll and JavaScript bridges, and starts
 * ARRLoadArticleAsyncTask, whose HTML is loaded relative to the article document's HTML folder.
 * When a page finishes loading, the preference script and then the interface script are evaluated
 * and the spinner is hidden. While the fragment is resumed, a WeakObserver on the preferences
 * manager re-applies the preference script and background color on each change. Reaching the top
 * or bottom shows a banner for the next article; other scrolls hide it and ask the host to hide
 * its menus. Clicks reported by page script open the media zoom screen or toggle the menus.
 */
package com.tornemex.adr.view.article;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.article.ADRMedia;
import com.tornemex.adr.core.article.ARRLoadArticleAsyncTask;
import com.tornemex.adr.core.preference.ADRPreferencesManager;
import com.tornemex.adr.utils.APRLogger;
import com.tornemex.adr.utils.WeakObserver;
import com.tornemex.adr.view.article.image_screen.ADRMediaZoomActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ADRArticleFragment extends Fragment implements Observer {
    /**
     * Argument key under which the caller stores the article UUID; onCreate reads it.
     */
    public static final String BUNDLE_ARTICLE_UUID = "Article_uuid";

    /**
     * The three views are assigned in onCreateView and read later by the WebView, scroll and
     * preference callbacks.
     */
    CustomWebView webView;
    ProgressBar progressBar;
    ADRNextArticleView nextArticleView;

    private String articleUuid;
    /**
     * Created once in onCreate, added to the preferences manager in onResume and removed in
     * onPause. It holds the fragment only weakly, so a registration that outlives the fragment
     * does not keep it alive.
     */
    private WeakObserver preferencesObserver;

    /**
     * Set only when the host context implements ArticleFragmentListener, and cleared on detach.
     * Every use checks both the reference and get() for null, so events are dropped while no
     * listener is present.
     */
    WeakReference<ArticleFragmentListener> listenerRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            // Without arguments, articleUuid stays null, and null is what the loader and the
            // next-article lookup receive.
            articleUuid = arguments.getString(BUNDLE_ARTICLE_UUID);
        }

        // Only created here; the fragment starts receiving preference changes in onResume.
        preferencesObserver  = new WeakObserver(this, ADRPreferencesManager.Singleton.get());
    }

    @Override
    public void onDestroy() {
        if(preferencesObserver != null){
            preferencesObserver = null;
        }

        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listenerRef null, so menu and
        // next-article events from this fragment go nowhere.
        if(context instanceof ArticleFragmentListener){
            this.listenerRef = new WeakReference<>((ArticleFragmentListener) context);
        }
    }

    @Override
    public void onDetach() {
        if(this.listenerRef != null){
            this.listenerRef.clear();
            this.listenerRef = null;
        }
        super.onDetach();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState){
        //Use template layout
        View root = inflater.inflate(R.layout.adaptive_adr_article_reading_page, container, false);

        //Get views
        webView = root.findViewById(R.id.article_webview);
        progressBar = root.findViewById(R.id.article_progress);
        // Tints the indeterminate spinner with the design's third color.
        progressBar.getIndeterminateDrawable().setColorFilter(
                ADRManager.Singleton.get().getDesignParameter().getThirdColorInt(),
                PorterDuff.Mode.SRC_IN);
        //hardware layer from API 22, software layer below
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else{
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setBackgroundColor(Color.WHITE);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        webView.setBackgroundColor(ADRPreferencesManager.Singleton.get().getCurrentTemplate().getBackgroundColor());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page: preference script, then interface script, then
                // the spinner is hidden (on the evaluateJavascript path).
                applyPreferences(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start installs a new bridge object under the same name, so every load
                // begins with a fresh lastTimestamp of -1.
                installJavascriptInterface();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        APRLogger.d("ADRArticleFragment","on scroll listener assigned");
        if(webView != null) {
            webView.scrollListener = new CustomWebView.CustomWebViewScrollListener() {
                @Override
                public void onWebViewBottomReached() {
                    // Bottom reached: shows the banner with a slide-up animation if it was hidden.
                    updateNextArticleView(true);
                }

                @Override
                public void onWebViewLeftBottom() {
                    // The slide-down animation plays only when the banner was visible and a
                    // context is available; in every branch the banner ends up GONE.
                    if(nextArticleView.getVisibility() == View.VISIBLE){
                        //animate next article view
                        if(getContext() != null){
                            Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.adr_next_article_slide_down);
                            nextArticleView.setVisibility(View.GONE);
                            nextArticleView.startAnimation(slide);
                        }
                        else{
                            nextArticleView.setVisibility(View.GONE);
                        }
                    }
                    else{
                        nextArticleView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onWebViewTopReached() {
                    updateNextArticleView(true);
                }

                @Override
                public void didScroll() {

                    // Any scroll first asks the host to hide its menus, then hides the banner in
                    // the same way as onWebViewLeftBottom.
                    if(ADRArticleFragment.this.listenerRef != null && ADRArticleFragment.this.listenerRef.get() != null){
                        ADRArticleFragment.this.listenerRef.get().onArticleFragmentShouldHideMenus();
                    }

                    if(nextArticleView.getVisibility() == View.VISIBLE){
                        //animate next article view
                        if(getContext() != null){
                            Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.adr_next_article_slide_down);
                            nextArticleView.setVisibility(View.GONE);
                            nextArticleView.startAnimation(slide);
                        }
                        else{
                            nextArticleView.setVisibility(View.GONE);
                        }
                    }
                    else{
                        nextArticleView.setVisibility(View.GONE);
                    }
                }
            };
        }

        // Looked up after the scroll listener is created; the listener reads this field when a
        // callback runs, not when the listener is built.
        nextArticleView = root.findViewById(R.id.article_next_article);
        // Starts hidden; updateNextArticleView(false) at the end of this method decides its first
        // state.
        nextArticleView.setVisibility(View.GONE);
        nextArticleView.setClickListener(new ADRNextArticleView.ADRNextArticleViewOnClickListener() {
            @Override
            public void onNextArticleViewClick() {
                if(ADRArticleFragment.this.listenerRef != null && ADRArticleFragment.this.listenerRef.get() != null){
                    ADRArticleFragment.this.listenerRef.get().onArticleFragmentShouldPresentNextArticle();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static WebView setting, so it turns off web-contents debugging for every
            // WebView in the process, not just this one.
            WebView.setWebContentsDebuggingEnabled(false);
        }

        //install javascript interface
        installJavascriptInterface();

        // Captured by the failure callback so it can be logged.
        String articlePath = articleUuid;
        // The spinner is hidden only by applyPreferences(true) after the page finishes; a load
        // failure leaves it showing.
        progressBar.setVisibility(View.VISIBLE);
        ARRLoadArticleAsyncTask loadArticleAsyncTask = new ARRLoadArticleAsyncTask(new ARRLoadArticleAsyncTask.Listener() {
            @Override
            public void onArticleLoaded(String articleContent) {
                String absoluteFolderPath = ADRManager.getArticleDocument().getHtmlAbsoluteFolderPath();
                // Using the article's HTML folder as the base URL makes relative image and script
                // paths in the HTML resolve against that folder.
                webView.loadDataWithBaseURL(absoluteFolderPath, articleContent, "text/html; charset=utf-8", "UTF-8", null);
            }

            @Override
            public void onArticleLoadFailure() {
                APRLogger.d("ADRArticleFragment", " Could not load article: " + articlePath);
            }
        });
        loadArticleAsyncTask.execute(articlePath);

        // Without animation, a next article makes the banner visible immediately; when there is
        // none, it stays hidden.
        updateNextArticleView(false);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // java.util.Observable does not add an observer that is already registered, so repeated
        // resumes do not double the notifications.
        ADRPreferencesManager.Singleton.get().addObserver(preferencesObserver);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removing the observer means a paused fragment does not run JavaScript or recolor its
        // background.
        ADRPreferencesManager.Singleton.get().deleteObserver(preferencesObserver);
    }

    /**
     * Exposes a bridge object to page script under the name "AndroidInterface".
     */
    private void installJavascriptInterface(){
        //set javascript interface to get webview messages
        Object jsInterface = new Object() {
            // Timestamp of the last media-clicked message handled; an identical timestamp in the
            // next message is treated as a duplicate and ignored.
            long lastTimestamp = -1;
            @JavascriptInterface
            public void mediaClicked(String json) {
                APRLogger.i("ADRArticleFragment", "media was clicked in article");
                if(json != null){
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String type = jsonObject.optString("type");
                        // optLong gives 0 when "timestamp" is missing. The first message without
                        // one passes, because -1 is not 0; if it is a media-clicked message,
                        // lastTimestamp becomes 0 and the next message without a timestamp is
                        // dropped.
                        long timestamp = jsonObject.optLong("timestamp");
                        if(lastTimestamp == timestamp){
                            return;
                        }

                        if(type != null && type.equalsIgnoreCase("media-clicked")){
                            // Only media-clicked messages update the timestamp, so other message
                            // types never suppress a later click.
                            lastTimestamp = timestamp;

                            // A missing selectedIndex opens the first media item.
                            int index = jsonObject.optInt("selectedIndex", 0);
                            JSONArray mediaArray = jsonObject.optJSONArray("mediaList");
                            if(mediaArray != null) {
                                ArrayList<ADRMedia> adrMedias = new ArrayList<>();
                                for (int mi = 0; mi < mediaArray.length(); mi++) {
                                    // Entries that are not JSON objects are skipped, so adrMedias
                                    // can be shorter than mediaList.
                                    Object mediaObject = mediaArray.get(mi);
                                    JSONObject mediaJson = null;
                                    if (mediaObject instanceof JSONObject) {
                                        mediaJson = (JSONObject) mediaObject;
                                    }
                                    if (mediaJson != null) {
                                        ADRMedia adrMedia = new ADRMedia(mediaJson);
                                        adrMedias.add(adrMedia);
                                    }
                                }

                                // getActivity() is null once the fragment is detached, in which
                                // case the click is only logged.
                                Activity activity = getActivity();
                                if(activity != null){
                                    Intent intent = new Intent(activity, ADRMediaZoomActivity.class);
                                    // SINGLE_TOP reuses a zoom activity already at the top of the
                                    // stack instead of stacking another copy.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    //put media array
                                    intent.putExtra("ADR_MEDIA_INDEX_KEY", index);
                                    // The ArrayList goes through putExtra's Serializable overload.
                                    intent.putExtra("ADR_MEDIAS_KEY", adrMedias);
                                    activity.startActivity(intent);
                                }
                                else{
                                    APRLogger.d("ADRArticleFragment", "Could not launch media activity because no activity context was found");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is printed and the click is ignored.
                        e.printStackTrace();
                    }
                }
                else{
                    APRLogger.d("ADRArticleFragment", "Json is empty");
                }
            }

            @JavascriptInterface
            public void clickedOutsideMedia() {
                // A tap outside any media toggles the host's menus.
                if(ADRArticleFragment.this.listenerRef != null && ADRArticleFragment.this.listenerRef.get() != null){
                    ADRArticleFragment.this.listenerRef.get().onArticleFragmentShouldToggleMenus();
                }
            }
        };
        // Page script calls the bridge methods through this name.
        webView.addJavascriptInterface(jsInterface, "AndroidInterface");
    }

    @Override
    public void update(Observable o, Object arg) {
        // Preference changes re-run only the preference script; the interface script and the
        // spinner are left alone.
        applyPreferences(false);
        webView.setBackgroundColor(ADRPreferencesManager.Singleton.get().getCurrentTemplate().getBackgroundColor());
    }

    private void applyPreferences(final boolean includeInterface){

        // Both scripts are read fresh from the preferences manager on each call, so the current
        // settings are always applied.
        final String javascriptPreferences = ADRPreferencesManager.Singleton.get().getJavascriptPreferences();
        final String webviewInterfaceJavascript = ADRPreferencesManager.Singleton.get().getWebviewInterfaceJavascript();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The interface script runs only from the preference script's callback, so it always
            // executes after the preferences are applied.
            webView.evaluateJavascript(javascriptPreferences, new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    if(includeInterface) {
                        webView.evaluateJavascript(webviewInterfaceJavascript, null);
                        // Hides the spinner by posting to the progress bar's message queue.
                        progressBar.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });

        }
        else{
            APRLogger.v("ADRArticleFragment", "load preferences in Js");
            // Before KitKat, the scripts run as javascript: URLs with no completion callback, and
            // this path does not hide the spinner.
            webView.loadUrl("javascript:" + javascriptPreferences);
            if(includeInterface) {
                webView.loadUrl("javascript:" + webviewInterfaceJavascript);
            }
        }
    }

    final void updateNextArticleView(boolean animate){
        // A null result means there is no following article.
        ADRArticle nextArticle = ADRManager.getArticleDocument().articleAfterGuid(articleUuid, false, false);
        if(nextArticle != null){
            nextArticleView.setupWithArticle(nextArticle);
            // Animates only when moving from hidden to shown. If the bottom is reached twice in a
            // row, the second call finds the banner already VISIBLE, takes the else branch and
            // does not replay the slide.
            if(animate && nextArticleView.getVisibility() == View.GONE) {
                nextArticleView.setVisibility(View.VISIBLE);
                if(getContext() != null){
                    Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.adr_next_article_slide_up);
                    nextArticleView.startAnimation(slide);
                }
            }
            else{
                nextArticleView.setVisibility(View.VISIBLE);
            }
        }
        else{
            // With no following article, the banner stays hidden even when the top or bottom is
            // reached.
            nextArticleView.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the host activity to receive menu and next-article requests from this
     * fragment.
     */
    interface ArticleFragmentListener{
        public void onArticleFragmentShouldToggleMenus();
        public void onArticleFragmentShouldHideMenus();
        public void onArticleFragmentShouldPresentNextArticle();
    }
}
