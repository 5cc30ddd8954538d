/*
 * Adds sending to the read-only chat: a tap on send passes the target and the typed text to
 * ImChatPresenter, which reports back through this activity's SendCallback methods.
 */
package com.grass.mh.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.im.SendResult;
import app.mine.chat.ImChatPresenter;

import com.androidx.lv.base.utils.ToastUtils;
import com.grass.mh.ui.mine.model.ImChatModel;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

/**
 * The chat screen: the read-only chat with an input and a send control.
 */
public class ImChatActivity extends ImChatReadOnlyActivity implements ImChatPresenter.SendCallback {
    public ImChatPresenter presenter;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.input_bar).setVisibility(View.VISIBLE);
        input = findViewById(R.id.input_edit);
        // Each screen gets its own model, so the backend answers for its sends reach only this
        // presenter.
        presenter = new ImChatPresenter(new ImChatModel(), this);
        findViewById(R.id.send_btn).setOnClickListener(v -> presenter.sendText(targetImUserId, input.getText().toString()));
    }

    @Override
    public void onSendComplete(SendResult result) {
        if (result.error == null) {
            // On success, clears the input and reloads the messages from the IM client.
            input.setText("");
            loadMessages();
        } else {
            ToastUtils.getInstance().showWeak(result.error);
        }
    }

    @Override
    public void onSendError(String message) {
        ToastUtils.getInstance().showWeak(message);
    }
}
