// Stand-in for Google Play services (not served): a failed API call with its status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /** The sign-in status code for a sign-in the user cancelled. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
