/*
 * Publishes a successful share request's response to the share model's shareData live data; the
 * context is only passed on to the parent callback.
 */
package app.mine.callback;

import android.content.Context;

import base.http.callback.HttpCallback;

import com.androidx.lv.base.http.BaseRes;
import com.grass.mh.ui.mine.model.ShareModel;

public class ShareCallback extends HttpCallback {
    public final ShareModel shareModel;

    public ShareCallback(ShareModel shareModel, String tag, Context c) {
        super(tag, c);
        this.shareModel = shareModel;
    }

    @Override
    public void onLvSuccess(Object res) {
        shareModel.shareData.setValue((BaseRes) res);
    }
}
