/*
 * Has the adapter take a map and return a map for the init, login and pay steps.
 */
package com.dordavex.rh.adapter;

import java.util.HashMap;

public interface IHelperAdapter {
	HashMap<String, Object> getInitMap(HashMap<String, Object> maps);

	HashMap<String, Object> getLoginMap(HashMap<String, Object> maps);

	HashMap<String, Object> getPayMap(HashMap<String, Object> maps);
}
