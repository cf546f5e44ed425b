/*
 * Checks KidsDatabase in a Robolectric application. A purchase is absent at first, is stored once
 * per item name even when saved twice, matches only the exact item name, and is gone after
 * onUpgrade.
 */
package com.brivalia.counting_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: the purchase record. */
@RunWith(RobolectricTestRunner.class)
public class KidsDatabaseTest {

    @Test
    public void aPurchaseIsRecordedOnceAndLostOnUpgrade() {
        KidsDatabase database = new KidsDatabase(RuntimeEnvironment.getApplication());
        assertFalse(database.isPurchased(Phone.ITEM));
        database.savePurchase(Phone.ITEM, "GPA.first", "token-1");
        database.savePurchase(Phone.ITEM, "GPA.second", "token-2");
        assertTrue(database.isPurchased(Phone.ITEM));
        assertFalse(database.isPurchased("com.brivalia.counting_kids.other"));

        SQLiteDatabase db = database.getWritableDatabase();
        // Reads the table directly. A single row holding the first order id shows that the second
        // save neither added a row nor replaced it.
        try (Cursor rows = db.rawQuery("SELECT ItemID FROM KidsData WHERE ItemName = ?", new String[]{Phone.ITEM})) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("GPA.first", rows.getString(0));
        }
        // Upgrading from 1 to 2 leaves no purchase, so a schema change also clears the record.
        database.onUpgrade(db, 1, 2);
        assertFalse(database.isPurchased(Phone.ITEM));
    }
}
