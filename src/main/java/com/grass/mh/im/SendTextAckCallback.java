/*
 * A stateless shared instance that logs each acknowledgement under the ImChatSend tag; a null id
 * or error appears as the text null.
 */
package com.grass.mh.im;

import android.util.Log;

import imsdk.message.send.SendTextCallback;

/**
 * The IM client's acknowledgement of a sent text; the outcome reaches the screen through the
 * returned message id, so this only logs it.
 */
public final class SendTextAckCallback implements SendTextCallback {
    public static final SendTextAckCallback INSTANCE = new SendTextAckCallback();

    @Override
    public void onResult(String messageId, String error) {
        Log.d("ImChatSend", "ack " + messageId + " " + error);
    }
}
