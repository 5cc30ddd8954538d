/*
 * A single instance holds the application Context and shows every toast as LENGTH_SHORT; the three
 * public methods differ only in gravity.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows short toasts with the application's Context, set once by init.
 */
public final class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();
    private Context context;

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application Context rather than the caller's, so the singleton holds on to no
        // Activity; init must run before any toast is shown.
        this.context = context.getApplicationContext();
    }

    /** A plain toast at the bottom. */
    public void showWeak(String msg) {
        show(msg, Gravity.BOTTOM);
    }

    public void show_center(String msg) {
        show(msg, Gravity.CENTER);
    }

    /** A warning, shown in the middle of the screen. */
    public void showSigh(String msg) {
        show(msg, Gravity.CENTER);
    }

    private void show(String msg, int gravity) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
