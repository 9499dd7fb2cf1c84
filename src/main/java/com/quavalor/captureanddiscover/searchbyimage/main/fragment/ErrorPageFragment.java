/*
 * Shows an error page in the search-by-image flow. The pageVariant flag picks the layout, the
 * ERROR_DESTINATION argument fills the destination text, and a button opens fare deals through
 * FoundationOverflowActivity with the FROM_EXTERNAL_APP flag. Only getLayoutResId reads the flag.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.foundation.FoundationOverflowActivity;

public class ErrorPageFragment extends BaseFragment {
    /**
     * These are argument keys the fragment only reads, so whoever builds its arguments must use
     * the same strings.
     */
    private static final String ERROR_DESTINATION = "ERROR_DESTINATION";
    private static final String FROM_EXTERNAL_APP = "FROM_EXTERNAL_APP";

    @BindView(R.id.des)
    TextView destinationView;

    /**
     * True selects the page error layout; false, the default, selects the plain error layout.
     */
    boolean pageVariant;

    public static ErrorPageFragment newInstance() {
        return new ErrorPageFragment();
    }

    public void setPageVariant(boolean pageVariant) {
        this.pageVariant = pageVariant;
    }

    @Override
    protected int getLayoutResId() {
        return this.pageVariant ? R.layout.fragment_search_by_image_page_error : R.layout.fragment_search_by_image_error;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupCloseButton(true);

        // With arguments but no ERROR_DESTINATION key, getString returns null and the text view is
        // cleared.
        if (getArguments() != null) {
            showDestination(getArguments().getString(ERROR_DESTINATION));
        }

        return view;
    }

    private void showDestination(String destination) {
        destinationView.setText(destination);
    }

    @OnClick(R.id.go_fare_deals)
    public void goToFareDeal() {
        // Without arguments the click does nothing; a missing FROM_EXTERNAL_APP key reads as
        // false.
        if (getArguments() != null) {
            FoundationOverflowActivity.startInstanceFareDealFromExternalApp(getActivity(),
                    getArguments().getBoolean(FROM_EXTERNAL_APP));
        }
    }
}
