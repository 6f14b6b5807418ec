/*
 * Runs one fixed call chosen by the integer code given at construction, so one class can stand for
 * several different tasks posted as Runnables.
 */
package app.webbridge;

import app.main2.IxmeRioManager;

import cloud.ixmerio.sdk.IxmeRio;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class IxmeRioActionRunnable implements Runnable {
	public final int actionId;

	public IxmeRioActionRunnable(int i9) {
		this.actionId = i9;
	}

	@Override
	public final void run() {
		int i9 = this.actionId;
		if (i9 == 0) {
			IxmeRio.d();
		} else if (i9 == 1) {
			IxmeRio.g();
		} else if (i9 == 2) {
			IxmeRio.h();
		} else if (i9 == 3) {
			IxmeRio.b();
		} else if (i9 == 4) {
			IxmeRio.f();
		} else if (i9 == 5) {
			IxmeRio.i();
		} else if (i9 == 6) {
			IxmeRio.j();
		} else if (i9 == 7) {
			IxmeRioManager.INSTANCE.stop();
		} else if (i9 != 8) {
			DefaultInAppMessageViewWrapper.k();
		} else {
			// action 8 does nothing
		}
	}
}
