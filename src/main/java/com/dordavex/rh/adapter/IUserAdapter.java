/*
 * Defines what a user channel must provide. It starts a login that reports to an RHLoginListener
 * and sets who hears logouts. It stores and returns the player's role, and takes a login reply as
 * a code, a message and JSON data, answering with a boolean.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;

import org.json.JSONObject;

public interface IUserAdapter {
	void login(Activity activity, RHLoginListener listener);

	void setLogoutLisenter(RHLogoutLisenter listener);

	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo);

	GameRoleInfo getGameRoleInfo();

	boolean loginResult(int code, String message, JSONObject data);
}
