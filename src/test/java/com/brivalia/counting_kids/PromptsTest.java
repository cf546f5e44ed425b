/*
 * Checks when MainActivity's rate and update prompts appear. Before each start it writes the rate
 * library's saved state, and afterwards it reads the latest AlertDialog. startAfter clears that
 * state and sets the launch count, install age, remind age and whether the user declined; starting
 * the activity then counts one more launch. The update cases depend on PlayStore's published
 * version, which Phone.reset clears.
 */
package com.brivalia.counting_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.android.vending.PlayStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 9 and 10: the rate and update prompts that MainActivity sets going. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    /**
     * The long literal matters: 30 days is 2,592,000,000 ms, which is past the int limit once
     * multiplied.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Context context;

    @Before
    public void setUp() {
        context = Phone.reset();
    }

    private static String text(AlertDialog dialog, int button) {
        return dialog.getButton(button).getText().toString();
    }

    /**
     * Leaves the rate prompt's state as earlier starts would (a negative remind age: no Later yet),
     * then starts MainActivity, which counts one more launch. Answers the dialog it shows, if any.
     */
    private AlertDialog startAfter(int launches, int daysSinceFirst, int daysSinceLater, boolean declined) {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor state = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().clear()
                .putInt("android_rate_launch_times", launches)
                .putLong("android_rate_install_date", now - daysSinceFirst * DAY)
                .putBoolean("android_rate_is_agree_show_dialog", !declined);
        // A negative value writes no remind time at all.
        if (daysSinceLater >= 0) {
            state.putLong("android_rate_remind_interval", now - daysSinceLater * DAY);
        }
        state.commit();
        // Cleared so that a dialog left from an earlier start is not taken for this one.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void ratePromptShowsOnTheTenthLaunchAfterTenDays() {
        // Nine saved launches plus this start make ten, with the install ten days back.
        AlertDialog rate = startAfter(9, 10, -1, false);
        assertEquals("Rate It Now", text(rate, DialogInterface.BUTTON_POSITIVE));
        assertEquals("No, Thanks", text(rate, DialogInterface.BUTTON_NEGATIVE));
        // Pressing neutral logs that button's code under MainActivity's tag, once the posted work
        // has run.
        rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.toString(DialogInterface.BUTTON_NEUTRAL),
                ShadowLog.getLogsForTag(MainActivity.class.getName()).get(0).msg);
    }

    @Test
    public void ratePromptWaitsForLaunchesDaysAndTheRemindIntervalAndNotAfterADecline() {
        // Each case misses one condition: nine launches in all, nine days, or a Later two days
        // ago. Three days since Later is enough. A decline blocks the prompt even after thirty
        // launches and thirty days.
        assertNull(startAfter(8, 10, -1, false));
        assertNull(startAfter(9, 9, -1, false));
        assertNull(startAfter(9, 10, 2, false));
        assertNotNull(startAfter(9, 10, 3, false));
        assertNull(startAfter(30, 30, -1, true));
    }

    @Test
    public void updatePromptShowsOnTheFirstStartWithANewerVersionAndEveryFifthAfter() {
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no published version set, no update prompt appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        PlayStore.setPublishedVersion("1.2.0");
        // With a newer store version the prompt comes on starts 1 and 6 only, the first start and
        // every fifth one after it.
        for (int start = 1; start <= 6; start++) {
            ShadowAlertDialog.reset();
            Robolectric.buildActivity(MainActivity.class).setup();
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(start == 1 || start == 6, update != null);
            if (update != null) {
                assertEquals("Check out the new update for Counting for Kids. Available now on Google Play",
                        shadowOf(update).getMessage().toString());
                assertEquals("Maybe later", text(update, DialogInterface.BUTTON_NEGATIVE));
            }
        }
    }
}
