/*
 * In-memory state of the stand-in server (part of the stand-in for the app's server): users, logins,
 * and per-user and shared collections the area routes keep (collections, notes, orders, submissions ...).
 * Route handlers run while holding this object's lock; test code touching it directly should do the same
 * (the methods here are synchronized).
 */
package tc5.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

public final class State {

    public static final class User {
        public final int userid;
        /** Login name (what the login screen takes). */
        public String account;
        public String password;
        /** The name the app sends back as "username". */
        public String username;
        public String nickname = "";
        public String phone = "";
        public String avatar = "";
        public String token;
        /** Membership: false unless test code sets it (the billing stand-in never pays). */
        public boolean member;
        public boolean examMember;
        /** Expiry times (ms since epoch; 0 none, -1 for ever), kept 0 unless test code sets them. */
        public long memberTime;
        public long examMemberTime;
        public final long created = System.currentTimeMillis();
        /** Free per-user fields an area needs (e.g. sex, school). */
        public final JsonObject extra = new JsonObject();
        private final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();

        User(int userid) {
            this.userid = userid;
        }

        /** A named per-user list (e.g. "collect_course", "notes", "orders"), created empty on first use. */
        public List<JsonObject> list(String name) {
            List<JsonObject> l = lists.get(name);
            if (l == null) {
                l = new ArrayList<>();
                lists.put(name, l);
            }
            return l;
        }

        @Override
        public String toString() {
            return "User{" + userid + ", " + account + "}";
        }
    }

    public static final class Login {
        public final int userid;
        public final long time;
        public final String token;

        Login(int userid, long time, String token) {
            this.userid = userid;
            this.time = time;
            this.token = token;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<Login> logins = new ArrayList<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<String, Object> shared = new HashMap<>();

    State() {
    }

    /** Adds a user; null if the account is taken. User ids start at 1001. */
    public synchronized User register(String account, String password, String nickname) {
        if (account == null || account.isEmpty() || byAccount(account) != null) {
            return null;
        }
        User u = new User(nextId("user", 1001));
        u.account = account;
        u.username = account;
        u.password = password;
        u.nickname = nickname == null || nickname.isEmpty() ? account : nickname;
        u.token = newToken();
        users.put(u.userid, u);
        return u;
    }

    /** Drops the user (its lists go with it); false if there was none. */
    public synchronized boolean remove(int userid) {
        return users.remove(userid) != null;
    }

    /** The user with this account and password (a new token, and the login recorded), else null. */
    public synchronized User login(String account, String password) {
        User u = byAccount(account);
        if (u == null || u.password == null || !u.password.equals(password)) {
            return null;
        }
        u.token = newToken();
        logins.add(new Login(u.userid, System.currentTimeMillis(), u.token));
        return u;
    }

    public synchronized User byId(int userid) {
        return users.get(userid);
    }

    /** By a userid param as sent ("1001"); null for "", "0" or unknown. */
    public synchronized User byId(String userid) {
        if (userid == null) {
            return null;
        }
        try {
            return users.get(Integer.parseInt(userid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** By login name or phone. */
    public synchronized User byAccount(String account) {
        if (account == null) {
            return null;
        }
        for (User u : users.values()) {
            if (account.equals(u.account) || (!account.isEmpty() && account.equals(u.phone))) {
                return u;
            }
        }
        return null;
    }

    public synchronized User byUsername(String username) {
        if (username == null) {
            return null;
        }
        for (User u : users.values()) {
            if (username.equals(u.username)) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized List<Login> logins() {
        return new ArrayList<>(logins);
    }

    /** The next id of a kind ("order", "note" ...), starting at 1. */
    public synchronized int nextId(String kind) {
        return nextId(kind, 1);
    }

    public synchronized int nextId(String kind, int first) {
        Integer n = ids.get(kind);
        int id = n == null ? first : n + 1;
        ids.put(kind, id);
        return id;
    }

    /** A shared (not per-user) value under key, made by init on first use; e.g. a list of all orders. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T shared(String key, Supplier<T> init) {
        Object v = shared.get(key);
        if (v == null) {
            v = init.get();
            shared.put(key, v);
        }
        return (T) v;
    }

    /** Forgets all users, logins, counters and shared values (for tests that want a fresh server state). */
    public synchronized void clear() {
        users.clear();
        logins.clear();
        ids.clear();
        shared.clear();
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
