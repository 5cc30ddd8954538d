/*
 * Opens the IM conversation list from the message screen, unless the activity's login check
 * intercepts the click.
 */
package app.mine.chat;

import android.content.Intent;
import android.view.View;

import com.grass.mh.ui.mine.activity.ImConversationListActivity;
import com.grass.mh.ui.mine.activity.MessageActivity;

public final class ConversationListClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    @Override
    public final void onClick(View view) {
        // When this returns true the click is dropped and no screen opens.
        if (activity.isLoginIntercepted()) {
            return;
        }
        activity.startActivity(new Intent(activity, ImConversationListActivity.class));
    }

    public ConversationListClickListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }
}
