/*
 * Base activity for app screens that turns the watermark off and supplies a fixed build-info
 * string.
 */
package com.quavalor.ui;

import com.quavalor.baseui.BaseActivity;

public abstract class BaseAppActivity extends BaseActivity {

    protected boolean enableWatermark() {
        return false;
    }

    protected String getBuildInfo() {
        return "Build: 1.18.2-2020-01-24-09:18 Flavor: amadeusPrd";
    }
}
