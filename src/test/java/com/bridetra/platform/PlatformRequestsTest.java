/*
 * Robolectric tests for the platform's network requests against a StandInServer started fresh for
 * each test. Help-center and gift requests must reach the shared RequestCallback with code 0, the
 * caller's callback id and a parsed model. Server errors, missing paths and refused connections
 * must arrive through the same callback as an error response. Customer-service calls are checked
 * by reading the request bodies the server recorded. Results arrive asynchronously, so every check
 * first waits with StandIn.await.
 */
package com.bridetra.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bridetra.platform.customerservice.CustomerServiceManager;
import com.bridetra.platform.model.BaseResponse;
import com.bridetra.platform.model.CategoryLists;
import com.bridetra.platform.model.ErrorResponse;
import com.bridetra.platform.request.GiftCallback;
import com.bridetra.platform.request.HelpCenterCallback;
import com.bridetra.platform.request.RequestCallback;
import com.bridetra.platform.ui.model.OrderDetail;
import com.bridetra.platform.ui.model.Section;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandIn;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PlatformRequestsTest {
    private StandInServer server;
    private int code;
    private int callbackId;
    private BaseResponse data;
    /**
     * The callback only stores its three arguments. Tests wait for data to become non-null, so
     * data must be reset to null before the callback is reused for another request.
     */
    private final RequestCallback callback = (code, callbackId, data) -> {
        this.code = code;
        this.callbackId = callbackId;
        this.data = data;
    };

    @Before
    public void start() throws Exception {
        server = StandIn.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Waits until the server has recorded a request to the given path, then returns the earliest
     * recorded request for it.
     */
    private StandInServer.Received receivedAt(String path) throws InterruptedException {
        StandIn.await(() -> server.received.stream().anyMatch(r -> r.path().equals(path)));
        return server.received.stream().filter(r -> r.path().equals(path)).findFirst().get();
    }

    @Test
    public void helpCenterGivesTheCategories() throws Exception {
        // The expected categories, banners and notices come from the server's default answer for
        // the help-center path.
        new HelpCenterCallback().requestHelpCenter(callback, 7);
        StandIn.await(() -> data != null);
        assertEquals(0, code);
        assertEquals(7, callbackId);
        CategoryLists lists = (CategoryLists) data;
        Section payment = (Section) lists.getCategories().get(0);
        assertEquals("Payment", payment.getName());
        assertEquals(List.of("Why did my payment fail?", "Where are my gems?"), payment.getItems());
        assertEquals("Account", ((Section) lists.getCategories().get(1)).getName());
        assertEquals(List.of("Double gems this week"), lists.getBanners());
        assertEquals(List.of("Server maintenance on Friday"), lists.getNotices());
    }

    @Test
    public void giftGivesTheOrderDetail() throws Exception {
        new GiftCallback().requestGift(callback, 3);
        StandIn.await(() -> data != null);
        assertEquals(0, code);
        assertEquals(3, callbackId);
        OrderDetail order = (OrderDetail) data;
        assertEquals("GIFT-20261215-001", order.getOrderNo());
        assertEquals("Li Lei", order.getReceiver());
        assertEquals(List.of("gem x100", "sword"), order.getProducts());
    }

    @Test
    public void errorsReachTheCallbackWithTheirCodeAndText() throws Exception {
        // An answer carrying errorCode 7 must surface that 7 both as the callback code and inside
        // the ErrorResponse, along with its error text.
        server.answers.put("/unionsdk/getGift", "{\"errorCode\":7,\"errorString\":\"no gift left\"}");
        new GiftCallback().requestGift(callback, 3);
        StandIn.await(() -> data != null);
        assertEquals(7, code);
        assertEquals(3, callbackId);
        assertTrue(data instanceof ErrorResponse);
        assertEquals(7, data.getErrorCode());
        assertEquals("no gift left", data.getErrorString());

        data = null;
        // With no answer for the path, the server's 404 status becomes both the callback code and
        // the error code.
        server.answers.remove("/unionsdk/helpCenter");
        new HelpCenterCallback().requestHelpCenter(callback, 8);
        StandIn.await(() -> data != null);
        assertEquals(404, code);
        assertEquals(8, callbackId);
        assertEquals(404, data.getErrorCode());

        data = null;
        // Once StandIn.proxyToNothing is in effect the request cannot connect, so no HTTP status
        // exists. The failure is reported as code -1, with the exception text in the error string.
        StandIn.proxyToNothing();
        new HelpCenterCallback().requestHelpCenter(callback, 9);
        StandIn.await(() -> data != null);
        assertEquals(-1, code);
        assertTrue(data.getErrorString().contains("Connection refused"));
    }

    @Test
    public void submitIssueSendsTheText() throws Exception {
        // The issue text must be sent as the first element of a params array, over a connection
        // the server marks as secure.
        CustomerServiceManager.getInstance().submitIssue("cannot pay");
        StandInServer.Received issue = receivedAt("/unionsdk/cs");
        JSONObject body = new JSONObject(issue.body());
        assertEquals("cannot pay", body.getJSONArray("params").getString(0));
        assertTrue(issue.secure());
    }

    @Test
    public void logEventReportsTheEventWithTheStoredAppId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the preference synchronously, so logEvent on the next line can already
        // read the app id from the same preferences file.
        context.getSharedPreferences("bridetra_platform", Context.MODE_PRIVATE)
                .edit().putString("mAppid", "app-42").commit();
        CustomerServiceManager.getInstance().logEvent(context, "level_up");
        JSONObject body = new JSONObject(receivedAt("/unionsdk/event").body());
        assertEquals("level_up", body.getString("event"));
        assertEquals("app-42", body.getString("appId"));
        assertEquals(1, body.getInt("count"));
    }
}
