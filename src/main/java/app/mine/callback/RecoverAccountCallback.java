/*
 * Forwards a successful account-recovery response to the model's recoverData live data, which must
 * already exist.
 */
package app.mine.callback;

import base.http.callback.HttpCallback;

import com.androidx.lv.base.http.BaseRes;
import com.grass.mh.ui.mine.model.RecoverAccountModel;

/**
 * 恢复账号回调
 */
public class RecoverAccountCallback extends HttpCallback {

    public final RecoverAccountModel accountModel;

    public RecoverAccountCallback(RecoverAccountModel accountModel, String tag) {
        super(tag);
        this.accountModel = accountModel;
    }

    @Override
    public void onLvSuccess(Object res) {
        // The result is cast to BaseRes, so any other type throws a ClassCastException.
        accountModel.recoverData.setValue((BaseRes) res);
    }
}
