/*
 * Runs a channel adapter through its roles in the order a game would: init with appid and appkey,
 * login, role upload, pay, then exit. One Recorder serves as every listener. After each role the
 * test reads back what reached the channel API through GPApiFactory.getGPApi() and records it: the
 * player name after the upload, the item id and price after the pay. At the end it records whether
 * exit finished the activity and what startWelcomanie returns.
 */
package com.dordavex.example;

import android.app.Activity;

import com.dordavex.Recorder;
import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.channel.guopan.IAdapterImpl;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.flamingo.sdk.access.GPApiFactory;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fusion core's part: it loads the channel adapter and drives it through its roles. */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		Recorder game = new Recorder();
		IAdapter adapter = new IAdapterImpl();
		JSONObject params = new JSONObject().put("appid", "10086").put("appkey", "example-key");
		// The tag "guopan" and the appid/appkey JSON go into init; the empty HashMap gives the
		// adapter no extra values.
		adapter.getISdkAdapter().init(activity, "guopan", params, new HashMap<String, Object>(), game);
		adapter.getIUserAdapter().login(activity, game);
		GameRoleInfo role = new GameRoleInfo();
		role.setRoleLevel("12");
		role.setRoleId("role-7");
		role.setRoleName("Archer");
		role.setZoneId("3");
		role.setZoneName("Zone 3");
		adapter.getIUserAdapter().setGameRoleInfo(activity, role);
		// The uploaded role's name is read back from the channel API's player info, which shows
		// that setGameRoleInfo passed it on.
		game.events.add("role uploaded: " + GPApiFactory.getGPApi().playerInfo.mPlayerNickName);
		SjyxPaymentInfo payment = new SjyxPaymentInfo();
		payment.setGameMoney("60 gems");
		payment.setAmount("6");
		payment.setBillNo("BILL-1");
		adapter.getIPayAdapter().pay(activity, new JSONObject(), payment, role, game);
		game.events.add("paid item " + GPApiFactory.getGPApi().payment.mItemId + " for " + GPApiFactory.getGPApi().payment.mItemPrice);
		adapter.getISdkAdapter().exit(activity, game);
		// isFinishing() shows whether exit closed the activity it was given.
		game.events.add("finishing " + activity.isFinishing() + ", splash " + adapter.getISdkAdapter().startWelcomanie(activity));
		System.out.println(String.join("\n", game.events));
	}
}
