/*
 * Shows a grid of chat actions (photo album and video) and, once the storage permission group is
 * granted, launches the matching picker and passes the chosen media path to the ChatActionCallback
 * set through setOnSendImgMsgListener. onViewCreated fills functionList and binds each cell's
 * click to requestMediaPermission with that entry's type. onGranted then dispatches by type to
 * pickImage, an inline video selection, or openCamera. The camera path writes a JPEG named by the
 * current millisecond into a storage directory and remembers it in imageFile. onActivityResult
 * forwards that file when a REQUEST_CAPTURE result comes back RESULT_OK. Results that arrive while
 * no callback is set are dropped.
 */
package com.calnotix.chatui.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseFragment;

import listener.OnPictureSelectListener;

import com.control.PictureSelectorHelper;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.MessageFunctionEntity;
import com.calnotix.chatui.ui.ChatActionCallback;
import com.calnotix.chatui.util.FileUtil;
import com.calnotix.chatui.util.TaskExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * @Feature: 聊天功能
 */
public class ChatFunctionFragment extends BaseFragment {

    /**
     * Cached so that later onCreateView calls return the view inflated the first time.
     */
    private View rootView;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;

    /**
     * Action codes stored as the type of each MessageFunctionEntity and compared in onGranted to
     * choose what to launch.
     */
    private final int ACTION_ALBUM = 1;
    private final int ACTION_CAMERA = 2;
    private final int ACTION_VIDEO = 3;

    /**
     * The adapter reads this list directly for its item count and for binding each cell.
     */
    private List<MessageFunctionEntity> functionList = new ArrayList<>();
    /**
     * Receiver for every picked or captured media path; while it is null, results are silently
     * discarded.
     */
    private ChatActionCallback sendImgListener;

    /**
     * Sets a callback on the PermissionManager singleton, then requests the storage group with the
     * chained call. type is captured by the callback and decides which action runs after the
     * grant.
     */
    private void requestMediaPermission(int type) {
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                // When mActivity is null by the time the grant arrives, nothing is launched.
                if (mActivity == null)
                    return;

                if (ACTION_CAMERA == type) {
                    openCamera();
                } else if (ACTION_ALBUM == type) {
                    pickImage();
                } else if (ACTION_VIDEO == type) {
                    // Video selection reuses the selectAvatar picker and forwards the sandbox path
                    // together with the video thumbnail path.
                    PictureSelectorHelper.getInstance().selectAvatar(getActivity(), false, new OnPictureSelectListener() {
                        @Override
                        public void onResult(LocalMedia result) {
                            // Only results with result.getDuration() in the range [5000, 60000) are
                            // forwarded. For example, 4999 and 60000 both just show a toast.
                            if (result.getDuration() < 5 * 1000) {
                                ToastUtils.showToast("请选择大于5秒的视频");
                            } else if (result.getDuration() >= 60 * 1000) {
                                ToastUtils.showToast("请选择小于60秒的视频");
                            } else {
                                if (sendImgListener != null)
                                    sendImgListener.onSendMessage(result.getSandboxPath(), result.getVideoThumbnailPath());
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

            @Override
            public void onDenied(String permission) {
                // On denial, shows the manager's settings dialog for the denied permission name.
                PermissionManager.getInstance().showSettingsDialog(getActivity(), permission);
            }

            @Override
            public void rationale(boolean showRationale) {

            }
        }).requestPermissions(mActivity, Permission.Group.STORAGE);
    }

    public static ChatFunctionFragment newInstance() {
        return new ChatFunctionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating only once keeps the same views if the view is recreated, but onViewCreated
        // still runs again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat_function, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.mRecycler);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clearing first keeps the list at exactly two entries when onViewCreated reruns on the
        // cached rootView.
        functionList.clear();
        functionList.add(new MessageFunctionEntity(ACTION_ALBUM, "相片", R.drawable.chat_album));
        functionList.add(new MessageFunctionEntity(ACTION_VIDEO, "视频", R.drawable.chat_video));

        // With five columns and two entries, both cells sit in the first row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        recyclerView.setHasFixedSize(true);
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return functionList.size();
            }

            @Override
            public int getLayoutID(int layoutID) {
                return R.layout.item_chat_function;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against binding a position beyond the current list size.
                if (position >= functionList.size()) return;

                HnSkinTextView fc_tv_func = holder.getView(R.id.mTvItem);

                fc_tv_func.setText(functionList.get(position).getName());

                fc_tv_func.setTopDrawable(functionList.get(position).getImageId());

                fc_tv_func.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the entry type at the bound position, so the album cell requests
                        // ACTION_ALBUM and the video cell requests ACTION_VIDEO.
                        requestMediaPermission(functionList.get(position).getType());
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);
    }

    /**
     * Request code that onActivityResult matches to recognise a camera capture result.
     */
    private static final int REQUEST_CAPTURE = 2;
    private static final int MAX_COUNT = 10;
    /**
     * Set by startCamera just before the capture intent is launched and read back in
     * onActivityResult, so it always names the most recent capture target.
     */
    private File imageFile;
    private String currentImagePath;

    private Uri getFileUri(@NonNull Context context, @NonNull File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android 7.0
            uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_authorities), imageFile);
        } else {
            // android 7.0以下调用老的临时存储读取类
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Opens a single-image picker with crop options and sends the compressed path through
     * onSendText. When the compressed path is empty, nothing is sent.
     */
    private void pickImage() {

        PictureSelectorHelper.getInstance().selectSingleCropDefault(getActivity(), false, true, true, true, new OnPictureSelectListener() {
            @Override
            public void onResult(LocalMedia result) {
                if (TextUtils.isEmpty(result.getCompressPath())) return;

                if (sendImgListener != null)
                    sendImgListener.onSendText(result.getCompressPath());
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Resolves path through FileUtil.getStorageDir and makes sure the directory exists. It then
     * names the target "<millis>.jpg" and launches the capture intent with that target as output.
     * If the directory cannot be made, nothing launches and imageFile keeps its previous value.
     * The FileUtil calls can throw ExecutionException or InterruptedException, and either one ends
     * the attempt silently.
     */
    private void startCamera(final Activity activity, final Fragment fragment, String path, String action, int requestCode) {
        try {
            path = FileUtil.getStorageDir(path);
            if (FileUtil.ensureDirExists(path)) {
                imageFile = new File(path, System.currentTimeMillis() + ".jpg");
                currentImagePath = imageFile.getPath();
                Intent openCameraIntent = new Intent(action);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity.getApplicationContext(), imageFile));
                try {
                    // Started from the fragment so the result is delivered to this fragment's
                    // onActivityResult. A missing camera app is swallowed.
                    startActivityForResult(openCameraIntent, requestCode);
                } catch (ActivityNotFoundException e) {
                }
            }
        } catch (ExecutionException | InterruptedException ignore) {
        }
    }

    /**
     * Captures into the relative directory "/yuyin/image", which FileUtil resolves to a storage
     * location.
     */
    private void openCamera() {
        openCameraIfAvailable(getActivity(), this, "/yuyin/image");
    }

    /**
     * On API 17 and above, attempts the capture launch and reports true. Below API 17 it reports
     * false without trying.
     */
    private boolean tryStartCamera(final Activity activity, final Fragment fragment, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                startCamera(activity, fragment, path, android.provider.MediaStore.ACTION_IMAGE_CAPTURE, REQUEST_CAPTURE);
            } catch (ActivityNotFoundException ignore) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Queries the DATA column for contentUri and returns the first row's value, or null when the
     * cursor has no rows.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if (cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        cursor.close();
        return path;
    }


    /**
     * On API 23 and above, tryStartCamera always returns true, so the launch happens directly
     * there. Below 23, the camera is probed by opening and releasing it on a TaskExecutor thread.
     * The caller blocks on task.get() and launches capture only if that probe succeeded; for
     * example, if Camera.open throws, the call returns false and no intent is sent.
     */
    public void openCameraIfAvailable(final Activity activity, final Fragment fragment, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && tryStartCamera(activity, fragment, path)) {
            return;
        }
        final FutureTask<Boolean> task = TaskExecutor.getInstance().submit(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                try {
                    Camera.open().release();
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
        });

        // When submit returns null, no probe result exists and the camera is not opened.
        if (task != null) {
            try {
                if (task.get()) {
                    startCamera(activity, fragment, path, android.provider.MediaStore.ACTION_IMAGE_CAPTURE, REQUEST_CAPTURE);
                }
            } catch (InterruptedException ignore) {
            } catch (ExecutionException ignore) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful capture result is handled; cancelled captures and other request codes
        // are ignored.
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                // The existence check covers a camera app that returned OK without writing the
                // target file.
                if (imageFile != null && imageFile.exists()) {
                    if (sendImgListener != null) {
                        sendImgListener.onSendText(imageFile.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void setOnSendImgMsgListener(ChatActionCallback listener) {
        sendImgListener = listener;
    }
}
