/*
 * Declares what a host of an IxmeRioPreview exposes: the parent and pager views, LiveData streams
 * for the lifecycle owner, the click and close listeners, a release flag, a three-string start
 * value and a close-button flag, plus an AtomicReference to the preview.
 */
package app.webbridge;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cloud.ixmerio.sdk.IxmeRioPreview;

import java.util.concurrent.atomic.AtomicReference;

public interface IxmeRioPreviewHost {
	LiveData<LifecycleOwner> getLifecycleOwnerLiveData();

	LiveData<View.OnClickListener> getOnClickListenerLiveData();

	LiveData<IxmeRioPreview.OnCloseListener> getOnCloseListenerLiveData();

	View getPager();

	View getParent();

	AtomicReference<IxmeRioPreview> getPreview();

	LiveData<Boolean> getReleaseLiveData();

	LiveData<kotlin.Triple<String, String, String>> getStartLiveData();

	LiveData<Boolean> getUseCloseButtonLiveData();
}
