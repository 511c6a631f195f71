/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served here): asks for runtime
 * permissions through the platform's API (a headless fragment's requestPermissions) and emits whether
 * all of them were granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        context = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        context = fragment.requireContext();
        fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true when every permission is granted (asking for those that are not), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.<Boolean>create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // Each request adds its own fragment under the same tag, whereas the library looks up
            // one fragment by that tag and reuses it for all requests.
            RxPermissionsFragment fragment = new RxPermissionsFragment();
            fragment.emitter = emitter;
            fragment.permissions = missing.toArray(new String[0]);
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /** Headless fragment that holds one request until its result comes back. */
    public static class RxPermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        ObservableEmitter<Boolean> emitter;
        String[] permissions;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                String[] asking = permissions;
                permissions = null;
                requestPermissions(asking, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            if (requestCode != REQUEST_CODE || emitter == null) return;
            boolean all = grantResults.length == asked.length;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) all = false;
            }
            ObservableEmitter<Boolean> done = emitter;
            emitter = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            done.onNext(all);
            done.onComplete();
        }
    }
}
