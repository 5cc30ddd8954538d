/*
 * Reacts to conversation events on the message screen: a removal drops that conversation id from
 * the activity's conversations, while any other event refreshes the whole list.
 */
package app.mine.chat;

import androidx.lifecycle.Observer;

import com.grass.mh.ui.mine.activity.MessageActivity;
import com.grass.mh.ui.mine.model.ImChatModel;

public final class MessageChangeObserver implements Observer {
    public final MessageActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ImChatModel.ConversationEvent event = (ImChatModel.ConversationEvent) obj;
        if (MessageActivity.isRemoval(event)) {
            activity.conversations.remove(event == null ? null : event.conversationId);
        }
        // Removal and refresh are exclusive, so a removal does not trigger a refresh.
        if (!MessageActivity.isRemoval(event)) {
            activity.refreshConversations();
        }
    }

    public MessageChangeObserver(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }
}
