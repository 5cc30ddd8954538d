/*
 * Opens a read-only chat for one conversation from the message screen, passing the trimmed target
 * IM user id and the conversation's title as intent extras, unless the login check intercepts.
 */
package app.mine.chat;

import android.content.Intent;
import android.view.View;

import app.im.ImChatUtils;

import com.grass.mh.ui.mine.activity.ImChatReadOnlyActivity;
import com.grass.mh.ui.mine.activity.MessageActivity;

import imsdk.conversation.ImConversation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReadOnlyChatClickListener implements View.OnClickListener {
    public final ImConversation conversation;
    public final MessageActivity activity;
    public final String targetUserId;

    @Override
    public final void onClick(View view) {
        if (activity.isLoginIntercepted()) {
            return;
        }
        // The title is read before the target is checked, so it is computed even when no chat
        // opens.
        String title = ImChatUtils.getChatTitle(conversation);
        // Throws on a null target id before trimming, naming the parameter "targetImUserId".
        Intrinsics.checkNotNullParameter(targetUserId, "targetImUserId");
        // Only single-chat targets open, "d:" and "g:" ids are ignored
        String target = null;
        String trimmed = StringsKt.trim(targetUserId).toString();
        if (trimmed == null) {
            trimmed = "";
        }
        // For example " 1001 " opens with "1001", while "G:7" or an all-space id opens nothing and
        // shows no message.
        if (trimmed.length() != 0 && !StringsKt.startsWith(trimmed, "d:", true)
                && !StringsKt.startsWith(trimmed, "g:", true)) {
            target = trimmed;
        }
        if (target != null) {
            Intent intent = new Intent(activity, ImChatReadOnlyActivity.class);
            intent.putExtra("targetImUserId", target);
            intent.putExtra("title", title);
            activity.startActivity(intent);
        }
    }

    public ReadOnlyChatClickListener(MessageActivity messageActivity, String targetUserId, ImConversation conversation) {
        this.activity = messageActivity;
        this.targetUserId = targetUserId;
        this.conversation = conversation;
    }
}
