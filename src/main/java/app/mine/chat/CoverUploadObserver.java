/*
 * Receives the uploaded cover URLs for the create-collection screen, keeps the first as the
 * activity's cover URL and closes the loading dialog.
 */
package app.mine.chat;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.grass.mh.ui.mine.activity.CollectionCreateActivity;

import java.util.List;

public class CoverUploadObserver implements Observer {
    public final CollectionCreateActivity.CoverHost host;

    public CoverUploadObserver(CollectionCreateActivity.CoverHost host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        List<String> list = (List<String>) o;
        // Only the first entry is used; later URLs are ignored.
        host.activity.coverUrl = list.get(0);
        host.activity.loadingDialog.dismiss();
        Log.e("cover...", list.get(0) + "");
    }
}
