package app.mine.chat;

import android.content.Intent;
import android.view.View;

import com.grass.mh.ui.mine.activity.ImConversationListActivity;
import com.grass.mh.ui.mine.activity.MessageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the conversation list on click. When isLoginIntercepted returns true, the click does
 * nothing else.
 */
public final class ConversationListClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    @Override
    public final void onClick(View view) {
        MessageActivity activity = this.activity;
        if (activity.isLoginIntercepted()) {
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        activity.startActivity(new Intent(activity, ImConversationListActivity.class));
    }

    public ConversationListClickListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }
}
