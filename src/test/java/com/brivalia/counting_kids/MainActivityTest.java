/*
 * Drives MainActivity under Robolectric and starts a fresh one for each check after Phone.reset.
 * Taps go through Phone.tap, which sends touch events, because the menu buttons answer touch. Each
 * result is read from shadowOf(...).getNextStartedActivity, and each read takes that intent off
 * the queue. Phone.paid writes a row that lasts for the rest of a test, so the unpaid checks run
 * before it.
 */
package com.brivalia.counting_kids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 6 and 8: the menu, its intents and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Phone.reset();
    }

    private MainActivity start() {
        // setup runs create, start and resume, so the choices onCreate makes are done when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void menuShowsSixButtonsAndTheBannerUntilPaid() {
        MainActivity menu = start();
        for (Button button : new Button[]{menu.start, menu.alphabets, menu.full_version,
                menu.more_products, menu.email, menu.share}) {
            assertTrue(button.isShown());
        }
        assertEquals(View.VISIBLE, menu.mAdMobAdView.getVisibility());
        assertEquals("Ad", menu.mAdMobAdView.getText().toString());

        // Written before the second menu is started, and only that new menu is checked.
        Phone.paid();
        MainActivity paid = start();
        assertEquals(View.GONE, paid.full_version.getVisibility());
        assertEquals(View.GONE, paid.mAdMobAdView.getVisibility());
    }

    @Test
    public void startOpensMainAtLevelZeroAndSongOpensSong() {
        MainActivity menu = start();
        Phone.tap(menu.start);
        Intent main = shadowOf(menu).getNextStartedActivity();
        assertEquals(Main.class.getName(), main.getComponent().getClassName());
        assertTrue(menu.isFinishing());
        // Builds Main from the recorded intent: the zero-based level 0 shows "1".
        assertEquals("1", Robolectric.buildActivity(Main.class, main).setup().get().Alphabets.getText().toString());

        // A second menu is needed, since the first has already finished.
        MainActivity again = start();
        Phone.tap(again.alphabets);
        assertEquals(Song.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void storeMailAndShareCarryWhatTheCodePutsInThem() {
        MainActivity menu = start();
        Phone.tap(menu.more_products);
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=example%20apps&c=apps", store.getDataString());
        // Unlike start and the song button, the store link does not finish the menu.
        assertFalse(menu.isFinishing());

        Phone.tap(menu.email);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // The chooser wraps the real intent in EXTRA_INTENT, so its type and extras are read from
        // there.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Email VIA", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"info@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Counting For Kids 123 (Android) 1.1.1", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Phone.tap(menu.share);
        Intent share = shadowOf(menu).getNextStartedActivity();
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Share VIA", share.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("text/plain", text.getType());
        // Only the end of the share text is fixed: it must name this app's package id.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.brivalia.counting_kids"));
    }

    @Test
    public void backAsksFirstAndOnlyYesLeaves() {
        MainActivity menu = start();
        // Back shows ExitDialog instead of finishing.
        menu.onBackPressed();
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ad", ((TextView) exit.findViewById(R.id.admob_adview)).getText().toString());
        // No closes the dialog and leaves the menu running.
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        // A second back shows a new dialog, and the latest one is the one clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(menu.isFinishing());
    }
}
