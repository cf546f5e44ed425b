/*
 * Stand-in for Google Play billing, which is not rebuilt here. A purchase answers "not purchased"
 * unless a test's own call to setPurchase has given it an order id and a token to answer with.
 */
package com.android.vending.billing;

public final class PlayBilling {
    private static String orderId;
    private static String purchaseToken;

    private PlayBilling() {
    }

    public interface Listener {
        void onPurchased(String item, String orderId, String purchaseToken);

        void onNotPurchased(String item);
    }

    /** For tests only; a null order id goes back to "not purchased". */
    public static void setPurchase(String orderId, String purchaseToken) {
        PlayBilling.orderId = orderId;
        PlayBilling.purchaseToken = purchaseToken;
    }

    public static void purchase(String item, Listener listener) {
        if (orderId == null) {
            listener.onNotPurchased(item);
        } else {
            listener.onPurchased(item, orderId, purchaseToken);
        }
    }
}
