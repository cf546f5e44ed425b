/*
 * Stand-in for android.net.http.AndroidHttpClient, which com.google.android.gms.internal.ll names
 * and which android-all 15 no longer holds. It keeps the user agent it was made with.
 */
package android.net.http;

public final class AndroidHttpClient {
    final String userAgent;

    private AndroidHttpClient(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Only keeps the agent, whereas Android's newInstance returns a working HTTP client.
     */
    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }
}
