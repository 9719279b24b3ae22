/*
 * Key-value message for the EventBus; ConversationActivity acts on one only when its key equals
 * C.EventKey.WxPay.
 */
package com.zl.lvshi.model;

public class Event<T> {
    public String key;
    public T value;

    public Event(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
