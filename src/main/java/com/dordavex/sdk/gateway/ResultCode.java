/*
 * Failure flow codes naming which request failed: login, pay, notice.
 */
package com.dordavex.sdk.gateway;

public @interface ResultCode {

  int FLOW_LOGIN = 1;

  int FLOW_PAY = 2;

  int FLOW_NOTICE = 3;
}
