/*
 * Writes keyboard show and hide events to IxmeRioLogger at debug level under the label
 * KeyboardHeightProvider, printing onShow's two integers in argument order.
 */
package app.webbridge;

import app.keyboard2.KeyboardListener;
import logging.IxmeRioLogger;

public final class KeyboardHeightLogger implements KeyboardListener {
	public KeyboardHeightLogger() {
	}

	@Override
	public void onHide() {
		IxmeRioLogger.debug("KeyboardHeightProvider::onHide()");
	}

	@Override
	public void onShow(int i9, int i10) {
		IxmeRioLogger.debug("KeyboardHeightProvider::onShow(" + i9 + ", " + i10 + ")");
	}
}
