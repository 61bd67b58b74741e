/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
	public String mItemName, mPaymentDes, mSerialNumber, mItemId, mPlayerId, mPlayerNickName, mServerId, mServerName;
	public float mItemPrice, mRate;
	public Activity mCurrentActivity;
}
