/*
 * Reads the target user and the title from the intent, then fills a plain list with the IM
 * client's messages for that user, one row per message, shown as sender id and text.
 */
package com.grass.mh.ui.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import imsdk.client.ImClient;
import imsdk.conversation.ImConversation;
import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

/**
 * The messages with "targetImUserId", under "title".
 */
public class ImChatReadOnlyActivity extends Activity {
    public String targetImUserId;
    public ArrayAdapter<String> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chat);
        targetImUserId = getIntent().getStringExtra("targetImUserId");
        ((TextView) findViewById(R.id.chat_title)).setText(getIntent().getStringExtra("title"));
        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.message_list)).setAdapter(messages);
        loadMessages();
    }

    /**
     * Clears and refills from the IM client on every call, so calling it again after a send shows
     * the current messages; when there is no conversation yet, the list stays empty.
     */
    public void loadMessages() {
        messages.clear();
        ImConversation conversation = ImClient.INSTANCE.getConversation(targetImUserId);
        if (conversation != null) {
            for (ImConversation.Message message : conversation.getMessages()) {
                messages.add(message.senderId + ": " + message.text);
            }
        }
    }
}
