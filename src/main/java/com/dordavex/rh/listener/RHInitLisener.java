/*
 * A callback run once init succeeds, which receives a message.
 */
package com.dordavex.rh.listener;

public interface RHInitLisener {
	void Success(String message);
}
