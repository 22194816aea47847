/*
 * Part of the stand-in for the app's server (see StubServer): the course paths.
 * Courses with chapters, sections (Polyv vids / play URLs) and lecturers come from seed/course.json.
 * Per-user state lives in State: collected courses (list "collect_course"), notes (list "notes"),
 * studied sections (list "study"). A course is bought only when the user has a paid order for it
 * (list "orders", kept by BuyRoutes; orderstatus 1 or 2); a free course (price 0) counts as bought in its
 * detail. Free-trial sections (fee 1) play for anyone.
 */
package tc5.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tc5.server.State;
import tc5.server.StubServer;

import static tc5.server.StubServer.fail;
import static tc5.server.StubServer.ok;

public final class CourseRoutes {

    private CourseRoutes() {
    }

    /** Seed courses and lecturers (read once). */
    static final List<JsonObject> COURSES = new ArrayList<>();
    static final List<JsonObject> LECTURERS = new ArrayList<>();

    public static void register(StubServer s) {
        JsonObject seed = StubServer.seed("course");
        COURSES.clear();
        LECTURERS.clear();
        if (seed.has("courses")) {
            for (JsonElement e : seed.getAsJsonArray("courses")) {
                COURSES.add(e.getAsJsonObject());
            }
        }
        if (seed.has("lecturers")) {
            for (JsonElement e : seed.getAsJsonArray("lecturers")) {
                LECTURERS.add(e.getAsJsonObject());
            }
        }

        s.post("Course/LoadCourseDetail", req -> detail(req, false));
        s.post("Course/LoadVendorCourseDetail", req -> detail(req, true));

        s.post("Course/SaveCollect", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            int id = req.i("shipin_id", 0);
            if (course(id) == null) {
                return fail("300", "课程不存在");
            }
            if (!isCollected(u, id)) {
                JsonObject c = new JsonObject();
                c.addProperty("shipin_id", id);
                c.addProperty("addtime", now());
                u.list("collect_course").add(0, c);
            }
            return ok(new JsonObject(), "收藏成功");
        });

        s.post("Course/DeleteCollect", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            int id = req.i("shipin_id", 0);
            if (!isCollected(u, id)) {
                return fail("300", "该课程未收藏");
            }
            Iterator<JsonObject> it = u.list("collect_course").iterator();
            while (it.hasNext()) {
                if (it.next().get("shipin_id").getAsInt() == id) {
                    it.remove();
                }
            }
            return ok(new JsonObject(), "已取消收藏");
        });

        s.post("Course/SaveStudy", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            JsonObject c = course(req.i("shipinid", 0));
            if (c == null) {
                return fail("300", "课程不存在");
            }
            JsonObject jie = section(c, req.i("playid", 0));
            if (jie == null) {
                return fail("300", "请先选择课程视频进行学习！");
            }
            String content = req.p("notecontent").trim();
            if (content.isEmpty()) {
                return fail("300", "笔记内容不能为空");
            }
            JsonObject note = new JsonObject();
            note.addProperty("id", req.state().nextId("note"));
            note.addProperty("shipin_id", c.get("shipin_id").getAsInt());
            note.addProperty("playid", jie.get("playid").getAsInt());
            note.addProperty("shipin_title", str(c, "title"));
            note.addProperty("jiename", str(jie, "jiename"));
            note.addProperty("notecontent", content);
            note.addProperty("ispublic", req.i("ispublic", 0) == 1 ? 1 : 0);
            note.addProperty("addtime", now());
            u.list("notes").add(0, note);
            return ok(new JsonObject(), "保存笔记成功");
        });

        s.post("Course/LoadMyStudyNoteList", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : u.list("notes")) {
                JsonObject r = new JsonObject();
                r.addProperty("shipin_title", str(n, "shipin_title"));
                r.addProperty("jiename", str(n, "jiename"));
                r.addProperty("notecontent", str(n, "notecontent"));
                r.addProperty("ispublic", n.get("ispublic").getAsInt());
                r.addProperty("addtime", str(n, "addtime"));
                rows.add(r);
            }
            return page(rows, req);
        });

        s.post("Course/LoadLectureInfo", req -> {
            JsonObject lec = lecturer(req.i("lec_id", 0));
            if (lec == null) {
                return fail("300", "讲师不存在");
            }
            JsonObject basic = new JsonObject();
            basic.addProperty("lecname", str(lec, "lec_name"));
            basic.addProperty("lec_pic", str(lec, "lec_image"));
            basic.addProperty("lec_des", str(lec, "lec_des"));
            JsonArray list = new JsonArray();
            for (JsonObject c : COURSES) {
                if (c.get("lec_id").getAsInt() == lec.get("lec_id").getAsInt()) {
                    list.add(row(req.state(), c));
                }
            }
            JsonObject data = new JsonObject();
            data.add("basicinfo", basic);
            data.add("courselist", list);
            return data;
        });

        // coursetype 0: all courses of the subject, 2: the recommended ones; keyword in the title
        s.post("Course/LoadCourseList", req -> {
            int type = req.i("coursetype", 0);
            String keyword = req.p("keyword").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : COURSES) {
                if (!inSubject(c, req)) {
                    continue;
                }
                if (type == 2 && !(c.has("recommend") && c.get("recommend").getAsBoolean())) {
                    continue;
                }
                if (!keyword.isEmpty() && !str(c, "title").contains(keyword)) {
                    continue;
                }
                rows.add(row(req.state(), c));
            }
            return page(rows, req);
        });

        // free-trial sections (fee 1) of the subject's courses
        s.post("Course/LoadFreeCourseJieList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : COURSES) {
                if (!inSubject(c, req)) {
                    continue;
                }
                for (JsonObject jie : sections(c)) {
                    if (jie.has("fee") && jie.get("fee").getAsInt() == 1) {
                        JsonObject r = new JsonObject();
                        r.addProperty("jietitle", str(jie, "jiename"));
                        r.addProperty("buy_times", buyTimes(req.state(), c));
                        r.addProperty("play_id", jie.get("playid").getAsInt());
                        r.addProperty("shipin_id", c.get("shipin_id").getAsInt());
                        rows.add(r);
                    }
                }
            }
            return page(rows, req);
        });

        // my courses: the courses with a paid order
        s.post("Course/LoadMyCourseList", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : COURSES) {
                if (isBought(u, c.get("shipin_id").getAsInt())) {
                    rows.add(row(req.state(), c));
                }
            }
            return page(rows, req);
        });

        // my collected courses, newest first
        s.post("Course/LoadMyCollectList", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject col : u.list("collect_course")) {
                JsonObject c = course(col.get("shipin_id").getAsInt());
                if (c != null) {
                    rows.add(row(req.state(), c));
                }
            }
            return page(rows, req);
        });

        // the vendor's own pages for courses not played in the app (isPlayOnMine 0)
        s.page("Course/VendorPage/", req -> vendorPage(req, false));
        s.page("Course/VendorPlay/", req -> vendorPage(req, true));
    }

    /** Course/LoadCourseDetail (vendor false) and Course/LoadVendorCourseDetail (vendor true). */
    private static Object detail(StubServer.Req req, boolean vendor) {
        JsonObject c = course(req.i("shipinid", 0));
        if (c == null) {
            return fail("300", "课程不存在");
        }
        int id = c.get("shipin_id").getAsInt();
        State.User u = req.user();
        // a free course is open to everyone, as if bought
        boolean bought = isBought(u, id) || c.get("buyprice").getAsDouble() == 0;
        int playid = req.i("playid", 0);

        JsonObject play = new JsonObject();
        play.addProperty("polyv_vid", "");
        play.addProperty("playurl", "");
        int loreid = 0;
        if (playid != 0) {
            JsonObject jie = section(c, playid);
            if (jie == null) {
                return fail("300", "视频不存在");
            }
            if (u == null) {
                return fail("300", "请先登录");
            }
            boolean free = jie.has("fee") && jie.get("fee").getAsInt() == 1;
            if (!bought && !free) {
                return fail("300", "购买课程后才能观看该视频");
            }
            play.addProperty("polyv_vid", str(jie, "polyv_vid"));
            // seed play URLs are relative to the server itself
            String url = str(jie, "playurl");
            play.addProperty("playurl", url.isEmpty() ? "" : StubServer.get().baseUrl() + url);
            loreid = jie.has("loreid") ? jie.get("loreid").getAsInt() : 0;
            study(u, id, playid);
        }

        JsonObject basic = new JsonObject();
        basic.addProperty("shipin_id", id);
        basic.addProperty("title", str(c, "title"));
        basic.addProperty("shortertitle", str(c, "shortertitle"));
        basic.addProperty("hours", c.get("hours").getAsInt());
        basic.addProperty("lec_name", str(lecturer(c.get("lec_id").getAsInt()), "lec_name"));
        basic.addProperty("buy_times", buyTimes(req.state(), c));
        basic.addProperty("buyprice", c.get("buyprice").getAsDouble());
        basic.addProperty("hasBuy", bought);
        basic.addProperty("hasCollected", u != null && isCollected(u, id));
        basic.addProperty("cid", c.get("cid").getAsInt());
        basic.addProperty("sid", c.get("sid").getAsInt());
        basic.addProperty("tid", c.get("tid").getAsInt());
        basic.addProperty("description", str(c, "description"));
        basic.addProperty("useDays", c.get("useDays").getAsInt());

        JsonObject lec = lecturer(c.get("lec_id").getAsInt());
        JsonObject lecture = new JsonObject();
        lecture.addProperty("lec_id", lec == null ? 0 : lec.get("lec_id").getAsInt());
        lecture.addProperty("lec_image", str(lec, "lec_image"));
        lecture.addProperty("lec_name", str(lec, "lec_name"));
        lecture.addProperty("lec_des", str(lec, "lec_des"));

        // hasstudy: played before; isstuding: the section played last in this course
        int current = currentStudy(u, id);
        JsonArray zhangs = new JsonArray();
        if (c.has("chapters")) {
            for (JsonElement ze : c.getAsJsonArray("chapters")) {
                JsonObject z = ze.getAsJsonObject();
                JsonArray jies = new JsonArray();
                for (JsonElement je : z.getAsJsonArray("sections")) {
                    JsonObject j = je.getAsJsonObject();
                    int pid = j.get("playid").getAsInt();
                    JsonObject r = new JsonObject();
                    r.addProperty("playid", pid);
                    r.addProperty("jiename", str(j, "jiename"));
                    r.addProperty("hasstudy", pid != current && hasStudied(u, id, pid));
                    r.addProperty("isstuding", pid == current);
                    r.addProperty("fee", j.has("fee") ? j.get("fee").getAsInt() : 0);
                    // the vid goes out with the outline only to buyers (for downloading)
                    r.addProperty("polyv_vid", bought ? str(j, "polyv_vid") : "");
                    jies.add(r);
                }
                JsonObject zr = new JsonObject();
                zr.addProperty("zhangname", str(z, "zhangname"));
                zr.add("coursejielst", jies);
                zhangs.add(zr);
            }
        }

        JsonObject data = new JsonObject();
        data.add("coursebasicinfo", basic);
        data.add("playinfo", play);
        data.add("lectureinfo", lecture);
        data.add("coursezhanglst", zhangs);
        data.addProperty("loreid", loreid);
        String base = StubServer.get().baseUrl();
        data.addProperty("shipindir", vendor ? base + "Course/VendorPage/" + id + ".html" : "");
        // the vendor's play page only for buyers
        data.addProperty("playurl", vendor && bought ? base + "Course/VendorPlay/" + id + ".html" : "");
        return ok(data);
    }

    private static String vendorPage(StubServer.Req req, boolean play) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1).replace(".html", "");
        JsonObject c;
        try {
            c = course(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null) {
            return "<html><body>课程不存在</body></html>";
        }
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(str(c, "title")).append("</title></head><body><h3>").append(str(c, "title")).append("</h3>");
        if (play) {
            b.append("<p>").append(str(c, "shortertitle")).append("</p>");
        } else {
            b.append(str(c, "description"));
            if (c.has("chapters")) {
                for (JsonElement ze : c.getAsJsonArray("chapters")) {
                    JsonObject z = ze.getAsJsonObject();
                    b.append("<h4>").append(str(z, "zhangname")).append("</h4><ul>");
                    for (JsonElement je : z.getAsJsonArray("sections")) {
                        b.append("<li>").append(str(je.getAsJsonObject(), "jiename")).append("</li>");
                    }
                    b.append("</ul>");
                }
            }
        }
        return b.append("</body></html>").toString();
    }

    /** A course row as ShouYeKc and TeacherDetail.CourselistBean read it. */
    private static JsonObject row(State state, JsonObject c) {
        JsonObject r = new JsonObject();
        r.addProperty("shipin_id", c.get("shipin_id").getAsInt());
        r.addProperty("title", str(c, "title"));
        r.addProperty("shortertitle", str(c, "shortertitle"));
        r.addProperty("hours", c.get("hours").getAsInt());
        r.addProperty("lec_name", str(lecturer(c.get("lec_id").getAsInt()), "lec_name"));
        r.addProperty("buy_times", buyTimes(state, c));
        r.addProperty("buyprice", c.get("buyprice").getAsDouble());
        r.addProperty("isPlayOnMine", c.has("isPlayOnMine") ? c.get("isPlayOnMine").getAsInt() : 1);
        return r;
    }

    /** pageIndex (1-based) and pageSize; all rows when pageSize is absent. */
    private static List<JsonObject> page(List<JsonObject> rows, StubServer.Req req) {
        int size = req.i("pageSize", 0);
        if (size <= 0) {
            return rows;
        }
        int index = Math.max(1, req.i("pageIndex", 1));
        int from = (index - 1) * size;
        if (from >= rows.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** cid/sid/tid params of 0 (or absent) match any course. */
    private static boolean inSubject(JsonObject c, StubServer.Req req) {
        int cid = req.i("cid", 0);
        int sid = req.i("sid", 0);
        int tid = req.i("tid", 0);
        return (cid == 0 || c.get("cid").getAsInt() == cid)
                && (sid == 0 || c.get("sid").getAsInt() == sid)
                && (tid == 0 || c.get("tid").getAsInt() == tid);
    }

    public static JsonObject course(int id) {
        for (JsonObject c : COURSES) {
            if (c.get("shipin_id").getAsInt() == id) {
                return c;
            }
        }
        return null;
    }

    public static JsonObject lecturer(int id) {
        for (JsonObject l : LECTURERS) {
            if (l.get("lec_id").getAsInt() == id) {
                return l;
            }
        }
        return null;
    }

    private static List<JsonObject> sections(JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        if (c.has("chapters")) {
            for (JsonElement ze : c.getAsJsonArray("chapters")) {
                for (JsonElement je : ze.getAsJsonObject().getAsJsonArray("sections")) {
                    l.add(je.getAsJsonObject());
                }
            }
        }
        return l;
    }

    private static JsonObject section(JsonObject c, int playid) {
        for (JsonObject j : sections(c)) {
            if (j.get("playid").getAsInt() == playid) {
                return j;
            }
        }
        return null;
    }

    /** Bought: the user has an order for the course with orderstatus 1 or 2 (paid). */
    public static boolean isBought(State.User u, int courseId) {
        if (u == null) {
            return false;
        }
        for (JsonObject o : u.list("orders")) {
            if (o.has("shipin_id") && o.get("shipin_id").getAsInt() == courseId && o.has("orderstatus")) {
                int st = o.get("orderstatus").getAsInt();
                if (st == 1 || st == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The seed's learners plus every user who bought the course. */
    private static int buyTimes(State state, JsonObject c) {
        int n = c.has("buy_times") ? c.get("buy_times").getAsInt() : 0;
        int id = c.get("shipin_id").getAsInt();
        for (State.User u : state.users()) {
            if (isBought(u, id)) {
                n++;
            }
        }
        return n;
    }

    private static boolean isCollected(State.User u, int id) {
        for (JsonObject c : u.list("collect_course")) {
            if (c.get("shipin_id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static void study(State.User u, int id, int playid) {
        JsonObject s = new JsonObject();
        s.addProperty("shipin_id", id);
        s.addProperty("playid", playid);
        s.addProperty("time", now());
        u.list("study").add(s);
    }

    private static boolean hasStudied(State.User u, int id, int playid) {
        if (u == null) {
            return false;
        }
        for (JsonObject s : u.list("study")) {
            if (s.get("shipin_id").getAsInt() == id && s.get("playid").getAsInt() == playid) {
                return true;
            }
        }
        return false;
    }

    /** The playid studied last in the course, or 0. */
    private static int currentStudy(State.User u, int id) {
        if (u == null) {
            return 0;
        }
        List<JsonObject> l = u.list("study");
        for (int i = l.size() - 1; i >= 0; i--) {
            if (l.get(i).get("shipin_id").getAsInt() == id) {
                return l.get(i).get("playid").getAsInt();
            }
        }
        return 0;
    }

    private static String str(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return "";
        }
        return o.get(name).getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
