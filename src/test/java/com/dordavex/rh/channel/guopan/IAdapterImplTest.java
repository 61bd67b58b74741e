/*
 * Robolectric tests for the channel adapter IAdapterImpl, run against the GPApi that GPApiFactory
 * returns. That api keeps what the adapter passes it, such as player info and payment, and can
 * raise logout events, so the tests compare its fields with the game's data. Recorder lines show
 * what the game itself was told, and after a successful init the first line is "init success".
 */
package com.dordavex.rh.channel.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.dordavex.Recorder;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKPlayerInfo;

import java.time.Duration;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class IAdapterImplTest {
	private final Recorder game = new Recorder();
	private final IAdapterImpl adapter = new IAdapterImpl();
	private final GPApi api = GPApiFactory.getGPApi();
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.setupActivity(Activity.class);
	}

	private void init(String appId) throws Exception {
		// The channel config carries appid and appkey; the map of extra settings stays empty.
		adapter.init(activity, "guopan", new JSONObject().put("appid", appId).put("appkey", "key"), new HashMap<String, Object>(), game);
	}

	private GameRoleInfo role() {
		GameRoleInfo role = new GameRoleInfo();
		role.setRoleLevel("12");
		role.setRoleId("r7");
		role.setRoleName("Archer");
		role.setZoneId("3");
		role.setZoneName("Zone 3");
		return role;
	}

	private String account() {
		// The expected login line, built from the api's own account values with the flag true and
		// the adapter's success message.
		return "login 登录成功 true " + api.getLoginUin() + " " + api.getAccountName() + " " + api.getLoginToken();
	}

	@Test
	public void initSucceedsOnlyWithAnAppIdAndGuardsLoginPayAndExit() throws Exception {
		init("");
		adapter.login(activity, game);
		adapter.pay(activity, new JSONObject(), new SjyxPaymentInfo(), null, game);
		// With an empty app id, init reports nothing and login, pay and exit do nothing: exit
		// still returns true but leaves the activity running.
		assertTrue(adapter.exit(activity, game));
		assertFalse(activity.isFinishing());
		assertEquals("[]", game.events.toString());
		// A later init with a real id must still succeed on the same adapter.
		init("10086");
		assertEquals("[init success]", game.events.toString());
	}

	@Test
	public void loginReportsTheChannelAccount() throws Exception {
		init("10086");
		adapter.login(activity, game);
		// The channel account name must start with "gp_" followed by the app id and "_".
		assertTrue(api.getAccountName().startsWith("gp_10086_"));
		assertEquals(account(), game.events.get(1));
	}

	@Test
	public void logoutListenerReLogsInAndHearsBothSdkEvents() throws Exception {
		init("10086");
		adapter.setLogoutLisenter(game);
		adapter.login(activity, game);
		adapter.setLogoutLisenter(game);
		// The listener is set both before and after login, and the account line is expected third,
		// at index 2.
		assertEquals(account(), game.events.get(2));
		api.raiseEvent(false);
		api.raiseEvent(true);
		// raiseEvent with false and with true must each reach the logout listener once, giving two
		// "logout" lines.
		assertEquals("[logout, logout]", game.events.subList(3, 5).toString());
	}

	@Test
	public void roleUploadReachesTheSdk() throws Exception {
		init("10086");
		GameRoleInfo role = role();
		adapter.setGameRoleInfo(activity, role);
		GPSDKPlayerInfo info = api.playerInfo;
		// Each role field must land in its player info field: level, id, name, zone id and zone
		// name.
		assertEquals("12 r7 Archer 3 Zone 3", info.mGameLevel + " " + info.mPlayerId + " " + info.mPlayerNickName + " " + info.mServerId + " " + info.mServerName);
		assertSame(role, adapter.getGameRoleInfo());
	}

	@Test
	public void payFillsThePaymentAndAlwaysHearsClose() throws Exception {
		init("10086");
		SjyxPaymentInfo payInfo = new SjyxPaymentInfo();
		payInfo.setGameMoney("60 gems");
		payInfo.setAmount("6");
		payInfo.setBillNo("B1");
		// An empty product id is expected to become item id "1". The amount "6" becomes the price
		// 6.0, and the game money fills both the item name and the description.
		payInfo.setProductId("");
		adapter.pay(activity, new JSONObject(), payInfo, role(), game);
		GPSDKGamePayment p = api.payment;
		assertEquals("60 gems 60 gems 6.0 B1 1 r7 Archer 3 Zone 3", p.mItemName + " " + p.mPaymentDes + " " + p.mItemPrice + " " + p.mSerialNumber
				+ " " + p.mItemId + " " + p.mPlayerId + " " + p.mPlayerNickName + " " + p.mServerId + " " + p.mServerName);
		assertSame(activity, p.mCurrentActivity);
		// Closing the payment must always reach the pay listener as "success close".
		assertEquals("success close", game.events.get(1));
	}

	@Test
	public void exitFinishesTheActivity() throws Exception {
		init("10086");
		assertTrue(adapter.exit(activity, game));
		assertTrue(activity.isFinishing());
		// Exit must report "success success" and finish the activity.
		assertEquals("success success", game.events.get(1));
	}

	@Test
	public void splashCoversPortraitWindowForTwoSeconds() {
		assertSplash("sjcomeon2");
	}

	@Test
	@Config(qualifiers = "land")
	public void splashCoversLandscapeWindow() {
		assertSplash("sjcomeon1");
	}

	private void assertSplash(String drawable) {
		ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
		int before = root.getChildCount();
		// startWelcomanie must lay one child over the decor view, with the orientation's drawable
		// as its background.
		assertTrue(adapter.startWelcomanie(activity));
		assertEquals(before + 1, root.getChildCount());
		int id = activity.getResources().getIdentifier(drawable, "drawable", activity.getPackageName());
		assertEquals(id, shadowOf(root.getChildAt(before).getBackground()).getCreatedFromResId());
		// Idling 2100 ms, just past two seconds, must remove the child again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertEquals(before, root.getChildCount());
	}
}
