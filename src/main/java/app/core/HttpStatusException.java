package app.core;

import java.io.IOException;

/** A failed API call: the server's error code (or http_<status>) and the HTTP status. */
public final class HttpStatusException extends IOException {
    public final String errorCode;
    public final int statusCode;

    public HttpStatusException(String errorCode, int statusCode) {
        super(statusCode + " " + errorCode);
        this.errorCode = errorCode;
        this.statusCode = statusCode;
    }
}
