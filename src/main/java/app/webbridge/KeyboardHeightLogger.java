package app.webbridge;

import app.keyboard2.KeyboardListener;
import logging.Logger2;

/**
 * It only logs: nothing is stored, and neither value is interpreted.
 */
public final class KeyboardHeightLogger implements KeyboardListener {
	public KeyboardHeightLogger() {
	}

	@Override
	public void onHide() {
		Logger2.debug("KeyboardHeightProvider::onHide()");
	}

	@Override
	public void onShow(int i9, int i10) {
		Logger2.debug("KeyboardHeightProvider::onShow(" + i9 + ", " + i10 + ")");
	}
}
