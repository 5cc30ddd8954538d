/*
 * Starts a text send by giving a fresh request id, the target and the content to the model's
 * backend check, and keeps all three as the pending request. From construction on, the model's
 * sendTextData is observed forever by an ImSendTextObserver built around this presenter, and the
 * callback receives the outcome of that observer's work.
 */
package app.mine.chat;

import app.im.SendResult;

import com.grass.mh.ui.mine.model.ImChatModel;

/**
 * Sends a text in two steps: the backend's business check for a pending request, then, in
 * ImSendTextObserver, the IM client's send. Only the latest request is awaited.
 */
public final class ImChatPresenter {
    /**
     * Shared by every presenter, so ids rise across the whole process: the first send anywhere
     * gets 1, the next gets 2.
     */
    private static long lastRequestId;

    public final ImChatModel model;
    public final SendCallback callback;
    /**
     * Stays -1 until the first send; real ids start at 1, so before then no answer can carry the
     * pending id.
     */
    public long pendingRequestId = -1L;
    public String pendingTargetId;
    public String pendingContent;

    public interface SendCallback {
        void onSendComplete(SendResult result);

        void onSendError(String message);
    }

    public ImChatPresenter(ImChatModel model, SendCallback callback) {
        this.model = model;
        this.callback = callback;
        model.sendTextData.observeForever(new ImSendTextObserver(this));
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public void sendText(String targetId, String content) {
        pendingRequestId = ++lastRequestId;
        pendingTargetId = targetId;
        pendingContent = content;
        model.checkSendText(pendingRequestId, targetId, content);
    }
}
