/*
 * Lets a user who signed in through a third-party platform choose between registering a new
 * account and binding an existing one. onCreate reads a platform code ("thirdType") and a
 * Serializable profile ("item") from the intent, and finishes at once if either is missing. The
 * code decides which response type the profile is cast to, the greeting text and which avatar URL
 * is shown. Both buttons pass the same code and profile on to the register or login screen, and an
 * EventBus "login_success" event closes this screen.
 */
package com.norvinex.tc5.features.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.resp.UMQQResp;
import com.norvinex.tc5.bean.resp.UMSINAResp;
import com.norvinex.tc5.bean.resp.UMWXResp;
import com.norvinex.tc5.manager.LogManager;
import com.norvinex.tc5.widget.CircleImageView;
import com.norvinex.tc5.widget.CustomToolbar;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindInfoActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.third_type)
    TextView thirdType;
    @BindView(R.id.bind_new)
    Button bindNew;
    @BindView(R.id.bind_exist)
    Button bindExist;
    private int infoType;
    /**
     * Profile object from the intent, passed on unchanged to the next screen.
     */
    Serializable item;
    private UMQQResp qresp;
    private UMSINAResp sinaResp;
    private UMWXResp wxResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        getIntentData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxLoginOk(EvenBusBean bean) {
        // Finishes only on the login_success tag; other events are ignored.
        if (bean.isTag("login_success")) finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bind_info;
    }

    private void getIntentData() {
        infoType = getIntent().getIntExtra("thirdType", -1);
        item = getIntent().getSerializableExtra("item");

        LogManager.e("infoType" + infoType + "::::" + item);
        // -1 is the default when the extra is absent, so a missing code or a missing profile
        // closes the screen before any cast.
        if (infoType == -1 || item == null) {
            finish();
            return;
        }
        // Codes 1, 2 and 4 map to UMSINAResp, UMQQResp and UMWXResp. Any other code sets no
        // greeting and loads no image, since inflateHeadImg switches on the same codes.
        switch (infoType) {
            case 1:
                thirdType.setText("尊敬的微博用户：");
                sinaResp = (UMSINAResp) item;
                item = sinaResp;
                break;
            case 2:
                qresp = (UMQQResp) item;
                thirdType.setText("尊敬的QQ用户：");
                item = qresp;
                break;
            case 4:
                thirdType.setText("尊敬的微信用户：");
                wxResp = (UMWXResp) item;
                item = wxResp;
                break;

        }

        // Runs after the switch because it reads whichever response field that case assigned.
        inflateHeadImg();
    }

    private void inflateHeadImg() {

        switch (infoType) {
            case 1:
                // The avatar comes from the profile image URL; the false argument is passed
                // straight through to displayImg.
                displayImg(sinaResp.getProfile_image_url(),headImg,false);
                LogManager.e(sinaResp.getProfile_image_url());
                break;
            case 2:
                displayImg(qresp.getProfile_image_url(),headImg,false);
                LogManager.e(qresp.getProfile_image_url());
                break;
            case 4:
                displayImg(wxResp.getProfile_image_url(), headImg, false);
                break;

        }
    }

    private void initToolbar() {
        toolbar.setNavigationOnClickListener(v -> finish());
    }


    @OnClick({R.id.bind_new, R.id.bind_exist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_new:
                bindNewAccount();
                break;
            case R.id.bind_exist:
                bindExsitAccount();
                break;
        }
    }

    private void bindExsitAccount() {
        Intent intent = new Intent(this, PersonalLoginActivity.class);
        // Marks the login screen's launch as binding an existing account, and sends the platform
        // code and profile with it.
        intent.putExtra("isBindOldAccountFrom",true);
        intent.putExtra("thirdType",infoType);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    private void bindNewAccount() {
        Intent intent = new Intent(this, PersonalRegistActivity.class);
        // Same extras as bindExsitAccount, but with the isBindNewAccountFrom flag and
        // PersonalRegistActivity as the target.
        intent.putExtra("isBindNewAccountFrom",true);
        intent.putExtra("thirdType",infoType);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    @Override
    public int colorfulStatuesBar() {
        return Color.WHITE;
    }
}
