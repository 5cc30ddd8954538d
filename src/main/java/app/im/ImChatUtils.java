/*
 * Gives the display title of an IM conversation: its target id, or an empty string when the
 * conversation is null.
 */
package app.im;

import imsdk.conversation.ImConversation;

public final class ImChatUtils {
    private ImChatUtils() {
    }

    /** A conversation is titled by the user it is with. */
    public static String getChatTitle(ImConversation conversation) {
        return conversation == null ? "" : conversation.getTargetId();
    }
}
