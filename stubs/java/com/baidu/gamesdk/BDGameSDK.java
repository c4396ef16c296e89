/*
 * Stand-in for the Baidu game SDK's sign-in and billing service (not rebuilt). pay answers
 * "not paid" unless a test's own call to setPayAnswer(true) says otherwise; the signed-in
 * uid, an invalid session and a change of account come only from a test's own calls.
 */
package com.baidu.gamesdk;

import com.baidu.platformsdk.PayOrderInfo;

public final class BDGameSDK {
	public static final int RESULT_SUCCESS = 0;
	public static final int RESULT_NOT_PAID = -1;

	private static ResultListener sessionInvalidListener;
	private static ResultListener changeAccountListener;
	private static String loginUid = "";
	private static boolean payAnswer = false;
	private static PayOrderInfo lastOrder;

	public static void setSessionInvalidListener(ResultListener listener) {
		sessionInvalidListener = listener;
	}

	public static void setSuspendWindowChangeAccountListener(ResultListener listener) {
		changeAccountListener = listener;
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static void pay(PayOrderInfo order, String notifyUrl, ResultListener listener) {
		lastOrder = order;
		if (payAnswer) {
			listener.onResult(RESULT_SUCCESS, "paid", order);
		} else {
			listener.onResult(RESULT_NOT_PAID, "not paid", order);
		}
	}

	public static void destroy() {
		sessionInvalidListener = null;
		changeAccountListener = null;
	}

	/** A test's own call: whether pay answers paid. */
	public static void setPayAnswer(boolean paid) {
		payAnswer = paid;
	}

	/** A test's own call: the order last handed to pay. */
	public static PayOrderInfo getLastOrder() {
		return lastOrder;
	}

	/** A test's own call: the user signs in. */
	public static void signIn(String uid) {
		loginUid = uid;
	}

	/** A test's own call: the session runs out. */
	public static void expireSession() {
		sessionInvalidListener.onResult(RESULT_SUCCESS, "session invalid", null);
	}

	/** A test's own call: the user changes account in the floating window. */
	public static void changeAccount(String uid) {
		loginUid = uid;
		changeAccountListener.onResult(RESULT_SUCCESS, "account changed", uid);
	}
}
