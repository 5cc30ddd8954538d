/*
 * Robolectric tests of the message centre, the conversation list and the two chat screens, run
 * against the in-memory ImClient and the local BackendServer. Before each test the backend starts,
 * and MessageActivity opens for user 10001. The test then waits until login is no longer
 * intercepted. Finally one text to u2 is sent straight through ImClient, so every test begins with
 * that conversation in place.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.mine.chat.ReadOnlyChatClickListener;

import com.androidx.lv.base.http.BaseRes;
import com.grass.mh.ui.mine.activity.ImChatActivity;
import com.grass.mh.ui.mine.activity.ImChatReadOnlyActivity;
import com.grass.mh.ui.mine.activity.ImConversationListActivity;
import com.grass.mh.ui.mine.activity.MessageActivity;
import com.grass.mh.ui.mine.model.ImChatModel;
import com.liudong.core.common.message.send.LDConversationScene;

import imsdk.client.ImClient;
import imsdk.message.send.SendTextParams;
import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message centre, its conversations and the chat screen, signed in as user 10001. */
@RunWith(RobolectricTestRunner.class)
public class ImTest {
    private MessageActivity centre;

    @Before
    public void signIn() throws Exception {
        Backend.start();
        centre = open(10001L);
        // This wait must come before sendText. ImClient throws when the session user is not the
        // sender, and the session is only set once sign-in finishes asynchronously.
        Backend.await(() -> !centre.isLoginIntercepted());
        // The empty callback ignores the result. ImClient stores the message, notifies its
        // listeners and calls back synchronously, so the centre already lists u2 when the test
        // body runs.
        ImClient.INSTANCE.getMessageService().sendText(new SendTextParams("c", LDConversationScene.SINGLE, "10001", "u2",
                "hi", null, null, ""), (id, error) -> { });
    }

    /**
     * The user id is passed as a long extra, as ScreenRunner also does for numeric extras.
     */
    private static MessageActivity open(long userId) {
        Intent intent = new Intent().putExtra("userId", userId).putExtra("nickname", "Lin");
        return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    }

    @Test
    public void imClientIsInitialisedFromTheSettingsAtStart() {
        // These are the values expected from the app's settings at start.
        assertEquals("im_demo", ImClient.INSTANCE.getConfig().getAppId());
        assertEquals("mine-app", ImClient.INSTANCE.getConfig().getAppKey());
        assertTrue(ImClient.INSTANCE.getConfig().getLogConfig().getEnabled());
        // ImClient.init writes the config's string form to the log while logging is on, so the
        // secret must not appear in that string.
        assertFalse(ImClient.INSTANCE.getConfig().toString().contains("mine-secret"));
    }

    @Test
    public void messageCentreShowsConversationsOnceSignedInAndInterceptsBefore() throws Exception {
        // Row 0 is u2 because ImClient lists the most recently changed conversation first.
        assertEquals("u2", ((TextView) centre.conversations.getView(0, null, null)).getText().toString());
        MessageActivity refused = open(0L);
        // User id 0 fails the backend's userId pattern, whose first digit must be 1 to 9. Sign-in
        // is therefore refused with the backend's 400 message, shown as a toast.
        Backend.await(() -> "用户ID无效".equals(ShadowToast.getTextOfLatestToast()));
        refused.findViewById(R.id.all_conversations_btn).performClick();
        // While sign-in has not finished, the button is expected to show the please-wait toast and
        // start nothing.
        assertEquals("正在登录，请稍后", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void allConversationsListOpensTheChatScreen() {
        centre.findViewById(R.id.all_conversations_btn).performClick();
        Intent started = shadowOf(centre).getNextStartedActivity();
        // Robolectric only records started activities, so the centre's intent is fed by hand into
        // the list activity.
        ImConversationListActivity list = Robolectric.buildActivity(ImConversationListActivity.class, started).setup().get();
        // Finds u2's row by conversation id instead of assuming its position.
        int row = list.conversations.getPosition("u2");
        ((android.widget.ListView) list.findViewById(R.id.conversation_list)).performItemClick(null, row, row);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("targetImUserId"));
    }

    @Test
    public void conversationRowOpensReadOnlyChatButNotGroupOrBlankTargets() {
        // Tapping a row in the centre opens the read-only chat. The full list instead opens
        // ImChatActivity.
        centre.conversations.getView(centre.conversations.getPosition("u2"), null, null).performClick();
        ImChatReadOnlyActivity chat = Robolectric.buildActivity(ImChatReadOnlyActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        assertEquals("u2", ((TextView) chat.findViewById(R.id.chat_title)).getText().toString());
        // The last line shows senderId and text, and comes from the message sent in signIn.
        assertEquals("10001: hi", chat.messages.getItem(chat.messages.getCount() - 1));
        // Neither a blank target nor these two prefixed ids may open a screen. The listener is
        // called directly with each one.
        for (String target : new String[]{" ", "d:1", "G:2"}) {
            new ReadOnlyChatClickListener(centre, target, null).onClick(null);
            assertNull(target, shadowOf(centre).getNextStartedActivity());
        }
    }

    @Test
    public void removedConversationLeavesTheScreen() {
        // ImClient notifies listeners with removed=true only when u2 existed, and the centre is
        // expected to drop its row in response.
        ImClient.INSTANCE.removeConversation("u2");
        assertEquals(-1, centre.conversations.getPosition("u2"));
    }

    @Test
    public void sentTextShowsAndRefusedOrStaleChecksDoNot() throws Exception {
        // The session is still user 10001 from signIn, so this chat can send without a new
        // sign-in.
        ImChatActivity chat = Robolectric.buildActivity(ImChatActivity.class,
                new Intent().putExtra("targetImUserId", "u3").putExtra("title", "u3")).setup().get();
        EditText input = chat.findViewById(R.id.input_edit);
        // Surrounding spaces are expected to be trimmed before sending, and the box cleared
        // afterwards.
        input.setText("  hello ");
        chat.findViewById(R.id.send_btn).performClick();
        // Each send is first checked by the backend's /im/send/check, which answers
        // asynchronously; that is why the test waits.
        Backend.await(() -> chat.messages.getCount() > 0);
        assertEquals("10001: hello", chat.messages.getItem(chat.messages.getCount() - 1));
        assertEquals("", input.getText().toString());

        // 201 is one more than BackendServer's MAX_TEXT_LENGTH of 200, so this is the shortest
        // text the check refuses, with code 4001.
        input.setText("x".repeat(201));
        chat.findViewById(R.id.send_btn).performClick();
        Backend.await(() -> "消息不能超过200字".equals(ShadowToast.getTextOfLatestToast()));

        chat.presenter.sendText("u3", "late");
        long awaited = chat.presenter.pendingRequestId;
        // A success tagged awaited + 1 stands for a reply to some other request that arrives after
        // a new send has begun.
        chat.presenter.model.sendTextData.setValue(new ImChatModel.SendTextRes(awaited + 1, new BaseRes<>(200, "ok", "ok")));
        // The stale reply must be ignored: the pending id is unchanged and no second message
        // appears.
        assertEquals(awaited, chat.presenter.pendingRequestId);
        assertEquals(1, chat.messages.getCount());
    }
}
