/*
 * Stand-in for the IM SDK's conversation kinds; the code sends only single chats.
 */
package com.liudong.core.common.message.send;

public enum LDConversationScene {
    SINGLE
}
