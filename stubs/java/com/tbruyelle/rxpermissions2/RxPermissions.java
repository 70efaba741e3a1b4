/*
 * Stand-in for RxPermissions (not served here). It asks the platform and reports what it says: a
 * permission is granted when checkSelfPermission says so; the rationale flag comes from the
 * activity. It shows no request dialog (under Robolectric a test grants permissions through
 * ShadowApplication.grantPermissions).
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.Supplier;

import io.reactivex.Observable;

public class RxPermissions {

    private final Supplier<FragmentActivity> activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = () -> activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment::requireActivity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(this::check);
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    private Permission check(String name) {
        FragmentActivity a = activity.get();
        boolean granted = ContextCompat.checkSelfPermission(a, name) == PackageManager.PERMISSION_GRANTED;
        return new Permission(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(a, name));
    }
}
