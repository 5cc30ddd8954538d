/*
 * Stand-in for the IM SDK's client, which can't be had here. It keeps the signed-in user's
 * conversations and messages in memory: a sent text is stored, its conversation is created or
 * updated, and the conversation listeners hear of every change and removal.
 */
package imsdk.client;

import android.util.Log;

import im.config.IMConfig;
import imsdk.conversation.ImConversation;
import imsdk.message.send.SendTextCallback;
import imsdk.message.send.SendTextParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImClient {
    public static final ImClient INSTANCE = new ImClient();

    private IMConfig config;
    private final Session session = new Session();
    private final MessageService messageService = new MessageService();
    private final Map<String, ImConversation> conversations = new LinkedHashMap<>();
    private final List<ConversationListener> listeners = new ArrayList<>();
    private int messageCount;

    public interface ConversationListener {
        void onConversationChanged(String conversationId, boolean removed);
    }

    public void init(IMConfig config) {
        this.config = config;
        log("init " + config);
    }

    public boolean isInitialized() {
        return config != null;
    }

    public IMConfig getConfig() {
        return config;
    }

    /** Signs the user in with the sig the backend issued; another user's conversations are dropped. */
    public boolean login(String userId, String userSig) {
        if (!isInitialized() || userSig == null || userSig.isEmpty()) {
            return false;
        }
        if (!userId.equals(session.userId)) {
            conversations.clear();
        }
        session.userId = userId;
        log("login " + userId);
        return true;
    }

    public Session getSession() {
        return session;
    }

    public MessageService getMessageService() {
        return messageService;
    }

    /** The conversations, the most recently changed first. */
    public List<ImConversation> getConversations() {
        List<ImConversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        return list;
    }

    public ImConversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }

    public void removeConversation(String conversationId) {
        if (conversations.remove(conversationId) != null) {
            notifyListeners(conversationId, true);
        }
    }

    public void addConversationListener(ConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(String conversationId, boolean removed) {
        for (ConversationListener listener : new ArrayList<>(listeners)) {
            listener.onConversationChanged(conversationId, removed);
        }
    }

    private void log(String msg) {
        if (config.getLogConfig() != null && config.getLogConfig().getEnabled()) {
            Log.i(config.getLogConfig().getTag(), msg);
        }
    }

    public static final class Session {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }

    public final class MessageService {
        /** Stores the text in the receiver's conversation and returns the new message's id. */
        public String sendText(SendTextParams params, SendTextCallback callback) {
            if (session.userId == null || !session.userId.equals(params.getSenderId())) {
                throw new IllegalStateException("sender is not signed in");
            }
            String messageId = "msg-" + (++messageCount);
            ImConversation conversation = conversations.remove(params.getReceiverId());
            if (conversation == null) {
                conversation = new ImConversation(params.getReceiverId());
            }
            conversation.getMessages().add(new ImConversation.Message(messageId, params.getSenderId(), params.getText()));
            conversations.put(conversation.getConversationId(), conversation);
            log("sent " + messageId);
            notifyListeners(conversation.getConversationId(), false);
            callback.onResult(messageId, null);
            return messageId;
        }
    }
}
