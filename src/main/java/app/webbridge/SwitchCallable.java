/*
 * Bundles unrelated callables into one class: kind picks the branch, and call casts target to that
 * branch's type before passing it on.
 */
package app.webbridge;

import app.tasks.TaskResult;
import app.tasks.TaskSource;

import cloud.ixmerio.sdk.IxmeRioPreview;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object target;

    public SwitchCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        // A target that does not match the type its kind expects throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return IxmeRioPreview.f((IxmeRioPreview) this.target);
            case 1:
                return DefaultHeartBeatInfo.d((DefaultHeartBeatInfo) this.target);
            case 2:
                return FirebaseInstallations.b((FirebaseInstallations) this.target);
            // Any kind other than 0 to 2 wraps target in a new TaskResult instead of calling a
            // static method.
            default:
                return new TaskResult((TaskSource) this.target);
        }
    }
}
