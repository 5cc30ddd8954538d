/*
 * Stand-in for the IM SDK's conversation: a single chat with one other user, whose id is also the
 * conversation's id, and its messages in the order they were sent.
 */
package imsdk.conversation;

import java.util.ArrayList;
import java.util.List;

public final class ImConversation {
    private final String conversationId;
    private final List<Message> messages = new ArrayList<>();

    public ImConversation(String targetId) {
        this.conversationId = targetId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getTargetId() {
        return conversationId;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public static final class Message {
        public final String messageId;
        public final String senderId;
        public final String text;

        public Message(String messageId, String senderId, String text) {
            this.messageId = messageId;
            this.senderId = senderId;
            this.text = text;
        }
    }
}
