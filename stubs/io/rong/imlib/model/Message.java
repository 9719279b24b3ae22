// Stand-in for the RongCloud IM message model: who it is with and its text.
package io.rong.imlib.model;

public class Message {

    String targetId;
    String content;

    public Message(String targetId, String content) {
        this.targetId = targetId;
        this.content = content;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getContent() {
        return content;
    }
}
