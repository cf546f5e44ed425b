/*
 * Checks Main under Robolectric: opening it from Song's bar, the purchase gate on the upper
 * levels, and both ways out. assertPlaying reads the shared SoundPlayer, so it sees the player
 * made by the most recent showLevel, and ShadowMediaPlayer reports that player's resource id and
 * state. Phone.reset in setUp makes sounds playable; without it the started state would not be
 * reached.
 */
package com.brivalia.counting_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 13, 14 and 16: the counting screen, its bar and its ways out. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() {
        Phone.reset();
    }

    private static Main open(Intent intent) {
        return Robolectric.buildActivity(Main.class, intent).setup().get();
    }

    private static void assertPlaying(int sound) {
        MediaPlayer player = SoundPlayer.getInstance().mediaPlayer;
        ShadowMediaPlayer shadow = shadowOf(player);
        assertEquals(sound, shadow.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
    }

    @Test
    public void songBarFourOpensMainShowingFourWithSoundD() {
        // Song's fourth bar button, index 3, must lead to "4" and raw d. The intent Song records
        // is passed straight to Main.
        Song song = Robolectric.buildActivity(Song.class).setup().get();
        song.navi_d.performClick();
        Main main = open(shadowOf(song).getNextStartedActivity());
        assertEquals("4", main.Alphabets.getText().toString());
        assertPlaying(R.raw.d);
        assertEquals(View.VISIBLE, main.mAdMobAdView.getVisibility());
    }

    @Test
    public void offlineLevelsPastTenNeedThePurchase() {
        // With no active network and no purchase, only levels 0 to 9 open.
        Phone.offline();
        Main main = open(new Intent());
        // Kept to show that the gate neither replaces nor releases this player, and later that
        // opening another Main ends it.
        MediaPlayer first = SoundPlayer.getInstance().mediaPlayer;
        main.navi_l.performClick();
        assertEquals("1", main.Alphabets.getText().toString());
        assertEquals(first, SoundPlayer.getInstance().mediaPlayer);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseDialog);

        Phone.paid();
        Main paid = open(new Intent());
        paid.navi_l.performClick();
        assertEquals("12", paid.Alphabets.getText().toString());
        assertPlaying(R.raw.l);
        // The paid Main released the old player while showing its first level, which is why first
        // is at END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(View.GONE, paid.mAdMobAdView.getVisibility());
    }

    @Test
    public void numberTogglesTheBarAndSongBarAndBackLeave() {
        // position 6 opens at "7", and slide true must reach Song unchanged.
        Main main = open(new Intent().putExtra("position", 6).putExtra("slide", true));
        assertFalse(main.navigation.isShown());
        main.Alphabets.performClick();
        assertTrue(main.navigation.isShown());

        main.Song.performClick();
        Intent song = shadowOf(main).getNextStartedActivity();
        assertEquals(Song.class.getName(), song.getComponent().getClassName());
        assertTrue(song.getBooleanExtra("slide", false));
        assertTrue(main.isFinishing());

        Main other = open(new Intent());
        // Back ends the sound as well as returning to the menu.
        other.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(SoundPlayer.getInstance().mediaPlayer).getState());
        assertTrue(other.isFinishing());
    }
}
