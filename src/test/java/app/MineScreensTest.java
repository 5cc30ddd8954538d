/*
 * Robolectric tests of the account, share, avatar-frame and collection screens. Each test talks
 * over HTTP to the BackendServer started before it. Models are checked through their LiveData, and
 * activities through their public fields, views, toasts and dialogs. Backend.await lets
 * asynchronous answers land before anything is asserted.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.mine.chat.AvatarFrameCallback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.grass.mh.bean.AvatarFrameBean;
import com.grass.mh.ui.mine.activity.CollectionCreateActivity;
import com.grass.mh.ui.mine.activity.EditAvatarActivity;
import com.grass.mh.ui.mine.activity.MineCollectActivity;
import com.grass.mh.ui.mine.activity.MyWorkActivity;
import com.grass.mh.ui.mine.model.RecoverAccountModel;
import com.grass.mh.ui.mine.model.ShareModel;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account, share, avatar frames and collections against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void recoverAccountAnswersTheAccountOrTheBackendsError() throws Exception {
        RecoverAccountModel model = new RecoverAccountModel();
        // A credential listed under accounts in the backend's data.json returns that account
        // object as data.
        model.recoverAccount("RC-7F3K-2Q9M");
        Backend.await(() -> model.recoverData.getValue() != null);
        assertEquals("Lin", ((Map<?, ?>) model.recoverData.getValue().getData()).get("nickname"));
        model.recoverAccount("RC-0000");
        // An unknown credential gets code 1001. Waiting on code != 200 works because recoverData
        // keeps the earlier success until the new answer replaces it.
        Backend.await(() -> model.recoverData.getValue().getCode() != 200);
        assertEquals("账号凭证无效", model.recoverData.getValue().getMsg());
    }

    @Test
    public void shareInfoIsComputedForTheUser() throws Exception {
        ShareModel model = new ShareModel();
        model.shareInfo(RuntimeEnvironment.getApplication(), 10001);
        Backend.await(() -> model.shareData.getValue() != null);
        // 10001 = 7·1296 + 25·36 + 29, so its base-36 digits are 7, p and t, which upper-case to
        // 7PT.
        assertEquals("7PT", ((Map<?, ?>) model.shareData.getValue().getData()).get("inviteCode"));
    }

    @Test
    public void avatarFramesLoadIntoTheGridBehindTheLoadingDialog() throws Exception {
        EditAvatarActivity activity = Robolectric.setupActivity(EditAvatarActivity.class);
        // The loading dialog must already be the latest dialog right after setup, before the
        // frames reply arrives.
        assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog());
        Backend.await(() -> activity.adapter.getCount() > 0);
        assertEquals("Gold", activity.adapter.getItem(0));
        // Once the grid fills, the dialog is expected to be dismissed.
        assertFalse(activity.loadingDialog.isShowing());

        new AvatarFrameCallback(activity, "t").onLvSuccess(
                new BaseRes<>(200, "ok", HttpUtils.GSON.fromJson("{\"data\":[]}", AvatarFrameBean.class)));
        assertEquals("暫無头像", ShadowToast.getTextOfLatestToast());
        // An empty answer shows a toast and is expected to leave the five frames loaded earlier in
        // place.
        assertEquals(5, activity.avatarFrames.size());
        // A non-200 code with null data is expected to show the backend's msg as the toast.
        new AvatarFrameCallback(activity, "t").onLvSuccess(new BaseRes<>(503, "维护中", null));
        assertEquals("维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedCoverIsUploadedAndCreateSubmitsItWithTheName() throws Exception {
        CollectionCreateActivity activity = Robolectric.setupActivity(CollectionCreateActivity.class);
        activity.findViewById(R.id.cover_btn).performClick();
        // The cover button starts an ACTION_PICK for a result, which Robolectric records instead
        // of showing a picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = File.createTempFile("cover", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // A three-byte temp file comes back as the picked image, so the upload body is not empty.
        // An empty body would get the backend's 400.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The loading dialog is expected to show while the upload runs.
        assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog());
        Backend.await(() -> activity.coverUrl != null);
        // The backend names each upload cover-N.jpg under files/ at the host it was called on, so
        // the URL begins with base_url followed by files/.
        assertTrue(activity.coverUrl.startsWith(activity.getString(R.string.base_url) + "files/"));

        // The permission is granted before create, so the click reaches the backend instead of
        // triggering the permission request covered by the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.create_btn).performClick();
        // With no name entered, the backend's 400 for a blank name comes back as a toast, and the
        // screen stays open.
        Backend.await(() -> "收藏夹名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        ((android.widget.EditText) activity.findViewById(R.id.name_edit)).setText("Favourites");
        activity.findViewById(R.id.create_btn).performClick();
        // With a name, create succeeds and the activity is expected to finish itself.
        Backend.await(activity::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createWithoutStoragePermissionAsksAndShowsTheSettingsToastWhenDenied() {
        CollectionCreateActivity activity = Robolectric.setupActivity(CollectionCreateActivity.class);
        activity.findViewById(R.id.create_btn).performClick();
        // Without the permission, create first requests READ_EXTERNAL_STORAGE and sends nothing.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Replays a denial with the same request code, the way the system would deliver it.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未授權權限，請在設置中允許權限", ShadowToast.getTextOfLatestToast());
        // coverUrl stays null because no cover was picked in this test.
        assertNull(activity.coverUrl);
    }

    @Test
    public void backControlsFinishTheirScreens() {
        // Each screen's back_btn is expected to finish it, and the class name labels any failure.
        for (Class<? extends Activity> screen : List.of(MineCollectActivity.class, MyWorkActivity.class)) {
            Activity activity = Robolectric.setupActivity(screen);
            activity.findViewById(R.id.back_btn).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
