/*
 * Searches questions by keyword through ask/SearchSubjectByKeyword and shows the results in a
 * RecyclerView, or a no-data message. The keyword can also come from text recognised in a camera
 * photo. Every search goes through search(): typed, refreshed, passed in the "keyword" extra or
 * recognised. search() first remembers the keyword for refresh and writes a local history record,
 * which SearchHistoryActivity lists. Tapping a result opens CollectionSubjectDetailActivity with
 * type 1. The bottom buttons return to MainActivity on a given tab position and close this screen.
 */
package com.norvinex.tc5.features.question;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.SearchSubjectAdapter;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.RecognizeUseSdkBean;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.ques.SubjectSearchRecord;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.features.main.MainActivity;
import com.norvinex.tc5.features.personal.CollectionSubjectDetailActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.RecognizeUseSDKUtils;
import com.norvinex.tc5.widget.VoiceLineView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 搜题：按关键字（或拍照识别出的文字）搜题目，每次搜索记到本地搜索历史；点题目进入题目详情
 * 底部按钮回到首页的搜题、题库、我的
 */
public class SearchActivity extends BaseActivity {

    /**
     * Request code for the camera activity. onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_CAMERA = 300;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.et_search_keyword)
    EditText etSearchKeyword;
    @BindView(R.id.ib_search_img)
    ImageButton ibSearchImg;
    @BindView(R.id.btn_search_key)
    TextView btnSearchKey;
    @BindView(R.id.clear_all)
    ImageView clear;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_voice_record)
    LinearLayout llVoiceRecord;
    @BindView(R.id.ll_bottom_opreat)
    LinearLayout llBottomOpreat;
    @BindView(R.id.line_recycler)
    RecyclerView lineRecycler;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.tv_all_answer)
    TextView tv_all_answer;
    @BindView(R.id.tv_contact_post)
    TextView tvContactPost;
    @BindView(R.id.sdk_anim)
    VoiceLineView waveForm;

    private final List<PaperSubjectBean> subjects = new ArrayList<>();
    private SearchSubjectAdapter adapter;
    // 上一次搜索的关键字，刷新时重搜
    private String lastKeyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The voice panel and the empty view start hidden. Only the result list is visible until a
        // search comes back empty.
        llVoiceRecord.setVisibility(View.GONE);
        rlNodata.setVisibility(View.GONE);
        adapter = new SearchSubjectAdapter(subjects);
        adapter.setOnItemClickListener(new SearchSubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PaperSubjectBean item, int position) {
                Intent intent = new Intent(mContext, CollectionSubjectDetailActivity.class);
                intent.putExtra("paper", item);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        lineRecycler.setLayoutManager(new LinearLayoutManager(this));
        lineRecycler.setAdapter(adapter);
        // A keyword from the intent, such as one from a search-history row, starts a search at
        // once. Null or blank values leave the screen idle.
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null && keyword.trim().length() > 0) {
            etSearchKeyword.setText(keyword);
            search(keyword.trim());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.ib_search_img, R.id.btn_search_key, R.id.clear_all, R.id.iv_refresh, R.id.iv_home_back,
            R.id.iv_prictice, R.id.iv_personal, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_key:
                // Example: "  abc " is searched as "abc", while input of only spaces gives a toast
                // and sends no request.
                String keyword = etSearchKeyword.getText().toString().trim();
                if (keyword.length() == 0) {
                    toast("请输入要搜索的题目");
                    return;
                }
                search(keyword);
                break;
            case R.id.clear_all:
                // Clears only the input. The results and lastKeyword stay, so refresh still
                // repeats the previous search.
                etSearchKeyword.setText("");
                break;
            case R.id.iv_refresh:
                // lastKeyword is empty until the first search, so refresh does nothing before
                // then.
                if (lastKeyword.length() > 0) {
                    search(lastKeyword);
                }
                break;
            case R.id.ib_search_img:
                takePicture();
                break;
            case R.id.iv_home_back:
                toMainTab(1);
                break;
            case R.id.iv_prictice:
                toMainTab(0);
                break;
            case R.id.iv_personal:
                toMainTab(4);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 回到首页的某个页面（MainActivity.onNewIntent 读 position）
     */
    private void toMainTab(int position) {
        Intent intent = new Intent(mContext, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP removes any activities above an existing MainActivity
        // and delivers this intent to it, instead of creating a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("position", position);
        startActivity(intent);
        finish();
    }

    private void search(final String keyword) {
        // Set before the request, so refresh repeats this keyword even if the search fails.
        lastKeyword = keyword;
        // The history record is written before the request, so failed searches are recorded too.
        // Each call inserts a new row, so repeating a keyword adds another entry.
        saveRecord(keyword);
        String iden = getDeviceToken();
        String userid = user == null ? "0" : String.valueOf(user.getUserid());
        String sid = (String) PreferenceUtils.get("subject_sid", "");
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("userid", userid);
        params.put("username", user == null ? "" : String.valueOf(user.getUsername()));
        // A missing or empty subject id is sent as "0".
        params.put("sid", sid == null || sid.length() == 0 ? "0" : sid);
        params.put("iden", iden);
        params.put("type", getDeviceModel());
        params.put("GlobalAppType", "35");
        // The signature is built from the keyword, user id and device token, the same values sent
        // in the keyword, userid and iden fields.
        params.put("token", getParamSign(keyword, userid, iden));
        showProgress();
        okManager.doPost(Constant.BASE_URL + "ask/SearchSubjectByKeyword", params, new OkHttpManager.ResultCallback<BaseResp<List<PaperSubjectBean>>>() {
            @Override
            public void onSuccess(BaseResp<List<PaperSubjectBean>> response) {
                hideProgress();
                // Results replace the previous list only on success. On error the previous results
                // stay on screen.
                subjects.clear();
                if (response.data != null) {
                    subjects.addAll(response.data);
                }
                adapter.notifyDataSetChanged();
                // An empty or null result hides the list and puts the searched keyword into the
                // no-data text.
                if (subjects.isEmpty()) {
                    showNodata("没有找到“" + keyword + "”相关的题目");
                } else {
                    rlNodata.setVisibility(View.GONE);
                    lineRecycler.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }
        });
    }

    private void showNodata(String text) {
        tvNodata.setText(text);
        rlNodata.setVisibility(View.VISIBLE);
        lineRecycler.setVisibility(View.GONE);
    }

    /**
     * 记到本地搜索历史（游客记为 0）
     */
    private void saveRecord(String keyword) {
        SubjectSearchRecord record = new SubjectSearchRecord(null, keyword,
                user == null ? 0 : user.getUserid(), System.currentTimeMillis());
        // The insert runs synchronously on the calling thread.
        GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getSubjectSearchRecordDao().insert(record);
    }

    /**
     * 拍照搜题：拍照后交给图片识别
     */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app the launch throws ActivityNotFoundException, which is caught here
        // and shown as a toast.
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            toast("没有可用的相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and results for other request codes stop here, before any progress is
        // shown.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK) {
            return;
        }
        // A missing result intent or missing URI gives an empty string, which is passed on to
        // recognition as it is.
        String imageUrl = data == null || data.getData() == null ? "" : data.getData().toString();
        RecognizeUseSdkBean bean = RecognizeUseSDKUtils.Companion.getRecognize();
        // A null credential bean or null field becomes an empty string, so startTencentOcr always
        // receives non-null strings.
        String secretId = bean == null ? "" : bean.getTmpSecretId();
        String secretKey = bean == null ? "" : bean.getTmpSecretKey();
        showProgress();
        RecognizeUseSDKUtils.Companion.startTencentOcr(this, imageUrl, secretId == null ? "" : secretId,
                secretKey == null ? "" : secretKey, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String text) {
                        hideProgress();
                        // The progress shown before recognition is hidden here. Blank text shows a
                        // retake message in the empty view; otherwise the trimmed text fills the
                        // input and runs a normal search, which is recorded in history.
                        if (text == null || text.trim().length() == 0) {
                            showNodata("没有识别到文字，请重新拍照");
                        } else {
                            etSearchKeyword.setText(text.trim());
                            search(text.trim());
                        }
                        return Unit.INSTANCE;
                    }
                });
    }
}
