/*
 * Starts the billing flow for the single full-version item as soon as it is created, then waits
 * for PlayBilling to call back. Either result finishes the activity, so it never stays on screen.
 */
package com.brivalia.counting_kids;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.android.vending.billing.PlayBilling;

/**
 * The purchase screen. It has no layout of its own: the store shows its own sheet. A purchase
 * reported by billing is recorded in KidsDatabase, which is what the full version checks read.
 */
public class in_app extends Activity implements PlayBilling.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayBilling.purchase("com.brivalia.counting_kids.786", this);
    }

    @Override
    public void onPurchased(String item, String orderId, String purchaseToken) {
        // Stores the item, order id and token exactly as billing reports them.
        new KidsDatabase(this).savePurchase(item, orderId, purchaseToken);
        finish();
    }

    @Override
    public void onNotPurchased(String item) {
        Toast.makeText(this, "Not purchased", Toast.LENGTH_SHORT).show();
        finish();
    }
}
