/*
 * Stand-in for the IM SDK's text-send request. Only the sender, the receiver and the
 * text are kept: nothing here reads the rest.
 */
package imsdk.message.send;

import com.liudong.core.common.message.send.LDConversationScene;

import java.util.List;

public final class SendTextParams {
    private final String senderId;
    private final String receiverId;
    private final String text;

    public SendTextParams(String clientMessageId, LDConversationScene scene, String senderId, String receiverId,
                          String text, List<?> atUserIds, String replyToMessageId, String extra) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.text = text;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getText() {
        return text;
    }
}
