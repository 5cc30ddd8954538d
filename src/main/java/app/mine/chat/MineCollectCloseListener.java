/*
 * Closes the my-collection screen when the attached view is clicked, by finishing the activity
 * held from the constructor.
 */
package app.mine.chat;

import android.view.View;

import com.grass.mh.ui.mine.activity.MineCollectActivity;

public final class MineCollectCloseListener implements View.OnClickListener {
    public final MineCollectActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public MineCollectCloseListener(MineCollectActivity mineCollectActivity) {
        this.activity = mineCollectActivity;
    }
}
