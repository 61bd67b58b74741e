/*
 * Covers a channel SDK's own lifecycle: init with a tag, JSON and extra map; exit; and hooks for
 * application init and destroy. exit and startWelcomanie each return a boolean, and ChannelExample
 * records the one from startWelcomanie.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;
import android.content.Context;

import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;

import java.util.HashMap;

import org.json.JSONObject;

public interface ISdkAdapter {
	void init(Activity activity, String tag, JSONObject jsonObject, HashMap<String, Object> hashMap, RHInitLisener listener);

	boolean exit(Activity activity, RHExitListener exitListener);

	void onApplicationInit(Context context);

	void applicationDestroy(Context context);

	boolean startWelcomanie(Activity activity);
}
