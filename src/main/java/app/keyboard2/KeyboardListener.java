package app.keyboard2;

/**
 * 키보드 열림/닫힘 콜백.
 */
public interface KeyboardListener {
    /**
     * Receives the keyboard height alongside the whole screen height.
     */
    void onShow(int keyboardHeight, int screenHeight);
    void onHide();
}
