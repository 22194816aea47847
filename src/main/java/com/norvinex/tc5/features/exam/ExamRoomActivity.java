/*
 * Shows a paged, pull-to-refresh list of exam papers filtered by four server-defined categories,
 * launched with category ids and a page kind passed in its Intent. A full refresh fetches ads,
 * then the category list, picks default filter ids from it, and then posts for the first page of
 * papers; load-more posts only for the next page. Filter picks made in the popup overwrite the
 * shared top* fields that prepareParam reads, so later paper requests carry the current selection.
 * Tapping a paper opens its detail screen and tapping an ad goes to the ad helper. A redo action
 * reopens a paper from the local database when its questions are stored there.
 */
package com.norvinex.tc5.features.exam;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvinex.tc5.Constant;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.ExamRoomSubjectAdapter;
import com.norvinex.tc5.adapter.recycle.OnLoadMoreListener;
import com.norvinex.tc5.base.BaseActivity;
import com.norvinex.tc5.bean.EvenBusBean;
import com.norvinex.tc5.bean.exam.ExamPricticeHistory;
import com.norvinex.tc5.bean.exam.ExamRoomChildWrapper;
import com.norvinex.tc5.bean.exam.ExamRoomSubject;
import com.norvinex.tc5.bean.exam.ExamRoomSubjectWrapper;
import com.norvinex.tc5.bean.exam.ExamRoomTopChild;
import com.norvinex.tc5.bean.exam.PaperSubjectBean;
import com.norvinex.tc5.bean.exam.SubjectBean;
import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.dao.GreenDaoManager;
import com.norvinex.tc5.engine.PricticeHistoryClickHandler;
import com.norvinex.tc5.features.AdHelper;
import com.norvinex.tc5.gen.PaperSubjectBeanDao;
import com.norvinex.tc5.manager.ThreadManager;
import com.norvinex.tc5.manager.net.OkHttpManager;
import com.norvinex.tc5.utils.PreferenceUtils;
import com.norvinex.tc5.widget.CustomToolbar;
import com.norvinex.tc5.widget.ExamSubjectPopWindow;
import com.norvinex.tc5.widget.NewSwipeRefresh;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own refresh and load-more listener. The page number, the four filter ids and datas
 * are shared between the two request callbacks. datas is the same list the adapter draws from, so
 * it is changed in place and never reassigned after onCreate.
 */
public class ExamRoomActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,OnLoadMoreListener {

    //模拟考场的几种类型
    //普通模拟试卷
    public static final int TYPE_NORMAL = 1;
    //每日一练
    public static final int TYPE_DAILY = 2;
    //历年真题
    public static final int TYPE_OLD_PAPER = 3;
    //备考串讲
    public static final int TYPE_PREPARE = 4;
    //VIP特训
    public static final int TYPE_VIP = 5;

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.recycle_subject)
    RecyclerView recycleSubject;
    @BindView(R.id.swipe_subject)
    NewSwipeRefresh swipeSubject;
    @BindView(R.id.rl_nodata)
    LinearLayout llNodata;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Built lazily by showPop and dropped in onStop, so the next popup is created with the filter
     * ids current at that time.
     */
    private ExamSubjectPopWindow pop;
    /**
     * Handles the see-analysis action and is attached to the current user and this activity on
     * every onResume.
     */
    private PricticeHistoryClickHandler pHandler;
    private OkHttpManager okManager;

    // 顶部科目类型，exrmType，exrmHot，exrmSort
    private TextView[] tabs;


    /**
     * Ad list from the last full refresh; requestPaperData takes up to two entries per page from
     * it.
     */
    private AdHelper mAdHelper;
    private List<AdResp> mAdList;

    //网络请求上次返回的数据集合
    private List<ExamRoomSubject> datas;
    /**
     * Built on the first non-empty page in initList and null until then; the error and empty
     * branches use null to tell whether any list has been shown yet.
     */
    private ExamRoomSubjectAdapter adapter;

    //操作页面的类型,用以做兼容这五种模块性质的试卷列表
    private int compatibleType;


    //给服务器上传的参数，病在点击顶部的刷新器时重置请求时使用
    private int topSubjectType;
    /**
     * Sent as ptype, key and order on paper requests; requestTopData sets defaults from the
     * category lists, and popup picks replace them.
     */
    private int topType;
    private int topHot;
    private int topOrder;


    //四个分类的网络数据集合
    private List<ExamRoomTopChild> topSubjectTypeList;
    /**
     * Filled by classifyByType from the entries of type 2, 3 and 4, and handed to the popup for
     * tabs 1 to 3.
     */
    private List<ExamRoomTopChild> topTypeList;
    private List<ExamRoomTopChild> typeHotList;
    private List<ExamRoomTopChild> typeSortList;

    //整个页面的网络请求地址
    private final String urlPaperList = "BaDaYuan/BDY_TestExamPaperList.ashx";


    //动画，揭露动画的中心点
    int animX, animY;
    //当前的页码
    private int page = 1;


    /**
     * Bounds are set once in onCreate because setCompoundDrawables draws nothing for a drawable
     * without bounds.
     */
    private Drawable downArrow, upArrow;

    /**
     * firstTypeId and secondTypeId are sent as cid and sid; thirdTypeId keeps the starting subject
     * id after popup picks change topSubjectType.
     */
    private int firstTypeId, secondTypeId, thirdTypeId;
    private String singleTypeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initToolbar, which reads singleTypeName for the title, and before
        // animCircle, which needs animX and animY.
        getIntentData();
        initToolbar();
        mAdHelper = new AdHelper(this);
        okManager = OkHttpManager.getInstance();
        pHandler = new PricticeHistoryClickHandler(this, okManager);
        downArrow = getResources().getDrawable(R.drawable.arrow_down_black);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        upArrow = getResources().getDrawable(R.drawable.arrow_up_black);
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
        datas = new ArrayList<>();
        topSubjectTypeList = new ArrayList<>();
        topTypeList = new ArrayList<>();
        typeHotList = new ArrayList<>();
        typeSortList = new ArrayList<>();
        // The order matches the tab indexes 0 to 3 used in onViewClicked and in showOrDismiss.
        tabs = new TextView[]{exrmSubject, exrmType, exrmHot, exrmSort};
        //处理下拉刷新空间
        swipeSubject.setOnRefreshListener(this);
        swipeSubject.setColorSchemeColors(getResources().getColor(R.color.main));
        setDownArrow(exrmSubject);
        setDownArrow(exrmType);
        setDownArrow(exrmHot);
        setDownArrow(exrmSort);

        animCircle();
        swipeSubject.setRefreshing(true);
        judgeAppType();
    }

    /**
     * 揭露圆形动画
     * 1, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP并且x，y坐标不为零才进入
     * 2, 获取到当前的window视图，因为动画是整个页面的动啊，所以这是一个哦页面动画
     * 3, 在得到的是绘图区域的高度和宽度前增加一个监听完成后
     * 4, 移除岛监听器
     * 5, 真正的动画逻辑，
     * 6, create的参数是：
     *      SDK>=21
     *      public static Animator createCircularReveal (View view,int centerX,
     *             int centerY, float startRadius,float endRadius)
     *             view--执行动画的视图,centerX--动画开始位置x,
     *             centerY--动画开始位置y,startRadius--动画起始半径,
     *             endRadius--动画结束半径
     *      这里开始就是x,y  从零变到视图的高度
     * 7, 设置时长
     * 8, 开始
     */
    private void animCircle() {
        // Runs only when both coordinates were passed; a zero in either one skips the reveal.
        if (animX != 0 && animY != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final View decorView = getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onGlobalLayout() {
                    // The listener is removed on its first call, so the reveal runs once, after
                    // the decor view has a measured height; before layout the height, and so the
                    // end radius, would be zero.
                    decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Example: x=200 and y=600 in a window 1920 pixels high grows a circle centred
                    // at (200,600) from radius 0 to 1920 over 350 ms.
                    Animator anim = ViewAnimationUtils.createCircularReveal(decorView, animX, animY, 0,
                            decorView.getHeight());
                    anim.setDuration(350).start();
                }
            });
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // A missing extra falls back to TYPE_NORMAL.
        compatibleType = intent.getIntExtra("compatibleType", TYPE_NORMAL);
        // Zero is the default and means no reveal animation; see animCircle.
        animX = intent.getIntExtra("x", 0);
        animY = intent.getIntExtra("y", 0);
        firstTypeId = intent.getIntExtra("first_type", 0);
        secondTypeId = intent.getIntExtra("second_type", 0);
        // third_type seeds both the changeable subject filter and the fixed thirdTypeId.
        topSubjectType = intent.getIntExtra("third_type", 0);
        thirdTypeId = topSubjectType;
        singleTypeName = intent.getStringExtra("exam_single_type_name");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_exam_room;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pHandler != null) {
            pHandler.attach(user, ExamRoomActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the popup when the screen is left; onStop then drops it so it is rebuilt with
        // fresh filter ids.
        if (pop != null) {
            pop.hide();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        pop = null;
    }

    /**
     * 设置向下的箭头图标
     */
    private void setDownArrow(TextView tv) {
        // Only the right-hand slot is ever used, so clearing and then setting swaps the arrow.
        tv.setCompoundDrawables(null, null, null, null);
        tv.setCompoundDrawables(null, null, downArrow, null);
    }

    /**
     * 设置向上的箭头图标
     */
    private void setUpArrow(TextView tv) {
        tv.setCompoundDrawables(null, null, null, null);
        tv.setCompoundDrawables(null, null, upArrow, null);
    }

    private void initToolbar() {
        toolbar.setNavigationOnClickListener(v -> finish());
        title.setText(singleTypeName);
    }

    /**
     * Builds the POST form for both endpoints. With all three arguments null (the category
     * request), the signature covers cid, sid, tid and device, and the form leaves out userid,
     * ptype, key, order and page. Otherwise those five fields are added, and the signature covers
     * cid, sid, tid, ptype, key, order, page and device in that order, but not userid. Example:
     * page 2 with filters 3, 5 and 1 sends ptype "3", key "5", order "1" and page "2".
     */
    private Map<String, String> prepareParam(String ptype, String key, String order) {
        Map<String, String> map = new HashMap<>();
        String realPtype = null, realKey = null, realOrder = null;
        boolean defaultChoose;
        String cid, sid, tid;
        String page_ = String.valueOf(page), userid_;
        String sign;
        cid = String.valueOf(firstTypeId);
        sid = String.valueOf(secondTypeId);
        tid = String.valueOf(topSubjectType);
        String device = getDeviceToken();
        // Only all three null selects the short form; a mix of nulls and values goes to the full
        // form with the nulls as values.
        if (ptype == null && key == null && order == null) {
            defaultChoose = true;
        } else {
            defaultChoose = false;
            realPtype = ptype;
            realKey = key;
            realOrder = order;
        }
        // A signed-out user is sent as userid "0".
        if (user != null) {
            userid_ = String.valueOf(user.getUserid());
        } else {
            userid_ = "0";
        }
        if (defaultChoose) {
            sign = getParamSign(cid, sid, tid, device);
        } else {
            sign = getParamSign(cid
                    , sid
                    , tid
                    , realPtype
                    , realKey
                    , realOrder
                    , page_
                    , device
            );
        }
        map.put("cid", cid);
        map.put("sid", sid);
        map.put("tid", tid);
        if (!defaultChoose) {
            map.put("userid", userid_);
            map.put("ptype", realPtype);
            map.put("key", realKey);
            map.put("order", realOrder);
            map.put("page", page_);
        }
        map.put("iden", device);
        map.put("type", getDeviceModel());
        map.put("token", sign);
        return map;
    }

    /**
     * 发起四个类型数据的网络请求
     * 请求成功后将刷新器关闭
     * 根据请求来分类四个数据，再调用分页请求
     */
private void requestTopData(boolean fresh) {
    //初次加载页面分两步，
    // 1, 请求科目分类的数据
    // 2, 请求分页的试卷列表
    // 分页，只在页面初始化请求一次/上拉刷新时请求，上拉加载时页数加一请求
    okManager.doPost(Constant.BASE_URL + "BaDaYuan/BDY_TestExamPaper.ashx",
            prepareParam(null, null, null), new OkHttpManager.ResultCallback<BaseResp<ExamRoomChildWrapper>>() {
                @Override
                public boolean needVarifyResult() {
                    return true;
                }

                @Override
                public void onError(String errorMsg, String errorCode, Exception e) {
                    swipeSubject.setRefreshing(false);
                    toast(errorMsg);
                }

                @Override
                public void onSuccess(final BaseResp<ExamRoomChildWrapper> response) {
                    // Only a non-empty typelist leads on to the paper request; a null or empty
                    // list just stops the spinner and leaves the current list on screen.
                    final List<ExamRoomTopChild> result = response.data.typelist;
                    if (result != null && result.size() > 0) {
                        classifyByType(result);
                        // The four non-VIP kinds take a fixed id from findType, and VIP takes the
                        // first type-2 entry's id. In every kind the default is set only when the
                        // server sent at least one type-2 entry; otherwise topType keeps its
                        // previous value.
                        switch (compatibleType) {
                            case TYPE_NORMAL:
                                if (topTypeList.size() > 0) {
                                    topType = findType();
                                }
                                break;
                            case TYPE_PREPARE:
                                if (topTypeList.size() > 0) {
                                    topType = findType();
                                }
                                break;
                            case TYPE_DAILY:
                                if (topTypeList.size() > 0) {
                                    topType = findType();
                                }
                                break;
                            case TYPE_OLD_PAPER:
                                if (topTypeList.size() > 0) {
                                    topType = findType();
                                }
                                break;
                            case TYPE_VIP:
                                if (topTypeList.size() > 0) {
                                    topType = topTypeList.get(0).id;
                                }
                                break;
                        }
                        // The hot and order defaults are the first entry of each list; an empty
                        // list keeps the previous value.
                        if (typeHotList.size() > 0) {
                            topHot = typeHotList.get(0).id;
                        }
                        if (typeSortList.size() > 0) {
                            topOrder = typeSortList.get(0).id;
                        }
                        // fresh is passed through so the paper callback clears datas before adding
                        // page one.
                        requestPaperData(fresh);
                    }
                    swipeSubject.setRefreshing(false);
                }
            });
}

    /**
     * Returns a fixed type-2 id for each page kind. Any other kind, TYPE_VIP included, returns 0,
     * though requestTopData does not call this method for VIP.
     */
    private int findType() {
        switch (compatibleType) {
            case TYPE_NORMAL:
                return 3;
            case TYPE_PREPARE:
                return 7;
            case TYPE_DAILY:
                return 8;
            case TYPE_OLD_PAPER:
                return 2;
        }
        return 0;
    }


    /**
     * Posts for one page of papers with the current filters. When fresh is true the page is
     * treated as page one of a refresh and replaces datas; otherwise the results are appended.
     */
    private void requestPaperData(boolean fresh) {

        okManager.doPost(Constant.BASE_URL + urlPaperList,
                prepareParam(String.valueOf(topType),
                        String.valueOf(topHot),
                        String.valueOf(topOrder)),
                new OkHttpManager.ResultCallback<BaseResp<ExamRoomSubjectWrapper>>() {
                    @Override
                    public boolean needVarifyResult() {
                        return true;
                    }

                    @Override
                    public void onError(String errorMsg, String errorCode, Exception e) {
                        // A failed refresh still empties the list, so old papers are not left
                        // under the no-data view.
                        if (fresh) {
                            datas.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Undoes the increment made by loadMore, so the next load asks for the
                        // same page again; page never drops below 1.
                        if (page > 1) {
                            page--;
                        } else {
                            page = 1;
                        }
                        swipeSubject.setRefreshing(false);
                        // Before any list exists, or after a failed refresh, the no-data view is
                        // shown; a failed load-more only tells the adapter that the load failed.
                        if (adapter == null) {
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            if (fresh) {
                                llNodata.setVisibility(View.VISIBLE);
                            }else{
                                adapter.setLoadFailed();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseResp<ExamRoomSubjectWrapper> response) {
                        if (fresh) {
                            datas.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        List<ExamRoomSubject> results = response.data.plist;
                        // Ads come from mAdList at indexes page*2-2 and page*2-1. Example: page 1
                        // with 10 papers and at least 2 ads appends ad 1 at the end, then inserts
                        // ad 0 at index 4, giving 12 rows; page 2 uses ads 2 and 3. With 4 to 7
                        // papers, or with 8 or more but only one ad left, only ad page*2-2 goes in
                        // at index 4. With exactly 4 papers that index is the end of the list.
                        if (results.size() >= 8 && mAdList.size() > page * 2 - 1) {
                            ExamRoomSubject lastAd = new ExamRoomSubject();
                            lastAd.adResp = mAdList.get(page * 2 - 1);
                            results.add(lastAd);
                            ExamRoomSubject ad = new ExamRoomSubject();
                            ad.adResp = mAdList.get(page * 2 - 2);
                            results.add(4, ad);
                        } else if (results.size() >= 4 && mAdList.size() > page * 2 - 2) {
                            ExamRoomSubject ad = new ExamRoomSubject();
                            ad.adResp = mAdList.get(page * 2 - 2);
                            results.add(4, ad);
                        }
                        // Ads are added only when at least 4 papers arrived, so a non-zero size
                        // here always means papers came back.
                        if (results.size() > 0) {
                            llNodata.setVisibility(View.GONE);
                            if(adapter != null){
                                adapter.setLoadSuccess();
                            }
                            initList(results);
                        } else {
                            // An empty refresh shows the no-data view; an empty load-more tells
                            // the adapter there is nothing more to load.
                            if (adapter != null) {
                                if (fresh) {
                                    llNodata.setVisibility(View.VISIBLE);
                                }else{
                                    adapter.setDataDrain();
                                }
                            } else {
                                llNodata.setVisibility(View.VISIBLE);
                            }
                        }
                        swipeSubject.setRefreshing(false);
                    }
                });
    }


    /**
     * 分别记录四个分类数据的集合引用
     *
     * @param list 网络请求的数据
     */
    private void classifyByType(List<ExamRoomTopChild> list) {
        // Clearing first keeps a second refresh from duplicating entries; items with a type other
        // than 1 to 4 are dropped.
        topSubjectTypeList.clear();
        topTypeList.clear();
        typeHotList.clear();
        typeSortList.clear();
        for (ExamRoomTopChild item : list) {
            int type = item.type;
            if (1 == type) {
                topSubjectTypeList.add(item);
            } else if (2 == type) {
                topTypeList.add(item);
            } else if (3 == type) {
                typeHotList.add(item);
            } else if (4 == type) {
                typeSortList.add(item);
            }
        }
    }


    /**
     * Appends to the shared datas list, so the positions passed to the click listeners index the
     * same rows the adapter shows, ads included. The first call builds the adapter and its
     * listeners; later calls only notify it.
     */
    private void initList(List<ExamRoomSubject> results) {
        datas.addAll(results);
        if (adapter == null) {
            adapter = new ExamRoomSubjectAdapter(mContext, datas);
            LinearLayoutManager layout = new LinearLayoutManager(mContext);
            layout.setOrientation(LinearLayoutManager.VERTICAL);
            recycleSubject.setLayoutManager(layout);
            recycleSubject.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            //item的点击事件，跳转到试卷的详情页
            adapter.setOnItemClickListener((view, position, id) -> {
                // An empty papername is taken to mean an ad row, like the adResp-only rows
                // inserted in requestPaperData.
                if (TextUtils.isEmpty(datas.get(position).papername)) {//广告布局跳转
                    mAdHelper.clickAd(datas.get(position).adResp);
                } else {//试卷习题跳转
                    Intent intent = new Intent(mContext, ExrmPaperDetailActivity.class);
                    // findType gives 8 for TYPE_DAILY, so a daily type filter opens the detail
                    // screen in daily mode; any other type id opens it as normal.
                    intent.putExtra("compatibleType", topType == 8 ? TYPE_DAILY : TYPE_NORMAL);
                    intent.putExtra("pid", String.valueOf(datas.get(position).pid));
                    intent.putExtra("name", datas.get(position).papername);
                    intent.putExtra("exam_single_type_name", singleTypeName);
                    startActivity(intent);
                }
            });
            adapter.setOnSeeAnalisyListener(new ExamRoomSubjectAdapter.OnSeeAnalisyListener() {
                @Override
                public void onClick(ExamRoomSubject subject) {
                    ExamPricticeHistory bean = new ExamPricticeHistory();
                    bean.type = subject.recid_type;
                    bean.PaperName = subject.papername;
                    bean.pid = String.valueOf(subject.pid);
                    // Passes the paper's record type, record id and name, plus a history bean
                    // carrying the same type, name and paper id.
                    pHandler.getPaperTestList(subject.recid_type, String.valueOf(subject.recid), subject.papername, bean);
                }

                @Override
                public void onClickRenewal(ExamRoomSubject subject) {
                    //重新去答题
                    renewal(subject);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the database query on a ThreadManager pool thread and posts the result to the main
     * looper, where the intent is built and the next screen is started.
     */
    private void renewal(final ExamRoomSubject subject) {
        final Handler mHandler = new Handler(Looper.getMainLooper());
        ThreadManager.getInstance().get().execute(() -> {
            // Loads the locally stored questions whose Pid matches this paper.
            List<PaperSubjectBean> list = GreenDaoManager.getInstance(mContext, "sxb_db_normal").getDaoSession().getPaperSubjectBeanDao().queryBuilder().where(PaperSubjectBeanDao.Properties.Pid.eq(subject.pid)).list();
            mHandler.post(() -> {
                // With no stored questions, this opens the detail screen exactly as a normal tap
                // does, so the paper is loaded again.
                if (list == null || list.size() == 0) {
                    //本地没有该试卷的缓存需要重新去加载试卷
                    Intent intent = new Intent(mContext, ExrmPaperDetailActivity.class);
                    intent.putExtra("compatibleType", topType == 8 ? TYPE_DAILY : TYPE_NORMAL);
                    intent.putExtra("pid", String.valueOf(subject.pid));
                    intent.putExtra("name", subject.papername);
                    intent.putExtra("exam_single_type_name", singleTypeName);
                    startActivity(intent);
                } else {
                    //本地缓存有id,可以直接去重新答题界面
                    for (int i = 0; i < list.size(); i++) {
                        Type listType = new TypeToken<List<SubjectBean>>() {
                        }.getType();
                        list.get(i).content_new = new Gson().fromJson(list.get(i).content_newStr, listType);
                    }
                    Intent intent = new Intent(mContext, RealExamActivity.class);
                    intent.putParcelableArrayListExtra("paperSubjects", (ArrayList<? extends Parcelable>) list);
                    // Daily pages start the exam in daily-practice mode with type_ 1; every other
                    // page kind uses normal test mode with type_ 3.
                    if (compatibleType == TYPE_DAILY) {
                        intent.putExtra("paperMode", RealExamActivity.PAPER_MODE_DAILY_PRICTICE);
                        intent.putExtra("type_", 1);
                    } else {
                        intent.putExtra("paperMode", RealExamActivity.PAPER_MODE_NORMAL_TEST);
                        intent.putExtra("type_", 3);
                    }
                    intent.putExtra("paperId", String.valueOf(subject.pid));
                    intent.putExtra("paperTitle", subject.papername);
                    intent.putExtra("paperTestId", String.valueOf(subject.recid));
                    // Stores the current time under one preference key and zero under another just
                    // before the exam screen starts.
                    PreferenceUtils.put("sxb_etb", System.currentTimeMillis());
                    PreferenceUtils.put("sxb_etpd", 0L);
                    startActivity(intent);
                    rxPost("freshScore", "");
                }

            });
        });
    }


    @Override
    public void onRefresh() {
        // Returns without refreshing while the adapter reports state 0; before the adapter exists,
        // a refresh always runs.
        if (adapter != null && adapter.getCurrentState() == 0) {
            return;
        }
        page = 1;
        // onlyRequestPaper becomes true after the first popup pick and is not cleared in this
        // class, so later refreshes skip ads and categories and keep the picked filters.
        if (onlyRequestPaper) {
            requestPaperData(true);
        } else {
            // A full refresh runs in a fixed order: ads, then categories, then papers. mAdList is
            // therefore set before the paper request reads it.
            mAdHelper.requestAd("5", new AdHelper.CallBack() {
                @Override
                public void adList(List<AdResp> list) {
                    mAdList = list;
                    requestTopData(true);
                }
            });
        }
    }

    /**
     * Set by popup picks and read by onRefresh to choose between a paper-only refresh and a full
     * one.
     */
    private boolean onlyRequestPaper;


    @Override
    public void loadMore() {
        // Moves to the next page before posting; the error path in requestPaperData steps it back.
        page++;
        requestPaperData(false);
    }


    @OnClick({R.id.exrm_subject, R.id.exrm_type, R.id.exrm_hot, R.id.exrm_sort,R.id.exam_free_video})
    public void onViewClicked(View view) {
        // Each filter tab logs a button id, then opens the popup on its own list with its tab
        // index. The free-video button closes this screen and posts a TAB_KECHENG_TAB event on the
        // default EventBus.
        switch (view.getId()) {
            case R.id.exrm_subject:
                tongjiButton("4024");
                updateChoose(0);
                showPop(topSubjectTypeList, 0);
                break;
            case R.id.exrm_type:
                tongjiButton("4025");
                updateChoose(1);
                showPop(topTypeList, 1);
                break;
            case R.id.exrm_hot:
                tongjiButton("4023");
                updateChoose(2);
                showPop(typeHotList, 2);
                break;
            case R.id.exrm_sort:
                tongjiButton("4022");
                updateChoose(3);
                showPop(typeSortList, 3);
                break;
            case R.id.exam_free_video:
                finish();
                EventBus.getDefault().post(new EvenBusBean("TAB_KECHENG_TAB",""));
                break;
        }
    }


    private void updateChoose(int position) {
    }


    private void showPop(List<ExamRoomTopChild> subList, int tabIndex) {
        if (pop == null) {
            // The popup receives the four current ids only when it is built; it is kept until
            // onStop drops it, and the next one is built with the ids current then.
            pop = new ExamSubjectPopWindow(mContext, topLayout, topSubjectType, topType, topHot, topOrder, new ExamSubjectPopWindow.OnItemClickListener() {
                @Override
                public void onItemClick(ExamRoomTopChild item) {
                    // A pick stores the item id in the filter that matches its type and sets
                    // onlyRequestPaper, so the next refresh requests papers only, with the new id.
                    // It turns the spinner on but posts nothing itself.
                    int type = item.type;
                    if (1 == type) {
                        topSubjectType = item.id;
                    } else if (2 == type) {
                        topType = item.id;
                    } else if (3 == type) {
                        topHot = item.id;
                    } else if (4 == type) {
                        topOrder = item.id;
                    }
                    onlyRequestPaper = true;
                    swipeSubject.setRefreshing(true);
                }

                @Override
                public void showOrDismiss(boolean show, int tabIndex) {
                    // The tab index selects which of the four tabs flips its arrow: up while the
                    // popup is open, down once it closes.
                    switch (tabIndex) {
                        case 0:
                            if (show) {
                                setUpArrow(exrmSubject);
                            } else {
                                setDownArrow(exrmSubject);
                            }
                            break;
                        case 1:
                            if (show) {
                                setUpArrow(exrmType);
                            } else {
                                setDownArrow(exrmType);
                            }
                            break;
                        case 2:
                            if (show) {
                                setUpArrow(exrmHot);
                            } else {
                                setDownArrow(exrmHot);
                            }
                            break;
                        case 3:
                            if (show) {
                                setUpArrow(exrmSort);
                            } else {
                                setDownArrow(exrmSort);
                            }
                            break;
                    }
                }
            });
        }
        pop.show(subList, tabIndex);
        // Keeps the window alpha at 1.0 while adding FLAG_DIM_BEHIND to the window flags.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }


    /**
     * These bindings sit below the methods that use them; ButterKnife binds by annotation, so
     * field order has no effect.
     */
    @BindView(R.id.exrm_hot)
    TextView exrmHot;
    @BindView(R.id.exrm_sort)
    TextView exrmSort;

    @BindView(R.id.exrm_subject)
    TextView exrmSubject;
    @BindView(R.id.exrm_type)
    TextView exrmType;

    @BindView(R.id.exam_free_video)
    TextView examFreeVideo;

    /**
     * A stored APP_TYPE_TYPE of 1 swaps the hot tab for the free-video button; any other value,
     * including the default 0, shows the hot tab and hides the button.
     */
    private void judgeAppType(){
        int typeType = (int) PreferenceUtils.get("APP_TYPE_TYPE",0);
        if(typeType == 1){
            exrmHot.setVisibility(View.GONE);
            examFreeVideo.setVisibility(View.VISIBLE);
        }else{
            exrmHot.setVisibility(View.VISIBLE);
            examFreeVideo.setVisibility(View.GONE);
        }
    }
}
