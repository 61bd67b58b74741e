/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
	public String mGameLevel, mPlayerId, mPlayerNickName, mServerId, mServerName;
}
