/*
 * Stand-in server routes of the personal area (part of the stand-in for the app's server): login,
 * registration, third-party sign-in and binding, user info, nickname, feedback, account deletion,
 * agreement pages, messages and their unread count, followed subjects, wrong questions.
 * Accounts live in the shared State; messages and agreement texts come from seed/personal.json.
 */
package tc5.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import tc5.server.State;
import tc5.server.StubServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static tc5.server.StubServer.fail;
import static tc5.server.StubServer.ok;

public final class PersonalRoutes {

    private PersonalRoutes() {
    }

    public static void register(StubServer s) {
        final JsonObject seed = StubServer.seed("personal");

        // account + password; from BindInfoActivity also binds the third-party account
        s.post("user/Login", req -> {
            String account = req.p("username").trim();
            String password = req.p("password");
            if (account.isEmpty() || password.isEmpty()) {
                return fail("300", "请输入账号和密码");
            }
            State.User u = req.state().login(account, password);
            if (u == null) {
                return fail("300", "账号或密码错误");
            }
            bindThird(req, u);
            return ok(loginData(u), "登录成功");
        });

        s.post("user/Register", req -> {
            String account = req.p("username").trim();
            String password = req.p("password");
            if (account.isEmpty() || password.isEmpty()) {
                return fail("300", "请输入账号和密码");
            }
            if (req.state().register(account, password, null) == null) {
                return fail("300", "该账号已注册");
            }
            State.User u = req.state().login(account, password);
            bindThird(req, u);
            return ok(loginData(u), "注册成功");
        });

        // a bound third-party account logs in; an unbound one answers data null
        s.post("user/ThirdLogin", req -> {
            String key = thirdKey(req);
            if (key == null) {
                return fail("300", "授权信息不完整");
            }
            Integer userid = binds(req.state()).get(key);
            State.User u = userid == null ? null : req.state().byId(userid);
            if (u == null) {
                return ok(null, "账号未绑定");
            }
            u = req.state().login(u.account, u.password);
            return ok(loginData(u), "登录成功");
        });

        s.post("user/Com_App_GetUserInfo.ashx", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "用户不存在");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userid", u.userid);
            user.addProperty("username", u.username);
            user.addProperty("nickname", u.nickname);
            user.addProperty("token", u.token);
            user.addProperty("ismember", u.member ? 1 : 0);
            user.addProperty("isExamMember", u.examMember ? 1 : 0);
            user.addProperty("ask_Time", u.memberTime);
            user.addProperty("exam_time", u.examMemberTime);
            JsonObject data = new JsonObject();
            data.add("user", user);
            return ok(data);
        });

        s.post("user/ModifyNickName", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            String nickname = req.p("nickname").trim();
            if (nickname.isEmpty()) {
                return fail("300", "请输入昵称");
            }
            u.nickname = nickname;
            return ok(null, "修改成功");
        });

        s.post("user/Feedback", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            String content = req.p("content").trim();
            if (content.isEmpty()) {
                return fail("300", "请输入反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userid", u.userid);
            f.addProperty("content", content);
            f.addProperty("time", System.currentTimeMillis());
            feedbacks(req.state()).add(f);
            return ok(null, "提交成功");
        });

        // deletes the account and its bindings
        s.post("user/LogOffUser", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "用户不存在");
            }
            binds(req.state()).values().removeIf(id -> id == u.userid);
            req.state().remove(u.userid);
            return ok(null, "注销成功");
        });

        // agreement pages: filename RegisterNote, Privacy, ReportComplaint, MemberNote; KeFu the customer service page
        s.post("user/GetH5XieYiPath", req -> {
            String filename = req.p("filename");
            if (!seed.getAsJsonObject("xieyi").has(filename)) {
                return fail("300", "页面不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("xieyipath", StubServer.get().baseUrl() + "xieyi/" + filename + ".html");
            return ok(data);
        });
        s.page("xieyi/", req -> {
            String name = req.path.substring(req.path.lastIndexOf('/') + 1).replace(".html", "");
            JsonObject page = seed.getAsJsonObject("xieyi").getAsJsonObject(name);
            if (page == null) {
                return "<html><body>页面不存在</body></html>";
            }
            return "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString() + "</title></head><body><h3>"
                    + page.get("title").getAsString() + "</h3><p>" + page.get("body").getAsString() + "</p></body></html>";
        });

        // messages: unread first, newest first within each
        s.post("user/GetMsgList", req -> {
            List<JsonObject> all = messages(req, seed);
            int index = Math.max(req.i("pageIndex", 1), 1);
            int size = Math.max(req.i("pageSize", 10), 1);
            return ok(page(all, index, size));
        });

        s.post("user/ReadMsg", req -> {
            List<Integer> read = readIds(req);
            for (String id : req.p("msgids").split(",")) {
                if (!id.trim().isEmpty()) {
                    int n = Integer.parseInt(id.trim());
                    if (!read.contains(n)) {
                        read.add(n);
                    }
                }
            }
            return ok(null);
        });

        s.post("BaDaYuan/BDY_User_GetNotReadMsg.ashx", req -> {
            int count = 0;
            for (JsonObject m : messages(req, seed)) {
                if (m.get("isread").getAsInt() == 0) {
                    count++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("pushCount", count);
            return ok(data);
        });

        // followed subjects, kept per user
        s.post("user/GetInterestList", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            List<JsonObject> follows = u.list("interests");
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, String> e : subjects().entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("tid", e.getKey());
                o.addProperty("name", e.getValue());
                o.addProperty("isfollow", indexOf(follows, e.getKey()) >= 0 ? 1 : 0);
                out.add(o);
            }
            return ok(out);
        });

        s.post("user/AddInterest", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            String tid = req.p("tid");
            if (!subjects().containsKey(tid)) {
                return fail("300", "科目不存在");
            }
            List<JsonObject> follows = u.list("interests");
            if (indexOf(follows, tid) < 0) {
                JsonObject o = new JsonObject();
                o.addProperty("tid", tid);
                follows.add(o);
            }
            return ok(null, "关注成功");
        });

        s.post("user/DeleteInterest", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            List<JsonObject> follows = u.list("interests");
            int i = indexOf(follows, req.p("tid"));
            if (i >= 0) {
                follows.remove(i);
            }
            return ok(null, "已取消关注");
        });

        // wrong questions from the exam area's kept submissions
        s.post("exam/GetWrongItemList", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            int index = Math.max(req.i("pageIndex", 1), 1);
            int size = Math.max(req.i("pageSize", 10), 1);
            return ok(page(ExamRoutes.wrongItems(u), index, size));
        });
    }

    private static JsonObject loginData(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.userid);
        o.addProperty("username", u.username);
        o.addProperty("token", u.token);
        return o;
    }

    /** "thirdType:thirdid", or null when either is missing. */
    private static String thirdKey(StubServer.Req req) {
        String type = req.p("thirdType");
        String id = req.p("thirdid");
        if (type.isEmpty() || id.isEmpty()) {
            return null;
        }
        return type + ":" + id;
    }

    private static void bindThird(StubServer.Req req, State.User u) {
        String key = thirdKey(req);
        if (key != null) {
            binds(req.state()).put(key, u.userid);
        }
    }

    private static Map<String, Integer> binds(State state) {
        return state.shared("personal.thirdBinds", HashMap::new);
    }

    private static List<JsonObject> feedbacks(State state) {
        return state.shared("personal.feedback", ArrayList::new);
    }

    /** Ids of the messages read, per userid ("0" for a guest). */
    private static List<Integer> readIds(StubServer.Req req) {
        State.User u = req.user();
        String key = "personal.msgRead." + (u == null ? 0 : u.userid);
        return req.state().shared(key, ArrayList::new);
    }

    /** The messages for this user (userid 0 in the seed: for everyone), with isread, unread first. */
    private static List<JsonObject> messages(StubServer.Req req, JsonObject seed) {
        State.User u = req.user();
        int userid = u == null ? 0 : u.userid;
        List<Integer> read = readIds(req);
        List<JsonObject> unread = new ArrayList<>();
        List<JsonObject> done = new ArrayList<>();
        JsonArray arr = seed.getAsJsonArray("messages");
        for (int i = arr.size() - 1; i >= 0; i--) {
            JsonObject m = arr.get(i).getAsJsonObject();
            int to = m.get("userid").getAsInt();
            if (to != 0 && to != userid) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", m.get("id").getAsInt());
            o.addProperty("title", m.get("title").getAsString());
            o.addProperty("content", m.get("content").getAsString());
            o.addProperty("addtime", m.get("addtime").getAsString());
            boolean isRead = read.contains(m.get("id").getAsInt());
            o.addProperty("isread", isRead ? 1 : 0);
            (isRead ? done : unread).add(o);
        }
        unread.addAll(done);
        return unread;
    }

    /** The subjects one can follow (tid → name), the main area's seed "subjects" (parents and their ThreeClassList). */
    private static Map<String, String> subjects() {
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonElement p : StubServer.seed("main").getAsJsonArray("subjects")) {
            for (JsonElement t : p.getAsJsonObject().getAsJsonArray("ThreeClassList")) {
                JsonObject o = t.getAsJsonObject();
                out.put(o.get("tid").getAsString(), o.get("tname").getAsString());
            }
        }
        return out;
    }

    private static int indexOf(List<JsonObject> list, String tid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("tid").getAsString().equals(tid)) {
                return i;
            }
        }
        return -1;
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.min((index - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return new ArrayList<>(all.subList(from, to));
    }
}
