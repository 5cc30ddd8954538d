/*
 * At start-up, prepares the process-wide helpers before any screen needs them: toasts and the
 * backend address first, then the IM client, configured from string and boolean resources.
 */
package com.grass.mh;

import android.app.Application;

import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.utils.ToastUtils;

import im.config.IMConfig;
import im.log.LogConfig;
import imsdk.client.ImClient;
import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

/**
 * Sets up toasts, the backend's address and the IM client from the settings.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.getInstance().init(this);
        HttpUtils.init(this);
        IMConfig config = new IMConfig(getString(R.string.im_app_id), getString(R.string.im_app_key),
                getString(R.string.im_app_secret), null, true, true,
                new LogConfig(getResources().getBoolean(R.bool.im_log_enabled), "IM"));
        // Starts the IM client singleton that MessageActivity and the chat screens use.
        ImClient.INSTANCE.init(config);
    }
}
