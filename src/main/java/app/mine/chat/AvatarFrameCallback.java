/*
 * Handles the avatar-frame list response for the edit-avatar screen, closing its loading dialog
 * and, on code 200, storing the returned frames on the activity and feeding them to its adapter.
 */
package app.mine.chat;

import base.http.callback.LvCallback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.grass.mh.bean.AvatarFrameBean;
import com.grass.mh.dialog.LoadingDialog;
import com.grass.mh.ui.mine.activity.EditAvatarActivity;

public class AvatarFrameCallback extends LvCallback {
    public final EditAvatarActivity activity;

    public AvatarFrameCallback(EditAvatarActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(Object o) {
        BaseRes body = (BaseRes) o;
        LoadingDialog loadingDialog = activity.loadingDialog;
        // Dismissed before the code is checked, so the dialog closes on every response.
        if (loadingDialog != null) loadingDialog.dismiss();
        if (body.getCode() == 200) {
            // A missing or empty list leaves the earlier frames and adapter data in place and only
            // shows a toast.
            if (body.getData() != null && ((AvatarFrameBean) body.getData()).getData().size() > 0) {
                activity.avatarFrames = ((AvatarFrameBean) body.getData()).getData();
                activity.adapter.setData(((AvatarFrameBean) body.getData()).getData());
            } else {
                ToastUtils.getInstance().showWeak("暫無头像");
            }
        } else {
            ToastUtils.getInstance().showWeak(body.getMsg());
        }
    }
}
