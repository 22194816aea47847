/*
 * Runs the search tab. Tapping the search field opens SearchActivity, and holding the record
 * button runs Android speech recognition. RecordButton callbacks drive startVoice, finishVoice and
 * cancelVoice. Results and errors arrive in VoiceListener, which resets the recording UI and then
 * either opens SearchActivity with the recognized text or shows the not-recognized message. The
 * recognizer is created lazily, reused across presses and destroyed with the view.
 */
package com.norvinex.tc5.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.features.question.SearchActivity;
import com.norvinex.tc5.widget.RecordButton;
import com.norvinex.tc5.widget.RecordWaveView;
import com.norvinex.tc5.widget.VoiceLineView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜题：点搜索框进入 SearchActivity；按住按钮说出题目，识别出的文字带到 SearchActivity 去搜
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.search_voice)
    RecordButton searchVoice;
    @BindView(R.id.wave_form)
    VoiceLineView waveForm;
    @BindView(R.id.keyword)
    TextView keyword;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.error_holder)
    TextView tvErrorHolder;
    @BindView(R.id.img_search)
    ImageButton imgSearch;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.record_wave_view)
    RecordWaveView record_wave_view;

    /**
     * This stays null when no recognition service is available; finishVoice relies on that to
     * report failure straight away.
     */
    private SpeechRecognizer recognizer;

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchVoice.setOnRecordListener(new RecordButton.OnRecordListener() {
            @Override
            public void onRecordStart() {
                startVoice();
            }

            @Override
            public void onRecordFinish() {
                finishVoice();
            }

            @Override
            public void onRecordCancel() {
                cancelVoice();
            }
        });
    }

    @OnClick({R.id.keyword, R.id.img_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.keyword:
            case R.id.img_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    private void startVoice() {
        tvErrorHolder.setVisibility(View.GONE);
        hint.setText("松开结束");
        waveForm.setVisibility(View.VISIBLE);
        record_wave_view.start();
        // 没有语音识别服务时，松开后提示没有识别到
        if (!SpeechRecognizer.isRecognitionAvailable(mContext)) {
            return;
        }
        if (recognizer == null) {
            // The recognizer is created once and reused. onDestroyView destroys it and clears the
            // field, so the next press after a new view makes a fresh one.
            recognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
            recognizer.setRecognitionListener(new VoiceListener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // This uses the free-form language model with Chinese speech; results come back to
        // VoiceListener.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        recognizer.startListening(intent);
    }

    private void finishVoice() {
        // Null means listening never started, so the UI is reset and the error is shown here.
        // Otherwise stopListening leads to onResults or onError, which do the reset.
        if (recognizer == null) {
            resetVoice();
            showNotRecognized();
            return;
        }
        recognizer.stopListening();
    }

    private void cancelVoice() {
        // cancel ends the session without waiting for a result, and the UI is reset here rather
        // than in a callback.
        if (recognizer != null) {
            recognizer.cancel();
        }
        resetVoice();
    }

    private void resetVoice() {
        // Callbacks can arrive after the view is gone; a null bound view means there is nothing to
        // reset.
        if (record_wave_view == null) {
            return;
        }
        record_wave_view.stop();
        waveForm.setVolume(0);
        waveForm.setVisibility(View.GONE);
        hint.setText("按住说出题目");
    }

    private void showNotRecognized() {
        tvErrorHolder.setText("没有识别到内容，请按住按钮再说一遍");
        tvErrorHolder.setVisibility(View.VISIBLE);
    }

    private void searchKeyword(String text) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("keyword", text);
        startActivity(intent);
    }

    /**
     * 切换页面时停止录音和波纹
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxStopRipple(EvenBusBean bean) {
        if (!bean.isTag("home_frag_rippleStop")) {
            return;
        }
        // This acts like a cancelled press: any running recognition is cancelled and the UI is
        // reset.
        cancelVoice();
    }

    @Override
    public void onDestroyView() {
        if (recognizer != null) {
            // The recognizer is destroyed with the view and set to null so a recreated view builds
            // a fresh one.
            recognizer.destroy();
            recognizer = null;
        }
        super.onDestroyView();
    }

    private class VoiceListener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            if (waveForm != null) {
                // The level is scaled by 10 and truncated, so 4.7 gives 47; a negative level gives
                // a negative volume.
                waveForm.setVolume((int) (rmsdB * 10));
            }
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            resetVoice();
            // The error text is shown only while the view is still bound.
            if (tvErrorHolder != null) {
                showNotRecognized();
            }
        }

        @Override
        public void onResults(Bundle results) {
            resetVoice();
            ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // Only the first candidate is used. A null list, an empty list or a blank first string
            // counts as not recognized.
            if (list == null || list.isEmpty() || list.get(0).trim().length() == 0) {
                if (tvErrorHolder != null) {
                    showNotRecognized();
                }
                return;
            }
            // The text is trimmed before the search, so " abc " searches "abc".
            searchKeyword(list.get(0).trim());
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
