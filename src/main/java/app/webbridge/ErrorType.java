/*
 * Fixed set of errors the web bridge reports, each pairing a numeric code kept as a string with a
 * readable message. HandlerActions.share passes both values to handler.onError.
 */
package app.webbridge;

public enum ErrorType {
    REQUIRED_ENDPOINT("9000", "Endpoint is required."),
    REQUIRED_SHARE_URL("9001", "There is no shared URL."),
    UNSUPPORTED_OS_PIP_MODE("9500", "Unsupported OS version to use OS PIP mode."),
    REQUIRED_PIP_MODE("10000", "Required to use PIP mode."),
    ;

    /**
     * Kept as a String, so comparisons must use equals rather than numeric tests.
     */
    public final String code;
    public final String message;

    ErrorType(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
