/*
 * Creating a collection takes two separate user actions. The cover button opens the gallery; the
 * picked image comes back through onActivityResult, and CoverHost reads and uploads its bytes,
 * putting the URLs from the answer into coverUrls for CoverUploadObserver. The create button first
 * checks the storage permission and asks for it if needed; either way, PermissionResultConsumer
 * receives the outcome. submit posts whatever coverUrl holds when it is called.
 */
package com.grass.mh.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.mine.chat.CollectionCreateCallback;
import app.mine.chat.CoverUploadObserver;
import app.mine.chat.PermissionResultConsumer;

import base.http.callback.LvCallback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.grass.mh.dialog.LoadingDialog;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Creates a collection from a name and a cover image picked from the gallery.
 */
public class CollectionCreateActivity extends Activity {
    /**
     * The two request codes tell the gallery result apart from the permission result.
     */
    static final int PICK_COVER = 1;
    static final int STORAGE_PERMISSION = 2;
    static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    public LoadingDialog loadingDialog;
    /**
     * Read by submit; it is null until something sets it, and a null value is left out of the
     * posted JSON.
     */
    public String coverUrl;
    public CoverHost coverHost;
    private EditText nameEdit;
    private final PermissionResultConsumer permissionConsumer = new PermissionResultConsumer(this);

    /** Uploads the picked cover; the URLs the backend answers reach CoverUploadObserver. */
    public static class CoverHost {
        public final CollectionCreateActivity activity;
        public final MutableLiveData<List<String>> coverUrls = new MutableLiveData<>();

        public CoverHost(CollectionCreateActivity activity) {
            this.activity = activity;
            // Observed for the life of this CoverHost; setValue is called from onLvSuccess, which
            // runs on the main thread, as LiveData requires.
            coverUrls.observeForever(new CoverUploadObserver(this));
        }

        public void upload(Uri image) {
            byte[] bytes;
            try (InputStream in = activity.getContentResolver().openInputStream(image)) {
                // Any failure to read the image, including a null stream, is shown as a toast, and
                // no upload starts.
                bytes = in.readAllBytes();
            } catch (Exception e) {
                ToastUtils.getInstance().showWeak(String.valueOf(e.getMessage()));
                return;
            }
            // Shown only once the bytes are read, so the read-failure path above needs no dismiss.
            activity.loadingDialog.show();
            HttpUtils.upload("upload/cover", bytes, new TypeToken<List<String>>() {}.getType(), new LvCallback("uploadCover") {
                @Override
                public void onLvSuccess(Object o) {
                    BaseRes<List<String>> res = (BaseRes<List<String>>) o;
                    if (res.getCode() == 200) {
                        // On success the dialog stays up here; only the failure branch dismisses
                        // it.
                        coverUrls.setValue(res.getData());
                    } else {
                        activity.loadingDialog.dismiss();
                        ToastUtils.getInstance().showWeak(res.getMsg());
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_create);
        loadingDialog = new LoadingDialog(this);
        coverHost = new CoverHost(this);
        nameEdit = findViewById(R.id.name_edit);
        findViewById(R.id.cover_btn).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_COVER));
        findViewById(R.id.create_btn).setOnClickListener(v -> {
            if (checkSelfPermission(STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Already granted: reported the same way as a granted request, so both paths go
                // through PermissionResultConsumer.
                permissionConsumer.accept(true);
            } else {
                requestPermissions(new String[]{STORAGE}, STORAGE_PERMISSION);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, starts no upload.
        if (requestCode == PICK_COVER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            coverHost.upload(data.getData());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, counts as refused.
            permissionConsumer.accept(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /** Posts the name and the uploaded cover's URL. */
    public void submit() {
        loadingDialog.show();
        // The answer's data is parsed as a map and passed to CollectionCreateCallback under the
        // tag createCollection.
        HttpUtils.post("collection/create", Map.class, new CollectionCreateCallback(this, "createCollection"),
                "name", nameEdit.getText().toString(), "coverUrl", coverUrl);
    }
}
