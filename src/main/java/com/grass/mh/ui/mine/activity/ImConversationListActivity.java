/*
 * Lists every IM conversation with MessageActivity's adapter and opens the writable ImChatActivity
 * for a tapped row, passing the target id and title extras that screen reads.
 */
package com.grass.mh.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.im.ImChatUtils;

import imsdk.conversation.ImConversation;
import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

/**
 * Every conversation; a row opens its chat.
 */
public class ImConversationListActivity extends Activity {
    public MessageActivity.ConversationAdapter conversations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_conversation_list);
        conversations = new MessageActivity.ConversationAdapter(this);
        ListView list = findViewById(R.id.conversation_list);
        list.setAdapter(conversations);
        // Rows here get no click listener of their own, because the adapter adds one only inside
        // MessageActivity, so this list listener is what fires.
        list.setOnItemClickListener((parent, view, position, id) -> {
            ImConversation conversation = conversations.getConversation(position);
            startActivity(new Intent(this, ImChatActivity.class)
                    .putExtra("targetImUserId", conversation.getTargetId())
                    .putExtra("title", ImChatUtils.getChatTitle(conversation)));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a chat shows the current conversations.
        conversations.reload();
    }
}
