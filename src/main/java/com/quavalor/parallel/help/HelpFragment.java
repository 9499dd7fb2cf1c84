/*
 * Shows the help page with a back button and routes three tappable containers to the FAQ list, a
 * contact-us picker, and a web page at the flight disruption statement URL. The click methods are
 * package-private so that the binding class in the same package can call them.
 */
package com.quavalor.parallel.help;

import butterknife.OnClick;

import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.odpicker.OdPickerActivity;
import com.quavalor.parallel.R;
import com.quavalor.parallel.help.faq.HelpFaqActivity;

public class HelpFragment extends BaseFragment {

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_help;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.help_page_title;
    }

    @OnClick(R.id.help_faq_container)
    void clickFaqContainer() {
        HelpFaqActivity.startInstance(getActivity());
    }

    @OnClick(R.id.help_contact_us_container)
    void clickContactUsContainer() {
        // Unlike the other two handlers, which pass getActivity(), this one passes the fragment
        // itself, with the "HELP" and "contact_us" arguments and a null last argument.
        OdPickerActivity.startInstance(this, "HELP", "contact_us", null);
    }
    
    @OnClick(R.id.help_request_for_flight_disruption_statement_container)
    void clickFlightDisruptionStatementPageContainer() {
        // The URL is read from a string resource on each tap rather than written into the code.
        String flightDisruptionUrl = getString(R.string.flight_disruption_url);
        WebViewActivity.startInstance(getActivity(), flightDisruptionUrl, null, null);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
