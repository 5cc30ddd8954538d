/*
 * Each operation leads to its own result channel: requestUserSig's answer goes to ImChatCallback,
 * which receives this model; checkSendText's answer reaches sendTextData tagged with its request
 * id; and the IM client's changes reach conversationEvents while listening is on. HTTP answers
 * arrive on the main thread, so the setValue calls in those callbacks meet LiveData's main-thread
 * rule. Screens observe the LiveData fields to receive these results.
 */
package com.grass.mh.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import app.mine.callback.ImChatCallback;

import base.http.callback.LvCallback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;

import java.util.Map;

import imsdk.client.ImClient;

/**
 * The IM side of the message centre: the user's IM sig from the backend, the backend's check
 * before a text is sent, and the IM client's conversation changes.
 */
public class ImChatModel {
    public MutableLiveData<BaseRes> resData = new MutableLiveData<>();
    public MutableLiveData<BaseRes<String>> userSigData = new MutableLiveData<>();
    /**
     * Private and exposed only through getChatInfoData; MessageActivity observes it and reads the
     * sig answer from each ChatInfo.
     */
    private final MutableLiveData<ChatInfo> chatInfoData = new MutableLiveData<>();
    public final MutableLiveData<SendTextRes> sendTextData = new MutableLiveData<>();
    public final MutableLiveData<ConversationEvent> conversationEvents = new MutableLiveData<>();
    /**
     * Kept in a field so that listenConversations(false) removes the exact object that was added;
     * a new lambda at that point would not match.
     */
    private final ImClient.ConversationListener conversationListener =
            (conversationId, removed) -> conversationEvents.setValue(new ConversationEvent(conversationId, removed));

    public MutableLiveData<ChatInfo> getChatInfoData() {
        return chatInfoData;
    }

    public void requestUserSig(long userId, String nickname) {
        // Map.class makes the answer's data a map, the form parseUserSig expects.
        HttpUtils.get("im/sig?userId=" + userId, Map.class, new ImChatCallback(this, "imUserSig", userId, nickname));
    }

    /** The sig from the answer's data, with the answer's code and msg. */
    public static BaseRes<String> parseUserSig(BaseRes res) {
        Object data = res.getData();
        // Data that is not a map, such as the null data of a failed request, gives a null sig
        // while keeping the code and msg, so a code -1 failure stays code -1.
        String sig = data instanceof Map ? (String) ((Map<?, ?>) data).get("userSig") : null;
        return new BaseRes<>(res.getCode(), res.getMsg(), sig);
    }

    /** Asks the backend whether the text may be sent; the answer reaches sendTextData with requestId. */
    public void checkSendText(long requestId, String targetId, String content) {
        HttpUtils.post("im/send/check", String.class, new LvCallback("imSendCheck") {
            @Override
            public void onLvSuccess(Object res) {
                // requestId is captured for each call, so every answer carries the id of the
                // request that caused it, even if a later send has started in the meantime.
                sendTextData.setValue(new SendTextRes(requestId, (BaseRes<String>) res));
            }
        }, "targetId", targetId, "content", content);
    }

    /** Passes the IM client's conversation changes to conversationEvents until stopped. */
    public void listenConversations(boolean listen) {
        if (listen) {
            ImClient.INSTANCE.addConversationListener(conversationListener);
        } else {
            ImClient.INSTANCE.removeConversationListener(conversationListener);
        }
    }

    public static class ChatInfo {
        public final long userId;
        public final String nickname;
        public final BaseRes<String> userSig;

        public ChatInfo(long userId, String nickname, BaseRes<String> userSig) {
            this.userId = userId;
            this.nickname = nickname;
            this.userSig = userSig;
        }
    }

    public static class SendTextRes {
        public final long requestId;
        public final BaseRes<String> response;

        public SendTextRes(long requestId, BaseRes<String> response) {
            this.requestId = requestId;
            this.response = response;
        }
    }

    public static class ConversationEvent {
        public final String conversationId;
        public final boolean removed;

        public ConversationEvent(String conversationId, boolean removed) {
            this.conversationId = conversationId;
            this.removed = removed;
        }
    }
}
