/*
 * Robolectric tests that launch the shooter activity with its real engine view and replace
 * Jniutil's native methods with a shadow. Every callback the Java side sends toward native code
 * therefore lands in ShadowJniutil.calls as a readable line. The test drives BDGameSDK directly to
 * sign in, answer payments, expire sessions and switch accounts, while a StandInServer answers the
 * game-server requests. Every expected calls list starts with "login 0" because launching the
 * activity performs a login. The pay answer is reset after each test so one test's successful
 * payment cannot carry into the next.
 */
package com.ralrotro.shooter.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platformsdk.PayOrderInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandIn;
import server.StandInServer;

/** Starts the game as Android does and runs its jobs; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShooterTest.ShadowJniutil.class)
public class ShooterTest {

	/** The game's native side: records what the Java side tells it. */
	@Implements(Jniutil.class)
	public static class ShadowJniutil {
		/**
		 * The list is static and shared by all tests, so start clears it before each launch;
		 * otherwise lines from earlier tests would stay at its front.
		 */
		static final List<String> calls = new ArrayList<>();

		@Implementation
		protected static void loginCallBack(int flag) {
			calls.add("login " + flag);
		}

		@Implementation
		protected static void reloginCallBack(int flag) {
			calls.add("relogin " + flag);
		}

		@Implementation
		protected static void doCallBack(int egold) {
			calls.add("gems " + egold);
		}

		@Implementation
		protected static void resultCallBack() {
			calls.add("not paid");
		}
	}

	private StandInServer server;
	private ActivityController<shooter> controller;
	private shooter game;

	@Before
	public void start() throws Exception {
		ShadowJniutil.calls.clear();
		server = StandIn.start();
		controller = Robolectric.buildActivity(shooter.class).setup();
		game = controller.get();
	}

	@After
	public void stop() {
		BDGameSDK.setPayAnswer(false);
		server.stop();
	}

	/**
	 * Reads a private field of the running activity by reflection, for objects the activity does
	 * not expose.
	 */
	private Object field(String name) throws Exception {
		Field field = shooter.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(game);
	}

	/**
	 * Calls Jniutil's private payProp on the instance from Jniutil.getJniutil, the way the native
	 * side would. It then drains the main looper so any posted dialog or callback has run.
	 */
	private void payProp(String propId, int price, int gems) throws Exception {
		Method payProp = Jniutil.class.getDeclaredMethod("payProp", String.class, int.class, int.class);
		payProp.setAccessible(true);
		payProp.invoke(Jniutil.getJniutil(), propId, price, gems);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsThroughTheEngineAndForwardsTheLifecycle() throws Exception {
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(List.of("login 0"), ShadowJniutil.calls);
		com.baidu.gamesdk.ActivityAnalytics analytics = (com.baidu.gamesdk.ActivityAnalytics) field("analytics");
		com.baidu.gamesdk.ActivityAdPage adPage = (com.baidu.gamesdk.ActivityAdPage) field("adPage");
		assertEquals("resumed", analytics.state);
		// Pause, resume, stop and destroy are each forwarded to the analytics and ad-page objects,
		// whose state field records the last step they received.
		controller.pause();
		assertEquals("paused", analytics.state);
		assertEquals("paused", adPage.state);
		controller.resume();
		assertEquals("resumed", adPage.state);
		controller.pause().stop();
		assertEquals("stopped", adPage.state);
		controller.destroy();
		assertEquals("destroyed", adPage.state);
	}

	@Test
	public void buysAPropWithAnOrderFromTheGameServer() throws Exception {
		BDGameSDK.signIn("u42");
		BDGameSDK.setPayAnswer(true);
		payProp("sword", 600, 30);
		// The order request posts AppID and the signed-in uid as a form. The server's answer
		// "u42-1" becomes the cooperator order serial, the gem count travels as text in extInfo,
		// and the successful payment reports the same 30 gems to native code.
		assertEquals("AppID=YOUR_APP_ID&BaiDu_UID=u42", server.received.get(0).body());
		PayOrderInfo order = BDGameSDK.getLastOrder();
		assertEquals("u42-1", order.getCooperatorOrderSerial());
		assertEquals("sword", order.getProductName());
		assertEquals(600, order.getTotalPriceCent());
		assertEquals(1, order.getRatio());
		assertEquals("30", order.getExtInfo());
		assertEquals(List.of("login 0", "gems 30"), ShadowJniutil.calls);
	}

	@Test
	public void anUnpaidOrderGivesNoGems() throws Exception {
		// Without setPayAnswer(true) the payment does not succeed, so native code only receives
		// resultCallBack and no gems.
		payProp("sword", 600, 30);
		assertEquals(List.of("login 0", "not paid"), ShadowJniutil.calls);
	}

	@Test
	public void anUnreachableServerShowsTheNetworkDialogAndPaysNothing() throws Exception {
		// With the server unreachable, no order reaches BDGameSDK and no native callback fires. An
		// alert dialog with the network-failure message is shown instead.
		StandIn.proxyToNothing();
		PayOrderInfo before = BDGameSDK.getLastOrder();
		payProp("sword", 600, 30);
		assertSame(before, BDGameSDK.getLastOrder());
		assertEquals(List.of("login 0"), ShadowJniutil.calls);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("网络请求失败，请检查网络后重试",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
	}

	@Test
	public void anInvalidSessionSendsTheGameBackOncePerVisiblePeriod() {
		// Two expiries within one visible period produce a single relogin. After the activity is
		// paused, stopped, restarted and resumed, the next expiry triggers a relogin again.
		BDGameSDK.expireSession();
		BDGameSDK.expireSession();
		assertEquals(List.of("login 0", "relogin 0"), ShadowJniutil.calls);
		controller.pause().stop().restart().resume();
		BDGameSDK.expireSession();
		assertEquals(List.of("login 0", "relogin 0", "relogin 0"), ShadowJniutil.calls);
	}

	@Test
	public void anAccountSwitchTakesTheNewUidAndRelogsOnce() {
		// Each switch replaces the game's uid, but two switches record only one relogin.
		BDGameSDK.changeAccount("u77");
		assertEquals("u77", game.uid);
		BDGameSDK.changeAccount("u78");
		assertEquals("u78", game.uid);
		assertEquals(List.of("login 0", "relogin 0"), ShadowJniutil.calls);
	}

	@Test
	public void postRequestSendsAFormAndReturnsTheAnswer() {
		// The form must have reached the local server, which recorded its content type and
		// answered "u5-1".
		String answer = shooter.postRequest("http://game-server.example:8080/BaiduGetDealseq",
				"AppID=7&BaiDu_UID=u5", 0);
		assertEquals("u5-1", answer);
		assertEquals("application/x-www-form-urlencoded", server.received.get(0).contentType());
	}

	@Test
	public void buildUidRequestPostsTheUidAsJson() throws Exception {
		game.uid = "u9";
		// buildUidRequest posts JSON with the game's uid under the first key and an empty string
		// under the second. The server has no answer for /uid, so its not-found text becomes the
		// method's return value.
		String answer = game.buildUidRequest("http://127.0.0.1:" + server.port() + "/uid", "uid", "extra");
		assertEquals("no such path: /uid", answer);
		StandInServer.Received request = server.received.get(0);
		assertEquals("baidu-getuid", request.type());
		JSONObject body = new JSONObject(request.body());
		assertEquals("u9", body.getString("uid"));
		assertEquals("", body.getString("extra"));
	}
}
