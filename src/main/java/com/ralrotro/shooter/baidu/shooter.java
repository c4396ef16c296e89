/*
 * Hosts a Cocos2d-x game on Android and connects it to the Baidu game SDK for analytics, an ad
 * page, session-expiry and account-switch listeners, and payment. A purchase goes through pay,
 * which calls postRequest to get an order serial from the game server and then hands that serial
 * to BDGameSDK.pay. The static activity and uiHandler let the static postRequest report network
 * failures. The sessionExpired and accountSwitched flags are cleared whenever the activity stops.
 */
package com.ralrotro.shooter.baidu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.sharesdk.ShareSDKUtils;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platformsdk.PayOrderInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class shooter extends Cocos2dxActivity {

	private ActivityAnalytics analytics;
	private ActivityAdPage adPage;

	static {		
		// Runs once when the class loads, so the native game code is in place before onCreate.
		System.loadLibrary("cocos2dcpp");
	}

	String uid="";

	private Jniutil jniUtil = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		analytics = new ActivityAnalytics(this);
		adPage = new ActivityAdPage(this, new AdCloseListener(this));
		BDGameSDK.setSessionInvalidListener(new ReturnToWelcomeListener(this));
		BDGameSDK.setSuspendWindowChangeAccountListener(new SwitchAccountListener(this));
		// The static reference stays null until the first onCreate, and postRequest sends it with
		// its failure message.
		activity = this;
		jniUtil = new Jniutil(this);
		ShareSDKUtils.prepare();
		// Passes the static loginFlag, which starts at 0.
		Jniutil.loginCallBack(loginFlag);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Asks for 5-6-5 RGB colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adPage.onDestroy();
		BDGameSDK.destroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		analytics.onPause();
		adPage.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		analytics.onResume();
		adPage.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		adPage.onStop();
		// Resets both flags on every stop, so their state does not carry into the next start.
		sessionExpired = false;
		accountSwitched = false;
	}

	private static Activity activity = null;
	Handler callbackHandler = new GemHandler(this);

	/**
	 * Static so that the static postRequest can post to it without an instance.
	 */
	private static Handler uiHandler = new NetworkDialogHandler();

	boolean sessionExpired = false;
	boolean accountSwitched = false;
	static int loginFlag=0;

	/**
	 * 发送post请求
	 * 
	 * @param url
	 *            请求地址
	 * @param param
	 *            参数
	 * @param kind
	 *            为0时以表单格式发送
	 * @return URL响应
	 */
	public static String postRequest(String url, String param,int kind) {
		PrintWriter rout = null;
		BufferedReader rin = null;

		String result = "";
		try {
			URL urlObj = new URL(url);
			URLConnection connection = urlObj.openConnection();
			// 设置通用的请求属性
			 if(kind==0){
			// Only kind 0 sets the form content type. pay passes -1, so its requests carry no
			// explicit Content-Type.
			connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
			 }
			connection.setRequestProperty("accept", "*/*");
			connection.setRequestProperty("connection", "Keep-Alive");
			connection.setRequestProperty("user-agent",
					"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
			// 发送POST请求必须设置如下两行
			connection.setDoOutput(true);
			connection.setDoInput(true);
			// 获取URLConnection对象对应的输出流
			rout = new PrintWriter(connection.getOutputStream());
			// 发送请求参数
			rout.print(param);
			// flush输出流的缓冲
			rout.flush();
			// 定义BufferedReader输入流来读取URL的响应
			rin = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "utf-8"));

			String line;
			while ((line = rin.readLine()) != null) {
				// Response lines are joined without separators, so a body of "ab" and "cd" on two
				// lines becomes "abcd".
				result += line;
			}
		} catch (Exception e) {
			System.out.println("发送 POST 请求出现异常！" + e);
			// Any failure posts message 0 with the activity. The method still returns whatever was
			// read, which is empty if the failure came before reading.
			uiHandler.obtainMessage(0, activity).sendToTarget();
			e.printStackTrace();
		} finally {// 使用finally块来关闭输出流、输入流
			try {
				if (rout != null)
					rout.close();
				if (rin != null)
					rin.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return result;
	}

	public final String buildUidRequest(String url,String uidKey,String extraKey){
		HttpResponse httpResponse = null;

		HttpPost httpPost = new HttpPost(url);
		httpPost.setHeader("type", "baidu-getuid");

		JSONObject jsonObject = new JSONObject();
		try {
			// Sends the uid field, which starts as an empty string.
			jsonObject.put(uidKey, uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			jsonObject.put(extraKey, "");
		} catch (JSONException e) {
			e.printStackTrace();
		}


		StringEntity entity = null;
		try {
			entity = new StringEntity(jsonObject.toString());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// If the entity could not be built, null is set here.
		httpPost.setEntity(entity);
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			httpResponse = httpClient.execute(httpPost);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The caller gets this preset text unchanged when execute or EntityUtils fails.
		String responseString = "ori gin al";
		if (httpResponse != null) {
			try {
				responseString = EntityUtils.toString(httpResponse.getEntity());
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// A new client is created for each call, so its connections are shut down before
		// returning.
		httpClient.getConnectionManager().shutdown();
		return responseString;
	}

	protected final void pay(String productName,
			int orderPrice, int egold) {
		Log.v("test2", Integer.toString(orderPrice));
		// 先向服务器申请订单号，成功后再调起百度支付
		String result="";
		{
		String url="http://game-server.example:8080/BaiduGetDealseq";
		String bduid=		BDGameSDK.getLoginUid();
		String param="AppID=YOUR_APP_ID&"+"BaiDu_UID="+bduid;
		// Blocks the calling thread until the server answers or the request fails.
		result=postRequest( url,param,-1);
		 
		Log.v("test2",result );			
		}
		
		// An empty result means the order request failed, and the payment is skipped.
		if (result.compareTo("")!=0) {
			PayOrderInfo paymentInfo = new PayOrderInfo();			
			paymentInfo.setCooperatorOrderSerial(result);
			paymentInfo
					.setProductName(productName);
			// The price is in cents, so an orderPrice of 600 charges 6.00.
			paymentInfo.setTotalPriceCent(orderPrice);
			paymentInfo.setRatio(1);
			Log.v("TestGame", Integer.toString(egold));
			// Carries egold as a decimal string, for example 100 becomes "100".
			paymentInfo.setExtInfo(Integer.toString(egold));

			// The order serial is also passed to the listener, so the outcome can be matched to
			// this order.
			BDGameSDK.pay(paymentInfo,
					"http://game-server.example:8080/BaiduToCpReceive",new PayResponseListener( this, result));
		}

	}
}
