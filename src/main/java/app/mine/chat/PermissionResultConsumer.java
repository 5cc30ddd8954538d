/*
 * Acts on a permission request result for the create-collection screen: a grant submits the form,
 * a refusal shows a toast pointing to the system settings.
 */
package app.mine.chat;

import com.androidx.lv.base.utils.ToastUtils;
import com.grass.mh.ui.mine.activity.CollectionCreateActivity;

import io.reactivex.functions.Consumer;

public class PermissionResultConsumer implements Consumer {
    public final CollectionCreateActivity activity;

    public PermissionResultConsumer(CollectionCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object granted) {
        if ((Boolean) granted) {
            activity.submit();
        } else {
            ToastUtils.getInstance().showSigh("未授權權限，請在設置中允許權限");
        }
    }
}
