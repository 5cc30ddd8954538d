/*
 * An immutable pair of results; ImChatActivity treats a null error as success and shows a non-null
 * error as a toast.
 */
package app.im;

/**
 * The outcome of a text send: the IM message id, or the error text.
 */
public final class SendResult {
    public final String messageId;
    public final String error;

    public SendResult(String messageId, String error) {
        this.messageId = messageId;
        this.error = error;
    }
}
