/*
 * Stand-in for the ShareSDK share service (not rebuilt): nothing to prepare here.
 */
package cn.sharesdk;

public class ShareSDKUtils {

	public static void prepare() {
	}
}
