/*
 * Stand-in for the IM SDK's send acknowledgement: told the message id, or the error.
 */
package imsdk.message.send;

public interface SendTextCallback {
    void onResult(String messageId, String error);
}
