package app.core;

import android.content.Context;

/** Hands out a valid access token, refreshing it when needed; null when signed out. */
public interface TokenProvider {
    String getAccessToken(Context ctx);
}
