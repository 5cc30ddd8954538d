/*
 * On open, shows the loading dialog and fetches the avatar frames. AvatarFrameCallback receives
 * the answer along with this activity, and FrameAdapter shows the frame names in the grid as plain
 * text rows.
 */
package com.grass.mh.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import app.mine.chat.AvatarFrameCallback;

import com.androidx.lv.base.http.HttpUtils;
import com.grass.mh.bean.AvatarFrameBean;
import com.grass.mh.dialog.LoadingDialog;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the avatar frames on open and shows them in a grid.
 */
public class EditAvatarActivity extends Activity {
    public LoadingDialog loadingDialog;
    public List<String> avatarFrames = new ArrayList<>();
    public FrameAdapter adapter;

    public static class FrameAdapter extends ArrayAdapter<String> {
        public FrameAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        public void setData(List<String> frames) {
            // Clears first, so each call replaces the grid's contents instead of adding to them.
            clear();
            addAll(frames);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_avatar);
        adapter = new FrameAdapter(this);
        ((GridView) findViewById(R.id.frame_grid)).setAdapter(adapter);
        loadingDialog = new LoadingDialog(this);
        // Shown before the request; because the dialog cannot be cancelled, whatever handles the
        // answer has to dismiss it.
        loadingDialog.show();
        HttpUtils.get("avatar/frames", AvatarFrameBean.class, new AvatarFrameCallback(this, "avatarFrames"));
    }
}
