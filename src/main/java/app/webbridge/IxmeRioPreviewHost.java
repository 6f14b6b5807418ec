package app.webbridge;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.request.StartRequest;

import cloud.ixmerio.sdk.IxmeRioPreview;

import java.util.concurrent.atomic.AtomicReference;

public interface IxmeRioPreviewHost {
	LiveData<LifecycleOwner> getLifecycleOwnerLiveData();

	LiveData<View.OnClickListener> getOnClickListenerLiveData();

	LiveData<IxmeRioPreview.OnCloseListener> getOnCloseListenerLiveData();

	View getPager();

	View getParent();

	/**
	 * An AtomicReference is returned, so holders can read or replace the current preview
	 * atomically without separate locking.
	 */
	AtomicReference<IxmeRioPreview> getPreview();

	LiveData<Boolean> getReleaseLiveData();

	LiveData<StartRequest> getStartLiveData();

	LiveData<Boolean> getUseCloseButtonLiveData();
}
