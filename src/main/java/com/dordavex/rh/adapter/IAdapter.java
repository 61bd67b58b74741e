/*
 * Is the root of a channel adapter. It hands out one sub-adapter per role, and ChannelExample
 * reaches init, login, pay and exit through these getters.
 */
package com.dordavex.rh.adapter;

public interface IAdapter {
	String[] getRHID();

	IActivityAdapter getIActivityAdapter();

	IApplicationAdapter getIApplicationAdapter();

	IHelperAdapter getIHelperAdapter();

	IPayAdapter getIPayAdapter();

	ISdkAdapter getISdkAdapter();

	IUserAdapter getIUserAdapter();
}
