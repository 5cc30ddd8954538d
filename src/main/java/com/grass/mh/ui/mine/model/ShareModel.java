/*
 * Fetches one user's share info with a GET that carries the user id in the query string, and
 * exposes the reply through shareData.
 */
package com.grass.mh.ui.mine.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.mine.callback.ShareCallback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;

import java.util.Map;

/**
 * The user's share info (invite code and link), handed to shareData.
 */
public class ShareModel {
    public final MutableLiveData<BaseRes> shareData = new MutableLiveData<>();

    public void shareInfo(Context context, long userId) {
        // The backend reads userId from this query: for 10001 it returns invite code 7PT, which is
        // 10001 written in base 36 and upper-cased.
        HttpUtils.get("user/share?userId=" + userId, Map.class, new ShareCallback(this, "shareInfo", context));
    }
}
