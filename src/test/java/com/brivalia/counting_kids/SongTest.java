/*
 * Drives the Song activity under Robolectric and checks what taps do to the shared SoundPlayer,
 * the song's playbackTask, the interstitial ad and the level bar. Each test builds a fresh Song
 * through setup(), so create, start and resume have already run before the first tap. player()
 * reads whichever MediaPlayer SoundPlayer holds at that moment. Phone is reset before each test,
 * so anything set with Phone.paid() or Phone.offline() holds only until that test ends.
 */
package com.brivalia.counting_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Jobs 11 to 15 on the Song screen. */
@RunWith(RobolectricTestRunner.class)
public class SongTest {

    @Before
    public void setUp() {
        Phone.reset();
    }

    private static Song open() {
        return Robolectric.buildActivity(Song.class).setup().get();
    }

    private static ShadowMediaPlayer player() {
        // Read anew on each call, because a tap can leave SoundPlayer holding a different player.
        // The first test keeps the song's player as tune and finds it ended, while player() has
        // already moved on to the letter's sound.
        return shadowOf(SoundPlayer.getInstance().mediaPlayer);
    }

    @Test
    public void tapOnePlaysAAndEnlargesAndStopsTheSong() {
        Song song = open();
        Phone.tap(song.Sing);
        MediaPlayer tune = SoundPlayer.getInstance().mediaPlayer;
        Phone.tap(song.Cap_A);
        assertEquals(R.raw.a, player().getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        assertNotNull(song.Cap_A.getAnimation());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tune).getState());
        assertTrue(song.playbackTask.isCancelled());
        assertFalse(song.playing);
    }

    @Test
    public void songplayStartsTheSongAndASecondTapStopsIt() throws InterruptedException {
        Song song = open();
        Phone.tap(song.Sing);
        assertEquals(R.raw.abc_song, player().getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        while (song.songFinished) {
            Thread.sleep(1); // the sequence marks itself running on its own thread
        }
        // Made only once the sequence is running, so this tap meets a playing song and has to stop
        // it.
        Phone.tap(song.Sing);
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
        assertTrue(song.playbackTask.isCancelled());
        assertTrue(song.songFinished);
    }

    @Test
    public void aCompletedSongShowsAnAdOnlyWhileUnpaid() {
        // Makes every AsyncTask run its background work at once on the test thread, so the whole
        // song sequence ends inside the tap. idleMainLooper then delivers what the task posts back
        // to the main thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Song song = open();
        Phone.tap(song.Sing);
        ShadowLooper.idleMainLooper();
        assertTrue(song.songFinished);
        InterstitialAd ad = song.interstitialAd;
        // InterstitialAd.show() builds a Dialog whose content is a single TextView, so the frame
        // under android.R.id.content holds that view as child 0.
        ViewGroup shown = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("Ad", ((TextView) shown.getChildAt(0)).getText().toString());

        Phone.paid();
        // Calling onPostExecute by hand replays the end of the song after paying. Keeping the very
        // same InterstitialAd instance shows that this second ending made no new ad.
        song.playbackTask.onPostExecute(null);
        assertSame(ad, song.interstitialAd);
    }

    /** Taps ten_bar (level 9) or eleven_bar (level 10) and answers what Song started. */
    private static Intent levelFrom(int level) {
        Song song = open();
        (level == 9 ? song.navi_j : song.navi_k).performClick();
        return shadowOf(song).getNextStartedActivity();
    }

    @Test
    public void levelsPastTenOpenOnlyOnlineOrPaid() {
        assertEquals(10, levelFrom(10).getIntExtra("position", -1));
        Phone.offline();
        // Offline, level 9 still opens, while level 10, tried next, does not.
        assertEquals(9, levelFrom(9).getIntExtra("position", -1));

        Song song = open();
        song.navi_k.performClick();
        assertNull(shadowOf(song).getNextStartedActivity());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Purchase Full Version", shadowOf(prompt).getTitle().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled before the check, so anything the button's click left queued on the main thread
        // has run.
        ShadowLooper.idleMainLooper();
        assertEquals(in_app.class.getName(), shadowOf(song).getNextStartedActivity().getComponent().getClassName());

        // Phone is still offline, since nothing between here and setUp resets it. So this shows
        // that paying alone opens level 10, and that it opens through Main.
        Phone.paid();
        Intent main = levelFrom(10);
        assertEquals(Main.class.getName(), main.getComponent().getClassName());
        assertEquals(10, main.getIntExtra("position", -1));
    }

    @Test
    public void numberTogglesTheBarOnceFocusedAndHomeLeavesForTheMenu() {
        ActivityController<Song> controller = Robolectric.buildActivity(Song.class).setup();
        Song song = controller.get();
        song.Alphabets.performClick();
        assertFalse(song.navigation.isShown());
        controller.windowFocusChanged(true);
        song.Alphabets.performClick();
        assertTrue(song.navigation.isShown());

        Phone.tap(song.Sing);
        // Home is pressed while the song plays, so leaving must also end the player and cancel
        // playbackTask, not only start the menu.
        song.Home.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(song).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
        assertTrue(song.playbackTask.isCancelled());
        assertTrue(song.isFinishing());

        ActivityController<Song> paused = Robolectric.buildActivity(Song.class).setup();
        Phone.tap(paused.get().Cap_B);
        // Pausing alone ends a letter's sound and finishes the activity.
        paused.pause();
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
        assertTrue(paused.get().isFinishing());

        ActivityController<Song> singing = Robolectric.buildActivity(Song.class).setup();
        Phone.tap(singing.get().Sing);
        // Runs the rest of the lifecycle while the song plays; the task has to be cancelled by the
        // end.
        singing.pause().stop().destroy();
        assertTrue(singing.get().playbackTask.isCancelled());
    }
}
