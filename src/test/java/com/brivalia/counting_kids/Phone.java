/*
 * Sets up the Robolectric device the way the app expects: media that plays, a clean start between
 * tests, no network, a recorded purchase and a real touch sequence. reset must run before each
 * test, because the billing, store and rate prompt state is static and would otherwise carry over
 * from one test to the next.
 */
package com.brivalia.counting_kids;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;

import com.android.vending.PlayStore;
import com.android.vending.billing.PlayBilling;

import hotchemi.android.rate.AppRate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * What a phone gives the app under Robolectric, for the start and the tests.
 */
final class Phone {
    /**
     * The one item key also used by Main and in_app. If it changes in only one place, the purchase
     * checks stop matching.
     */
    static final String ITEM = "com.brivalia.counting_kids.786";

    private Phone() {
    }

    /** Robolectric decodes no audio, so each data source gets a length and can be played. */
    static void playable() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                // A length of 400 ms and no preparation delay.
                return new ShadowMediaPlayer.MediaInfo(400, 0);
            }
        });
    }

    /**
     * A fresh phone for a test: sounds play, the store and billing stand-ins are unset, and the
     * rate prompt library holds no application from an earlier test.
     */
    static Context reset() {
        playable();
        // Clearing the library's static singleton makes the next MainActivity build a new one with
        // the current application.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        PlayBilling.setPurchase(null, null);
        PlayStore.setPublishedVersion(null);
        return RuntimeEnvironment.getApplication();
    }

    static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // NetworkUtils reads a null active network as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void paid() {
        // Writes straight to the database, as in_app does after a purchase, without going through
        // billing.
        new KidsDatabase(RuntimeEnvironment.getApplication()).savePurchase(ITEM, "GPA.0001", "token");
    }

    /** A finger pressing and lifting, as the touch listeners of the app see it. */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The up comes 10 ms after the down at the same point, so it reads as a tap rather than a
        // long press.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
