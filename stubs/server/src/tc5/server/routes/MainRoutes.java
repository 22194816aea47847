/*
 * Stand-in server routes of the main screens (part of the stand-in for the app's server): the first-start
 * protocol tip, splash ad ids, version info (and the package it points at), the subject tree and whether a
 * subject has knowledge points, the OCR choice and the OCR stand-in, the app's own ads and their clicks,
 * plans and articles, share info, button statistics, the question keyword search, and the FaXian pages
 * (sign-in, ranking, mock exams, article detail). Data from seed/main.json; sign-ins, ad clicks and button
 * counts are kept in the shared State.
 */
package tc5.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import tc5.server.State;
import tc5.server.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static tc5.server.StubServer.fail;
import static tc5.server.StubServer.ok;

public final class MainRoutes {

    private MainRoutes() {
    }

    public static void register(StubServer s) {
        final JsonObject seed = StubServer.seed("main");

        // first start: agreement and privacy pages (PersonalRoutes serves xieyi/*) and the tip text
        s.post("user/GetProtocolTip", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("xieyipath", StubServer.get().baseUrl() + "xieyi/RegisterNote.html");
            data.addProperty("yinsipath", StubServer.get().baseUrl() + "xieyi/Privacy.html");
            data.addProperty("content", seed.get("protocolTip").getAsString());
            return ok(data);
        });

        // ad-network ids for the splash (the ad stand-in shows no ad)
        s.post("AppAdvertisement/LoadAppAdvertise", req -> seed.getAsJsonObject("lianmeng"));

        s.post("VersionUpdate/GetAndoridUpdateInfo", req -> {
            JsonObject v = version(req.state(), seed);
            JsonObject data = new JsonObject();
            data.addProperty("code", v.get("code").getAsInt());
            data.addProperty("details", v.get("details").getAsString());
            data.addProperty("type", v.get("type").getAsInt());
            data.addProperty("url", StubServer.get().baseUrl() + "VersionUpdate/apk/tc5_" + v.get("code").getAsInt() + ".apk");
            return ok(data);
        });
        // the package the version info points at
        s.page("VersionUpdate/apk/", req -> "tc5 package " + req.path.substring(req.path.lastIndexOf('/') + 1));

        // subject tree: second-level classes with their subjects
        s.post("BaDaYuan/BDY_HomeIndexNew.ashx", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("subjects")) {
                JsonObject parent = e.getAsJsonObject().deepCopy();
                for (JsonElement c : parent.getAsJsonArray("ThreeClassList")) {
                    c.getAsJsonObject().remove("haslore");
                }
                list.add(parent);
            }
            JsonObject data = new JsonObject();
            data.add("SubClassList", list);
            return ok(data);
        });

        // whether the subject has knowledge points
        s.post("Course/CheckHasLore", req -> {
            JsonObject child = subject(seed, req.i("sid", 0), req.i("tid", 0));
            JsonObject data = new JsonObject();
            data.addProperty("haslore", child != null && child.get("haslore").getAsBoolean());
            return ok(data);
        });

        // picture recognition: which SDK, with temporary keys for the Tencent one
        s.post("ask/RecogUseSDK", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("sdkType", seed.getAsJsonObject("recognize").get("sdkType").getAsInt());
            data.addProperty("TmpSecretId", "tmp" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            data.addProperty("TmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
            return ok(data);
        });

        // OCR stand-in: the text of a known sample picture, "" for any other picture
        s.post("ask/TencentOcr", req -> {
            String url = req.p("imageUrl");
            String name = url.substring(url.lastIndexOf('/') + 1);
            JsonObject ocr = seed.getAsJsonObject("ocr");
            return ok(ocr.has(name) ? ocr.get(name).getAsString() : "");
        });

        // the app's own ads of a position, for the stored subject (sid 0 = every subject)
        s.post("AppAdvertisement/LoadAppAdList", req -> {
            String position = req.p("position");
            int sid = req.i("sid", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                int adSid = ad.get("sid").getAsInt();
                if (ad.get("position").getAsString().equals(position) && (adSid == 0 || adSid == sid)) {
                    list.add(adReply(ad));
                }
            }
            return ok(list);
        });

        // an ad click is counted; the app then opens the ad's page
        s.post("AppAdvertisement/ClickAd", req -> {
            JsonObject ad = byId(seed.getAsJsonArray("ads"), "id", req.i("adid", 0));
            if (ad == null) {
                return fail("300", "广告不存在");
            }
            Map<Integer, Integer> clicks = adClicks(req.state());
            int n = clicks.containsKey(ad.get("id").getAsInt()) ? clicks.get(ad.get("id").getAsInt()) + 1 : 1;
            clicks.put(ad.get("id").getAsInt(), n);
            return ok(String.valueOf(n));
        });
        s.page("AppAdvertisement/page/", req -> {
            JsonObject ad = byId(seed.getAsJsonArray("ads"), "id", idInPath(req.path));
            if (ad == null) {
                return page("广告", "<p>页面不存在</p>");
            }
            return page(ad.get("adTitle").getAsString(), "<p>" + ad.get("content").getAsString() + "</p>");
        });

        // course page plan entry: the plans of the subject (sid 0 = every subject), the subject's own first
        s.post("ZiXun/LoadZiXunAdList", req -> {
            int sid = req.i("sid", 0);
            List<JsonObject> own = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("plans")) {
                JsonObject plan = e.getAsJsonObject();
                int planSid = plan.get("sid").getAsInt();
                if (planSid != 0 && planSid != sid) {
                    continue;
                }
                JsonObject r = new JsonObject();
                r.addProperty("title", plan.get("title").getAsString());
                r.addProperty("subtitle", plan.get("subtitle").getAsString());
                r.addProperty("linkurl", StubServer.get().baseUrl() + "FaXian/html/plan.html?id=" + plan.get("id").getAsInt());
                (planSid == 0 ? all : own).add(r);
            }
            own.addAll(all);
            return ok(own);
        });

        // articles of the subject (sid 0 = every subject), newest first, paged
        s.post("ZiXun/LoadZiXunList", req -> {
            int sid = req.i("sid", 0);
            String keyword = req.p("keyword").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("articles")) {
                JsonObject a = e.getAsJsonObject();
                int aSid = a.get("sid").getAsInt();
                if ((aSid == 0 || aSid == sid) && (keyword.isEmpty() || a.get("title").getAsString().contains(keyword))) {
                    JsonObject r = a.deepCopy();
                    r.remove("content");
                    r.remove("sid");
                    list.add(r);
                }
            }
            list.sort((x, y) -> y.get("publish_date").getAsString().compareTo(x.get("publish_date").getAsString()));
            return ok(page(list, req.i("pageIndex", 1), req.i("pageSize", 10)));
        });

        // invite link: carries the inviter when logged in
        s.post("SignIn/LoadAppShareInfo", req -> {
            JsonObject share = seed.getAsJsonObject("share");
            State.User u = req.user();
            JsonObject data = new JsonObject();
            data.addProperty("share_url", StubServer.get().baseUrl() + "FaXian/html/invite.html"
                    + (u == null ? "" : "?userid=" + u.userid));
            data.addProperty("share_title", share.get("title").getAsString());
            data.addProperty("share_des", share.get("des").getAsString());
            data.addProperty("share_logo", share.get("logo").getAsString());
            return ok(data);
        });

        // button statistics: counted per button code
        s.post("Statistics/StatisticsButtonClick", req -> {
            Map<String, Integer> counts = buttonClicks(req.state());
            String code = req.p("buttonCode");
            counts.put(code, counts.containsKey(code) ? counts.get(code) + 1 : 1);
            return ok(null);
        });

        // keyword search over the questions of the exam seed of the class sid (0 = all), shaped as ExamRoutes sends them
        s.post("ask/SearchSubjectByKeyword", req -> {
            String keyword = req.p("keyword").trim();
            if (keyword.isEmpty()) {
                return fail("300", "请输入要搜索的题目");
            }
            int sid = req.i("sid", 0);
            JsonObject exam = StubServer.seed("exam");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : exam.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (sid != 0 && subject(seed, sid, q.get("tid").getAsInt()) == null) {
                    continue;
                }
                if (plainText(q.get("title")).contains(keyword) || plainText(q.get("content")).contains(keyword)) {
                    String stid = q.get("stid").getAsString();
                    found.add(ExamRoutes.questionJson(stid, paperOf(exam, stid), found.size() + 1, req.user(), false));
                }
            }
            return ok(found);
        });

        // FaXian pages opened in WebActivity
        s.page("FaXian/html/signIn.html", req -> {
            State.User u = req.user();
            if (u == null) {
                return page("每日签到", "<p>请先登录</p><a href=\"javascript:android.toLogin()\">去登录</a>");
            }
            List<JsonObject> signs = u.list("signin");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            boolean signed = !signs.isEmpty() && today.equals(signs.get(signs.size() - 1).get("date").getAsString());
            if (!signed && "sign".equals(req.p("action"))) {
                JsonObject sign = new JsonObject();
                sign.addProperty("date", today);
                signs.add(sign);
                signed = true;
            }
            StringBuilder body = new StringBuilder();
            body.append("<p>").append(esc(u.nickname)).append("，您已累计签到 <b id=\"days\">").append(signs.size()).append("</b> 天</p>");
            if (signed) {
                body.append("<p id=\"state\">今日已签到</p>");
            } else {
                body.append("<a id=\"sign\" href=\"signIn.html?").append(esc(req.query.isEmpty() ? "userid=" + u.userid : query(req.query)))
                        .append("&amp;action=sign\">立即签到</a>");
            }
            return page("每日签到", body.toString());
        });
        s.page("FaXian/html/RankingList.html", req -> {
            List<State.User> users = req.state().users();
            List<State.User> ranked = new ArrayList<>();
            for (State.User u : users) {
                if (!u.list("signin").isEmpty()) {
                    ranked.add(u);
                }
            }
            ranked.sort((a, b) -> b.list("signin").size() - a.list("signin").size());
            StringBuilder body = new StringBuilder("<ol id=\"ranking\">");
            for (State.User u : ranked) {
                body.append("<li>").append(esc(u.nickname)).append(" 签到 ").append(u.list("signin").size()).append(" 天</li>");
            }
            body.append("</ol>");
            if (ranked.isEmpty()) {
                body.append("<p>暂无排名</p>");
            }
            return page("排行榜", body.toString());
        });
        s.page("FaXian/html/mockExamMeg.html", req -> {
            StringBuilder body = new StringBuilder();
            List<JsonObject> mocks = mocks(seed, req.i("sid", 0));
            for (JsonObject m : mocks) {
                body.append("<p><a href=\"javascript:android.JumpToMock(")
                        .append(esc(StubServer.GSON.toJson(m.get("pid").getAsString()))).append(",")
                        .append(esc(StubServer.GSON.toJson(m.get("mockId").getAsString()))).append(",")
                        .append(esc(StubServer.GSON.toJson(m.get("name").getAsString()))).append(")\">")
                        .append(esc(m.get("name").getAsString())).append("</a> ")
                        .append(m.get("minutes").getAsInt()).append("分钟</p>");
            }
            if (mocks.isEmpty()) {
                body.append("<p>暂无模拟考试</p>");
            }
            return page("模拟考试", body.toString());
        });
        s.page("FaXian/html/ArticleDetail.html", req -> {
            JsonObject a = byId(seed.getAsJsonArray("articles"), "article_id", req.i("article_id", 0));
            if (a == null) {
                return page("资讯", "<p>文章不存在</p>");
            }
            return page(a.get("title").getAsString(), "<h3>" + esc(a.get("title").getAsString()) + "</h3><p>"
                    + esc(a.get("author").getAsString()) + " " + esc(a.get("publish_date").getAsString()) + "</p><p>"
                    + esc(a.get("content").getAsString()) + "</p>");
        });
        s.page("FaXian/html/plan.html", req -> {
            JsonObject plan = byId(seed.getAsJsonArray("plans"), "id", req.i("id", 0));
            if (plan == null) {
                return page("备考计划", "<p>页面不存在</p>");
            }
            return page(plan.get("title").getAsString(), "<h3>" + esc(plan.get("title").getAsString()) + "</h3><p>"
                    + esc(plan.get("content").getAsString()) + "</p>");
        });
        s.page("FaXian/html/invite.html", req -> {
            State.User u = req.user();
            String who = u == null ? "你的好友" : esc(u.nickname);
            return page("邀请", "<p>" + who + "邀请你一起备考</p>");
        });
    }

    /** Test code only: the version the server announces (code above 360 prompts an update). */
    public static void setLatestVersion(StubServer s, int code, int type) {
        synchronized (s.state) {
            JsonObject v = version(s.state, StubServer.seed("main"));
            v.addProperty("code", code);
            v.addProperty("type", type);
        }
    }

    /** Test code only: how often an ad was clicked. */
    public static int adClickCount(StubServer s, int adId) {
        synchronized (s.state) {
            Integer n = adClicks(s.state).get(adId);
            return n == null ? 0 : n;
        }
    }

    /** Test code only: how often a button code was reported. */
    public static int buttonClickCount(StubServer s, String code) {
        synchronized (s.state) {
            Integer n = buttonClicks(s.state).get(code);
            return n == null ? 0 : n;
        }
    }

    private static JsonObject version(State state, JsonObject seed) {
        return state.shared("main_version", () -> seed.getAsJsonObject("version").deepCopy());
    }

    private static Map<Integer, Integer> adClicks(State state) {
        return state.shared("main_ad_clicks", HashMap::new);
    }

    private static Map<String, Integer> buttonClicks(State state) {
        return state.shared("main_button_clicks", LinkedHashMap::new);
    }

    private static JsonObject subject(JsonObject seed, int sid, int tid) {
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("ThreeClassList")) {
                JsonObject child = c.getAsJsonObject();
                if (child.get("tid").getAsInt() == tid && (sid == 0 || child.get("sid").getAsInt() == sid)) {
                    return child;
                }
            }
        }
        return null;
    }

    private static JsonObject adReply(JsonObject ad) {
        JsonObject r = new JsonObject();
        r.addProperty("id", ad.get("id").getAsInt());
        r.addProperty("name", ad.get("name").getAsString());
        r.addProperty("adTitle", ad.get("adTitle").getAsString());
        r.addProperty("imageUrl", StubServer.get().picture(ad.get("id").getAsInt(), 240, 120));
        r.addProperty("adlinkUrl", StubServer.get().baseUrl() + "AppAdvertisement/page/" + ad.get("id").getAsInt() + ".html");
        r.addProperty("valuationMethodID", ad.get("valuationMethodID").getAsString());
        return r;
    }

    private static JsonObject byId(JsonArray array, String key, int id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int idInPath(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<JsonObject> page(List<JsonObject> list, int index, int size) {
        index = Math.max(index, 1);
        size = Math.max(size, 1);
        int from = (index - 1) * size;
        if (from >= list.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** The first paper holding the question, "0" when none does. */
    private static String paperOf(JsonObject exam, String stid) {
        for (JsonElement p : exam.getAsJsonArray("papers")) {
            for (JsonElement sec : p.getAsJsonObject().getAsJsonArray("sections")) {
                for (JsonElement id : sec.getAsJsonObject().getAsJsonArray("stids")) {
                    if (stid.equals(id.getAsString())) {
                        return p.getAsJsonObject().get("pid").getAsString();
                    }
                }
            }
        }
        return "0";
    }

    /** The mock exams of the exam seed whose paper belongs to the second-level class sid (0 = all). */
    private static List<JsonObject> mocks(JsonObject seed, int sid) {
        JsonObject exam = StubServer.seed("exam");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : exam.getAsJsonArray("mocks")) {
            JsonObject m = e.getAsJsonObject();
            int tid = 0;
            for (JsonElement p : exam.getAsJsonArray("papers")) {
                if (p.getAsJsonObject().get("pid").getAsInt() == m.get("pid").getAsInt()) {
                    tid = p.getAsJsonObject().get("tid").getAsInt();
                }
            }
            if (sid == 0 || subject(seed, sid, tid) != null) {
                list.add(m);
            }
        }
        return list;
    }

    /** Question text without HTML tags. */
    private static String plainText(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        String s = e.getAsString();
        return s.replaceAll("<[^>]*>", "");
    }

    private static String query(Map<String, String> q) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : q.entrySet()) {
            if ("action".equals(e.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }
}
