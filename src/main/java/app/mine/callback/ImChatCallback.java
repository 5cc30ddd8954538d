/*
 * On a successful request, parses a user signature from the response and publishes three values to
 * the chat model's live data: the raw response, the signature, and a chat-info record built from
 * the stored user id and nickname.
 */
package app.mine.callback;

import androidx.lifecycle.MutableLiveData;

import base.http.callback.HttpCallback;

import com.androidx.lv.base.http.BaseRes;
import com.grass.mh.ui.mine.model.ImChatModel;

public class ImChatCallback extends HttpCallback {

    public final ImChatModel chatModel;
    public final long userId;
    public final String nickname;

    public ImChatCallback(ImChatModel chatModel, String tag, long userId, String nickname) {
        super(tag);
        this.chatModel = chatModel;
        this.userId = userId;
        this.nickname = nickname;
    }

    @Override
    public void onLvSuccess(Object res) {
        BaseRes baseRes = (BaseRes) res;
        BaseRes<String> usersig = ImChatModel.parseUserSig(baseRes);
        // Both live-data fields are created here if the model left them null; setValue requires
        // this code to run on the main thread.
        if (chatModel.resData == null) {
            chatModel.resData = new MutableLiveData<>();
        }
        chatModel.resData.setValue(baseRes);
        if (chatModel.userSigData == null) {
            chatModel.userSigData = new MutableLiveData<>();
        }
        chatModel.userSigData.setValue(usersig);

        chatModel.getChatInfoData().setValue(new ImChatModel.ChatInfo(userId, nickname, usersig));

    }
}
