/*
 * Handles incoming RongIM messages by doing nothing and returning false for each one.
 */
package com.zl.lvshi.rwchat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
	@Override
	public boolean onReceived(Message message, int left) {
		return false;
	}
}
