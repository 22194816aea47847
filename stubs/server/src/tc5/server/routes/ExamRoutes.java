/*
 * Stand-in server routes of the exam area (part of the stand-in for the app's server): paper filters and
 * paged paper lists, starting a paper (the *_Sign paths, mock papers, knowledge-point practice), submitting
 * and scoring against the seed's answers, results with rank, reviews of a submission, practice history,
 * the answer-permission paths, shared material, collecting questions, error reports, knowledge points and
 * the ranking pages. Questions, papers and points come from seed/exam.json; submissions (records) and
 * collections are kept in the shared State. With isDataEncry=1 the question texts are sent as Base64 of
 * their UTF-8 bytes, which PaperSubjectBean.decrypt undoes.
 */
package tc5.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import tc5.server.State;
import tc5.server.StubServer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static tc5.server.StubServer.fail;
import static tc5.server.StubServer.ok;

public final class ExamRoutes {

    /** Paper modes, as the app's RealExamActivity numbers them. */
    static final int MODE_PAPER = 1;
    static final int MODE_POINT = 2;
    static final int MODE_DAILY = 4;

    static final int PAGE_SIZE = 10;
    static final int TYPE_DAILY = 8;
    static final int TYPE_VIP = 9;

    private static JsonObject seed;
    private static final Map<String, JsonObject> QUESTIONS = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> PAPERS = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> POINTS = new LinkedHashMap<>();
    private static final Map<Integer, String> MATERIALS = new LinkedHashMap<>();
    private static final Map<String, JsonObject> MOCKS = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> SUBJECTS = new LinkedHashMap<>();

    private ExamRoutes() {
    }

    /** One start of a paper by a user (or a guest): the questions, and once submitted the answers and score. */
    public static final class Record {
        public int recid;
        public int userid;
        public String iden;
        /** Paper id, or the knowledge point id for point practice. */
        public String pid;
        public int mode;
        public String mockId = "";
        public String papername;
        public long created;
        public boolean submitted;
        public long submitTime;
        public final List<String> stids = new ArrayList<>();
        /** stid -> the answer of each row (single/multiple: one per sub-question; judge/subjective: one). */
        public final Map<String, List<String>> answers = new LinkedHashMap<>();
        public final Map<String, Boolean> done = new LinkedHashMap<>();
        public final Map<String, Boolean> right = new LinkedHashMap<>();
        public int score;
        public int totalscore;
        public long seconds;
        public String realtime = "";

        int rightCount() {
            int n = 0;
            for (String stid : stids) {
                if (Boolean.TRUE.equals(right.get(stid))) {
                    n++;
                }
            }
            return n;
        }

        int doneCount() {
            int n = 0;
            for (String stid : stids) {
                if (Boolean.TRUE.equals(done.get(stid))) {
                    n++;
                }
            }
            return n;
        }

        String rankKey() {
            return mockId.isEmpty() ? "paper:" + mode + ":" + pid : "mock:" + mockId;
        }
    }

    public static void register(StubServer s) {
        load();

        // the four filters of the paper list
        s.post("BaDaYuan/BDY_TestExamPaper.ashx", req -> {
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            int sid = subjectSid(req.i("tid", 0), req.i("sid", 0));
            for (JsonObject sub : SUBJECTS.values()) {
                if (sid == 0 || sub.get("sid").getAsInt() == sid) {
                    list.add(child(1, sub.get("tid").getAsInt(), sub.get("name").getAsString()));
                }
            }
            addChildren(list, 2, seed.getAsJsonArray("paperTypes"));
            addChildren(list, 3, seed.getAsJsonArray("hots"));
            addChildren(list, 4, seed.getAsJsonArray("orders"));
            data.add("typelist", list);
            return ok(data);
        });

        s.post("BaDaYuan/BDY_TestExamPaperList.ashx", req -> {
            State.User u = req.user();
            List<JsonObject> papers = filterPapers(req.state(), req.i("sid", 0), req.i("tid", 0),
                    req.i("ptype", 0), req.i("key", 0), req.i("order", 0));
            int page = Math.max(1, req.i("page", 1));
            JsonArray plist = new JsonArray();
            for (JsonObject p : page(papers, page, PAGE_SIZE)) {
                int pid = p.get("pid").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("papername", paperName(p));
                row.addProperty("pid", pid);
                Record last = u == null ? null : lastSubmitted(req.state(), u.userid, String.valueOf(pid));
                row.addProperty("recid", last == null ? 0 : last.recid);
                row.addProperty("recid_type", last == null ? 0 : last.mode);
                plist.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("plist", plist);
            return ok(data);
        });

        // starting a paper: the questions and a new record
        s.post("BaDaYuan/BDY_TestExamPaperTest_Sign.ashx", req -> signPaper(req, MODE_PAPER));
        s.post("BaDaYuan/BDY_TestDayTest_Sign.ashx", req -> signPaper(req, MODE_DAILY));
        s.post("BaDaYuan/BDY_TestKDItemTestView_Sign.ashx", ExamRoutes::signPoint);
        s.post("Mock/GetMockPaperData", ExamRoutes::signMock);

        // submitting: scored against the seed's answers
        s.post("BaDaYuan/BDY_TestExamPaperSubmit.ashx", req -> submit(req, MODE_PAPER));
        s.post("BaDaYuan/BDY_TestKDItemTestSubmit.ashx", req -> submit(req, MODE_POINT));
        s.post("BaDaYuan/BDY_TestDaySubmit.ashx", req -> submit(req, MODE_DAILY));
        s.post("Mock/SaveMockExamData", req -> submit(req, MODE_PAPER));

        // the result of a submission
        s.post("BaDaYuan/BDY_TestExamPaperResult.ashx", ExamRoutes::result);
        s.post("BaDaYuan/BDY_TestDayResult.ashx", ExamRoutes::result);
        s.post("BaDaYuan/BDY_TestKDItemResult.ashx", ExamRoutes::result);
        s.post("Mock/LoadMockResult", ExamRoutes::result);

        // a submission's questions with the user's answers (practice history, mock analysis)
        s.post("BaDaYuan/BDY_TestRecordJieXi.ashx", ExamRoutes::review);
        s.post("Mock/LoadMockJieXi", ExamRoutes::review);

        s.post("BaDaYuan/BDY_TestRecordList.ashx", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            List<Record> list = submittedRecords(req.state(), u.userid);
            int size = Math.max(1, req.i("pagesize", 20));
            JsonArray arr = new JsonArray();
            for (Record r : page(list, Math.max(1, req.i("page", 1)), size)) {
                JsonObject o = new JsonObject();
                o.addProperty("type", r.mode);
                o.addProperty("PaperName", r.papername);
                o.addProperty("pid", r.pid);
                o.addProperty("recid", String.valueOf(r.recid));
                o.addProperty("score", String.valueOf(r.score));
                o.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(r.submitTime)));
                arr.add(o);
            }
            return ok(arr);
        });

        // seeing answers and analyses
        s.post("exam/t_exam_jiexilimits.ashx", ExamRoutes::answerPermission);
        s.post("exam/t_ItemResultDayJXlimits.ashx", ExamRoutes::answerPermission);

        s.post("exam/t_ItemDetailView.ashx", req -> {
            JsonObject q = QUESTIONS.get(req.p("stid"));
            if (q == null) {
                return fail("300", "试题不存在");
            }
            String title = MATERIALS.get(q.get("gxid").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("title", title == null ? "" : title);
            return ok(data);
        });

        s.post("exam/t_exam_MySavaItemsAdd.ashx", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            String stid = req.p("stid");
            if (!QUESTIONS.containsKey(stid)) {
                return fail("300", "试题不存在");
            }
            List<JsonObject> list = u.list("exam_collect");
            for (JsonObject o : list) {
                if (stid.equals(o.get("stid").getAsString())) {
                    return ok("", "已收藏");
                }
            }
            int limit = seed.get("collectLimit").getAsInt();
            if (!activeMember(u) && list.size() >= limit) {
                return fail("326", "非会员最多可收藏" + limit + "道试题，开通题库会员可不受限制");
            }
            JsonObject o = new JsonObject();
            o.addProperty("stid", stid);
            o.addProperty("sid", req.p("sid"));
            o.addProperty("time", System.currentTimeMillis());
            list.add(o);
            return ok("", "收藏成功");
        });

        s.post("exam/GetCollectItemList", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            int index = Math.max(1, req.i("pageIndex", 1));
            int size = Math.max(1, req.i("pageSize", 10));
            return ok(page(collectedItems(u), index, size));
        });

        s.post("exam/t_ItemErrorAdd.ashx", req -> {
            State.User u = req.user();
            if (u == null) {
                return fail("300", "请先登录");
            }
            if (!QUESTIONS.containsKey(req.p("stid"))) {
                return fail("300", "试题不存在");
            }
            if (req.p("content").trim().isEmpty()) {
                return fail("300", "请填写错误说明");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userid", u.userid);
            o.addProperty("stid", req.p("stid"));
            o.addProperty("errortype", req.p("errortype"));
            o.addProperty("content", req.p("content"));
            o.addProperty("time", System.currentTimeMillis());
            errorReports(req.state()).add(o);
            return ok("", "提交成功");
        });

        // knowledge points of a subject, or one point and its children
        s.post("BaDaYuan/BDY_TestKDLoreList.ashx", req -> {
            int pointId = req.i("pointId", 0);
            JsonArray arr = new JsonArray();
            if (pointId > 0) {
                JsonObject p = POINTS.get(pointId);
                if (p == null) {
                    return fail("300", "知识点不存在");
                }
                arr.add(pointJson(p));
                for (JsonObject c : children(pointId)) {
                    arr.add(pointJson(c));
                }
                return ok(arr);
            }
            // a subject (tid) with no points of its own gets none; no tid: those of the class (sid)
            int tid = req.i("tid", 0);
            int sid = req.i("sid", 0);
            for (JsonObject p : POINTS.values()) {
                if (p.get("lv").getAsInt() != 1) {
                    continue;
                }
                int ptid = p.get("tid").getAsInt();
                boolean match = tid > 0 ? ptid == tid : (sid == 0 || subjectSid(ptid, 0) == sid);
                if (match) {
                    arr.add(pointJson(p));
                    for (JsonObject c : children(p.get("pid").getAsInt())) {
                        arr.add(pointJson(c));
                    }
                }
            }
            return ok(arr);
        });

        // the overall ranking of a paper / a mock (ExamScoreResultActivity's "整体排名")
        s.page("FaXian/html/rankDetail.html", req -> rankPage(req, "paper:" + MODE_PAPER + ":" + req.p("pid")));
        s.page("FaXian/html/MockrankDetail.html", req -> rankPage(req, "mock:" + req.p("mockId")));
    }

    // ---------------------------------------------------------------- seed

    private static synchronized void load() {
        seed = StubServer.seed("exam");
        QUESTIONS.clear();
        PAPERS.clear();
        POINTS.clear();
        MATERIALS.clear();
        MOCKS.clear();
        SUBJECTS.clear();
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            QUESTIONS.put(q.get("stid").getAsString(), q);
        }
        for (JsonElement e : seed.getAsJsonArray("papers")) {
            JsonObject p = e.getAsJsonObject();
            PAPERS.put(p.get("pid").getAsInt(), p);
        }
        for (JsonElement e : seed.getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject();
            POINTS.put(p.get("pid").getAsInt(), p);
        }
        for (JsonElement e : seed.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            MATERIALS.put(m.get("gxid").getAsInt(), m.get("title").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("mocks")) {
            JsonObject m = e.getAsJsonObject();
            MOCKS.put(m.get("mockId").getAsString(), m);
        }
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            JsonObject sub = e.getAsJsonObject();
            SUBJECTS.put(sub.get("tid").getAsInt(), sub);
        }
    }

    /** The seed question (answers and analyses in plain text), or null. */
    public static JsonObject question(String stid) {
        JsonObject q = QUESTIONS.get(stid);
        return q == null ? null : q.deepCopy();
    }

    private static int subjectSid(int tid, int sid) {
        JsonObject sub = SUBJECTS.get(tid);
        return sub != null ? sub.get("sid").getAsInt() : sid;
    }

    private static JsonObject child(int type, int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private static void addChildren(JsonArray list, int type, JsonArray items) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            list.add(child(type, o.get("id").getAsInt(), o.get("name").getAsString()));
        }
    }

    /** A daily paper's date: today moved by its dayOffset. */
    private static String paperDate(JsonObject p) {
        if (p.has("dayOffset")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, p.get("dayOffset").getAsInt());
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        }
        return p.get("date").getAsString();
    }

    private static String paperName(JsonObject p) {
        String name = p.get("name").getAsString();
        return p.get("ptype").getAsInt() == TYPE_DAILY ? name + " " + paperDate(p) : name;
    }

    private static List<JsonObject> filterPapers(State state, int sid, int tid, int ptype, int hot, int order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : PAPERS.values()) {
            int ptid = p.get("tid").getAsInt();
            // a subject (tid) with no papers of its own gets none; no tid: those of the class (sid)
            boolean subject = tid > 0 ? ptid == tid : (sid == 0 || subjectSid(ptid, 0) == sid);
            if (!subject) {
                continue;
            }
            if (ptype > 0 && p.get("ptype").getAsInt() != ptype) {
                continue;
            }
            if (hot == 1 && p.get("hot").getAsInt() != 1) {
                continue;
            }
            list.add(p);
        }
        if (order == 1 || ptype == TYPE_DAILY) {
            // newest first
            Collections.sort(list, (a, b) -> paperDate(b).compareTo(paperDate(a)));
        } else if (order == 2) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Record r : records(state).values()) {
                if (r.submitted) {
                    counts.merge(r.pid, 1, Integer::sum);
                }
            }
            Collections.sort(list, (a, b) -> Integer.compare(doneCount(b, counts), doneCount(a, counts)));
        }
        return list;
    }

    private static int doneCount(JsonObject p, Map<String, Integer> counts) {
        Integer n = counts.get(p.get("pid").getAsString());
        return p.get("donecount").getAsInt() + (n == null ? 0 : n);
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.min((index - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    private static JsonObject pointJson(JsonObject p) {
        JsonObject o = new JsonObject();
        int pid = p.get("pid").getAsInt();
        o.addProperty("pid", pid);
        o.addProperty("loname", p.get("loname").getAsString());
        o.addProperty("lv", p.get("lv").getAsInt());
        o.addProperty("parentid", p.get("parentid").getAsInt());
        o.addProperty("count", pointQuestions(pid).size());
        return o;
    }

    private static List<JsonObject> children(int pointId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : POINTS.values()) {
            if (p.get("parentid").getAsInt() == pointId) {
                list.add(p);
            }
        }
        return list;
    }

    /** The questions of a point and of its children. */
    private static List<String> pointQuestions(int pointId) {
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(pointId);
        for (JsonObject c : children(pointId)) {
            ids.add(c.get("pid").getAsInt());
        }
        List<String> list = new ArrayList<>();
        for (JsonObject q : QUESTIONS.values()) {
            if (ids.contains(q.get("loid").getAsInt())) {
                list.add(q.get("stid").getAsString());
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- membership

    static boolean activeMember(State.User u) {
        if (u == null || !u.examMember) {
            return false;
        }
        return u.examMemberTime <= 0 || u.examMemberTime > System.currentTimeMillis();
    }

    static boolean expiredMember(State.User u) {
        return u != null && u.examMember && u.examMemberTime > 0 && u.examMemberTime <= System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- records

    @SuppressWarnings("unchecked")
    private static Map<Integer, Record> records(State state) {
        return state.shared("exam.records", LinkedHashMap::new);
    }

    private static List<JsonObject> errorReports(State state) {
        return state.shared("exam.errorReports", ArrayList::new);
    }

    /** A record by id (for tests). */
    public static Record record(State state, int recid) {
        synchronized (state) {
            return records(state).get(recid);
        }
    }

    /** The submitted records of a user, newest first. */
    public static List<Record> submittedRecords(State state, int userid) {
        synchronized (state) {
            List<Record> list = new ArrayList<>();
            for (Record r : records(state).values()) {
                if (r.submitted && r.userid == userid) {
                    list.add(r);
                }
            }
            Collections.sort(list, (a, b) -> a.submitTime != b.submitTime ? Long.compare(b.submitTime, a.submitTime)
                    : Integer.compare(b.recid, a.recid));
            return list;
        }
    }

    private static Record lastSubmitted(State state, int userid, String pid) {
        for (Record r : submittedRecords(state, userid)) {
            if (r.pid.equals(pid) && r.mockId.isEmpty()) {
                return r;
            }
        }
        return null;
    }

    private static Record newRecord(StubServer.Req req, State.User u, String pid, int mode, String mockId,
                                    String papername) {
        Record r = new Record();
        r.recid = req.state().nextId("exam.record", 1001);
        r.userid = u == null ? 0 : u.userid;
        r.iden = req.p("iden");
        r.pid = pid;
        r.mode = mode;
        r.mockId = mockId == null ? "" : mockId;
        r.papername = papername;
        r.created = System.currentTimeMillis();
        records(req.state()).put(r.recid, r);
        return r;
    }

    /** Papers (normal and daily) started by this user, or this device for a guest, within the last hour. */
    private static int papersInLastHour(State state, State.User u, String iden) {
        long since = System.currentTimeMillis() - 3600_000L;
        int n = 0;
        for (Record r : records(state).values()) {
            boolean mine = u != null ? r.userid == u.userid : (r.userid == 0 && iden.equals(r.iden));
            if (mine && r.mockId.isEmpty() && r.mode != MODE_POINT && r.created >= since) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- questions as the app reads them

    private static String encode(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean collected(State.User u, String stid) {
        if (u == null) {
            return false;
        }
        for (JsonObject o : u.list("exam_collect")) {
            if (stid.equals(o.get("stid").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Section (btid, bTitle) of a question in a paper; point practice has none. */
    private static String[] section(String pid, String stid) {
        JsonObject p = null;
        try {
            p = PAPERS.get(Integer.parseInt(pid));
        } catch (NumberFormatException ignored) {
            // not a paper
        }
        if (p != null) {
            for (JsonElement e : p.getAsJsonArray("sections")) {
                JsonObject sec = e.getAsJsonObject();
                for (JsonElement id : sec.getAsJsonArray("stids")) {
                    if (stid.equals(id.getAsString())) {
                        return new String[]{sec.get("btid").getAsString(), sec.get("bTitle").getAsString()};
                    }
                }
            }
        }
        return new String[]{String.valueOf(QUESTIONS.get(stid).get("itemtype").getAsInt() + 1), ""};
    }

    /** A question shaped as PaperSubjectBean; texts encoded when encode is true. */
    static JsonObject questionJson(String stid, String pid, int sort, State.User u, boolean encode) {
        JsonObject q = QUESTIONS.get(stid);
        String[] sec = section(pid, stid);
        JsonObject o = new JsonObject();
        o.addProperty("pid", pid);
        o.addProperty("stid", stid);
        o.addProperty("btid", sec[0]);
        o.addProperty("bTitle", sec[1]);
        o.addProperty("itemtype", q.get("itemtype").getAsInt());
        o.addProperty("sort", sort);
        o.addProperty("title", encode ? encode(q.get("title").getAsString()) : q.get("title").getAsString());
        o.addProperty("content", encode ? encode(q.get("content").getAsString()) : q.get("content").getAsString());
        o.add("content_new", q.get("content_new"));
        o.addProperty("options", q.get("options").getAsString());
        o.addProperty("optionsNum", q.get("optionsNum").getAsString());
        o.addProperty("answer", encode ? encode(q.get("answer").getAsString()) : q.get("answer").getAsString());
        o.addProperty("analyses", encode ? encode(q.get("analyses").getAsString()) : q.get("analyses").getAsString());
        o.addProperty("WYanalyses", encode ? encode(q.get("WYanalyses").getAsString()) : q.get("WYanalyses").getAsString());
        o.addProperty("type_gx", q.get("gxid").getAsInt() > 0 ? 1 : 0);
        o.addProperty("collect_status", collected(u, stid) ? 1 : 0);
        o.addProperty("loid", q.get("loid").getAsInt());
        return o;
    }

    private static JsonObject paperReply(Record r, State.User u, boolean encode, double leftminutes) {
        JsonArray stlist = new JsonArray();
        for (int i = 0; i < r.stids.size(); i++) {
            stlist.add(questionJson(r.stids.get(i), r.pid, i + 1, u, encode));
        }
        JsonObject data = new JsonObject();
        data.add("stlist", stlist);
        data.addProperty("recid", String.valueOf(r.recid));
        data.addProperty("isDataEncry", encode ? 1 : 0);
        data.addProperty("leftminutes", leftminutes);
        return data;
    }

    private static List<String> paperStids(JsonObject p) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("sections")) {
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("stids")) {
                list.add(id.getAsString());
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- starting

    private static Object signPaper(StubServer.Req req, int mode) {
        JsonObject p = PAPERS.get(req.i("pid", 0));
        if (p == null) {
            return fail("300", "试卷不存在");
        }
        State.User u = req.user();
        int ptype = p.get("ptype").getAsInt();
        if (!activeMember(u)) {
            if (expiredMember(u) && (ptype == TYPE_VIP || (ptype == TYPE_DAILY && !isToday(p)))) {
                return fail("307", "您的题库会员已过期，续费后可继续练习");
            }
            if (ptype == TYPE_VIP) {
                return fail(u == null ? "304" : "327", u == null ? "VIP特训为题库会员专享，请先登录并开通题库会员"
                        : "VIP特训为题库会员专享，开通题库会员即可练习");
            }
            if (ptype == TYPE_DAILY && !isToday(p)) {
                return fail("328", "每日一练往期试卷为会员专享，开通题库会员即可练习");
            }
            if (papersInLastHour(req.state(), u, req.p("iden")) >= seed.get("hourlyPaperLimit").getAsInt()) {
                return fail("305", "抱歉！非会员1小时内最多只能免费练习3套试卷，开通题库会员将不受限制。");
            }
        }
        Record r = newRecord(req, u, p.get("pid").getAsString(), ptype == TYPE_DAILY ? MODE_DAILY : mode, "",
                paperName(p));
        r.stids.addAll(paperStids(p));
        return ok(paperReply(r, u, "1".equals(req.p("isDataEncry")), 0));
    }

    private static boolean isToday(JsonObject p) {
        return !p.has("dayOffset") || p.get("dayOffset").getAsInt() == 0;
    }

    private static Object signPoint(StubServer.Req req) {
        int pointId = req.i("pid", 0);
        JsonObject point = POINTS.get(pointId);
        if (point == null) {
            return fail("300", "知识点不存在");
        }
        List<String> stids = pointQuestions(pointId);
        if (stids.isEmpty()) {
            return fail("300", "该知识点暂无试题");
        }
        State.User u = req.user();
        Record r = newRecord(req, u, String.valueOf(pointId), MODE_POINT, "", point.get("loname").getAsString());
        r.stids.addAll(stids.subList(0, Math.min(10, stids.size())));
        return ok(paperReply(r, u, "1".equals(req.p("isDataEncry")), 0));
    }

    private static Object signMock(StubServer.Req req) {
        JsonObject mock = MOCKS.get(req.p("mockId"));
        if (mock == null) {
            return fail("300", "模考不存在");
        }
        JsonObject p = PAPERS.get(mock.get("pid").getAsInt());
        State.User u = req.user();
        double minutes = mock.get("minutes").getAsDouble();
        long now = System.currentTimeMillis();
        // an unfinished start of this mock goes on with the time left
        for (Record r : records(req.state()).values()) {
            boolean mine = u != null ? r.userid == u.userid : (r.userid == 0 && req.p("iden").equals(r.iden));
            if (mine && !r.submitted && r.mockId.equals(mock.get("mockId").getAsString())) {
                double left = minutes - (now - r.created) / 60000.0;
                if (left > 0) {
                    return ok(paperReply(r, u, "1".equals(req.p("isDataEncry")), left));
                }
            }
        }
        Record r = newRecord(req, u, p.get("pid").getAsString(), MODE_PAPER, mock.get("mockId").getAsString(),
                mock.get("name").getAsString());
        r.stids.addAll(paperStids(p));
        return ok(paperReply(r, u, "1".equals(req.p("isDataEncry")), minutes));
    }

    // ---------------------------------------------------------------- submitting and scoring

    private static Object submit(StubServer.Req req, int mode) {
        State.User u = req.user();
        if (u == null) {
            return fail("300", "请先登录");
        }
        Map<String, TreeMap<Integer, String>> rows = new LinkedHashMap<>();
        try {
            JsonObject holder = JsonParser.parseString(req.p("itemMyAnsList")).getAsJsonObject();
            for (JsonElement e : holder.getAsJsonArray("itemMyAnsList")) {
                JsonObject a = e.getAsJsonObject();
                String[] key = a.get("key").getAsString().split("_");
                if (key.length != 3 || !QUESTIONS.containsKey(key[1])) {
                    continue;
                }
                String value = a.has("value") && !a.get("value").isJsonNull() ? a.get("value").getAsString() : "";
                rows.computeIfAbsent(key[1], k -> new TreeMap<>()).put(Integer.parseInt(key[2]), value);
            }
        } catch (RuntimeException e) {
            return fail("300", "答案格式错误");
        }
        if (rows.isEmpty()) {
            return fail("300", "没有作答数据");
        }
        String mockId = req.p("mockId");
        Record r = records(req.state()).get(req.i("recid", 0));
        if (r == null || r.userid != u.userid || r.submitted) {
            // a paper continued from the phone's cache, or begun as a guest: a new record
            String pid = req.p("pid");
            r = newRecord(req, u, pid, mode, mockId, recordName(pid, mode, mockId));
        }
        r.stids.clear();
        r.stids.addAll(rows.keySet());
        r.answers.clear();
        r.done.clear();
        r.right.clear();
        int score = 0;
        int total = 0;
        for (String stid : r.stids) {
            JsonObject q = QUESTIONS.get(stid);
            int qscore = q.get("score").getAsInt();
            total += qscore;
            List<String> answer = answerRows(q, rows.get(stid));
            boolean isDone = false;
            for (String a : answer) {
                isDone |= !a.isEmpty();
            }
            boolean isRight = isDone && isRight(q, answer);
            r.answers.put(stid, answer);
            r.done.put(stid, isDone);
            r.right.put(stid, isRight);
            if (isRight) {
                score += qscore;
            }
        }
        long now = System.currentTimeMillis();
        long begin = req.l("TimeBegin", -1);
        long seconds = begin > 0 ? (now - begin) / 1000 - req.l("StopTimes", 0) : (now - r.created) / 1000;
        r.seconds = Math.max(0, seconds);
        r.realtime = formatTime(r.seconds);
        r.score = score;
        r.totalscore = total;
        r.submitted = true;
        r.submitTime = now;
        JsonObject data = new JsonObject();
        data.addProperty("recid", String.valueOf(r.recid));
        data.addProperty("realtime", r.realtime);
        data.addProperty("mysort", String.valueOf(rank(req.state(), r)[0]));
        data.addProperty("score", String.valueOf(r.score));
        // the mock dialog shows totalscore as the score got
        data.addProperty("totalscore", String.valueOf(r.score));
        return ok(data, "交卷成功");
    }

    private static String recordName(String pid, int mode, String mockId) {
        JsonObject mock = MOCKS.get(mockId);
        if (mock != null) {
            return mock.get("name").getAsString();
        }
        try {
            if (mode == MODE_POINT) {
                JsonObject point = POINTS.get(Integer.parseInt(pid));
                return point == null ? "知识点练习" : point.get("loname").getAsString();
            }
            JsonObject p = PAPERS.get(Integer.parseInt(pid));
            return p == null ? "练习" : paperName(p);
        } catch (NumberFormatException e) {
            return "练习";
        }
    }

    /** The answer of each row: sub-questions 1..options for single/multiple choice, one value otherwise. */
    private static List<String> answerRows(JsonObject q, TreeMap<Integer, String> sent) {
        List<String> list = new ArrayList<>();
        int itemtype = q.get("itemtype").getAsInt();
        if (itemtype == 0 || itemtype == 1) {
            int n = Integer.parseInt(q.get("options").getAsString());
            for (int i = 1; i <= n; i++) {
                String v = sent.get(i);
                list.add(v == null ? "" : v.trim());
            }
        } else {
            String v = sent.get(0);
            list.add(v == null ? "" : v.trim());
        }
        return list;
    }

    private static boolean isRight(JsonObject q, List<String> answer) {
        int itemtype = q.get("itemtype").getAsInt();
        String right = q.get("answer").getAsString();
        if (itemtype == 0 || itemtype == 1) {
            String[] rights = right.split(",");
            if (rights.length != answer.size()) {
                return false;
            }
            for (int i = 0; i < rights.length; i++) {
                if (!letters(rights[i]).equals(letters(answer.get(i)))) {
                    return false;
                }
            }
            return true;
        }
        if (itemtype == 2) {
            return right.equals(answer.get(0));
        }
        // subjective questions are not scored
        return false;
    }

    /** The chosen letters, sorted (multiple choice is answered in click order). */
    private static String letters(String s) {
        char[] c = s.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "").toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }

    private static String formatTime(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** {rank (1 = best), percent of the other submissions this one beats} among submissions of the same paper. */
    static int[] rank(State state, Record r) {
        int better = 0;
        int lower = 0;
        int total = 0;
        for (Record o : records(state).values()) {
            if (!o.submitted || !o.rankKey().equals(r.rankKey())) {
                continue;
            }
            total++;
            if (o == r) {
                continue;
            }
            if (o.score > r.score || (o.score == r.score && o.seconds < r.seconds)) {
                better++;
            } else if (o.score < r.score) {
                lower++;
            }
        }
        int percent = total <= 1 ? 0 : lower * 100 / (total - 1);
        return new int[]{better + 1, percent};
    }

    // ---------------------------------------------------------------- results and reviews

    /** The user's own submitted record named by recid, or null. */
    private static Record ownSubmitted(StubServer.Req req) {
        State.User u = req.user();
        Record r = records(req.state()).get(req.i("recid", 0));
        if (u == null || r == null || r.userid != u.userid || !r.submitted) {
            return null;
        }
        return r;
    }

    private static Object result(StubServer.Req req) {
        Record r = ownSubmitted(req);
        if (r == null) {
            return fail("300", "没有找到该练习记录");
        }
        boolean encode = "1".equals(req.p("isDataEncry"));
        JsonArray stlist = new JsonArray();
        List<Integer> loids = new ArrayList<>();
        for (String stid : r.stids) {
            JsonObject q = QUESTIONS.get(stid);
            JsonObject o = new JsonObject();
            o.addProperty("stid", stid);
            o.addProperty("result", Boolean.TRUE.equals(r.right.get(stid)) ? "1" : "0");
            o.addProperty("answer", encode ? encode(q.get("answer").getAsString()) : q.get("answer").getAsString());
            o.addProperty("analyses", encode ? encode(q.get("analyses").getAsString()) : q.get("analyses").getAsString());
            o.addProperty("WYanalyses", encode ? encode(q.get("WYanalyses").getAsString()) : q.get("WYanalyses").getAsString());
            int loid = q.get("loid").getAsInt();
            o.addProperty("loid", loid);
            stlist.add(o);
            if (!loids.contains(loid)) {
                loids.add(loid);
            }
        }
        JsonArray lstLore = new JsonArray();
        for (int loid : loids) {
            JsonObject point = POINTS.get(loid);
            JsonObject o = new JsonObject();
            o.addProperty("loid", loid);
            o.addProperty("loname", point == null ? "其他" : point.get("loname").getAsString());
            lstLore.add(o);
        }
        int count = r.stids.size();
        int right = r.rightCount();
        int done = r.doneCount();
        int[] rank = rank(req.state(), r);
        JsonObject data = new JsonObject();
        data.add("stlist", stlist);
        data.addProperty("Rightlv", count == 0 ? 0 : right * 100 / count);
        data.addProperty("score", String.valueOf(r.score));
        data.addProperty("realtime", r.realtime);
        data.addProperty("mysort", String.valueOf(rank[0]));
        data.addProperty("yizuo", String.valueOf(done));
        data.addProperty("AllCount", String.valueOf(count));
        data.addProperty("weizuo", String.valueOf(count - done));
        data.addProperty("alldui", String.valueOf(right));
        data.addProperty("allcuo", String.valueOf(done - right));
        data.addProperty("allsort", String.valueOf(rank[1]));
        data.add("lstLore", lstLore);
        return ok(data);
    }

    private static Object review(StubServer.Req req) {
        Record r = ownSubmitted(req);
        if (r == null) {
            return fail("300", "没有找到该练习记录");
        }
        boolean encode = "1".equals(req.p("isDataEncry"));
        State.User u = req.user();
        JsonArray stlist = new JsonArray();
        for (int i = 0; i < r.stids.size(); i++) {
            String stid = r.stids.get(i);
            JsonObject o = questionJson(stid, r.pid, i + 1, u, encode);
            o.addProperty("userAnswerStr", String.join(",", r.answers.get(stid)));
            o.addProperty("isDone", Boolean.TRUE.equals(r.done.get(stid)) ? 1 : 0);
            o.addProperty("isRight", Boolean.TRUE.equals(r.right.get(stid)) ? 1 : 0);
            stlist.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("stlist", stlist);
        data.addProperty("isDataEncry", encode ? 1 : 0);
        return ok(data);
    }

    /**
     * Answers of one's own submitted paper are free; during practice (before submitting) only members see them.
     */
    private static Object answerPermission(StubServer.Req req) {
        State.User u = req.user();
        if (u == null) {
            return fail("304", "请登录并开通题库会员后查看答案");
        }
        Record r = records(req.state()).get(req.i("recid", 0));
        if (r != null && r.userid == u.userid && r.submitted) {
            return ok("");
        }
        if (activeMember(u)) {
            return ok("");
        }
        if (expiredMember(u)) {
            return fail("307", "您的题库会员已过期，续费后可查看答案");
        }
        return fail("311", "抱歉！查看答案是题库会员特权，请开通题库会员");
    }

    // ---------------------------------------------------------------- for the personal area

    private static JsonArray points(JsonObject q) {
        JsonArray arr = new JsonArray();
        JsonObject point = POINTS.get(q.get("loid").getAsInt());
        if (point != null) {
            JsonObject parent = POINTS.get(point.get("parentid").getAsInt());
            if (parent != null) {
                arr.add(pointJson(parent));
            }
            arr.add(pointJson(point));
        }
        return arr;
    }

    /**
     * The questions the user answered wrong (latest answer of each question, newest first):
     * {"papername", "paper": PaperSubjectBean JSON (plain text), "points": [ExamPoint JSON]}.
     */
    public static List<JsonObject> wrongItems(State.User u) {
        State state = StubServer.get().state;
        synchronized (state) {
            List<JsonObject> list = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (Record r : submittedRecords(state, u.userid)) {
                for (int i = 0; i < r.stids.size(); i++) {
                    String stid = r.stids.get(i);
                    if (!seen.add(stid)) {
                        continue;
                    }
                    if (Boolean.TRUE.equals(r.done.get(stid)) && !Boolean.TRUE.equals(r.right.get(stid))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("papername", r.papername);
                        JsonObject paper = questionJson(stid, r.pid, i + 1, u, false);
                        paper.addProperty("userAnswerStr", String.join(",", r.answers.get(stid)));
                        o.add("paper", paper);
                        o.add("points", points(QUESTIONS.get(stid)));
                        list.add(o);
                    }
                }
            }
            return list;
        }
    }

    /** The user's collected questions, newest first, as PaperSubjectBean JSON (plain text, collect_status 1). */
    public static List<JsonObject> collectedItems(State.User u) {
        State state = StubServer.get().state;
        synchronized (state) {
            List<JsonObject> collect = new ArrayList<>(u.list("exam_collect"));
            Collections.reverse(collect);
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < collect.size(); i++) {
                String stid = collect.get(i).get("stid").getAsString();
                String pid = "0";
                for (JsonObject p : PAPERS.values()) {
                    if (paperStids(p).contains(stid)) {
                        pid = p.get("pid").getAsString();
                        break;
                    }
                }
                list.add(questionJson(stid, pid, i + 1, u, false));
            }
            return list;
        }
    }

    // ---------------------------------------------------------------- ranking page

    private static String rankPage(StubServer.Req req, String rankKey) {
        State state = req.state();
        List<Record> list = new ArrayList<>();
        for (Record r : records(state).values()) {
            if (r.submitted && r.rankKey().equals(rankKey)) {
                list.add(r);
            }
        }
        Collections.sort(list, (a, b) -> a.score != b.score ? Integer.compare(b.score, a.score)
                : Long.compare(a.seconds, b.seconds));
        String title = "整体排名";
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h3>").append(title).append("</h3><table border=\"1\">")
                .append("<tr><th>名次</th><th>考生</th><th>得分</th><th>用时</th></tr>");
        int me = req.i("userid", 0);
        for (int i = 0; i < list.size(); i++) {
            Record r = list.get(i);
            State.User u = state.byId(r.userid);
            String name = u == null ? "游客" : esc(u.nickname == null || u.nickname.isEmpty() ? u.username : u.nickname);
            sb.append(r.userid == me ? "<tr style=\"color:#ff4733\">" : "<tr>")
                    .append("<td>").append(i + 1).append("</td><td>").append(name).append("</td><td>")
                    .append(r.score).append("</td><td>").append(r.realtime).append("</td></tr>");
        }
        if (list.isEmpty()) {
            sb.append("<tr><td colspan=\"4\">暂无排名</td></tr>");
        }
        sb.append("</table></body></html>");
        return sb.toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
