/*
 * Sends a recovery credential to the backend as a POST and leaves the reply in one LiveData field
 * that callers observe.
 */
package com.grass.mh.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import app.mine.callback.RecoverAccountCallback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;

import java.util.Map;

/**
 * 恢复账号: the backend's answer for a recovery credential reaches recoverData unchanged.
 */
public class RecoverAccountModel {
    public final MutableLiveData<BaseRes> recoverData = new MutableLiveData<>();

    public void recoverAccount(String credential) {
        // The reply arrives asynchronously, so recoverData is still null right after this call and
        // callers must observe or poll it.
        HttpUtils.post("user/recover", Map.class, new RecoverAccountCallback(this, "recoverAccount"),
                "credential", credential);
    }
}
