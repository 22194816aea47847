/*
 * Buying routes of the stand-in server (part of the stand-in for the app's server): member plans, the video
 * package, course orders, coupons, prizes, the level/major lists, and the ZhiFuH5 pay pages. The pay pages
 * stand in for a billing service that is not part of the project: they answer "unpaid", and nothing here
 * marks an order paid or grants membership.
 *
 * Orders: per-user list "orders" (course orders, read by CourseRoutes.isBought) and "vip_orders" (member
 * plans bought through H5_guoduye.aspx). orderstatus 0 unpaid, 1 paid, 3 expired (paid, past its days).
 * Coupons: per-user list "coupons", given from the seed on the user's first coupon/prize request.
 */
package tc5.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import tc5.server.State;
import tc5.server.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static tc5.server.StubServer.fail;
import static tc5.server.StubServer.ok;

public final class BuyRoutes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static JsonObject seed;
    /** The subject tree of the main routes' seed, for subject names. */
    private static JsonObject mainSeed;

    private BuyRoutes() {
    }

    public static void register(StubServer s) {
        seed = StubServer.seed("buy");
        mainSeed = StubServer.seed("main");

        // member plans and how many users are exam members
        s.post("user/BDY_USys_VipExam_BuyVip.ashx", req -> {
            int members = 0;
            for (State.User u : req.state().users()) {
                if (u.examMember) {
                    members++;
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("member")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("name", p.get("name").getAsString());
                m.addProperty("type", p.get("type").getAsInt());
                m.addProperty("price", p.get("price").getAsDouble());
                m.addProperty("times", p.get("times").getAsInt());
                m.addProperty("dayprice", String.format(Locale.US, "%.2f",
                        p.get("price").getAsDouble() / (p.get("times").getAsInt() * 30)));
                list.add(m);
            }
            JsonObject data = new JsonObject();
            data.addProperty("examcount", seed.get("examcountBase").getAsLong() + members);
            data.add("member", list);
            return ok(data);
        });

        // the video package of a course (sent with exam membership days); preselected when asked for by course
        s.post("Course/LoadShiPinSendTiKuMonth", req -> {
            int shipinid = req.i("shipinid", 0);
            JsonObject t = taocanFor(shipinid, req.i("sid", 0), req.i("tid", 0));
            if (t == null) {
                return fail("300", "暂无视频套餐");
            }
            JsonObject c = CourseRoutes.course(t.get("shipinid").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("shipinid", t.get("shipinid").getAsInt());
            data.addProperty("androiddiscountprice", c.get("buyprice").getAsDouble());
            data.addProperty("sendmonth", t.get("sendmonth").getAsInt());
            data.addProperty("threecategoryname", subjectName(c.get("tid").getAsInt()));
            data.addProperty("coursename", c.get("title").getAsString());
            data.addProperty("ischeck", shipinid != 0 && shipinid == t.get("shipinid").getAsInt() ? 1 : 0);
            return ok(data);
        });

        // a course order: an unpaid order of the same course is reused
        s.post("Course/GenerateOrder", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            int shipinId = req.i("shipin_id", 0);
            JsonObject c = CourseRoutes.course(shipinId);
            if (c == null) {
                return fail("300", "课程不存在");
            }
            refreshExpiry(u);
            if (CourseRoutes.isBought(u, shipinId)) {
                return fail("300", "您已购买该课程");
            }
            JsonObject order = null;
            for (JsonObject o : u.list("orders")) {
                if (o.get("shipin_id").getAsInt() == shipinId && o.get("orderstatus").getAsInt() == 0
                        && !o.get("deleted").getAsBoolean()) {
                    order = o;
                }
            }
            if (order == null) {
                order = newOrder(req.state());
                order.addProperty("shipin_id", shipinId);
                order.addProperty("shipin_title", c.get("title").getAsString());
                order.addProperty("shortertitle", c.get("shortertitle").getAsString());
                order.addProperty("hours", c.get("hours").getAsInt());
                order.addProperty("price", c.get("buyprice").getAsDouble());
                order.addProperty("KeChengCanUseDays", c.get("useDays").getAsInt());
                order.addProperty("IsPlayOnMine", c.get("isPlayOnMine").getAsInt());
                u.list("orders").add(order);
            }
            order.addProperty("paytype", req.i("paytype", 2));
            JsonObject data = new JsonObject();
            data.addProperty("id", order.get("id").getAsInt());
            data.addProperty("orderId", order.get("orderid").getAsString());
            return ok(data);
        });

        // the user's course orders, newest first; status -1 all, 0 unpaid, 1 paid (including expired)
        s.post("Course/LoadOrderList", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            refreshExpiry(u);
            String status = req.p("status", "-1");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : u.list("orders")) {
                int st = o.get("orderstatus").getAsInt();
                if (o.get("deleted").getAsBoolean()) {
                    continue;
                }
                if ("0".equals(status) && st != 0 || "1".equals(status) && st == 0) {
                    continue;
                }
                all.add(0, listRow(o));
            }
            return ok(page(all, req.i("pageIndex", 1), req.i("pageSize", 10)));
        });

        s.post("Course/LoadOrderDetail", req -> {
            State.User u = req.user();
            JsonObject o = u == null ? null : find(u.list("orders"), req.i("order_id", 0));
            if (o == null || o.get("deleted").getAsBoolean()) {
                return fail("300", "订单不存在");
            }
            refreshExpiry(u);
            JsonObject d = listRow(o);
            d.addProperty("shortertitile", o.get("shortertitle").getAsString());
            // no coupon: empty (the app then hides the coupon label)
            String code = o.get("CouponCode").getAsString();
            d.addProperty("couponinfo", code.isEmpty() ? "" : couponInfo(u, code));
            d.addProperty("KeChengCanUseDays", o.get("KeChengCanUseDays").getAsInt());
            d.addProperty("PayTime", o.get("PayTime").getAsString());
            d.addProperty("IsPlayOnMine", o.get("IsPlayOnMine").getAsInt());
            return ok(d);
        });

        // an unpaid order is removed; a paid one is only hidden from the lists (the course stays bought)
        s.post("Course/DeleteOrder", req -> {
            State.User u = req.user();
            JsonObject o = u == null ? null : find(u.list("orders"), req.i("order_id", 0));
            if (o == null || o.get("deleted").getAsBoolean()) {
                return fail("300", "订单不存在");
            }
            if (o.get("orderstatus").getAsInt() == 0) {
                u.list("orders").remove(o);
            } else {
                o.addProperty("deleted", true);
            }
            return ok(null, "删除成功");
        });

        // coupons the user can use now: not used, not expired
        s.post("SignIn/LoadMyCanUseCouponList", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (JsonObject c : coupons(u)) {
                if (!c.get("IsUsed").getAsBoolean() && c.get("endMs").getAsLong() > now) {
                    list.add(couponRow(c));
                }
            }
            JsonObject data = new JsonObject();
            data.add("coupon", list);
            return ok(data);
        });

        s.post("SignIn/LoadPrizeCondition", req -> {
            if (req.user() == null) {
                return fail("300", "请先登录");
            }
            return ok(seed.getAsJsonObject("prizeCondition"));
        });

        // prizes (the user's coupons) by time (months back, 0 all), use (-1 all, 0 unused, 1 used, 2 expired), sort
        s.post("SignIn/LoadMyPrizeListByCondition", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            long now = System.currentTimeMillis();
            int months = req.i("queryTime", 0);
            String hasUse = req.p("hasUse", "-1");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : coupons(u)) {
                boolean used = c.get("IsUsed").getAsBoolean();
                boolean timeOut = c.get("endMs").getAsLong() <= now;
                if (months > 0 && c.get("addMs").getAsLong() < now - months * 30 * DAY) {
                    continue;
                }
                if ("0".equals(hasUse) && (used || timeOut) || "1".equals(hasUse) && !used
                        || "2".equals(hasUse) && (used || !timeOut)) {
                    continue;
                }
                all.add(c);
            }
            // 0 newest first, 1 soonest to expire first
            final String key = "1".equals(req.p("sort")) ? "endMs" : "addMs";
            final int dir = "1".equals(req.p("sort")) ? 1 : -1;
            all.sort((a, b) -> dir * Long.compare(a.get(key).getAsLong(), b.get(key).getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject c : page(all, req.i("page", 1), req.i("pagesize", 10))) {
                JsonObject a = new JsonObject();
                a.addProperty("PrizeName", c.get("CouponName").getAsString());
                a.addProperty("PrizeDes", couponDes(c));
                a.addProperty("AddTime", c.get("AddTime").getAsString());
                a.addProperty("EndTime", c.get("EndTime").getAsString());
                a.addProperty("CouponUrl", c.get("PageUrl").getAsString());
                a.addProperty("IsUsed", c.get("IsUsed").getAsBoolean());
                a.addProperty("HasTimeOut", c.get("endMs").getAsLong() <= now ? 1 : 0);
                list.add(a);
            }
            JsonObject data = new JsonObject();
            data.add("PrizeList", list);
            return ok(data);
        });

        // levels (CandidateActivity) and majors (ChoiceZhuanyeActivity)
        s.post("AppSubClass/LoadAppCustomerClassList", req -> {
            JsonObject data = new JsonObject();
            data.add("classList", seed.getAsJsonArray("customerClasses"));
            return ok(data);
        });
        s.post("AppSubClass/LoadAppSubClassList", req -> {
            JsonObject data = new JsonObject();
            data.add("classList", seed.getAsJsonArray("subClasses"));
            return ok(data);
        });

        // pay pages (billing stand-in): show the order, answer unpaid
        s.page("ZhiFuH5/H5_guoduye.aspx", req -> {
            State.User u = req.user();
            if (u == null) {
                return payPage("会员充值", "<p>请先登录</p>");
            }
            JsonObject plan = null;
            for (JsonElement e : seed.getAsJsonArray("member")) {
                if (e.getAsJsonObject().get("type").getAsInt() == req.i("viptype", 0)) {
                    plan = e.getAsJsonObject();
                }
            }
            if (plan == null) {
                return payPage("会员充值", "<p>会员套餐不存在</p>");
            }
            JsonObject order = newOrder(req.state());
            order.addProperty("viptype", plan.get("type").getAsInt());
            order.addProperty("times", plan.get("times").getAsInt());
            order.addProperty("shipin_title", plan.get("name").getAsString());
            order.addProperty("price", plan.get("price").getAsDouble());
            order.addProperty("paytype", req.i("paytype", 2));
            order.addProperty("CouponCode", usableCode(u, req.p("couponCode")));
            u.list("vip_orders").add(order);
            return payPage("会员充值", orderHtml(u, order));
        });
        s.page("ZhiFuH5/H5_KeChengOrderEntrance.aspx", req -> {
            State.User u = req.user();
            JsonObject order = u == null ? null : find(u.list("orders"), req.i("orderid", 0));
            if (order == null) {
                return payPage("购买课程", "<p>订单不存在</p>");
            }
            if (order.get("orderstatus").getAsInt() == 0) {
                order.addProperty("paytype", req.i("paytype", 2));
                order.addProperty("CouponCode", usableCode(u, req.p("couponCode")));
            }
            return payPage("购买课程", orderHtml(u, order));
        });
        // Alipay's return page: the state of the user's latest order
        s.page("ZhiFuH5/H5_Alipay_Return_Coupon.aspx", req -> {
            State.User u = req.user();
            JsonObject last = null;
            if (u != null) {
                for (JsonObject o : u.list("orders")) {
                    if (last == null || o.get("addMs").getAsLong() >= last.get("addMs").getAsLong()) {
                        last = o;
                    }
                }
                for (JsonObject o : u.list("vip_orders")) {
                    if (last == null || o.get("addMs").getAsLong() >= last.get("addMs").getAsLong()) {
                        last = o;
                    }
                }
            }
            String body = last == null ? "<p>暂无订单</p>" : orderHtml(u, last);
            return payPage("支付结果", body);
        });
        // a coupon's page (the prize list's link): use it on the member screen
        s.page("ZhiFuH5/H5_Coupon.aspx", req -> {
            State.User u = req.user();
            JsonObject c = null;
            if (u != null) {
                for (JsonObject x : coupons(u)) {
                    if (x.get("CouponCode").getAsString().equals(req.p("couponCode"))) {
                        c = x;
                    }
                }
            }
            if (c == null) {
                return payPage("优惠券", "<p>优惠券不存在</p>");
            }
            return "<html><head><meta charset=\"utf-8\"><title>优惠券</title></head><body>"
                    + "<h3>" + c.get("CouponName").getAsString() + "</h3>"
                    + "<p>" + couponDes(c) + "，有效期至 " + c.get("EndTime").getAsString() + "</p>"
                    + "<p>" + (c.get("IsUsed").getAsBoolean() ? "已使用" : "开通会员时可使用") + "</p>"
                    + "<button id=\"toChargeVip\" onclick=\"window.android.toChargeVip()\">立即开通会员</button>"
                    + "</body></html>";
        });
    }

    private static JsonObject newOrder(State state) {
        long now = System.currentTimeMillis();
        int id = state.nextId("order");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderid", "DD" + format(now, "yyyyMMdd") + String.format(Locale.US, "%06d", id));
        o.addProperty("orderstatus", 0);
        o.addProperty("addMs", now);
        o.addProperty("AddTime", format(now, "yyyy-MM-dd HH:mm"));
        o.addProperty("PayTime", "");
        o.addProperty("enddate", "");
        o.addProperty("CouponCode", "");
        o.addProperty("deleted", false);
        return o;
    }

    /** A paid course order past its days turns expired (3), so the course is no longer bought. */
    private static void refreshExpiry(State.User u) {
        long now = System.currentTimeMillis();
        for (JsonObject o : u.list("orders")) {
            if (o.get("orderstatus").getAsInt() == 1
                    && o.get("paidMs").getAsLong() + o.get("KeChengCanUseDays").getAsInt() * DAY < now) {
                o.addProperty("orderstatus", 3);
            }
        }
    }

    private static JsonObject listRow(JsonObject o) {
        int st = o.get("orderstatus").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("id", o.get("id").getAsInt());
        r.addProperty("orderid", o.get("orderid").getAsString());
        r.addProperty("shortertitle", o.get("shortertitle").getAsString());
        r.addProperty("status", st == 0 ? "待支付" : st == 3 ? "已过期" : "已支付");
        r.addProperty("shipin_title", o.get("shipin_title").getAsString());
        r.addProperty("hours", o.get("hours").getAsInt());
        r.addProperty("price", o.get("price").getAsDouble());
        r.addProperty("orderstatus", st);
        r.addProperty("AddTime", o.get("AddTime").getAsString());
        r.addProperty("enddate", o.get("enddate").getAsString());
        r.addProperty("paytype", o.get("paytype").getAsInt());
        r.addProperty("shipin_id", o.get("shipin_id").getAsInt());
        r.addProperty("CouponCode", o.get("CouponCode").getAsString());
        return r;
    }

    private static JsonObject find(List<JsonObject> orders, int id) {
        for (JsonObject o : orders) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    /** The package sent with this course, or for the subject (tid, then sid), else the first one. */
    private static JsonObject taocanFor(int shipinid, int sid, int tid) {
        JsonObject t = taocan(shipinid);
        if (t != null) {
            return t;
        }
        JsonObject bySid = null;
        for (JsonElement e : seed.getAsJsonArray("taocan")) {
            JsonObject c = CourseRoutes.course(e.getAsJsonObject().get("shipinid").getAsInt());
            if (c == null) {
                continue;
            }
            if (tid != 0 && c.get("tid").getAsInt() == tid) {
                return e.getAsJsonObject();
            }
            if (bySid == null && sid != 0 && c.get("sid").getAsInt() == sid) {
                bySid = e.getAsJsonObject();
            }
        }
        if (bySid != null) {
            return bySid;
        }
        JsonArray all = seed.getAsJsonArray("taocan");
        return all.size() == 0 ? null : all.get(0).getAsJsonObject();
    }

    /** The name of a third-level subject (tid) in the subject tree, "" when not there. */
    private static String subjectName(int tid) {
        if (mainSeed.has("subjects")) {
            for (JsonElement p : mainSeed.getAsJsonArray("subjects")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("ThreeClassList")) {
                    if (c.getAsJsonObject().get("tid").getAsInt() == tid) {
                        return c.getAsJsonObject().get("tname").getAsString();
                    }
                }
            }
        }
        return "";
    }

    private static JsonObject taocan(int shipinid) {
        for (JsonElement e : seed.getAsJsonArray("taocan")) {
            if (e.getAsJsonObject().get("shipinid").getAsInt() == shipinid) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's coupons, given from the seed on first use. */
    private static List<JsonObject> coupons(State.User u) {
        List<JsonObject> list = u.list("coupons");
        if (!u.extra.has("coupons_given")) {
            u.extra.addProperty("coupons_given", true);
            long now = System.currentTimeMillis();
            int n = 0;
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject t = e.getAsJsonObject();
                n++;
                String code = "C" + u.userid + "-" + n;
                long add = now - t.get("addDaysAgo").getAsInt() * DAY;
                long end = add + t.get("validDays").getAsInt() * DAY;
                JsonObject c = new JsonObject();
                c.addProperty("CouponCode", code);
                c.addProperty("CouponName", t.get("CouponName").getAsString());
                c.addProperty("CouponMoney", t.get("CouponMoney").getAsInt());
                c.addProperty("CouponCategory", t.get("CouponCategory").getAsString());
                c.addProperty("addMs", add);
                c.addProperty("endMs", end);
                c.addProperty("AddTime", format(add, "yyyy-MM-dd"));
                c.addProperty("EndTime", format(end, "yyyy-MM-dd"));
                c.addProperty("IsUsed", false);
                c.addProperty("IsPageH5", t.get("IsPageH5").getAsInt());
                c.addProperty("PageUrl", t.get("IsPageH5").getAsInt() == 0 ? ""
                        : StubServer.get().baseUrl() + "ZhiFuH5/H5_Coupon.aspx?userid=" + u.userid + "&couponCode=" + code);
                c.addProperty("CouponToUsePic", StubServer.get().picture(n, t.get("CouponToUsePicWidth").getAsInt() / 10,
                        t.get("CouponToUsePicHeight").getAsInt() / 10));
                c.addProperty("CouponToUsePicWidth", t.get("CouponToUsePicWidth").getAsInt());
                c.addProperty("CouponToUsePicHeight", t.get("CouponToUsePicHeight").getAsInt());
                list.add(c);
            }
        }
        return list;
    }

    private static JsonObject couponRow(JsonObject c) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"CouponCode", "CouponName", "CouponCategory", "EndTime", "PageUrl", "CouponToUsePic"}) {
            r.addProperty(k, c.get(k).getAsString());
        }
        for (String k : new String[]{"CouponMoney", "IsPageH5", "CouponToUsePicWidth", "CouponToUsePicHeight"}) {
            r.addProperty(k, c.get(k).getAsInt());
        }
        return r;
    }

    private static String couponDes(JsonObject c) {
        return "折".equals(c.get("CouponCategory").getAsString())
                ? c.get("CouponMoney").getAsInt() + "折" : "立减" + c.get("CouponMoney").getAsInt() + "元";
    }

    /** The code if it is one of the user's coupons usable now, else "". */
    private static String usableCode(State.User u, String code) {
        long now = System.currentTimeMillis();
        for (JsonObject c : coupons(u)) {
            if (c.get("CouponCode").getAsString().equals(code) && !c.get("IsUsed").getAsBoolean()
                    && c.get("endMs").getAsLong() > now) {
                return code;
            }
        }
        return "";
    }

    private static String couponInfo(State.User u, String code) {
        for (JsonObject c : coupons(u)) {
            if (c.get("CouponCode").getAsString().equals(code)) {
                return c.get("CouponName").getAsString() + "（" + couponDes(c) + "）";
            }
        }
        return "无";
    }

    /** Price after the order's coupon: "折" tenths of the price, otherwise less the amount (not below 0). */
    private static double payable(State.User u, JsonObject o) {
        double price = o.get("price").getAsDouble();
        for (JsonObject c : coupons(u)) {
            if (c.get("CouponCode").getAsString().equals(o.get("CouponCode").getAsString())) {
                int m = c.get("CouponMoney").getAsInt();
                price = "折".equals(c.get("CouponCategory").getAsString()) ? price * m / 10 : Math.max(0, price - m);
            }
        }
        return price;
    }

    private static String orderHtml(State.User u, JsonObject o) {
        int st = o.get("orderstatus").getAsInt();
        String payWay = o.get("paytype").getAsInt() == 1 ? "支付宝支付" : "微信支付";
        return "<p>订单编号：<span id=\"orderid\">" + o.get("orderid").getAsString() + "</span></p>"
                + "<p>名称：" + o.get("shipin_title").getAsString() + "</p>"
                + "<p>金额：" + String.format(Locale.US, "%.2f", o.get("price").getAsDouble()) + "元</p>"
                + "<p>优惠：" + couponInfo(u, o.get("CouponCode").getAsString()) + "</p>"
                + "<p>应付：" + String.format(Locale.US, "%.2f", payable(u, o)) + "元</p>"
                + "<p>支付方式：" + payWay + "</p>"
                + "<p>支付状态：<span id=\"paystatus\">" + (st == 0 ? "未支付" : "已支付") + "</span></p>"
                + (st == 0 ? "<p>支付服务暂未接通，订单未支付。</p>" : "");
    }

    /** The page's two buttons reach the app: PayActivity binds them to buy.error/success, WebActivity has android. */
    private static String payPage(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<script>function done(){if(window.buy){window.buy.success();}else if(window.android){window.android.toWanChengPage();}}"
                + "function problem(){if(window.buy){window.buy.error();}else if(window.android){window.android.toWenTiPage();}}</script>"
                + "</head><body><h3>" + title + "</h3>" + body
                + "<button id=\"zhifuyudaowenti\" onclick=\"problem()\">支付遇到问题</button>"
                + "<button id=\"zhifuwancheng\" onclick=\"done()\">支付完成</button>"
                + "</body></html>";
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.min(Math.max(index - 1, 0) * size, all.size());
        int to = Math.min(from + size, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    private static String format(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }
}
