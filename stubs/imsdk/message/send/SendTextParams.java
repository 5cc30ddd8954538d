/*
 * Stand-in for the IM SDK's text-send request. Mentions, the replied-to message and the extra
 * field are taken and not kept: nothing here reads them.
 */
package imsdk.message.send;

import com.liudong.core.common.message.send.LDConversationScene;

import java.util.List;

public final class SendTextParams {
    private final String clientMessageId;
    private final LDConversationScene scene;
    private final String senderId;
    private final String receiverId;
    private final String text;

    public SendTextParams(String clientMessageId, LDConversationScene scene, String senderId, String receiverId,
                          String text, List<?> atUserIds, String replyToMessageId, String extra) {
        this.clientMessageId = clientMessageId;
        this.scene = scene;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.text = text;
    }

    public String getClientMessageId() {
        return clientMessageId;
    }

    public LDConversationScene getScene() {
        return scene;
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
