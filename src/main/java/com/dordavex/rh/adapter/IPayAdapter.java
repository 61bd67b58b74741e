/*
 * Declares a pay call that receives the extra JSON, the payment, the current role and a listener
 * that hears the outcome.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex7.pay.SjyxPaymentInfo;

import org.json.JSONObject;

public interface IPayAdapter {
	void pay(Activity activity, JSONObject jsonObject, SjyxPaymentInfo payInfo, GameRoleInfo info, RHPayLisenter listener);
}
