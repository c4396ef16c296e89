/*
 * Part of the stand-in for the Baidu game SDK (sign-in and billing service, not rebuilt):
 * how the stand-in answers, with a result code, a text and the data.
 */
package com.baidu.gamesdk;

public interface ResultListener {

	void onResult(int resultCode, String resultText, Object data);
}
