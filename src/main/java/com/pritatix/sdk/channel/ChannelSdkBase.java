/*
 * Base for pritatix SDK channels. A subclass supplies the channel's own login, pay, quit, logout
 * and report steps. The shared code talks to the pritatix server: loginVerify and generateOrder
 * each start a new thread that calls post. Their results come back as Messages to a main-looper
 * Handler, which passes the message code and Bundle to mIPritaTixCallback. A created order instead
 * runs doChannelPay on the main thread.
 */
package com.pritatix.sdk.channel;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.util.BaseUtil;
import com.pritatix.sdk.util.SdkConfigUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A channel of the pritatix SDK. Its results reach mIPritaTixCallback on the main thread as
 * codes: 1 login verified (userId), 2 login failed (code, msg), 5 pay succeeded, 6 pay failed
 * (resultMsg), 7 logged out, 8 exit confirmed.
 */
public abstract class ChannelSdkBase {
	protected Activity mActivity;
	protected String mGame;
	/**
	 * Nothing in this class assigns it, and handleMessage reads it at delivery, so it must hold a
	 * callback before the first server answer arrives.
	 */
	protected IPritaTixCallback mIPritaTixCallback;
	/**
	 * The handler is bound to the main looper, so callbacks run on the UI thread whichever worker
	 * thread sent the message; msg.what carries the result code.
	 */
	protected Handler mHandler=new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			mIPritaTixCallback.onFinished(msg.what, msg.getData());
		}
	};

	public ChannelSdkBase(Activity activity,String game) {
		mActivity=activity;
		mGame=game;
	}

	public abstract void init();

	public abstract void doSdkLogin(IPritaTixCallback op);

	public abstract void doSdkPay(String payData, IPritaTixCallback op);

	public abstract void doChannelPay(Bundle bundle);

	public abstract void doSdkQuit(IPritaTixCallback op);

	public abstract void doSdkLogout(IPritaTixCallback op);

	public abstract void loginReport(String data);

	public abstract void levelUpReport(String data);

	/**
	 * Turns the fields of a successful login answer into the Bundle sent with code 1.
	 */
	public interface IChannelLoginData {
		Bundle onLoginVerify(Map<String,String> params);
	}

	/**
	 * Turns the fields of a successful order answer into the Bundle passed to doChannelPay; the
	 * base then adds pritatixNo to it, so it must not return null.
	 */
	public interface IChannelPayData {
		Bundle onGenerateOrder(Map<String,String> params);
	}

	/**
	 * Starts the map a subclass sends for login: appId from the loaded config, so
	 * SdkConfigUtil.init must have run, plus the game name; a new map on each call.
	 */
	protected Map<String,Object> getVerifyParams() {
		Map<String,Object> buffer=new HashMap<>();
		buffer.put("appId",SdkConfigUtil.getSdkConfig().getAppId());
		buffer.put("game",mGame);
		return buffer;
	}

	/**
	 * Serializes the map as a JSON object string; payFormat does the same, and either can be
	 * overridden by a subclass.
	 */
	protected String loginFormat(Map<String,Object> buffer) {
		return new JSONObject(buffer).toString();
	}

	protected String payFormat(Map<String,Object> buffer) {
		return new JSONObject(buffer).toString();
	}

	/**
	 * Parses payData as a JSON object into string fields; text that is not JSON gives an empty map
	 * rather than an exception.
	 */
	protected Map<String,Object> getPayParams(String payData) {
		return new HashMap<String,Object>(fields(payData));
	}

	// Asks the server to verify the login; code 0 hands the answer to loginData and sends 1.
	protected void loginVerify(final String data, final IChannelLoginData loginData) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// A network failure arrives here as code -1, so it takes the failure branch and
				// loginFailNotify(-1, msg) sends code 2.
				Map<String,String> answer=post("/login",data);
				if ("0".equals(answer.get("code"))) {
					Message msg=mHandler.obtainMessage(1);
					msg.setData(loginData.onLoginVerify(answer));
					mHandler.sendMessage(msg);
				} else {
					loginFailNotify(Integer.parseInt(answer.get("code")),answer.get("msg"));
				}
			}
		}).start();
	}

	/**
	 * Sends code 2 with the numeric code and message in the Bundle; it is callable from any thread
	 * because it only posts to the main-looper handler.
	 */
	protected void loginFailNotify(int code, String msg) {
		Message message=mHandler.obtainMessage(2);
		Bundle bundle=new Bundle();
		bundle.putInt("code",code);
		bundle.putString("msg",msg);
		message.setData(bundle);
		mHandler.sendMessage(message);
	}

	// Asks the server for an order number; code 0 pays it through the channel, else sends 6.
	protected void generateOrder(final String data, final IChannelPayData payData) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Map<String,String> answer=post("/order",data);
				if ("0".equals(answer.get("code"))) {
					final Bundle bundle=payData.onGenerateOrder(answer);
					// The server's orderNo is stored as pritatixNo, overwriting any key of that
					// name from onGenerateOrder.
					bundle.putString("pritatixNo",answer.get("orderNo"));
					// The pay step runs on the main looper, not on this worker thread.
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							doChannelPay(bundle);
						}
					});
				} else {
					// A failed or unreachable order becomes code 6, with the server's msg (or
					// post's fallback text) as resultMsg.
					Message msg=mHandler.obtainMessage(6);
					Bundle bundle=new Bundle();
					bundle.putString("resultMsg",answer.get("msg"));
					msg.setData(bundle);
					mHandler.sendMessage(msg);
				}
			}
		}).start();
	}

	// Posts the JSON data to the server and returns the fields of its JSON answer.
	private static Map<String,String> post(String path, String data) {
		try {
			// The path is appended to serverUrl with no separator added. A missing serverUrl makes
			// the text start with null, which URL rejects with MalformedURLException, an
			// IOException caught below.
			HttpURLConnection connection=(HttpURLConnection)new URL(SdkConfigUtil.getSdkConfig().getServerUrl()+path).openConnection();
			// setDoOutput(true) makes HttpURLConnection send a POST.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type","application/json; charset=UTF-8");
			try (OutputStream out=connection.getOutputStream()) {
				out.write(data.getBytes(StandardCharsets.UTF_8));
			}
			// getInputStream throws IOException for HTTP error statuses, so those also end in the
			// -1 answer.
			try (InputStream in=connection.getInputStream()) {
				return fields(new String(in.readAllBytes(),StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			BaseUtil.logDebugMsg(ConstantUtil.TAG,"server not reached: "+e);
			// Any IO failure becomes an answer with code -1, so callers never get an exception or
			// a null map.
			Map<String,String> answer=new HashMap<>();
			answer.put("code","-1");
			answer.put("msg","网络错误");
			return answer;
		}
	}

	/**
	 * Copies each top-level key as a string. On a JSONException the error is logged, and the map
	 * keeps whatever was read before it; it is empty if the text was not a JSON object.
	 */
	private static Map<String,String> fields(String json) {
		Map<String,String> buffer=new HashMap<>();
		try {
			JSONObject object=new JSONObject(json);
			for (Iterator<String> keys=object.keys(); keys.hasNext();) {
				String key=keys.next();
				buffer.put(key,object.getString(key));
			}
		} catch (JSONException e) {
			BaseUtil.logDebugMsg(ConstantUtil.TAG,"not JSON: "+json);
		}
		return buffer;
	}
}
