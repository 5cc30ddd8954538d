/*
 * Completes a pending text send for the IM chat presenter: once the server accepts the request, it
 * validates sender, receiver and content and sends the text through the IM client, reporting a
 * result object or an error through the presenter's callback. The presenter's pending request id,
 * target and content are shared state set elsewhere and cleared here once their response arrives.
 */
package app.mine.chat;

import androidx.lifecycle.Observer;

import app.im.SendResult;

import com.androidx.lv.base.http.BaseRes;
import com.grass.mh.im.SendTextAckCallback;
import com.grass.mh.ui.mine.model.ImChatModel;
import com.liudong.core.common.message.send.LDConversationScene;

import java.util.UUID;

import imsdk.client.ImClient;
import imsdk.message.send.SendTextParams;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ImSendTextObserver implements Observer {
    public final ImChatPresenter presenter;

    @Override
    public final void onChanged(Object obj) {
        ImChatModel.SendTextRes res = (ImChatModel.SendTextRes) obj;
        // A pending id of zero or below means nothing is awaited, so any result is ignored;
        // results for other request ids are dropped too.
        long requestId = presenter.pendingRequestId;
        // Only the result of the request currently awaited is handled
        if (requestId > 0L && res != null && requestId == res.requestId) {
            String targetId = presenter.pendingTargetId;
            String content = presenter.pendingContent;
            // The pending state is cleared before sending, so a repeated result for the same id is
            // ignored.
            presenter.pendingRequestId = -1L;
            presenter.pendingTargetId = null;
            presenter.pendingContent = null;
            BaseRes<String> response = res.response;
            if (response != null && response.getCode() == 200) {
                ImClient client = ImClient.INSTANCE;
                SendResult result;
                // Failures here are reported as a result with a null message id and an error text,
                // not through onSendError.
                if (!client.isInitialized()) {
                    result = new SendResult(null, "im sdk is not initialized");
                } else {
                    // Current user's IM id, trimmed; null when missing or empty
                    String selfId;
                    if (client.isInitialized()) {
                        String rawSelfId = client.getSession().getUserId();
                        if (rawSelfId == null) {
                            selfId = null;
                        } else {
                            selfId = StringsKt.trim(rawSelfId).toString();
                        }
                        if (selfId == null) {
                            selfId = "";
                        }
                        if (selfId.length() == 0) {
                            selfId = null;
                        }
                    } else {
                        selfId = null;
                    }
                    // The self id is trimmed again and blank turns null, so sending needs a
                    // non-blank sender.
                    String senderId;
                    if (selfId == null) {
                        senderId = null;
                    } else {
                        senderId = StringsKt.trim(selfId).toString();
                    }
                    if (senderId == null) {
                        senderId = "";
                    }
                    if (senderId.length() == 0) {
                        senderId = null;
                    }
                    SendTextParams params;
                    if (senderId != null) {
                        // Only single-chat targets are allowed, "d:" and "g:" ids are rejected
                        String receiverId;
                        if (targetId == null) {
                            receiverId = null;
                        } else {
                            receiverId = StringsKt.trim(targetId).toString();
                        }
                        if (receiverId == null) {
                            receiverId = "";
                        }
                        // For example " D:42 " trims to "D:42" and is rejected, since the prefix
                        // match ignores case.
                        if (receiverId.length() == 0 || StringsKt.startsWith(receiverId, "d:", true)
                                || StringsKt.startsWith(receiverId, "g:", true)) {
                            receiverId = null;
                        }
                        if (receiverId != null) {
                            String text = "";
                            String trimmedContent;
                            if (content == null) {
                                trimmedContent = null;
                            } else {
                                trimmedContent = StringsKt.trim(content).toString();
                            }
                            if (trimmedContent != null) {
                                text = trimmedContent;
                            }
                            // Content that is null or only whitespace leaves no text, so nothing
                            // is sent.
                            if (text.length() == 0) {
                                text = null;
                            }
                            if (text != null) {
                                // Each message gets a fresh client id, "txt-" followed by a random
                                // UUID, and the single-chat scene.
                                params = new SendTextParams("txt-" + UUID.randomUUID(),
                                        LDConversationScene.SINGLE, senderId, receiverId, text, EmptyList.INSTANCE, null, "");
                            } else {
                                params = null;
                            }
                        } else {
                            params = null;
                        }
                    } else {
                        params = null;
                    }
                    if (params == null) {
                        // A rejected sender, receiver or content all yield the same error text, so
                        // the cause is not distinguished.
                        result = new SendResult(null, "invalid send text param");
                    } else {
                        try {
                            String messageId = client.getMessageService()
                                    .sendText(params, SendTextAckCallback.INSTANCE);
                            result = new SendResult(messageId, null);
                        } catch (Throwable e) {
                            String message = e.getMessage();
                            result = new SendResult(null, message == null ? "send text failed" : message);
                        }
                    }
                }
                // Called once per matched 200 response, whether the SDK send succeeded or not.
                presenter.callback.onSendComplete(result);
            } else {
                // A non-200 or null response reports the server message when it is not blank,
                // otherwise a fixed fallback.
                presenter.callback.onSendError(response != null && !ImChatPresenter.isBlank(response.getMsg())
                        ? response.getMsg() : "消息发送失败");
            }
        }
    }

    public ImSendTextObserver(ImChatPresenter presenter) {
        this.presenter = presenter;
    }
}
