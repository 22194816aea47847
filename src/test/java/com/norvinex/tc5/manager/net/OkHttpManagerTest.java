/*
 * Exercises OkHttpManager.doPost against StubServer: replies parse into generic BaseResp types,
 * including lists of beans, and every callback runs on the test's main thread once the looper is
 * pumped. A server refusal reaches onError with the server's own code and message, while a failed
 * connection and a non-JSON reply both give code "-1" and differ only by message. Got records what
 * each callback received, on which thread, and how often. The server starts once per class, and
 * each test resets Host and clears the server state.
 */
package com.norvinex.tc5.manager.net;

import com.norvinex.tc5.Constant;
import com.norvinex.tc5.bean.UrlBean;
import com.norvinex.tc5.bean.resp.AdResp;
import com.norvinex.tc5.bean.resp.BaseResp;
import com.norvinex.tc5.driver.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc5.server.State;
import tc5.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app's form POSTs against the stand-in server, as every screen makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpManagerTest {

    /** What a callback got, and on which thread. */
    static class Got<T> {
        T data;
        String msg;
        String code;
        Thread thread;
        /**
         * Both paths increment calls, so asserting 1 proves exactly one callback fired, neither
         * both nor twice.
         */
        int calls;

        void success(T response) {
            data = response;
            thread = Thread.currentThread();
            calls++;
        }

        void error(String msg, String code) {
            this.msg = msg;
            this.code = code;
            thread = Thread.currentThread();
            calls++;
        }
    }

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void setUp() {
        Host.reset();
        StubServer.get().state.clear();
    }

    /**
     * Alternating key and value; an odd count throws ArrayIndexOutOfBoundsException, and a
     * repeated key keeps its last value.
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void successAndRefusalReachTheCallbackOnTheMainThread() {
        // Robolectric runs the test on the main looper's thread, so assertSame against this thread
        // shows callbacks are not delivered on the network thread.
        Thread main = Thread.currentThread();
        State.User u = StubServer.get().state.register("13800000001", "123456", "小明");

        Got<BaseResp<UrlBean>> ok = new Got<>();
        OkHttpManager.ResultCallback<BaseResp<UrlBean>> okCb = new OkHttpManager.ResultCallback<BaseResp<UrlBean>>() {
            @Override
            public void onSuccess(BaseResp<UrlBean> response) {
                ok.success(response);
            }

            @Override
            public void onError(String msg, String code, Exception e) {
                ok.error(msg, code);
            }
        };
        // Both requests are queued before a single pumpLooper, so both callbacks must have arrived
        // within that one pump.
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "Course/CheckHasLore",
                params("cid", "1", "sid", "11", "tid", "111", "GlobalAppType", "35"), okCb);
        // a member-only answer asked by a user who is no member: the server refuses with its own code
        Got<BaseResp<Object>> refused = new Got<>();
        OkHttpManager.ResultCallback<BaseResp<Object>> refusedCb = new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onSuccess(BaseResp<Object> response) {
                refused.success(response);
            }

            @Override
            public void onError(String msg, String code, Exception e) {
                refused.error(msg, code);
            }
        };
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "exam/t_exam_jiexilimits.ashx",
                params("userid", String.valueOf(u.userid), "recid", "0"), false, refusedCb);
        Host.pumpLooper();

        assertEquals(1, ok.calls);
        // The code is compared as the string "200", and the nested data must be parsed into a
        // UrlBean for isHaslore to be readable.
        assertEquals("200", ok.data.code);
        assertTrue(ok.data.data.isHaslore());
        assertSame(main, ok.thread);

        assertEquals(1, refused.calls);
        // data staying null shows onSuccess never ran; the refusal came through onError with the
        // server's code "311" as a string.
        assertNull(refused.data);
        assertEquals("311", refused.code);
        assertEquals("抱歉！查看答案是题库会员特权，请开通题库会员", refused.msg);
        assertSame(main, refused.thread);
    }

    @Test
    public void aListReplyParsesIntoItsElementType() {
        Got<BaseResp<List<AdResp>>> got = new Got<>();
        OkHttpManager.ResultCallback<BaseResp<List<AdResp>>> gotCb = new OkHttpManager.ResultCallback<BaseResp<List<AdResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<AdResp>> response) {
                got.success(response);
            }

            @Override
            public void onError(String msg, String code, Exception e) {
                got.error(msg, code);
            }
        };
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "AppAdvertisement/LoadAppAdList",
                params("position", "8", "sid", "0"), gotCb);
        Host.pumpLooper();

        // A null code means onError never ran.
        assertEquals(null, got.code);
        assertFalse(got.data.data.isEmpty());
        List<String> names = new ArrayList<>();
        for (Object o : got.data.data) {
            // Gson would leave LinkedTreeMaps here if the element type were lost
            assertSame(AdResp.class, o.getClass());
            names.add(((AdResp) o).getName());
        }
        // Passing names.toString() as the message prints the parsed names if the expected entry is
        // missing.
        assertTrue(names.toString(), names.contains("报考条件"));
    }

    @Test
    public void noAnswerOrNoJsonIsCodeMinusOne() {
        Got<BaseResp<Object>> noServer = new Got<>();
        OkHttpManager.ResultCallback<BaseResp<Object>> noServerCb = new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onSuccess(BaseResp<Object> response) {
                noServer.success(response);
            }

            @Override
            public void onError(String msg, String code, Exception e) {
                noServer.error(msg, code);
            }
        };
        // A loopback address on port 1 is expected to refuse the connection, giving the
        // network-failure message.
        OkHttpManager.getInstance().doPost("http://127.0.0.1:1/user/GetProtocolTip", params(), noServerCb);
        // an HTML page where the envelope was expected
        Got<BaseResp<Object>> notJson = new Got<>();
        OkHttpManager.ResultCallback<BaseResp<Object>> notJsonCb = new OkHttpManager.ResultCallback<BaseResp<Object>>() {
            @Override
            public void onSuccess(BaseResp<Object> response) {
                notJson.success(response);
            }

            @Override
            public void onError(String msg, String code, Exception e) {
                notJson.error(msg, code);
            }
        };
        // An HTML page parses as no envelope, so this fails with the same "-1" code but the
        // parse-failure message.
        OkHttpManager.getInstance().doPost(Constant.BASE_URL + "FaXian/html/RankingList.html", params(), notJsonCb);
        Host.pumpLooper();

        assertEquals("-1", noServer.code);
        assertEquals("网络连接失败，请稍后重试", noServer.msg);
        assertEquals("-1", notJson.code);
        assertEquals("数据解析失败", notJson.msg);
    }
}
