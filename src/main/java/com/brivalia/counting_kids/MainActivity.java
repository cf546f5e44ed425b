/*
 * Runs the start screen. It sets up a full-screen window, binds its buttons, starts analytics,
 * launch timing and the rating prompt, and gives each button an action that runs when the finger
 * lifts. One KidsDatabase lookup on the same item name decides whether the full-version button
 * shows and whether the banner loads, and back goes through ExitDialog, which finishes this
 * activity on yes.
 */
package com.brivalia.counting_kids;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

/*-------------------------------------------------------------------------------------------------*/
/*-------------------------------------------------------------------------------------------------*/
/*                                   Main Activity                                             */
/*-------------------------------------------------------------------------------------------------*/
/*-------------------------------------------------------------------------------------------------*/
public class MainActivity extends Activity {

    private FirebaseAnalytics analytics;
    @BindView(R.id.email_button)
    Button email;
    @BindView(R.id.share_button)
    Button share;
    @BindView(R.id.start_button)
    Button start;
    @BindView(R.id.alphabets_button)
    Button alphabets;
    @BindView(R.id.more_products_button)
    Button more_products;
    @BindView(R.id.full_version)
    Button full_version;
    @BindView(R.id.admob_adview)
    AdView mAdMobAdView;

    /**
     * Created in onCreate before the full-version check and refreshAds use it. Any call before
     * that point would find it null.
     */
    KidsDatabase database;

    /**
     * Both callbacks are empty, so this activity takes no step of its own on either result.
     */
    public void showPurchaseDialog() {
        new PurchaseDialog(this, new PurchaseDialog.PurchaseListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        }).show();

    }

    /**
     * Requests a new banner only when isPurchased finds no row for the item name. Otherwise the ad
     * view is set to GONE, so it takes no space in the layout. Each call opens and closes the
     * database.
     */
    public void refreshAds() {
        if (!database.isPurchased("com.brivalia.counting_kids.786")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad in the background.
            mAdMobAdView.loadAd(adRequest);
            mAdMobAdView.setVisibility(View.VISIBLE);
        } else
            mAdMobAdView.setVisibility(View.GONE);
    }

    /**
     * Does not call super.onBackPressed, so back never closes the activity directly. ExitDialog
     * finishes it on yes, and no leaves it open; the empty callbacks leave all exit work to the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        new ExitDialog(MainActivity.this, new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each launch stage is timed before its super call and keyed by this class's full name.
        // onStart and onResume record their stages the same way.
        AppStartTrace.setLauncherActivityOnCreateTime("com.brivalia.counting_kids.MainActivity");
        // The no-title and fullscreen flags are set before super.onCreate and setContentView,
        // since window features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // bind must follow setContentView, because MainActivity_ViewBinding looks the views up in
        // the content just set and fails if any bound ID is missing.
        ButterKnife.bind(this);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setCurrentScreen(this, "MainActivity", null);
        new com.github.b.a.a_2(MainActivity.this)
                .a(com.github.b.a.a.b_2.DIALOG)
                .a(5)
                .a("Check out the new update for Counting for Kids. Available now on Google Play")
                .b("Maybe later")
                .c(null)
                .a();

        database = new KidsDatabase(MainActivity.this);

        // monitor() records this launch before showRateDialogIfMeetsConditions checks the limits
        // set here: 10 days since install, 10 launches, and 3 days between reminders.
        AppRate.with(MainActivity.this)
                .setInstallDays(10)
                .setLaunchTimes(10)
                .setRemindInterval(3)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int i) {
                        // The clicked button's code is only logged.
                        Log.d(MainActivity.class.getName(), Integer.toString(i));
                    }
                }).monitor();
        AppRate.showRateDialogIfMeetsConditions(MainActivity.this);
        // Uses the same item name and rule as refreshAds: with no purchase row the full-version
        // button is shown, otherwise it is removed from the layout.
        if (!database.isPurchased("com.brivalia.counting_kids.786")) {
            full_version.setVisibility(View.VISIBLE);
        } else
            full_version.setVisibility(View.GONE);

        // Every button here uses one press pattern: alpha 0.5 on ACTION_DOWN as feedback, back to
        // 1 on ACTION_UP, then its action.
        full_version.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    full_version.setAlpha(0.5f);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    full_version.setAlpha(1);
                    showPurchaseDialog();
                }

                // Returning true consumes each event, so the button's own click and pressed-state
                // handling never runs.
                return true;
            }
        });

        start.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    start.setAlpha(0.5f);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    start.setAlpha(1);
                    Intent i = new Intent(MainActivity.this, Main.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    // finish() removes this screen, so it is not left under Main in the back
                    // stack.
                    finish();
                }
                // Returning false lets the Button's own touch handling run too. As a clickable
                // view it takes the gesture, so ACTION_UP still arrives here.
                return false;
            }

        });

        // Works like the start button but opens Song.
        alphabets.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    alphabets.setAlpha(0.5f);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    alphabets.setAlpha(1);
                    Intent i = new Intent(MainActivity.this, Song.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    finish();
                }
                return false;
            }

        });


        more_products.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    more_products.setAlpha(0.5f);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    more_products.setAlpha(1);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=example%20apps&c=apps"));
                    startActivity(browserIntent);
                }
                return false;
            }
        });

        email.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    email.setAlpha(0.5f);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    email.setAlpha(1);
                    final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL,
                            new String[]{"info@studio.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Counting For Kids 123 (Android) 1.1.1");
                    // The message/rfc822 type limits the picker to apps that accept an email
                    // message, and createChooser shows the picker even when a default app is set.
                    emailIntent.setType("message/rfc822");
                    startActivity(Intent.createChooser(emailIntent, "Email VIA"));
                }
                return false;
            }
        });

        share.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    share.setAlpha(0.5f);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    share.setAlpha(1);
                    Intent localIntent = new Intent(Intent.ACTION_SEND);
                    localIntent.setType("text/plain");
                    localIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Lets try Counting for Kids. This helps your toodler to learn and recognise counting. Download and have a fun!\nhttps://play.google.com/store/apps/details?id=com.brivalia.counting_kids");
                    // The text intent is wrapped in an ACTION_CHOOSER intent so that a title and
                    // pinned targets can be added to it.
                    Intent shareIntent = new Intent(Intent.ACTION_CHOOSER);
                    shareIntent.putExtra(Intent.EXTRA_INTENT, localIntent);
                    shareIntent.putExtra(Intent.EXTRA_TITLE, "Share VIA");
                    String[] pinned = new String[]{
                            "com.pinterest",
                            "com.instagram.android",
                            "com.twitter.android",
                            "com.facebook.katana"};
                    // The chooser takes its pinned targets as intents, one for each app.
                    Intent[] initialIntents = new Intent[pinned.length];
                    // new Intent(localIntent) copies the action, type and text, and setPackage
                    // limits each copy to one app. With four package names this fills slots 0 to
                    // 3.
                    for (int k = 0; k < pinned.length; k++)
                        initialIntents[k] = new Intent(localIntent).setPackage(pinned[k]);
                    shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
                    startActivity(shareIntent);
                }
                return false;
            }
        });
        // Runs last, once the database and the bound ad view both exist, to load or hide the
        // banner.
        refreshAds();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.brivalia.counting_kids.MainActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.brivalia.counting_kids.MainActivity");
        super.onStart();
    }
}
