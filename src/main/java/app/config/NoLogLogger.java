/*
 * isLoggable rejects every level and tag, so no message passes.
 */
package app.config;

/**
 * 로그 출력을 차단하는 로거
 */
public final class NoLogLogger extends com.orhanobut.logger.AndroidLogAdapter {
    @Override
    public boolean isLoggable(int logLevel, String tag) {
        return false;
    }
}
