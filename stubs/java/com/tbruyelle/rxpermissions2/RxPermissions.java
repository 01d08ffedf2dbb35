package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for RxPermissions (not served): request emits true at once when every permission is
 * granted; otherwise it asks the user for them through a fragment without a view and emits the
 * answer when it comes, true when every permission asked for is granted.
 */
public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    AskFragment fragment = new AskFragment();
                    fragment.emitter = emitter;
                    activity.getSupportFragmentManager().beginTransaction()
                            .add(fragment, AskFragment.class.getName()).commitNowAllowingStateLoss();
                    fragment.requestPermissions(permissions, REQUEST_CODE);
                    return;
                }
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Asks for the permissions and hands the user's answer on.
     */
    public static class AskFragment extends Fragment {

        private ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
