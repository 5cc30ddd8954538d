/*
 * Shows activity_mine_page and hands its back button to MineCollectCloseListener along with this
 * activity.
 */
package com.grass.mh.ui.mine.activity;

import android.app.Activity;
import android.os.Bundle;

import app.mine.chat.MineCollectCloseListener;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

public class MineCollectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_page);
        findViewById(R.id.back_btn).setOnClickListener(new MineCollectCloseListener(this));
    }
}
