package com.norvinex.tc5.features.charge;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tc5.server.State;
import tc5.server.StubServer;

/**
 * Test only: the stand-in server's billing answers unpaid, so only this marks an order paid, as a billing
 * service would. A member order grants exam membership for its months; a course order makes the course
 * bought and grants the package's exam days when the course has a package. The order's coupon is used up.
 */
public final class BuyHelp {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private BuyHelp() {
    }

    /** Marks the unpaid order with this id paid; false when there is none. */
    public static boolean markPaid(int orderId) {
        State state = StubServer.get().state;
        synchronized (state) {
            for (State.User u : state.users()) {
                JsonObject o = find(u.list("orders"), orderId);
                boolean vip = false;
                if (o == null) {
                    o = find(u.list("vip_orders"), orderId);
                    vip = o != null;
                }
                if (o == null) {
                    continue;
                }
                if (o.get("orderstatus").getAsInt() != 0) {
                    return false;
                }
                long now = System.currentTimeMillis();
                o.addProperty("orderstatus", 1);
                o.addProperty("paidMs", now);
                o.addProperty("PayTime", format(now, "yyyy-MM-dd HH:mm"));
                if (vip) {
                    grantExam(u, o.get("times").getAsInt() * 30 * DAY);
                } else {
                    o.addProperty("enddate", format(now + o.get("KeChengCanUseDays").getAsInt() * DAY, "yyyy-MM-dd"));
                    for (JsonElement t : StubServer.seed("buy").getAsJsonArray("taocan")) {
                        if (t.getAsJsonObject().get("shipinid").getAsInt() == o.get("shipin_id").getAsInt()) {
                            grantExam(u, t.getAsJsonObject().get("sendmonth").getAsInt() * DAY);
                        }
                    }
                }
                for (JsonObject c : u.list("coupons")) {
                    if (c.get("CouponCode").getAsString().equals(o.get("CouponCode").getAsString())) {
                        c.addProperty("IsUsed", true);
                    }
                }
                return true;
            }
            return false;
        }
    }

    /** Exam membership extended by span from now or from its current end, whichever is later. */
    private static void grantExam(State.User u, long span) {
        long now = System.currentTimeMillis();
        if (u.examMember && u.examMemberTime == -1) {
            return;
        }
        long from = u.examMember && u.examMemberTime > now ? u.examMemberTime : now;
        u.examMember = true;
        u.examMemberTime = from + span;
    }

    private static JsonObject find(List<JsonObject> orders, int id) {
        for (JsonObject o : orders) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private static String format(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }
}
