/*
 * Links an Android activity to native code: the constructor publishes itself through getJniutil,
 * native callbacks are declared, and payProp forwards payment requests to the activity.
 */
package com.ralrotro.shooter.baidu;

import android.app.Activity;

public class Jniutil {
	private static Jniutil myJni = null;
    private shooter shooterActivity = null;
    public Jniutil(Activity activity){
    	// getJniutil returns null until an instance is constructed, and the newest instance
    	// replaces any earlier one.
    	myJni = this;
    	// The cast throws ClassCastException unless the activity is a shooter.
    	shooterActivity = (shooter) activity;
    }

    public static native void resultCallBack();
    public static native void reloginCallBack(int jsonLength);
    public static native void loginCallBack(int jsonLength);
    public static native void doCallBack(int jsonLength);
    public static native void onShareCallback(int result);
    
    public static Object getJniutil() {
    	return myJni;
    }
    
    /*
     * 走付费流程
     */
    private void payProp(String propId, int cpOrderSerial, int priceType){
    	shooterActivity.pay(propId, cpOrderSerial, priceType);
    }
}
