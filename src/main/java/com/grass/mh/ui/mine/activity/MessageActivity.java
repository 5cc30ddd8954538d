/*
 * onCreate sets up the list, then asks the backend for the user's IM sig through ImChatModel. When
 * ChatInfo arrives on chatInfoData, the observer signs in to the IM client and reloads the
 * conversations only if that succeeds. Meanwhile the model passes the IM client's conversation
 * changes to MessageChangeObserver until onDestroy stops them. loggedIn, set by that observer, is
 * what isLoginIntercepted reports.
 */
package com.grass.mh.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.im.ImChatUtils;
import app.mine.chat.ConversationListClickListener;
import app.mine.chat.MessageChangeObserver;
import app.mine.chat.ReadOnlyChatClickListener;

import com.androidx.lv.base.utils.ToastUtils;
import com.grass.mh.ui.mine.model.ImChatModel;

import imsdk.client.ImClient;
import imsdk.conversation.ImConversation;
import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

/**
 * The message centre: signs the user ("userId", "nickname" extras) in to the IM client with the
 * sig the backend issues, then shows their conversations.
 */
public class MessageActivity extends Activity {
    public ImChatModel model;
    public ConversationAdapter conversations;
    private boolean loggedIn;

    /** Conversation ids, each row titled from its conversation; in the message centre a row opens it read-only. */
    public static class ConversationAdapter extends ArrayAdapter<String> {
        public ConversationAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        /**
         * Rows hold only ids, and each call asks the IM client again; the null check in getView
         * allows for a conversation that is not found.
         */
        public ImConversation getConversation(int position) {
            return ImClient.INSTANCE.getConversation(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) super.getView(position, convertView, parent);
            ImConversation conversation = getConversation(position);
            row.setText(ImChatUtils.getChatTitle(conversation));
            // Only in the message centre does a row get its own listener, which opens the chat
            // read-only; a row with its own click listener takes the tap itself.
            if (getContext() instanceof MessageActivity && conversation != null) {
                row.setOnClickListener(new ReadOnlyChatClickListener((MessageActivity) getContext(),
                        conversation.getTargetId(), conversation));
            }
            return row;
        }

        public void reload() {
            clear();
            // Replaces the ids with the IM client's current conversations, in the order it returns
            // them.
            for (ImConversation conversation : ImClient.INSTANCE.getConversations()) {
                add(conversation.getConversationId());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        conversations = new ConversationAdapter(this);
        ((ListView) findViewById(R.id.conversation_list)).setAdapter(conversations);
        findViewById(R.id.all_conversations_btn).setOnClickListener(new ConversationListClickListener(this));
        model = new ImChatModel();
        model.getChatInfoData().observeForever(info -> {
            // Login is tried only when the sig request answered 200; the IM user id is the backend
            // user id as text.
            loggedIn = info.userSig.getCode() == 200
                    && ImClient.INSTANCE.login(String.valueOf(info.userId), info.userSig.getData());
            if (loggedIn) {
                refreshConversations();
            } else {
                ToastUtils.getInstance().showWeak(info.userSig.getMsg());
            }
        });
        model.conversationEvents.observeForever(new MessageChangeObserver(this));
        // Started before the sig request, so changes that happen during sign-in are already
        // forwarded.
        model.listenConversations(true);
        // A missing userId extra gives 0.
        model.requestUserSig(getIntent().getLongExtra("userId", 0L), getIntent().getStringExtra("nickname"));
    }

    @Override
    protected void onDestroy() {
        // ImClient.INSTANCE outlives this screen; removing the same listener object stops changes
        // from reaching this model after the screen is gone.
        model.listenConversations(false);
        super.onDestroy();
    }

    /** True, with a toast, until the IM client has signed this user in. */
    public boolean isLoginIntercepted() {
        if (!loggedIn) {
            ToastUtils.getInstance().showWeak(getString(R.string.im_logging_in));
        }
        return !loggedIn;
    }

    public static boolean isRemoval(ImChatModel.ConversationEvent event) {
        return event != null && event.removed;
    }

    public void refreshConversations() {
        conversations.reload();
    }
}
