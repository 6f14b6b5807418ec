/*
 * Declares what a player host offers: playback, layout and orientation, picture-in-picture, chat
 * input, audio and teardown, plus access to its FragmentManager.
 */
package app.webbridge;

import androidx.fragment.app.FragmentManager;

public interface PlayerControl {
    long duration();
    boolean isPlaying();
    void pauseVideo();
    void playVideo();
    void prepareVideo(String url);
    void resetPlayer();
    void resetInternalProperty();
    void releasePlayer();
    void stopVideo();
    void seekTo(long positionMs);
    void setPlaybackSpeed(float speed);
    void setLandscapeMode();
    void enterPIP(boolean enterPIP);
    void enterPipOrSkip();
    void setScreenOrientation(String orientation);
    void sendSafeAreaOnRotationChanged(int screenOrientation);
    void setVideoPosition(int x, int y, int width, int height, boolean enterPIP);
    void setVideoExpanded(boolean expand);
    void setFixedPortrait();
    void moveToFront();
    void setStatusBarTransparent();
    /**
     * Two overloads: one takes the ratio as a string, the other as width and height, and both
     * carry the same enterPIP flag.
     */
    void setAspectRatio(String aspectRatio, boolean enterPIP);
    void setAspectRatio(int width, int height, boolean enterPIP);
    void showPlayerView();
    void hidePlayerView();
    void mute(boolean mute);
    boolean isPlayerInit();
    void setChatInputViewInfo(String accessToken, String hostProfileUrl, int maxLength);
    void showChatInputView();
    boolean isChatInputViewShown();
    void clearChatInput();
    void showPosterImage(String url, boolean enterPIP);
    void deviceMute();
    void gainAudio();
    void close();
    void showIxmeRioLogViewer();
    void landingComplete();
    void checkAccessibility();
    FragmentManager getFm();
    /**
     * Takes eleven positional arguments, many of them int, so swapping two of the same type still
     * compiles and callers must keep the declared order.
     */
    void initializePlayer(boolean mute,boolean autoPlay,int downloadMode,int code,int id,float rate,float volume,int startPosition,int endPosition,int ageLimit,int interval);
    void showShareSheet(String message);
}
