/*
 * Shows an OdMessage as a text block plus a list of link rows, inside an accordion that switches
 * between full and three-line display. Every constructor runs init, which injects the adapter
 * through the application's component, inflates the layout into this view, binds the view fields
 * and sets this widget as the adapter's link listener. setOdMessage fills the text and the list.
 * After layout it uses the measured line count to decide whether the accordion stays tappable,
 * then applies the display state. A link tap opens an external browser or an in-app web view
 * depending on its open type, and an accordion tap notifies an optional callback and flips
 * isOdMessageCollapsed.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageListItem;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlItemViewHolder;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlListAdapter;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageUrlViewModel;
import com.quavalor.msl.odmessages.OdMessage;
import com.quavalor.msl.odmessages.OdMessageUrl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OdMessageWidget extends LinearLayout implements CheckInOdMessageUrlItemViewHolder.OnUrlItemClickedListener {
    /**
     * Open types are matched with equals, so the match is case-sensitive. A link with any other
     * open type does nothing when tapped.
     */
    private static final String OPEN_IN_WEBVIEW = "WEBVIEW";
    private static final String OPEN_IN_BROWSER = "BROWSER";

    @BindView(R.id.od_message_url_list)
    RecyclerView odMessageUrlList;

    @BindView(R.id.od_message_text)
    TextView odMessageTextView;

    @BindView(R.id.od_message_accordion_image)
    ImageView odMessageAccordionImage;

    @BindView(R.id.od_message_accordion)
    LinearLayout odMessageAccordion;

    @Inject
    CheckInOdMessageUrlListAdapter adapter;

    /**
     * Starts true. setOdMessageState treats true as the full text with the link list, and false as
     * the three-line form.
     */
    private boolean isOdMessageCollapsed = true;
    private String odMessageText;
    private OnOdMessageClickedCallback odMessageClickedCallback;

    public OdMessageWidget(Context context) {
        super(context);
        init();
    }


    public OdMessageWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OdMessageWidget(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OdMessageWidget(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The widget's context must be an Activity whose application is an SqApplication;
        // otherwise these casts throw ClassCastException during construction.
        final Activity activity = (Activity) getContext();
        ((SqApplication) activity.getApplication()).getAppComponent().inject(this);

        // The inflated views are attached under this widget and must be present before
        // ButterKnife.bind looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_od_message, this);
        ButterKnife.bind(this);

        odMessageUrlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must come after inject, because adapter is null until injection runs.
        adapter.setUrlItemListener(this);
    }

    public void setOdMessage(OdMessage odMessage) {
        // odMessage must be non-null. The full message is kept so setOdMessageState can restore it
        // after dots have been appended.
        this.odMessageText = odMessage.getMessage();
        odMessageTextView.setText(odMessageText);
        List<CheckInOdMessageListItem> viewModels = new ArrayList<>();
        // A null URL list gives an empty adapter rather than an error.
        if (odMessage.getUrls() != null) {
            for (OdMessageUrl url : odMessage.getUrls()) {
                viewModels.add(new CheckInOdMessageUrlViewModel(
                        url.getUrl(), url.getText(), url.getOpen()));
            }
        }
        adapter.setViewModels(viewModels);
        odMessageUrlList.setAdapter(adapter);

        // post defers the check until the TextView has been laid out, since getLineCount returns
        // zero before that.
        odMessageTextView.post(() -> {
            // The accordion is disabled and its arrow hidden only when the text fits in three
            // lines, no three-line cap is set yet, and there are no links. For example, a two-line
            // message with no URLs gets no toggle; every other case leaves the toggle as it was.
            if (odMessageTextView.getLineCount() <= 3 && odMessageTextView.getMaxLines() != 3) {
                if (adapter.getItemCount() == 0) {
                    odMessageAccordion.setClickable(false);
                    odMessageAccordionImage.setVisibility(INVISIBLE);
                }
            }
            setOdMessageState();
        });
    }

    @Override
    public void onUrlItemClicked(String url, String openType) {
        // openType must be non-null because equals is called on it.
        if (openType.equals(OPEN_IN_BROWSER)) {
            Uri uri = Uri.parse(url);
            Intent openURL = new Intent(Intent.ACTION_VIEW, uri);
            // A null from resolveActivity means no installed app handles the URI. The tap is then
            // ignored, so startActivity is never called with an unresolvable intent.
            if (openURL.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(openURL);
            }
        } else if (openType.equals(OPEN_IN_WEBVIEW)) {
            WebViewActivity.startInstance(getContext(), url, null, null);
        }
    }

    /**
     * The callback is optional and runs before the flag changes, so it still sees the old value of
     * isOdMessageCollapsed.
     */
    @OnClick(R.id.od_message_accordion)
    public void onOdMessageTextClicked() {
        if (odMessageClickedCallback != null) {
            odMessageClickedCallback.onOdMessageClicked();
        }
        isOdMessageCollapsed = !isOdMessageCollapsed;
    }

    public void setOdMessageClickedCallback(final OnOdMessageClickedCallback callback) {
        this.odMessageClickedCallback = callback;
    }

    /**
     * True branch: up arrow, no line cap, links shown, and the saved message put back, which drops
     * any dots added earlier. False branch: down arrow, links hidden and the text capped at three
     * lines.
     */
    private void setOdMessageState() {
        if (isOdMessageCollapsed) {
            odMessageAccordionImage.setImageResource(R.drawable.ic_arrow_up_grey);
            odMessageTextView.setMaxLines(Integer.MAX_VALUE);
            odMessageUrlList.setVisibility(VISIBLE);
            odMessageTextView.setText(odMessageText);
        } else {
            odMessageAccordionImage.setImageResource(R.drawable.ic_arrow_down_grey);
            // Dots are appended only when there are links to hide and the text is non-empty and at
            // most three lines; the length check also keeps charAt from reading index -1. Text
            // ending in '.' gets two more so it ends in exactly three, e.g. "See details." and
            // "See details" both become "See details...".
            if (adapter.getItemCount() > 0 && odMessageTextView.getLineCount() <= 3
                    && odMessageTextView.length() > 0) {
                StringBuilder stringBuilder = new StringBuilder(odMessageTextView.getText());
                char lastChar = stringBuilder.charAt(stringBuilder.length() - 1);
                if (lastChar == '.') {
                    stringBuilder.append("..");
                } else {
                    stringBuilder.append("...");
                }
                odMessageTextView.setText(stringBuilder.toString());
            }
            // The cap is applied after the text is changed, so the appended dots fall within the
            // three lines the check above measured.
            odMessageTextView.setMaxLines(3);
            odMessageUrlList.setVisibility(GONE);
        }
    }

    public interface OnOdMessageClickedCallback {
        void onOdMessageClicked();
    }
}
