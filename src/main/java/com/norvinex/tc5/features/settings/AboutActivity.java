/*
 * Fills the about screen with the app name from string resources and the version name, and makes
 * the toolbar back arrow close the screen.
 */
package com.norvinex.tc5.features.settings;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.utils.PhoneUtils;
import com.norvinex.tc5.widget.CustomToolbar;

/**
 * 关于：应用名和版本号
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when it
        // returns.
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        tvAppName.setText(getResources().getString(R.string.app_name));
        // The version name gets a "V" prefix, e.g. "2.1.0" is shown as "V2.1.0".
        tvVersion.setText("V" + PhoneUtils.getVersionName(mContext));
    }

    @Override
    public int getContentView() {
        // Layout that must contain toolbar, tv_app_name and tv_version for the bound fields above.
        return R.layout.activity_about;
    }
}
