package com.norvinex.tc5.features.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvinex.tc5.R;
import com.norvinex.tc5.adapter.MemberPriceAdapter;
import com.norvinex.tc5.base.BaseApplication;
import com.norvinex.tc5.bean.MemberPrice;
import com.norvinex.tc5.driver.Host;
import com.norvinex.tc5.engine.VipChecker;
import com.norvinex.tc5.features.PayActivity;
import com.norvinex.tc5.features.WebActivity;
import com.norvinex.tc5.features.kecheng.KechengDetailActivity;
import com.norvinex.tc5.features.kecheng.QuerenDingdanActivity;
import com.norvinex.tc5.features.personal.AwardListActivity;
import com.norvinex.tc5.features.personal.CashCouponActivity;
import com.norvinex.tc5.features.personal.DingdanDetailActivity;
import com.norvinex.tc5.features.personal.DingdanManagerActivity;
import com.norvinex.tc5.features.personal.FragmentDingdan;
import com.norvinex.tc5.features.personal.PersonalLoginActivity;
import com.norvinex.tc5.features.settings.WebPictureActivity;
import com.norvinex.tc5.utils.AESUtils;
import com.norvinex.tc5.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tc5.server.State;
import tc5.server.StubServer;
import tc5.server.routes.CourseRoutes;

/**
 * Buying against the stand-in server: member plans, coupons, course orders, the pay page, the
 * orders list, prizes, and what a purchase changes. Nothing is paid but through BuyHelp.markPaid;
 * WeChat or Alipay is "installed" only where a test must get past the app's install check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BuyTest {

    private static final String WECHAT = "com.tencent.mm";
    private static final String ALIPAY = "com.eg.android.AlipayGphone";
    private static final String NO_WECHAT = "您尚未安装微信，请切换支付方式或安装微信后再试一次";
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Counter that makes each login name distinct across the tests of one run, since the server's
     * state can still hold accounts registered by earlier tests.
     */
    private static int accounts;

    @BeforeClass
    public static void server() {
        // Started once for the class so the server address is fixed before any app class reads it.
        Host.startServer();
    }

    @Before
    public void setUp() {
        // Runs before every test so each one begins from the reset state, with no login, screens
        // or installed pay apps carried over from a previous test.
        Host.reset();
    }

    // ---------------------------------------------------------------- screens

    /** the server's plans load, price and per-day price follow the pick, paying opens the pay page. */
    @Test
    public void plansLoadAndChargeOpensThePayPage() {
        State.User u = login();
        install(WECHAT);
        open(VipChargeActivity.class, null);
        assertTrue(Host.screenText().contains("12个月题库会员"));
        Host.tap("1个月题库会员");
        // The per-day price is the plan price over its days: 30.0 over 30 days gives 1.00.
        assertEquals("30.0 元", text(R.id.tv_price));
        assertEquals("1.00", text(R.id.tv_price_day));
        Host.tap("ll_select_pay_way");
        Host.tap("支付宝支付");
        assertEquals("支付宝支付", text(R.id.tv_select_pay_way));
        Host.tap("ll_select_pay_way");
        Host.tap("微信支付");
        // WeChat is the pay way picked last and is installed above, so the install check passes
        // and the pay page opens.
        Host.tap("recharge_now");
        // WeChat: PayActivity hands the page to WebActivity; the charge screen has closed
        Activity pay = Host.top();
        assertTrue(pay instanceof WebActivity);
        assertEquals("wx_pay", pay.getIntent().getStringExtra("type"));
        assertTrue(pay.getIntent().getStringExtra("url").contains("viptype=1"));
        // Only the WebActivity remains, so both the charge screen and PayActivity have finished.
        assertEquals(1, Host.activities().size());
        String page = Host.screenText();
        assertTrue(page, page.contains("1个月题库会员") && page.contains("未支付"));
        // Tapping charge created exactly one member order on the server, and it stays unpaid.
        assertEquals(1, u.list("vip_orders").size());
    }

    /** the coupon screen lists the usable coupons; a pick comes back and the price follows. */
    @Test
    public void couponPickComesBackAndLowersThePrice() {
        login();
        open(VipChargeActivity.class, null);
        Host.tap("ll_cash_coupon");
        assertTrue(Host.top() instanceof CashCouponActivity);
        String s = Host.screenText();
        assertTrue(s, s.contains("新人立减10元") && s.contains("会员8折券"));
        // A course coupon is not offered on the member charge screen.
        assertFalse(s, s.contains("课程立减20元"));
        Host.tap("使用#1");
        assertTrue(Host.top() instanceof VipChargeActivity);
        assertEquals("新人立减10元", text(R.id.tv_coupon));
        // The preselected plan of 118 less the 10-yuan coupon gives 108, and the asserted per-day
        // values fit 180 days: 108/180 = 0.60.
        assertEquals("108.0 元", text(R.id.tv_price));
        assertEquals("0.60", text(R.id.tv_price_day));
    }

    /** the course order shows the course and the server's order number; without a pay app it says so. */
    @Test
    public void courseOrderShowsItsNumberAndNeedsAPayApp() {
        State.User u = login();
        open(QuerenDingdanActivity.class, new Intent().putExtra("shipinid", 105));
        JsonObject o = lastOrder(u);
        assertEquals(105, o.get("shipin_id").getAsInt());
        assertEquals(o.get("orderid").getAsString(), text(R.id.tv_order_num));
        assertEquals("思想政治精讲班", text(R.id.tv_name));
        assertEquals("159.0元", text(R.id.tv_money));
        Host.tap("tv_btn");
        // No pay app is installed in this test and WeChat is the default pay way, so paying stops
        // at the install check.
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        // Switches the pay way to Alipay, which is also not installed.
        Host.tap("rl_determi_02");
        Host.tap("tv_btn");
        assertEquals("您尚未安装支付宝，请切换支付方式或安装支付宝后再试一次", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.top() instanceof QuerenDingdanActivity);
        // The order made when the screen opened is still unpaid after both refusals.
        assertEquals(0, lastOrder(u).get("orderstatus").getAsInt());
    }

    /** the pay page (Alipay) answers "problem" with customer service and "done" with the return page. */
    @Test
    public void payPageAnswersProblemAndDone() {
        // A name with a space and a plus sign checks that the username reaches the pay URL intact.
        State.User u = login("买家 a+b");
        install(ALIPAY);
        open(QuerenDingdanActivity.class, new Intent().putExtra("shipinid", 105));
        int id = lastOrder(u).get("id").getAsInt();
        Host.tap("rl_determi_02");
        Host.tap("tv_btn");
        assertTrue(Host.top() instanceof PayActivity);
        String page = Host.screenText();
        assertTrue(page, page.contains("思想政治精讲班") && page.contains("未支付"));
        // Calls the pay page's JavaScript bridge as the page's problem button would.
        Host.js("buy.error()");
        assertTrue(Host.top() instanceof WebPictureActivity);
        // The pay page closed itself when it opened customer service.
        assertEquals(1, Host.activities().size());
        Host.back();
        // paying again from the order's detail, then "done"
        open(DingdanDetailActivity.class, new Intent().putExtra("orderid", id));
        Host.tap("立即支付");
        assertTrue(Host.top() instanceof PayActivity);
        // Uri.parse decodes the query, so this compares the raw username with the space and plus
        // sign included.
        assertEquals(u.username, Uri.parse(Host.top().getIntent().getStringExtra("url")).getQueryParameter("username"));
        Host.js("buy.success()");
        Activity back = Host.top();
        assertTrue(back instanceof WebActivity);
        assertEquals("vip", back.getIntent().getStringExtra("type"));
        assertTrue(back.getIntent().getStringExtra("url").contains("ZhiFuH5/H5_Alipay_Return_Coupon.aspx"));
        assertTrue(Host.screenText().contains("未支付"));
        assertEquals(0, lastOrder(u).get("orderstatus").getAsInt());
    }

    /** an order shows in the list and its detail, and can be deleted. */
    @Test
    public void orderListsOpensItsDetailAndDeletes() {
        State.User u = login();
        order(u, 105);
        open(DingdanManagerActivity.class, null);
        // Type "-1" selects the tab that lists every order; rows are keyed by course short title.
        assertEquals("待支付", text(rows("-1").get("政治精讲"), R.id.tv_order_status));
        Host.tap("政治精讲");
        assertTrue(Host.top() instanceof DingdanDetailActivity);
        assertEquals("未支付", text(R.id.tv_status1));
        assertEquals("立即支付", text(R.id.dd_detail_sure));
        assertEquals(lastOrder(u).get("orderid").getAsString(), text(R.id.tv_bianhao));
        Host.back();
        // Cancelling deletes the order on the server and removes its row from the list.
        Host.tap("取消订单");
        assertTrue(u.list("orders").isEmpty());
        assertTrue(rows("-1").isEmpty());
        assertTrue(Host.screenText().contains("暂无订单"));

        // a failed load-more asks for the same page again
        FragmentDingdan all = dingdan("-1");
        Host.offline(() -> {
            // With the network off, load-more fails, and the fragment's page counter must stay at
            // 1 so the next try asks for the same page.
            all.onLoadMore();
            Host.pumpLooper();
        });
        assertEquals(1, (int) ReflectionHelpers.getField(all, "page"));

        // two rows deleted at once: each reply removes its own order
        order(u, 105);
        order(u, 106);
        Host.back();
        open(DingdanManagerActivity.class, null);
        // All clicks are made before the looper runs, so both delete requests are in flight at
        // once; each reply must remove only its own order.
        for (View row : rows("-1").values()) {
            row.findViewById(R.id.tv_cancel).performClick();
        }
        Host.pumpLooper();
        assertTrue(u.list("orders").isEmpty());
        assertTrue(rows("-1").isEmpty());
    }

    /** the prize list filters by use and time; a coupon's link opens its page, an unused one the charge screen. */
    @Test
    public void prizesFilterAndOpenTheirPages() {
        login();
        // before the filters have loaded a filter tab does nothing
        Host.offline(() -> open(AwardListActivity.class, null));
        Host.tap("ll_award_all");
        assertTrue(Host.top() instanceof AwardListActivity);
        Host.back();
        open(AwardListActivity.class, null);
        String s = Host.screenText();
        assertTrue(s, s.contains("新人立减10元") && s.contains("会员8折券") && s.contains("课程立减20元"));
        Host.tap("ll_award_all");
        Host.tap("已过期");
        assertEquals("已过期", text(R.id.tv_award_all));
        s = Host.screenText();
        // Only the course coupon is expired, so the expired filter hides both unused coupons.
        assertTrue(s, s.contains("课程立减20元") && !s.contains("新人立减10元") && !s.contains("会员8折券"));
        Host.tap("ll_award_all");
        Host.tap("未使用");
        s = Host.screenText();
        assertTrue(s, s.contains("新人立减10元") && s.contains("会员8折券") && !s.contains("课程立减20元"));
        // Taps the second use button, which belongs to the member discount coupon, and opens its
        // page.
        Host.tap("去使用#2");
        assertTrue(Host.top() instanceof WebActivity);
        assertTrue(Host.screenText().contains("会员8折券"));
        Host.back();
        Host.tap("ll_award_time");
        Host.tap("近一个月");
        s = Host.screenText();
        // The one-month time filter keeps only the new-user coupon.
        assertTrue(s, s.contains("新人立减10元") && !s.contains("会员8折券"));
        Host.tap("新人立减10元");
        assertTrue(Host.top() instanceof VipChargeActivity);
    }

    /** after paying from the orders list, leaving the pay page reloads the list. */
    @Test
    public void aPurchaseReloadsTheOrderList() {
        State.User u = login();
        install(WECHAT);
        int id = order(u, 105);
        open(DingdanManagerActivity.class, null);
        // Pay from the list row; WeChat is installed so the web pay page opens.
        Host.tap("去支付");
        assertTrue(Host.top() instanceof WebActivity);
        assertTrue(BuyHelp.markPaid(id));
        // The completion callback closes the pay page, and the list must reload to show the paid
        // status.
        Host.js("android.toWanChengPage()");
        assertTrue(Host.top() instanceof DingdanManagerActivity);
        View row = rows("-1").get("政治精讲");
        assertEquals("已支付", text(row, R.id.tv_order_status));
        // A paid row hides its pay button.
        assertEquals(View.GONE, row.findViewById(R.id.tv_zhifu).getVisibility());
    }

    // ---------------------------------------------------------------- rules

    /** The third plan is preselected; a course's package, when asked for, takes over and orders the course. */
    @Test
    public void thirdPlanPreselectedOrTheCoursePackage() {
        State.User u = login();
        // Subject and app type preferences make the charge screen name the matching course.
        PreferenceUtils.put("subject_cid", "1");
        PreferenceUtils.put("subject_sid", "11");
        PreferenceUtils.put("subject_tid", "111");
        PreferenceUtils.put("subject_name", "管理学原理");
        PreferenceUtils.put("APP_TYPE_TYPE", 1);
        open(VipChargeActivity.class, null);
        // With no course extras, the third of the four plans is checked.
        assertEquals(Arrays.asList(false, false, true, false), checked());
        assertEquals("118.0 元", text(R.id.tv_price));
        assertEquals("0.66", text(R.id.tv_price_day));
        assertEquals("管理学原理精讲班", text(R.id.tv_kc_name));
        Host.back();
        open(VipChargeActivity.class, courseExtras(101));
        // With a course's extras no plan is checked; the price is the course package's.
        assertEquals(Arrays.asList(false, false, false, false), checked());
        assertEquals("199.0 元", text(R.id.tv_price));
        // The package price over the package days: 199/90 gives 2.21.
        assertEquals("2.21", text(R.id.tv_price_day));
        Host.tap("recharge_now");
        // The order for course 101 is created before the pay-app check refuses.
        assertEquals(101, lastOrder(u).get("shipin_id").getAsInt());
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
    }

    /** "折" takes tenths of the whole price, any other coupon an amount; per day over months or package days. */
    @Test
    public void couponsCutByTenthsOrByAnAmount() {
        login();
        open(VipChargeActivity.class, null);
        Host.tap("ll_cash_coupon");
        Host.tap("使用#2");
        // The member 8折 coupon takes tenths of the whole 118: 118 × 0.8 = 94.4, shown as 94.0, and
        // 94/180 gives 0.52.
        assertEquals("94.0 元", text(R.id.tv_price));
        assertEquals("0.52", text(R.id.tv_price_day));
        Host.back();
        open(VipChargeActivity.class, courseExtras(101));
        Host.tap("ll_cash_coupon");
        Host.tap("使用#1");
        // An amount coupon on the package: 199 − 10 = 189, and 189/90 gives 2.10.
        assertEquals("189.0 元", text(R.id.tv_price));
        assertEquals("2.10", text(R.id.tv_price_day));
        Host.back();
        open(QuerenDingdanActivity.class, new Intent().putExtra("shipinid", 105));
        Host.tap("ll_youhui_dikou");
        Host.tap("使用#2");
        // The 8折 coupon on the 159 course order: 159 × 0.8 = 127.2, shown as 127.
        assertEquals("127元", text(R.id.tv_money));
        Host.tap("ll_youhui_dikou");
        Host.tap("使用#1");
        // Picking again replaces the previous coupon: 159 − 10 = 149.
        assertEquals("149元", text(R.id.tv_money));
    }

    /** Unpaid, paid and expired orders each show their own buttons, and each tab lists its own. */
    @Test
    public void eachOrderStatusShowsItsButtons() {
        State.User u = login();
        order(u, 105);
        int paid = order(u, 106);
        int expired = order(u, 107);
        assertTrue(BuyHelp.markPaid(paid));
        assertTrue(BuyHelp.markPaid(expired));
        // Locks the same state object that BuyHelp.markPaid locks, as the server may touch it from
        // its own threads.
        synchronized (StubServer.get().state) {
            // paid long ago: past the course's days
            lastOrder(u).addProperty("paidMs", System.currentTimeMillis() - 400 * DAY);
        }
        open(DingdanManagerActivity.class, null);
        Map<String, View> all = rows("-1");
        // The list shows the newest order first: 107, then 106, then 105.
        assertEquals(Arrays.asList("经济法精讲", "会计精讲", "政治精讲"), new ArrayList<>(all.keySet()));
        assertRow(all.get("政治精讲"), "待支付", true, false);
        assertRow(all.get("会计精讲"), "已支付", false, false);
        // An order paid more than its usable days ago shows as expired, with the expired mark.
        assertRow(all.get("经济法精讲"), "已过期", false, true);
        Host.tap("待支付");
        // Type "0" is the unpaid tab and type "1" the paid tab; the expired order counts as paid.
        assertEquals(Arrays.asList("政治精讲"), new ArrayList<>(rows("0").keySet()));
        Host.tap("已支付");
        assertEquals(Arrays.asList("经济法精讲", "会计精讲"), new ArrayList<>(rows("1").keySet()));
        // a paid order's detail opens the bought course
        Host.tap("会计精讲");
        assertEquals("支付成功", text(R.id.tv_status1));
        Host.tap("马上学习");
        assertTrue(Host.top() instanceof KechengDetailActivity);
        assertEquals(106, Host.top().getIntent().getIntExtra("shipinid", 0));
    }

    /** A course order paid (test only) turns the course bought; the course screen reloads after the pay page. */
    @Test
    public void aPaidCourseOrderMakesTheCourseBought() {
        State.User u = login();
        install(ALIPAY);
        open(KechengDetailActivity.class, new Intent().putExtra("shipinid", 105).putExtra("shortertitle", "政治精讲"));
        Host.tap("tv_sum");
        // The buy button's text before the course is bought.
        assertEquals("立即购买", text(Host.find("tv_goumai"), 0));
        Host.tap("tv_goumai");
        assertTrue(Host.top() instanceof QuerenDingdanActivity);
        Host.tap("rl_determi_02");
        Host.tap("tv_btn");
        assertTrue(Host.top() instanceof PayActivity);
        // Until the order is marked paid, the server does not count the course as bought.
        assertFalse(CourseRoutes.isBought(u, 105));
        assertTrue(BuyHelp.markPaid(lastOrder(u).get("id").getAsInt()));
        Host.js("buy.success()");
        assertTrue(Host.screenText().contains("已支付"));
        Host.back();
        assertTrue(Host.top() instanceof KechengDetailActivity);
        // The course screen reloaded on return, so the button now reads as bought.
        assertEquals("开始学习", text(Host.find("tv_goumai"), 0));
        assertTrue(CourseRoutes.isBought(u, 105));
    }

    /** Leaving an unpaid member order keeps the user off; a paid one (test only) makes a member via user info. */
    @Test
    public void onlyAPaidMemberOrderMakesAMember() {
        State.User u = login();
        install(WECHAT);
        open(VipChargeActivity.class, null);
        Host.tap("recharge_now");
        // Leaving an unpaid order's pay page still reloads the user info from the server.
        Host.js("android.toWanChengPage()");
        assertTrue(StubServer.get().calls().contains("POST user/Com_App_GetUserInfo.ashx"));
        // The reloaded user's Ps2 value decrypts to "no", matching the server, which has not made
        // the user a member.
        assertEquals("no", AESUtils.decrypt(BaseApplication.getAppContext().getUser_2().getPs2()));
        assertFalse(u.examMember);
        assertEquals(0, lastVipOrder(u).get("orderstatus").getAsInt());
        // still no member: charging goes straight to the pay page
        open(VipChargeActivity.class, null);
        Host.tap("recharge_now");
        assertTrue(Host.top() instanceof WebActivity);
        assertTrue(BuyHelp.markPaid(lastVipOrder(u).get("id").getAsInt()));
        Host.js("android.toWanChengPage()");
        // Only the paid order, granted through BuyHelp, made the server user a member.
        assertTrue(u.examMember);
        assertTrue(VipChecker.isTikuVip(RuntimeEnvironment.getApplication(), BaseApplication.getAppContext().getUser_2()));
        open(VipChargeActivity.class, null);
        Host.tap("recharge_now");
        // A member who charges again is shown the repeat-charge notice instead of a pay page.
        assertTrue(Host.screenText().contains("重复充值"));
    }

    // ---------------------------------------------------------------- helpers

    /** A new account registered in the server's state, logged in through the login screen. */
    private static State.User login() {
        return login("buyer");
    }

    private static State.User login(String name) {
        // Name, counter and a part of nanoTime make the account unique even when the counter
        // repeats across runs of the server.
        String account = name + (++accounts) + "x" + (System.nanoTime() % 100000);
        // The account is put straight into the server's state, and the login screen then logs it
        // in like a real user.
        State.User u = StubServer.get().state.register(account, "pw123456", null);
        open(PersonalLoginActivity.class, null);
        Host.type("et_account", account);
        Host.type("et_password", "pw123456");
        Host.tap("btn_login");
        // A null user here means the login through the screen failed.
        assertNotNull(BaseApplication.getAppContext().getUser_2());
        return u;
    }

    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        // Launching alone does not run the queued work; pumping the looper lets the screen's
        // requests answer before the caller reads the view.
        Host.launch(cls, intent);
        Host.pumpLooper();
        return Host.top();
    }

    /** Makes the device report the app as installed (test only). */
    private static void install(String pkg) {
        // A minimal package record is enough for the app's install check to find the package.
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    /** A course order made by the order screen (which orders on open), then left; its id. */
    private static int order(State.User u, int shipinid) {
        // The order screen creates the order as it opens, so backing out at once still leaves an
        // unpaid order.
        open(QuerenDingdanActivity.class, new Intent().putExtra("shipinid", shipinid));
        Host.back();
        return lastOrder(u).get("id").getAsInt();
    }

    private static JsonObject lastOrder(State.User u) {
        // Throws when the user has no orders, so callers use it only after an order has been made.
        List<JsonObject> l = u.list("orders");
        return l.get(l.size() - 1);
    }

    private static JsonObject lastVipOrder(State.User u) {
        List<JsonObject> l = u.list("vip_orders");
        return l.get(l.size() - 1);
    }

    /** The extras a course's buy button gives the charge screen. */
    private static Intent courseExtras(int shipinid) {
        // The extras must match what the charge screen reads for a course; with them the package
        // replaces the plan price.
        return new Intent().putExtra("shipinid", shipinid).putExtra("cid", "1").putExtra("sid", "11")
                .putExtra("tid", "111").putExtra("source", "0");
    }

    private static String text(int id) {
        // Passing 0 makes the helper treat the found view itself as the TextView.
        return text(Host.top().findViewById(id), 0);
    }

    private static String text(View v, int id) {
        // Id 0 means v is already the TextView; any other id is looked up inside v, and a missing
        // view fails with a NullPointerException.
        TextView t = id == 0 ? (TextView) v : v.findViewById(id);
        return t.getText().toString();
    }

    private static List<Boolean> checked() {
        RecyclerView rv = Host.top().findViewById(R.id.lv_member_price);
        List<Boolean> l = new ArrayList<>();
        // Reads the adapter's data rather than views, so plans scrolled out of view are still
        // counted.
        for (MemberPrice p : ((MemberPriceAdapter) rv.getAdapter()).getData()) {
            l.add(p.isChecked());
        }
        return l;
    }

    /** The rows of the order page of this status, by course short title. */
    private static Map<String, View> rows(String type) {
        // Only rows the ListView has laid out are seen; a LinkedHashMap keeps screen order, and
        // two rows with the same title would collapse into one entry.
        ListView lv = dingdan(type).getView().findViewById(R.id.dingdan_listview);
        Map<String, View> m = new LinkedHashMap<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            TextView t = lv.getChildAt(i).findViewById(R.id.tv_title1);
            // Children without a title view, such as an empty-list view, are skipped.
            if (t != null) {
                m.put(t.getText().toString(), lv.getChildAt(i));
            }
        }
        return m;
    }

    private static FragmentDingdan dingdan(String type) {
        for (Fragment f : ((FragmentActivity) Host.top()).getSupportFragmentManager().getFragments()) {
            // Each order tab is a FragmentDingdan whose "type" argument names its status.
            if (f instanceof FragmentDingdan && type.equals(f.getArguments().getString("type"))) {
                return (FragmentDingdan) f;
            }
        }
        // Fails the test when the top activity has no order page of that type.
        throw new AssertionError("no order page " + type);
    }

    private static void assertRow(View row, String status, boolean canPay, boolean expired) {
        assertEquals(status, text(row, R.id.tv_order_status));
        // An unpaid row shows cancel and pay buttons and hides the paid amount; paid and expired
        // rows do the reverse.
        int pay = canPay ? View.VISIBLE : View.GONE;
        assertEquals(pay, row.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(pay, row.findViewById(R.id.tv_zhifu).getVisibility());
        assertEquals(canPay ? View.GONE : View.VISIBLE, row.findViewById(R.id.tv_shifu_money).getVisibility());
        // The expired mark shows only on an expired order.
        assertEquals(expired ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_guoqi).getVisibility());
    }
}
