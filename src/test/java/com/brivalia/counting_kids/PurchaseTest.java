/*
 * Follows the full-version button through PurchaseDialog to in_app and back to the menu. in_app
 * asks PlayBilling when it is created, so PlayBilling.setPurchase must decide the outcome before
 * it is built. Unset, the result is the Not purchased toast; set, a row is recorded. Both outcomes
 * finish in_app, and a menu started afterwards hides the full-version button.
 */
package com.brivalia.counting_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.vending.billing.PlayBilling;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: buying the full version. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = Phone.reset();
    }

    @Test
    public void fullVersionYesOpensInAppWhichRecordsOnlyAPurchase() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Phone.tap is used because the menu's buttons act on touch events.
        Phone.tap(menu.full_version);
        PurchaseDialog dialog = (PurchaseDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        Intent purchase = shadowOf(menu).getNextStartedActivity();
        assertEquals(in_app.class.getName(), purchase.getComponent().getClassName());

        // The same recorded intent is built twice, first with billing unset.
        in_app unpaid = Robolectric.buildActivity(in_app.class, purchase).setup().get();
        assertFalse(new KidsDatabase(context).isPurchased(Phone.ITEM));
        assertEquals("Not purchased", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaid.isFinishing());

        // The order id and token billing will report as a purchase.
        PlayBilling.setPurchase("GPA.1234", "token-1");
        in_app paid = Robolectric.buildActivity(in_app.class, purchase).setup().get();
        assertTrue(new KidsDatabase(context).isPurchased(Phone.ITEM));
        assertTrue(paid.isFinishing());
        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, after.full_version.getVisibility());
    }

    @Test
    public void noOnlyCloses() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.tap(menu.full_version);
        PurchaseDialog dialog = (PurchaseDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // No starts nothing, so the queue of started activities stays empty.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
