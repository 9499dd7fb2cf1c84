/*
 * Shows a fare's other-conditions text on its own screen. startInstance stores the message in the
 * launching intent under a private key, and onCreate reads it back and renders it as HTML into the
 * bound label. The overridden hooks supply the layout, title and back button to the base class.
 */
package com.quavalor.parallel.faredeals.faredetails.otherconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.parallel.R;

public class OtherConditionsActivity extends BaseActivity {

    @BindView(R.id.faredeals_fare_details_other_conditions_label)
    TextView otherConditions;

    /**
     * The extra key comes from IntentExtras, so the sender here and getOtherConditionMessage use
     * the same name.
     */
    public static void startInstance(Context context, String otherConditionsMessage) {
        Intent intent = new Intent(context, OtherConditionsActivity.class);
        intent.putExtra(IntentExtras.OTHER_CONDITIONS, otherConditionsMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String otherConditionMessage = getOtherConditionMessage();
        // A missing extra leaves the label untouched instead of passing null to fromHtml.
        if (otherConditionMessage != null) {
            otherConditions.setText(Html.fromHtml(otherConditionMessage));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_details_other_conditions;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_other_conditions_page_title;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public String getOtherConditionMessage() {
        return getIntent().getStringExtra(IntentExtras.OTHER_CONDITIONS);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    private interface IntentExtras {
        String OTHER_CONDITIONS = "otherConditions";
    }
}
