/*
 * Stand-in for the Guopan channel SDK (outside code): accounts in memory, answers at once, buy never
 * pays; raiseEvent plays the SDK's own logout or switch-account event.
 */
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class GPApi {
	/** What buy answers: the stand-in never takes money. */
	public static final int PAY_UNPAID = 1;
	private int accounts;
	private String appId, uin, token, accountName;
	private IGPSDKInnerEventObserver eventObserver;
	/** The last role upload and payment received, as the channel's server would see them. */
	public GPSDKPlayerInfo playerInfo;
	public GPSDKGamePayment payment;

	public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv observer) {
		this.appId = appId;
		GPSDKInitResult result = new GPSDKInitResult();
		result.mInitErrCode = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 1 : 0;
		observer.onInitFinish(result);
	}

	public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
		eventObserver = observer;
	}

	public void login(Activity activity, IGPUserObsv observer) {
		reLogin(activity, observer);
	}

	public void reLogin(Context context, IGPUserObsv observer) {
		uin = String.valueOf(10000 + ++accounts);
		token = UUID.randomUUID().toString();
		accountName = "gp_" + appId + "_" + uin;
		observer.onFinish(new GPUserResult());
	}

	public String getLoginToken() {
		return token;
	}

	public String getLoginUin() {
		return uin;
	}

	public String getAccountName() {
		return accountName;
	}

	public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv observer) {
		playerInfo = info;
		observer.onUploadFinish(new GPUploadPlayerInfoResult());
	}

	public void exit(IGPExitObsv observer) {
		GPExitResult result = new GPExitResult();
		result.mResultCode = 1;
		observer.onExitFinish(result);
	}

	public void buy(GPSDKGamePayment payment, IGPPayObsv observer) {
		this.payment = payment;
		GPPayResult result = new GPPayResult();
		result.mErrCode = PAY_UNPAID;
		observer.onPayFinish(result);
	}

	/** The SDK's own event: a switch of account when switchAccount, else a logout. */
	public void raiseEvent(boolean switchAccount) {
		if (switchAccount) {
			eventObserver.onSdkSwitchAccount();
		} else {
			eventObserver.onSdkLogout();
		}
	}
}
