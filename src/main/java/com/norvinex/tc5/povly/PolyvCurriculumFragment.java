/*
 * Shows a course outline of chapters and their sections in an expandable list, and handles the
 * practice, note and purchase buttons under it. On creation it posts Course/LoadCourseDetail with
 * playid 0, fills PList (chapters) and datasets (chapter to sections), sets the price or note bar
 * and stores the category ids cid, sid and tid. When a signed-in user taps a section, or the
 * fragment has a nonzero "playid" argument, getData posts the same endpoint for that playid. It
 * then starts playback in the host activity and rebuilds both collections and the adapter. The
 * playId and loreid fields that getData sets decide whether notes can be saved and which practice
 * screen opens. A purchase event repeats the first load.
 */
package com.norvinex.tc5.povly;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.PolyvBitRate;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.base.BaseFragment;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.StorageUser;
import com.norvinex.tc5.bean.UrlBean;
import com.norvinex.tc5.bean.kecheng.KechengDetail;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.features.charge.VipChargeActivity;
import com.norvinex.tc5.features.dialog.BijiDialog;
import com.norvinex.tc5.features.exam.ExamPointActivity;
import com.norvinex.tc5.features.exam.ExamPointEntryActivity;
import com.norvinex.tc5.features.exam.ExamRoomActivity;
import com.norvinex.tc5.features.kecheng.KechengDetailActivity;
import com.norvinex.tc5.features.kecheng.QuerenDingdanActivity;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses BaseFragment's user, okHttpManager, mContext, toast, progress and signing helpers; getData
 * casts getActivity() to KechengDetailActivity, so only that activity can host this fragment.
 */
public class PolyvCurriculumFragment extends BaseFragment {
    private MyExpandableListViewAdapter adapter;
    @BindView(R.id.expandablelistview)
    ExpandableListView listview;
    @BindView(R.id.ll_biji)
    LinearLayout llBiji;
    @BindView(R.id.rl_goumai)
    RelativeLayout rlGoumai;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Maps each non-null chapter with a non-null section list to its own copy of that list; other
     * chapters have no entry, so lookups for them return null.
     */
    private Map<KechengDetail.CoursezhanglstBean, List<KechengDetail.CoursezhanglstBean.CoursejielstBean>> datasets = new HashMap<>();
    /**
     * Chapters in response order; every group position used by the list and adapter is an index
     * into this list.
     */
    private List<KechengDetail.CoursezhanglstBean> PList = new ArrayList<>();
    /**
     * Scratch list for the rebuild loops; after a loop it still refers to the list made in the
     * last pass, which getData clears before rebuilding.
     */
    private List<KechengDetail.CoursezhanglstBean.CoursejielstBean> childEntities = null;
    /**
     * Group position of the previous group tap, -1 until the first tap; it is a field, so it
     * survives adapter rebuilds.
     */
    private int lastClick = -1;
    /**
     * 0 until a getData response carries a video; the note button and practice routing both test
     * it.
     */
    private int playId = 0;
    /**
     * Category ids come from coursebasicinfo at the end of the first load, so a tap before that
     * sends 0 for each; loreid is the knowledge point of the last played video.
     */
    private int ciid = 0, siid = 0, tiid = 0, loreid = 0;
    /**
     * Mirrors coursebasicinfo.isHasBuy from the latest first-load response.
     */
    private boolean isHasBuy = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs the first outline load each time the host activity is created.
        findIdAndNew();
    }

    @Override
    public int getContentView() {
        return R.layout.polyv_fragment_tab_cur;
    }

    /**
     * Each button sends a signed-out user (user == null) to login first. Practice and purchase
     * share checkAppType with type 1 and 2. The note button also needs playId != 0, because a note
     * is saved against the video now playing.
     */
    @OnClick({R.id.rl_zuoti, R.id.rl_biji, R.id.tv_goumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zuoti:
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    checkAppType(ciid, siid, tiid, 1);
                }
                break;
            case R.id.rl_biji:
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else if (playId == 0) {
                    toast("请先选择课程视频进行学习！");
                } else {
                    // The dialog's listener reads the text and the chosen item back through
                    // BijiDialog's static getters; empty text saves nothing.
                    BijiDialog.showBiji(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.isEmpty(BijiDialog.getContent())) {
                                saveBiji(BijiDialog.getContent(), BijiDialog.getItem() + "");
                            }
                        }
                    });
                }
                break;
            case R.id.tv_goumai:
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    checkAppType(ciid, siid, tiid, 2);
                }
                break;
        }
    }

    /**
     * Asks Course/CheckHasLore whether the category has knowledge points, then routes by type: 1
     * is practice, 2 is purchase. Example: hasLore true, type 1, playId 5, loreid 12 opens
     * ExamPointActivity with pointId 12; with loreid 0 it opens ExamPointEntryActivity. The
     * bundles read the fields ciid, siid and tiid, not the parameters; every caller passes those
     * same fields.
     */
    private void checkAppType(int cid, int sid, int tid, final int type) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("cid", cid + "");
        map.put("sid", sid + "");
        map.put("tid", tid + "");
        map.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/CheckHasLore", map, new OkHttpManager.ResultCallback<BaseResp<UrlBean>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                toast(msg, R.drawable.toast_error);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseResp<UrlBean> response) {
                hideProgress();
                if (response.data.isHaslore()) {
                    if (type == 1) {
                        // With no video played yet, or no knowledge point on the current one,
                        // practice starts at the entry screen for the category.
                        if (playId == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("cid", ciid + "");
                            bundle.putString("sid", siid + "");
                            bundle.putString("tid", tiid + "");
                            openActivity(ExamPointEntryActivity.class, bundle);
                        } else if (loreid == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("cid", ciid + "");
                            bundle.putString("sid", siid + "");
                            bundle.putString("tid", tiid + "");
                            openActivity(ExamPointEntryActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("cid", ciid + "");
                            bundle.putString("sid", siid + "");
                            bundle.putString("tid", tiid + "");
                            bundle.putInt("pointId", loreid);
                            openActivity(ExamPointActivity.class, bundle);
                        }
                    } else if (type == 2) {
                        Bundle bundle = new Bundle();
                        // getArguments() must be non-null here and in every request builder below;
                        // a missing shipinid is sent as 0.
                        bundle.putInt("shipinid", getArguments().getInt("shipinid", 0));
                        bundle.putString("cid", ciid + "");
                        bundle.putString("sid", siid + "");
                        bundle.putString("tid", tiid + "");
                        bundle.putString("source", "0");
                        openActivity(VipChargeActivity.class, bundle);
                    }
                } else {
                    // Without knowledge points, practice opens ExamRoomActivity directly, with the
                    // three ids as int extras rather than the strings used above. Purchase goes to
                    // QuerenDingdanActivity with only shipinid.
                    if (type == 1) {
                        Intent intent = new Intent(mContext, ExamRoomActivity.class);
                        intent.putExtra("first_type", ciid);
                        intent.putExtra("second_type", siid);
                        intent.putExtra("third_type", tiid);
                        intent.putExtra("exam_single_type_name", "");
                        intent.putExtra("compatibleType", 0);
                        mContext.startActivity(intent);
                    } else if (type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("shipinid", getArguments().getInt("shipinid", 0));
                        openActivity(QuerenDingdanActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Posts the note text for the current shipinid and playId to Course/SaveStudy. Its token is
     * built from shipinid, playId, userId and iden, while the load requests sign only shipinid,
     * userId and iden.
     */
    private void saveBiji(String content, String item) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        String iden = getDeviceToken();
        int userId = 0;
        // With no stored user the request still goes out, with userid 0 and an empty username.
        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
        String user_name = "";
        if (storageUser != null) {
            userId = storageUser.getUserid();
            user_name = String.valueOf(storageUser.getUsername());
        }
        // A missing or empty subject_sid preference is sent as "0".
        String app_Sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(app_Sid)) {
            app_Sid = "0";
        }
        String token = getParamSign(getArguments().getInt("shipinid", 0) + "", playId + "", userId + "", iden);
        map.put("shipinid", getArguments().getInt("shipinid", 0) + "");
        map.put("playid", playId + "");
        map.put("notecontent", content);
        // ispublic carries the dialog's chosen item, turned into a string.
        map.put("ispublic", item);
        map.put("userid", userId + "");
        map.put("iden", iden);
        map.put("sid", app_Sid);
        map.put("token", token);
        map.put("username", user_name);
        map.put("type", getDeviceModel());
        map.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/SaveStudy", map, new OkHttpManager.ResultCallback<BaseResp<KechengDetail>>() {
            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<KechengDetail> response) {
                // The response body is not read; success only hides the progress and shows a
                // toast.
                hideProgress();
                toast("保存笔记成功！");
            }
        });
    }


    /**
     * Clears PList, datasets and childEntities and then loads the outline with playid 0, which
     * requests no playback. It runs on creation and again after a purchase event, and the clearing
     * stops a reload from adding chapters on top of the old ones.
     */
    private void findIdAndNew() {
        PList.clear();
        datasets.clear();
        childEntities = null;
        showProgress();
        Map<String, String> map = new HashMap<>();
        String iden = getDeviceToken();
        int userId = 0;
        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
        String user_name = "";
        if (storageUser != null) {
            userId = storageUser.getUserid();
            user_name = String.valueOf(storageUser.getUsername());
        }
        String app_Sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(app_Sid)) {
            app_Sid = "0";
        }
        String token = getParamSign(getArguments().getInt("shipinid", 0) + "", userId + "", iden);
        map.put("shipinid", getArguments().getInt("shipinid", 0) + "");
        map.put("playid", "0");
        map.put("userid", userId + "");
        map.put("iden", iden);
        map.put("sid", app_Sid);
        map.put("token", token);
        map.put("username", user_name);
        map.put("type", getDeviceModel());
        map.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/LoadCourseDetail", map, new OkHttpManager.ResultCallback<BaseResp<KechengDetail>>() {

            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<KechengDetail> response) {
                hideProgress();
                KechengDetail data = response.data;
                // The response must include a chapter list; ArrayList.addAll throws
                // NullPointerException on null.
                PList.addAll(data.getCoursezhanglst());
                int parent = 0;
                int child = 0;

                for (int i = 0; i < PList.size(); i++) {
                    // A new list for each chapter gives every datasets entry its own copy; null
                    // chapters and chapters with null section lists are skipped and show no
                    // children.
                    childEntities = new ArrayList<>();
                    if (PList.get(i) == null) {
                    } else {
                        if (PList.get(i).getCoursejielst() == null) {
                        } else {
                            childEntities.addAll(PList.get(i).getCoursejielst());
                            datasets.put(PList.get(i), childEntities);
                            for (int j = 0; j < PList.get(i).getCoursejielst().size(); j++) {
                                // Finds where the requested video sits. Example: argument playid
                                // 42 matching section 3 of chapter 1 gives parent 1, child 3. If
                                // several sections match, the last one wins; if none matches, 0, 0
                                // is kept.
                                if (getArguments().getInt("playid", 0) != 0) {
                                    if (PList.get(i).getCoursejielst().get(j).getPlayid() == getArguments().getInt("playid", 0)) {
                                        parent = i;
                                        child = j;
                                    }
                                }
                            }
                        }

                    }
                }
                // The list shows at once with chapter 0 expanded; playId is still 0 here, so no
                // child is selected. getData rebuilds it later at the matched position.
                initView(0, 0);
                if (getArguments().getInt("playid", 0) != 0) {
                    getData(getArguments().getInt("playid", 0), parent, child);
                }

                // A bought course shows the note bar and hides the purchase bar. Otherwise the
                // price is buyprice followed by 元, so 199 becomes "199元", and the old-price text
                // is emptied in both cases.
                if (data.getCoursebasicinfo().isHasBuy()) {
                    isHasBuy = true;
                    tvPrice.setText("");
                    tvOldPrice.setText("");
                    llBiji.setVisibility(View.VISIBLE);
                    rlGoumai.setVisibility(View.GONE);
                } else {
                    isHasBuy = false;
                    tvPrice.setText(data.getCoursebasicinfo().getBuyprice() + "元");
                    tvOldPrice.setText("");
                    llBiji.setVisibility(View.GONE);
                    rlGoumai.setVisibility(View.VISIBLE);
                }

                // Stored after the list and bars are set, so practice and purchase taps before
                // this point use 0 ids.
                ciid = data.getCoursebasicinfo().getCid();
                siid = data.getCoursebasicinfo().getSid();
                tiid = data.getCoursebasicinfo().getTid();
            }


        });
    }

    /**
     * Requests playback for playid and then rebuilds the outline from that response. parent and
     * child are the list position to reopen afterwards.
     */
    private void getData(int playid, final int parent, final int child) {
        // playId is set only once the response has a video, together with loreid.
        showProgress();
        Map<String, String> map = new HashMap<>();
        String iden = getDeviceToken();
        int userId = 0;
        StorageUser storageUser = BaseApplication.getAppContext().getUser_2();
        String user_name = "";
        if (storageUser != null) {
            userId = storageUser.getUserid();
            user_name = String.valueOf(storageUser.getUsername());
        }
        String app_Sid = (String) PreferenceUtils.get("subject_sid", "");
        if (TextUtils.isEmpty(app_Sid)) {
            app_Sid = "0";
        }
        // The token covers shipinid, userId and iden only; playid is sent but not signed.
        String token = getParamSign(getArguments().getInt("shipinid", 0) + "", userId + "", iden);
        map.put("shipinid", getArguments().getInt("shipinid", 0) + "");
        map.put("playid", playid + "");
        map.put("userid", userId + "");
        map.put("iden", iden);
        map.put("sid", app_Sid);
        map.put("token", token);
        map.put("username", user_name);
        map.put("type", getDeviceModel());
        map.put("GlobalAppType", "35");
        okHttpManager.doPost(Constant.BASE_URL + "Course/LoadCourseDetail", map, new OkHttpManager.ResultCallback<BaseResp<KechengDetail>>() {

            @Override
            public void onError(String msg, String code, Exception e) {
                hideProgress();
                toast(msg, R.drawable.toast_error);
            }

            @Override
            public void onSuccess(BaseResp<KechengDetail> response) {
                hideProgress();
                KechengDetail data = response.data;
                // A response with neither a vid nor a play URL is dropped: playId, loreid and the
                // list stay as they were, and the tapped section is not selected.
                if (StringUtils.isEmpty(data.getPlayinfo().getPolyv_vid()) && (data.getPlayinfo().getPlayurl().isEmpty())) {
                    return;
                }
                loreid = data.getLoreid();
                playId = playid;
                // The vid and the play URL are both handed to the host's play method, so either
                // one can drive playback.
                String vid = data.getPlayinfo().getPolyv_vid();
                ((KechengDetailActivity) getActivity()).play(vid, PolyvBitRate.ziDong.getNum(), true, false, "1", data.getPlayinfo().getPlayurl());
                // The outline is replaced by the one in this response, so the study badges show
                // the flags returned with this playback.
                PList.clear();
                if (childEntities != null) {
                    childEntities.clear();
                }
                datasets.clear();
                PList.addAll(data.getCoursezhanglst());

                for (int i = 0; i < PList.size(); i++) {
                    childEntities = new ArrayList<>();
                    if (PList.get(i) == null) {
                    } else {
                        if (PList.get(i).getCoursejielst() == null) {
                        } else {
                            childEntities.addAll(PList.get(i).getCoursejielst());
                            datasets.put(PList.get(i), childEntities);
                        }

                    }
                }
                // The new adapter loses the old expansion state; initView expands parent again
                // and, now that playId is nonzero, selects child.
                initView(parent, child);
            }
        });
    }

    /**
     * Creates a fresh adapter over PList and datasets and attaches both listeners again. parent -1
     * would skip expansion, but the callers pass 0 or a found position, and a child is selected
     * only once playId is nonzero.
     */
    private void initView(int parent, int child) {
        adapter = new MyExpandableListViewAdapter();
        listview.setAdapter(adapter);
        if (parent != -1) {
            listview.expandGroup(parent);
            if (playId != 0) {
                listview.setSelectedChild(parent, child, true);
            }
        }
        // Returning true means the list does no expanding of its own. The first tap ever only
        // expands; later taps toggle. Example: after the first load group 0 is open, and a first
        // tap on 0 keeps it open; a second tap collapses it; a tap on 3 then expands 3.
        listview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (lastClick == -1) {
                    listview.expandGroup(groupPosition);
                }

                if (lastClick != -1 && lastClick != groupPosition) {
                    if (listview.isGroupExpanded(groupPosition)) {
                        listview.collapseGroup(groupPosition);
                    } else {
                        if (!listview.isGroupExpanded(groupPosition)) {
                            listview.expandGroup(groupPosition);
                        }
                    }
                } else if (lastClick == groupPosition) {
                    if (listview.isGroupExpanded(groupPosition)) {
                        listview.collapseGroup(groupPosition);
                    } else {
                        if (!listview.isGroupExpanded(groupPosition)) {
                            listview.expandGroup(groupPosition);
                        }
                    }
                }
                lastClick = groupPosition;
                return true;
            }
        });
        // Signed-out users go to login. Otherwise the tapped section's playid is played and the
        // outline is rebuilt with that chapter and section selected.
        listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (user == null) {
                    openActivity(PersonalLoginActivity.class);
                } else {
                    getData(datasets.get(PList.get(groupPosition)).get(childPosition).getPlayid(), groupPosition, childPosition);
                }
                return true;
            }
        });
    }

    /**
     * 购买成功刷新数据
     *
     * @param mEvenBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rxPurchesOk(EvenBusBean mEvenBusBean) {
        // Events with any other tag are ignored; a matching one repeats the first load, so the
        // price, note and purchase bars follow the new bought state.
        if (!mEvenBusBean.isTag("personal_purches_ok")) {
            return;
        }
        int Id = (int) mEvenBusBean.getData();
        findIdAndNew();
    }

    /**
     * Reads PList and datasets directly with no copy of its own; each load refills them and then
     * calls initView, which builds a new adapter.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // A chapter without a datasets entry would throw here, but the list asks only for
            // children that getChildrenCount reported, and for such a chapter that is 0.
            return datasets.get(PList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getGroupCount() {
            // Group positions index PList, so the count comes from PList too.
            if (datasets == null) {
                toast("暂无数据");
                return 0;
            }
            return PList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Null chapters and chapters with a null section list report no children.
            if (datasets.get(PList.get(groupPosition)) == null) {
                return 0;
            }
            return datasets.get(PList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return datasets.get(PList.get(groupPosition));
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Positions double as ids; hasStableIds returning false tells the list not to rely on
            // them across rebuilds.
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // 得到父项的View
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_expandlistview_father, null);
            }
            // Both position tags are written on every bind because views are recycled; a group row
            // carries child -1, which tells it apart from a section row.
            convertView.setTag(R.layout.item_expandlistview_father, groupPosition);
            convertView.setTag(R.layout.item_expandlistview_child, -1);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            ImageView ivCheck = convertView.findViewById(R.id.iv_check);
            // class_closed shows while the group is expanded and class_open while it is collapsed.
            if (isExpanded) {
                ivCheck.setImageResource(R.drawable.class_closed);
            } else {
                ivCheck.setImageResource(R.drawable.class_open);
            }
            tvName.setText(PList.get(groupPosition).getZhangname());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // 得到子项的View
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_expandlistview_child, null);
            }
            convertView.setTag(R.layout.item_expandlistview_father, groupPosition);
            convertView.setTag(R.layout.item_expandlistview_child, childPosition);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            TextView tvShiting = convertView.findViewById(R.id.tv_shiting);
            TextView tvXuexi = convertView.findViewById(R.id.tv_xuexi);
            tvName.setText(datasets.get(PList.get(groupPosition)).get(childPosition).getJiename());
            // The badge and the black title are reset on every bind, so a recycled row does not
            // keep another section's state.
            tvXuexi.setVisibility(View.GONE);
            tvName.setTextColor(Color.parseColor("#000000"));
            // No badge unless a flag is set. With both flags set, the studied label wins; only the
            // studying state turns the title green.
            if (!datasets.get(PList.get(groupPosition)).get(childPosition).isHasstudy() && !datasets.get(PList.get(groupPosition)).get(childPosition).isIsstuding()) {
                tvXuexi.setVisibility(View.GONE);
            } else {
                tvXuexi.setVisibility(View.VISIBLE);
                if (datasets.get(PList.get(groupPosition)).get(childPosition).isHasstudy()) {
                    tvXuexi.setText("已学");
                    tvXuexi.setBackground(getResources().getDrawable(R.drawable.radius_stroke_bg18));
                } else {
                    tvXuexi.setText("正在学习");
                    tvXuexi.setBackground(getResources().getDrawable(R.drawable.radius_stroke_bg23));
                    tvName.setTextColor(Color.parseColor("#47b747"));
                }
            }
            tvShiting.setVisibility(View.GONE);
            // tv_shiting shows only when fee equals 1; any other value hides it.
            if (datasets.get(PList.get(groupPosition)).get(childPosition).getFee() == 1) {
                tvShiting.setVisibility(View.VISIBLE);
            } else {
                tvShiting.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child clicks and setSelectedChild reach the child-click listener only for selectable
            // children, so every section stays tappable.
            return true;
        }
    }
}
