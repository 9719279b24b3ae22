/*
 * Lazily builds one EventBus and returns that same instance on every call.
 */
package com.zl.lvshi.util;

import de.greenrobot.event.EventBus;

/**
 * 独立于默认总线的事件总线
 */
public class AppBus {

    static EventBus bus;

    /**
     * Synchronized so two threads making the first call at the same moment cannot each build a
     * bus.
     */
    public static synchronized EventBus getInstance() {
        if (bus == null) {
            bus = new EventBus();
        }
        return bus;
    }
}
