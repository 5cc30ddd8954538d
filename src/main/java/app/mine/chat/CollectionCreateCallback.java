/*
 * Handles the create-collection response: the loading dialog is closed first, then code 200 toasts
 * success and finishes the screen, while any other code logs and toasts the server message.
 */
package app.mine.chat;

import android.util.Log;

import base.http.callback.LvCallback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.grass.mh.ui.mine.activity.CollectionCreateActivity;

public class CollectionCreateCallback extends LvCallback {
    public final CollectionCreateActivity activity;

    public CollectionCreateCallback(CollectionCreateActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(Object o) {
        BaseRes body = (BaseRes) o;
        activity.loadingDialog.dismiss();
        if (body.getCode() == 200) {
            ToastUtils.getInstance().show_center("创建成功");
            activity.finish();
        } else {
            // Appending an empty string turns a null message into the text "null" instead of
            // failing.
            Log.e("msg", body.getMsg() + "");
            ToastUtils.getInstance().show_center(body.getMsg() + "");
        }
    }
}
