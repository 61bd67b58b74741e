/*
 * Connects the dordavex adapter interfaces to the Flamingo GP SDK: one instance serves as the
 * activity, helper, user, pay and SDK adapter, and the application adapter getter returns null.
 * init must run first: it keeps the activity as context, starts the GP SDK with the appid and
 * appkey from the JSON, and sets guopanInitSuccess only when the SDK reports code 0. login,
 * setLogoutLisenter, setGameRoleInfo, exit and pay check that flag before touching the SDK. Login
 * results come back through the shared mUserObsv to the stored login listener, and SDK logout or
 * account-switch events go to the stored logout listener.
 */
package com.dordavex.rh.channel.guopan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.dordavex.rh.adapter.IActivityAdapter;
import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.adapter.IApplicationAdapter;
import com.dordavex.rh.adapter.IHelperAdapter;
import com.dordavex.rh.adapter.IPayAdapter;
import com.dordavex.rh.adapter.ISdkAdapter;
import com.dordavex.rh.adapter.IUserAdapter;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex7.pay.SjyxPaymentInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class IAdapterImpl implements IAdapter, ISdkAdapter, IActivityAdapter, IHelperAdapter, IUserAdapter, IPayAdapter{
	/**
	 * Stored by setGameRoleInfo even before init succeeds and returned by getGameRoleInfo; pay
	 * reads its own info parameter, not this field.
	 */
	GameRoleInfo  info = null;
	RHLogoutLisenter rhLogoutListener = null;
	RHLoginListener rhLoginListener = null;
	/**
	 * Set to true from the SDK init callback; while it is false, the methods that call the SDK
	 * skip the call and invoke no listener.
	 */
	boolean guopanInitSuccess = false;
	/**
	 * The activity passed to init, later handed to reLogin as a Context.
	 */
	Context context = null;
	@Override
	public String[] getRHID() {
		return new String[]{"77"};
	}

	@Override
	public IActivityAdapter getIActivityAdapter() {
		return this;
	}

	@Override
	public IApplicationAdapter getIApplicationAdapter() {
		return null;
	}

	@Override
	public IHelperAdapter getIHelperAdapter() {
		return this;
	}

	@Override
	public IPayAdapter getIPayAdapter() {
		return this;
	}

	@Override
	public ISdkAdapter getISdkAdapter() {
		return this;
	}

	@Override
	public IUserAdapter getIUserAdapter() {
		return this;
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i("blend", "onNewIntent");
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		Log.i("blend", "onActivityResult");
	}

	@Override
	public void onCreate(Activity activity) {
		Log.i("blend", "onApplicationCreate");
	}

	@Override
	public void onStart(Activity activity) {
		Log.i("blend", "onStart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i("blend", "onResume");
	}

	@Override
	public void onPause(Activity activity) {
		Log.i("blend", "onPause");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i("blend", "onStop");
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i("blend", "onDestroy");
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i("blend", "onRestart");
	}

	@Override
	public void login(Activity activity, RHLoginListener listener) {
		Log.i("blend", "login");
		// The listener is saved before the init check so mUserObsv can reach it later; before a
		// successful init no SDK login is started and the listener is not called.
		rhLoginListener = listener;
		if(guopanInitSuccess){
			GPApiFactory.getGPApi().login(activity,mUserObsv);
		}
	}

	@Override
	public void setLogoutLisenter(RHLogoutLisenter listener) {
		Log.i("blend", "setLogoutLisenter");
		rhLogoutListener = listener;
		if(guopanInitSuccess){
			// Registering a logout listener also starts reLogin with the shared observer, so a
			// code-0 result from it is reported to rhLoginListener.
			GPApiFactory.getGPApi().reLogin(context,mUserObsv);
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
		Log.i("blend", "setGameRoleInfo");
		info = gameRoleInfo;
		if(guopanInitSuccess){
			// The upload result is ignored; this observer has an empty body.
			IGPUploadPlayerInfoObsv observer = new IGPUploadPlayerInfoObsv() {  
				@Override  
				public void onUploadFinish(GPUploadPlayerInfoResult playInfoResult) 
				{
				} 
			};  
			
			// Copies the role's level, id, name and zone id and name into the GP player record
			// before uploading.
			GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
			gpsdkPlayerInfo.mGameLevel = gameRoleInfo.getRoleLevel();
			gpsdkPlayerInfo.mPlayerId= gameRoleInfo.getRoleId();
			gpsdkPlayerInfo.mPlayerNickName = gameRoleInfo.getRoleName();
			gpsdkPlayerInfo.mServerId= gameRoleInfo.getZoneId();
			gpsdkPlayerInfo.mServerName = gameRoleInfo.getZoneName();
			GPApiFactory.getGPApi().uploadPlayerInfo(gpsdkPlayerInfo, observer);
		}
	}

	@Override
	public GameRoleInfo getGameRoleInfo() {
		return info;
	}

	@Override
	public boolean loginResult(int code, String message, JSONObject data) {
		
		// Always returns false, whatever the code, message or data.
		return false;
	}

	@Override
	public void init(Activity activity, String tag, JSONObject jsonObject,
			HashMap<String, Object> hashMap, final RHInitLisener listener) {
		Log.i("blend", "jw init");
		context = activity;
		// optString yields an empty string, not null, when a key is missing, and that value goes
		// to initSdk unchanged.
		String appId  = jsonObject.optString("appid");
		String appKey = jsonObject.optString("appkey");
		GPApiFactory.getGPApi().initSdk(activity, appId,appKey, new IGPSDKInitObsv() {

			@Override
			public void onInitFinish(GPSDKInitResult initResult) { 
			    // Only code 0 sets the flag and calls Success; any other code leaves
			    // guopanInitSuccess false and the init listener is never called.
			    switch (initResult.mInitErrCode)  
			    {  
			    case 0: // 初始化成功
			    	guopanInitSuccess = true;
			    	listener.Success("success");
			  	break;
	            }       
			}								
		});
		
		// Registered right after the initSdk call, without waiting for its result; both
		// switch-account and logout events report logoutSuccess, and only once a logout listener
		// has been set.
		GPApiFactory.getGPApi().setSDKInnerEventObserver (new IGPSDKInnerEventObserver() { 
			@Override
			public void onSdkSwitchAccount() { 
				if(rhLogoutListener!=null){
					rhLogoutListener.logoutSuccess();
				}
			}

			@Override
			public void onSdkLogout() {
				if(rhLogoutListener!=null){
					rhLogoutListener.logoutSuccess();
				}
				
			}  
		});
	}

	@Override
	public boolean exit(Activity activity, RHExitListener exitListener) {
		Log.i("blend", "exit");
		// Without a successful init no SDK exit runs and exitListener is not called, yet the
		// method still returns true.
		if(guopanInitSuccess){
			IGPExitObsv exitObsv = new IGPExitObsv() {   //设置退出SDK监听对象  
				@Override  
				public void onExitFinish(GPExitResult exitResult) {  
	                switch (exitResult.mResultCode)  
	                {  
	                // Only result code 1 finishes the activity and then reports success; other
	                // codes do neither.
	                case 1:    //游戏调用退出
						activity.finish();
						exitListener.success("success");
	                    break;  
	                }  
				}  
			};  
			GPApiFactory.getGPApi().exit(exitObsv);    //注册退出监听
		}
		return true;
	}

	@Override
	public void onApplicationInit(Context context) {
		Log.i("blend", "onApplicationInit");
	}

	@Override
	public void applicationDestroy(Context context) {
		Log.i("blend", "applicationDestroy");
	}

	@Override
	public boolean startWelcomanie(final Activity activity) {
		Log.i("blend", "startWelcomanie");
		// 0 is what getIdentifier returns when no such drawable exists; it also stays 0 when the
		// orientation is neither landscape nor portrait.
		int drawableID = 0;
		Configuration configuration = activity.getResources()
				.getConfiguration();
		if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// 横屏
			drawableID = activity
					.getResources()
					.getIdentifier("sjcomeon1", "drawable",
							activity.getPackageName());
		}
		if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// 竖屏
			drawableID = activity
					.getResources()
					.getIdentifier("sjcomeon2", "drawable",
							activity.getPackageName());
		}
		// No view is added in that case and false tells the caller no welcome image is shown.
		if (drawableID == 0) {
			return false;
		}
		// The image is stretched to fill the decor view and sits on top of the existing content.
		final ImageView imageView = new ImageView(activity.getApplicationContext());
		final ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setBackgroundResource(drawableID);
		rootView.addView(imageView);
		// Alpha goes from 1 to 1, so the image stays fully opaque and the animation only serves as
		// a 2000 ms timer whose end removes the image.
		AlphaAnimation anim = new AlphaAnimation(1, 1);
		anim.setDuration(2000);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				rootView.clearAnimation();
				rootView.removeView(imageView);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		imageView.startAnimation(anim);
		return true;
	}

	/**
	 * The init, login and pay maps are returned unchanged.
	 */
	@Override
	public HashMap<String, Object> getInitMap(HashMap<String, Object> maps) {
		return maps;
	}

	@Override
	public HashMap<String, Object> getLoginMap(HashMap<String, Object> maps) {
		return maps;
	}

	@Override
	public HashMap<String, Object> getPayMap(HashMap<String, Object> maps) {
		return maps;
	}
	
	/**
	 * Shared by login and reLogin, and created along with the instance, so it exists before either
	 * can run.
	 */
	private IGPUserObsv mUserObsv = new IGPUserObsv(){

		@Override
		public void onFinish(GPUserResult loginResult) {
			// Only error code 0 reaches the login listener, once one is set. Other codes produce no callback.
			switch(loginResult.mErrCode)
	        {
	            case 0 : // 登录成功
	            	RHUserInfo loginMessage = new RHUserInfo() ;
	            	loginMessage.setMessage("登录成功");
	            	loginMessage.setResult(true);
	            	// Token, uid and account name are read from the GP API when the callback runs,
	            	// not taken from loginResult.
	            	loginMessage.setToken(GPApiFactory.getGPApi().getLoginToken());
	            	loginMessage.setUid(GPApiFactory.getGPApi().getLoginUin());
	            	loginMessage.setUserName(GPApiFactory.getGPApi().getAccountName());
	            	if(rhLoginListener!=null){
	            		rhLoginListener.onSuccess(loginMessage);
	            	}
	            	Log.e("kk", "登录成功11111");
	                break;

	        }
			
		}
	};

	@Override
	public void pay(final Activity activity, JSONObject jsonObject,
			final SjyxPaymentInfo payInfo, GameRoleInfo info, final RHPayLisenter listener) {
		Log.i("blend", "pay");
		if(guopanInitSuccess){
			final GPSDKGamePayment payParam = new GPSDKGamePayment();   //构造支付输入参数
			payParam.mItemName = payInfo.getGameMoney() ;                    //商品或者道具名称  
			payParam.mPaymentDes = payInfo.getGameMoney();                   //商品或者道具描述  
			// The amount is converted to a Float for the SDK price field.
			payParam.mItemPrice  = Float.valueOf(payInfo.getAmount());                    //商品或者道具金额
			payParam.mCurrentActivity = activity;
			payParam.mSerialNumber = payInfo.getBillNo();
			// A null or empty product id falls back to "1"; e.g. "" gives mItemId "1" while
			// "gem60" is kept.
			payParam.mItemId = (payInfo.getProductId()==null||payInfo.getProductId().isEmpty())?"1":payInfo.getProductId();                             //商品或者道具ID  
			// Role fields come from the info parameter, so a null info throws here before any SDK
			// call.
			payParam.mPlayerId = info.getRoleId();                        //玩家ID  
			payParam.mPlayerNickName = info.getRoleName();                  //玩家当前昵称  
			payParam.mServerId = info.getZoneId();                          //游戏服务器ID  
			payParam.mServerName = info.getZoneName();                      //游戏服务器名称  
			payParam.mRate = 10;  
			
			IGPPayObsv payObsv = new IGPPayObsv() {   //设置支付监听对象  
				@Override  
				public void onPayFinish(GPPayResult payResult)  {
					// Every pay finish reports "close" to the listener, whatever payResult holds.
					listener.success("close");
				}  
			};  
			
			// buy is posted to the UI thread. payParam and payObsv are captured by the Runnable.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					
					GPApiFactory.getGPApi().buy(payParam,payObsv);  
				}
			});
		}
	}
	
}
