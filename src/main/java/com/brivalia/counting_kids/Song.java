/*
 * Runs the alphabet song screen of a kids' app: twenty letter buttons play their own sound when
 * tapped, and a play button starts a song whose letters light up one by one. A letter tap or a
 * second press on the play button stops a running song. The song runs as two parts that start
 * together: a MediaPlayer held in the shared SoundPlayer plays the audio, and a SongPlaybackTask
 * sleeps on a worker thread and posts each letter back to the UI thread to animate. The
 * songFinished and playing flags are shared by the touch handler, the task and the back handler,
 * and decide whether a press starts or stops the song. A bottom bar opens the numbered levels,
 * which are gated by a purchase and network check, and users without the purchase get an
 * interstitial ad once a song has highlighted all twenty letters.
 */
package com.brivalia.counting_kids;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;

import net.cachapa.expandablelayout.ExpandableLayout;

public class Song extends Activity implements View.OnTouchListener {


    /**
     * Shared sound holder from SoundPlayer.getInstance(), assigned in onCreate. Every letter tap
     * and every song start replace its mediaPlayer, and release() is called before each
     * replacement.
     */
    public SoundPlayer soundManager;
    /**
     * Built only in loadInterstitial, and only when the purchase is absent, so it stays null until
     * a song has completed for such a user.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    /**
     * The true initialiser is always overwritten in onCreate by the "slide" extra, which defaults
     * to false. The value is only passed on to Main in openLevel.
     */
    boolean slideEnabled = true;
    /**
     * Set true when the play button starts the song. Set false when that button stops it or a
     * letter tap cuts it off. onPostExecute leaves it unchanged, and onBackPressed reads it to
     * decide whether to cancel the task.
     */
    boolean playing = false;
    /**
     * Filled from the navigation bar's bottom edge each time the window focus changes.
     */
    int navigationBottom = 0;
    /**
     * Points to the task made by the latest playSong call. Each cancel site checks it for null,
     * because no task exists until the play button is first pressed.
     */
    SongPlaybackTask playbackTask;
    /**
     * The home icon in the bar. barClickListener routes its click to onBackPressed.
     */
    @BindView(R.id.home_bar)
    ImageButton Home;
    /**
     * The field has the same name as the class. It is registered with barClickListener, but the
     * switch there has no case for R.id.song, so a click on it changes nothing.
     */
    @BindView(R.id.song)
    ImageButton Song;
    /**
     * Gets its click listener in onWindowFocusChanged, not in onCreate, so it reacts only after
     * the window has first gained focus.
     */
    @BindView(R.id.alphabets)
    ImageButton Alphabets;
    /**
     * The panel toggled by the Alphabets button. onDestroy collapses it.
     */
    @BindView(R.id.expandable_layout)
    ExpandableLayout expandableLayout;

    /**
     * True while no song sequence is running. The worker thread sets it false at the start of
     * doInBackground. onPostExecute and every stop path set it back to true. onTouch reads it to
     * choose between starting and stopping.
     */
    boolean songFinished = true;
    /**
     * Play/stop toggle. It is handled in onTouch under R.id.songplay, not through a click
     * listener.
     */
    @BindView(R.id.songplay)
    ImageButton Sing;
    /**
     * First of the twenty letter buttons. Cap_A to Cap_T are listed in this order in
     * SongPlaybackTask.buttons, so the song highlights them alphabetically.
     */
    @BindView(R.id.one)
    ImageButton Cap_A;
    @BindView(R.id.two)
    ImageButton Cap_B;
    @BindView(R.id.three)
    ImageButton Cap_C;
    @BindView(R.id.four)
    ImageButton Cap_D;
    @BindView(R.id.five)
    ImageButton Cap_E;
    @BindView(R.id.six)
    ImageButton Cap_F;
    @BindView(R.id.seven)
    ImageButton Cap_G;
    @BindView(R.id.eight)
    ImageButton Cap_H;
    @BindView(R.id.nine)
    ImageButton Cap_I;
    @BindView(R.id.ten)
    ImageButton Cap_J;
    @BindView(R.id.eleven)
    ImageButton Cap_K;
    @BindView(R.id.twelve)
    ImageButton Cap_L;
    @BindView(R.id.thirteen)
    ImageButton Cap_M;
    @BindView(R.id.forteen)
    ImageButton Cap_N;
    @BindView(R.id.fifteen)
    ImageButton Cap_O;
    @BindView(R.id.sixteen)
    ImageButton Cap_P;
    @BindView(R.id.seventeen)
    ImageButton Cap_Q;
    @BindView(R.id.eighteen)
    ImageButton Cap_R;
    @BindView(R.id.nineteen)
    ImageButton Cap_S;
    @BindView(R.id.twenty)
    ImageButton Cap_T;
    /**
     * First of the twenty level shortcuts. navi_a to navi_t map to levels 0 to 19 in
     * barClickListener.
     */
    @BindView(R.id.one_bar)
    ImageButton navi_a;
    @BindView(R.id.two_bar)
    ImageButton navi_b;
    @BindView(R.id.three_bar)
    ImageButton navi_c;
    @BindView(R.id.four_bar)
    ImageButton navi_d;
    @BindView(R.id.five_bar)
    ImageButton navi_e;
    @BindView(R.id.six_bar)
    ImageButton navi_f;
    @BindView(R.id.seven_bar)
    ImageButton navi_g;
    @BindView(R.id.eight_bar)
    ImageButton navi_h;
    @BindView(R.id.nine_bar)
    ImageButton navi_i;
    @BindView(R.id.ten_bar)
    ImageButton navi_j;
    @BindView(R.id.eleven_bar)
    ImageButton navi_k;
    @BindView(R.id.twelve_bar)
    ImageButton navi_l;
    @BindView(R.id.thirteen_bar)
    ImageButton navi_m;
    @BindView(R.id.forteen_bar)
    ImageButton navi_n;
    @BindView(R.id.fifteen_bar)
    ImageButton navi_o;
    @BindView(R.id.sixteen_bar)
    ImageButton navi_p;
    @BindView(R.id.seventeen_bar)
    ImageButton navi_q;
    @BindView(R.id.eighteen_bar)
    ImageButton navi_r;
    @BindView(R.id.nineteen_bar)
    ImageButton navi_s;
    @BindView(R.id.twenty_bar)
    ImageButton navi_t;
    /**
     * Container of the bottom bar. Only its bottom coordinate is read, in onWindowFocusChanged.
     */
    @BindView(R.id.navigation)
    LinearLayout navigation;
    /**
     * Obtained in onCreate and used there only to name the current screen "Song".
     */
    private FirebaseAnalytics analytics;
    /**
     * Built in onCreate. openLevel and loadInterstitial query it with the same purchase key, so
     * one purchase both unlocks offline levels and suppresses ads.
     */
    KidsDatabase purchaseManager;

    /**
     * Shared click handler for the home icon, the song icon and the twenty level shortcuts. It
     * dispatches on the clicked view's id.
     */
    View.OnClickListener barClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Home goes through onBackPressed, so it gets the same cleanup and the slide-right
                // transition to MainActivity as the system back key.
                case R.id.home_bar:
                    onBackPressed();
                    break;
                // Bar ids map to zero-based level indexes, so the first shortcut opens level 0.
                case R.id.one_bar:
                    openLevel(0);
                    break;
                case R.id.two_bar:
                    openLevel(1);
                    break;
                case R.id.three_bar:
                    openLevel(2);
                    break;
                case R.id.four_bar:
                    openLevel(3);
                    break;
                case R.id.five_bar:
                    openLevel(4);
                    break;
                case R.id.six_bar:
                    openLevel(5);
                    break;
                case R.id.seven_bar:
                    openLevel(6);
                    break;
                case R.id.eight_bar:
                    openLevel(7);
                    break;
                case R.id.nine_bar:
                    openLevel(8);
                    break;
                case R.id.ten_bar:
                    openLevel(9);
                    break;
                // From the eleventh shortcut on, the index is 10 or above. These levels pass
                // openLevel's check only with the purchase or a network connection.
                case R.id.eleven_bar:
                    openLevel(10);
                    break;
                case R.id.twelve_bar:
                    openLevel(11);
                    break;
                case R.id.thirteen_bar:
                    openLevel(12);
                    break;
                case R.id.forteen_bar:
                    openLevel(13);
                    break;
                case R.id.fifteen_bar:
                    openLevel(14);
                    break;
                case R.id.sixteen_bar:
                    openLevel(15);
                    break;
                case R.id.seventeen_bar:
                    openLevel(16);
                    break;
                case R.id.eighteen_bar:
                    openLevel(17);
                    break;
                case R.id.nineteen_bar:
                    openLevel(18);
                    break;
                // The last shortcut opens level 19, the highest index this bar sends.
                case R.id.twenty_bar:
                    openLevel(19);
                    break;
            }
        }
    };
    /**
     * Attached to the Alphabets button in onWindowFocusChanged.
     */
    View.OnClickListener alphabetsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Calls b on the expandable layout. The same layout is collapsed explicitly with
            // setExpanded(false) in onDestroy.
            expandableLayout.b();
        }
    };

    /**
     * Starts the song audio and its highlight sequence. onTouch calls this only when songFinished
     * is true, so from there the first branch is the one taken.
     */
    public void playSong() {
        // A fresh task is needed on every start because an AsyncTask instance can be executed only
        // once. This also replaces the reference to any earlier task.
        playbackTask = new SongPlaybackTask();
            if (songFinished) {
                // The previous player was already released at the top of onTouch, so this
                // assignment replaces a released player rather than one still playing.
                soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.abc_song);
                soundManager.mediaPlayer.start();
                // Every sound started in this file sets state to 1 right after start().
                soundManager.state = 1;
                // Starts the worker right after the audio starts, so the delays in
                // SongPlaybackTask are measured from roughly the start of the song audio. The
                // string argument is passed as params.
                playbackTask.execute(new String[]{"chal"});
            } else if (!songFinished) {
                if (playbackTask != null)
                    playbackTask.cancel(true);
            }

    }

    /**
     * Opens a level in the Main activity, or offers the purchase when the level is locked. The
     * level is passed as the "position" extra, along with the current slide flag.
     */
    public void openLevel(int level) {
        // The level opens if any one of three checks passes: the purchase is present, the device
        // is online, or the level is 9 or lower. For example, level 4 always opens; level 12
        // offline without the purchase shows the dialog instead.
        if(purchaseManager.isPurchased("com.brivalia.counting_kids.786")||( NetworkUtils.isOnline(this)||(level<=9))) {
            Intent i = new Intent(this, Main.class);
            i.putExtra("position", level);
            i.putExtra("slide", slideEnabled);
            startActivity(i);
            // Must follow startActivity directly for the slide-left pair to apply to this
            // transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            // This screen is finished, so leaving to a level does not keep it on the back stack.
            finish();
            System.gc();
        }
        else{
            final AlertDialog.Builder builder = new AlertDialog.Builder(Song.this);
            // The dialog cannot be dismissed by back or by an outside tap, so the user must answer
            // Yes or No.
            builder.setCancelable(false);
            builder.setTitle("Purchase Full Version");
            builder.setMessage("If you want to play offline mode please Purchase Full Version or Connect to Internet" +
                     " \n Do you want to Purchase Full Version?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the purchase screen on top of this one without finishing it. Whether
                    // the level then opens depends on a new tap, because openLevel runs again.
                    Intent i = new Intent(Song.this, in_app.class);
                    startActivity(i);
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // On No the dialog is only dismissed, so the user stays on this screen.
            builder.create().show();
        }
    }

    /**
     * Called only from onAdLoaded, so the ad appears as soon as it has loaded, not at a chosen
     * moment.
     */
    public void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Creates and loads an interstitial for users without the purchase. It is called from
     * onPostExecute after a completed song, and each call builds a new InterstitialAd.
     */
    public void loadInterstitial() {
        if(!purchaseManager.isPurchased("com.brivalia.counting_kids.786")) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // The listener shows the ad as soon as loading completes, with no further trigger.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
            // Create ad request.
            adRequest = new AdRequest.Builder().build();


            // Begin loading your interstitial.
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // Activity's default back handling finishes this screen. The code after it still runs, to
        // clean up and to open MainActivity explicitly.
        super.onBackPressed();
        // Releases the shared player so letter or song audio does not keep going after leaving.
        soundManager.release();
        // The task is cancelled only when playing is set. songFinished is forced true first,
        // matching the other stop paths.
        if (playing) {
            songFinished = true;
            if (playbackTask != null)
                playbackTask.cancel(true);
        }
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        // Slide-right for going home, the mirror of the slide-left used when opening a level.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        finish();
        System.gc();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records the create time for Firebase Performance app-start tracing under this screen's
        // class name. onStart and onResume record the matching later times.
        AppStartTrace.setLauncherActivityOnCreateTime("com.brivalia.counting_kids.Song");
        // Window features must be requested before setContentView, so the title bar is dropped and
        // full screen set up first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A missing "slide" extra gives false.
        slideEnabled = getIntent().getBooleanExtra("slide", false);
        setContentView(R.layout.song);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setCurrentScreen(this, "Song", null);
        purchaseManager = new KidsDatabase(this);
        // Click listeners go on the bar icons, and touch listeners go on the play and letter
        // buttons below.
        Home.setOnClickListener(barClickListener);
        Song.setOnClickListener(barClickListener);
        navi_a.setOnClickListener(barClickListener);
        navi_b.setOnClickListener(barClickListener);
        navi_c.setOnClickListener(barClickListener);
        navi_d.setOnClickListener(barClickListener);

        navi_e.setOnClickListener(barClickListener);
        navi_f.setOnClickListener(barClickListener);
        navi_g.setOnClickListener(barClickListener);
        navi_h.setOnClickListener(barClickListener);
        navi_i.setOnClickListener(barClickListener);
        navi_j.setOnClickListener(barClickListener);
        navi_k.setOnClickListener(barClickListener);
        navi_l.setOnClickListener(barClickListener);
        navi_m.setOnClickListener(barClickListener);
        navi_n.setOnClickListener(barClickListener);
        navi_o.setOnClickListener(barClickListener);
        navi_p.setOnClickListener(barClickListener);
        navi_q.setOnClickListener(barClickListener);
        navi_r.setOnClickListener(barClickListener);
        navi_s.setOnClickListener(barClickListener);
        navi_t.setOnClickListener(barClickListener);
        // The play button uses the activity's onTouch, so it reacts on finger-up instead of
        // through a click.
        Sing.setOnTouchListener(this);
        // All twenty letters share onTouch, which picks the sound by view id.
        Cap_A.setOnTouchListener(this);

        Cap_B.setOnTouchListener(this);
        Cap_C.setOnTouchListener(this);
        Cap_D.setOnTouchListener(this);
        Cap_E.setOnTouchListener(this);
        Cap_F.setOnTouchListener(this);
        Cap_G.setOnTouchListener(this);
        Cap_H.setOnTouchListener(this);

        Cap_I.setOnTouchListener(this);

        Cap_J.setOnTouchListener(this);

        Cap_K.setOnTouchListener(this);

        Cap_L.setOnTouchListener(this);

        Cap_M.setOnTouchListener(this);
        Cap_N.setOnTouchListener(this);
        Cap_O.setOnTouchListener(this);
        Cap_P.setOnTouchListener(this);
        Cap_Q.setOnTouchListener(this);
        Cap_R.setOnTouchListener(this);

        Cap_S.setOnTouchListener(this);

        Cap_T.setOnTouchListener(this);

        // The shared player is fetched last. Touch events can only arrive after onCreate returns,
        // so every handler that uses it sees it set.
        soundManager = SoundPlayer.getInstance();

    }

    /**
     * Reached after the finish calls in onPause, onBackPressed and openLevel, so cleanup for the
     * song task is done here in all of those cases.
     */
    @Override
    protected void onDestroy() {
        // The expandable layout is collapsed before the superclass teardown runs. A song sequence
        // still running is cancelled, so it animates no views and loads no ad for a finished screen.
        expandableLayout.setExpanded(false);
        if (playbackTask != null)
            playbackTask.cancel(true);
        super.onDestroy();
    }

    /**
     * Leaving the foreground always releases the sound and finishes the screen. Returning to it
     * means starting the screen again, which resets the song flags to their initial values.
     */
    @Override
    protected void onPause() {
        super.onPause();
        soundManager.release();
        finish();

    }

    /**
     * Records the resume time for app-start tracing under this screen's name.
     */
    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.brivalia.counting_kids.Song");
        super.onResume();

    }

    /**
     * Records the start time for app-start tracing, between the create and resume records.
     */
    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.brivalia.counting_kids.Song");
        super.onStart();
    }

    /**
     * Handles the play button and the twenty letters on finger-up. DOWN and MOVE only pass through
     * the release call. It returns false, so the button's own touch handling still runs after this
     * listener.
     */
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Runs for every touch event of every registered button, DOWN and each MOVE included,
        // before the id is checked. A press on any button therefore releases the current sound,
        // song audio included.
        soundManager.release();
        switch (v.getId()) {
            case R.id.songplay:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    // With songFinished true, the press starts the song. Otherwise it stops the
                    // song: both flags return to idle, the audio is released and the task is
                    // cancelled.
                    case MotionEvent.ACTION_UP:
                        if (songFinished) {
                            playing = true;
                            playSong();
                        } else if (!songFinished) {
                            songFinished = true;
                            playing = false;
                            // Releases again on the stop path. This runs even though the release
                            // at the top of the method already ran for this same event.
                            soundManager.release();
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_A, index 0 in the song's button order, which the song highlights no earlier than
            // 3500 ms after its task starts. A finger-up here plays R.raw.a. The same sequence,
            // with another sound, is used for every letter below.
            case R.id.one:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        // The new player is created only on finger-up, so dragging across a letter
                        // without lifting plays nothing.
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.a);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        // A letter tap during the song cancels the highlight sequence and marks
                        // the song finished. The song's audio was already released at the top of
                        // onTouch.
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        // Clears any running animation first, so a letter the song is currently
                        // highlighting restarts from the grow step.
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        // Chains the two animations: when the enlarge animation ends, the listener
                        // starts shrink on the same view, giving a grow-then-return pulse.
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        // Starts the enlarge animation here. Shrink is not started directly; it
                        // follows from the listener set above.
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_B, index 1, which the song reaches at 4000 ms, 500 ms after A. It plays R.raw.b.
            case R.id.two:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.b);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_C, index 2, reached at 4500 ms. It plays R.raw.c.
            case R.id.three:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.c);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_D, index 3, reached at 5000 ms. It plays R.raw.d.
            case R.id.four:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.d);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_E, index 4, reached at 5500 ms. It plays R.raw.e.
            case R.id.five:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.e);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_F, index 5, reached at 7800 ms after a 2300 ms wait, the longest gap after the
            // first. It plays R.raw.f.
            case R.id.six:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.f);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_G, index 6, reached at 9100 ms. It plays R.raw.g.
            case R.id.seven:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.g);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_H, index 7, reached at 9600 ms. It plays R.raw.h.
            case R.id.eight:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.h);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_I, index 8, reached at 10100 ms. It plays R.raw.i.
            case R.id.nine:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.i);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_J, index 9, reached at 10600 ms. It plays R.raw.j.
            case R.id.ten:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.j);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_K, index 10, reached at 12400 ms after an 1800 ms wait. It plays R.raw.k.
            case R.id.eleven:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.k);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_L, index 11, reached at 14200 ms. It plays R.raw.l.
            case R.id.twelve:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.l);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_M, index 12, reached at 15200 ms. It plays R.raw.m.
            case R.id.thirteen:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.m);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_N, index 13, bound to the id spelled forteen and reached at 16200 ms. It plays
            // R.raw.n.
            case R.id.forteen:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.n);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_O, index 14, reached at 17200 ms. It plays R.raw.o.
            case R.id.fifteen:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.o);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_P, index 15, reached at 18200 ms. It plays R.raw.p.
            case R.id.sixteen:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.p);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_Q, index 16, reached at 19300 ms. It plays R.raw.q.
            case R.id.seventeen:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.q);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_R, index 17, reached at 20600 ms. It plays R.raw.r.
            case R.id.eighteen:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.r);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_S, index 18, reached at 21800 ms. It plays R.raw.s.
            case R.id.nineteen:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.s);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            // Cap_T, index 19, the last letter the song highlights, reached no earlier than 23000
            // ms after its task starts. It plays R.raw.t.
            case R.id.twenty:
                soundManager.release();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.t);
                        soundManager.mediaPlayer.start();
                        soundManager.state = 1;
                        if (playing) {
                            if (playbackTask != null)
                                playbackTask.cancel(true);
                            songFinished = true;
                            playing = false;
                        }
                        v.clearAnimation();
                        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.enlarge);
                        final Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
                        v.setAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                v.startAnimation(shrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        v.startAnimation(animation);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the ImageButton's default touch handling
        // still runs after this listener.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) navigation.getLayoutParams();
        // Runs on every focus change, gained or lost, so the value follows the latest layout.
        navigationBottom = navigation.getBottom();
        // Setting the same listener again on later focus changes just replaces it, so repeated
        // calls are harmless.
        Alphabets.setOnClickListener(alphabetsClickListener);
    }

    /**
     * An inner, non-static class, so it reads and writes the activity's fields directly, including
     * songFinished and the letter buttons, and calls loadInterstitial.
     */
    public class SongPlaybackTask extends AsyncTask<String, View, String> {
        /**
         * Filled from the bound fields when the task is constructed, so a task must be created
         * after ButterKnife.bind. playSong, reached only from touch events, meets this.
         */
        final View[] buttons = {Cap_A, Cap_B, Cap_C, Cap_D, Cap_E, Cap_F, Cap_G,
                Cap_H, Cap_I, Cap_J, Cap_K, Cap_L, Cap_M, Cap_N, Cap_O, Cap_P, Cap_Q, Cap_R, Cap_S, Cap_T};
        /**
         * Waits in milliseconds, each measured from the previous highlight. Running sums give the
         * highlight times: A at 3500, E at 5500, F at 7800, K at 12400, and T at 23000, so a full
         * run lasts at least 23 s.
         */
        final int[] delays = {3500, 500, 500, 500, 500, 2300, 1300, 500, 500, 500,
                1800, 1800, 1000, 1000, 1000, 1000, 1100, 1300, 1200, 1200};

        /**
         * Runs on the AsyncTask worker thread. It sleeps, then publishes one button per letter,
         * indexing both arrays explicitly from 0 to 19. Either array with fewer than 20 entries
         * throws ArrayIndexOutOfBoundsException partway through the song.
         */
        @Override
        protected String doInBackground(String... params) {
            // Set on the worker thread, not before execute. Between execute and this line the flag
            // still reads true.
            songFinished = false;
            // cancel(true) interrupts this thread, so the InterruptedException from whichever
            // sleep is pending ends the sequence early and no later buttons are published. After a
            // cancel, AsyncTask calls onCancelled instead of onPostExecute, so the ad load there
            // runs only when all 20 letters were reached.
            try {
                // Each sleep is the pause before the matching button's highlight. An interrupt
                // here skips every remaining publish.
                Thread.sleep(delays[0]);
                // publishProgress hands the view to onProgressUpdate on the UI thread, so the
                // worker never touches the view itself.
                publishProgress(new View[]{buttons[0]});
                Thread.sleep(delays[1]);
                publishProgress(new View[]{buttons[1]});
                Thread.sleep(delays[2]);
                publishProgress(new View[]{buttons[2]});
                Thread.sleep(delays[3]);
                publishProgress(new View[]{buttons[3]});
                Thread.sleep(delays[4]);
                publishProgress(new View[]{buttons[4]});
                Thread.sleep(delays[5]);
                publishProgress(new View[]{buttons[5]});
                Thread.sleep(delays[6]);
                publishProgress(new View[]{buttons[6]});
                Thread.sleep(delays[7]);
                publishProgress(new View[]{buttons[7]});
                Thread.sleep(delays[8]);
                publishProgress(new View[]{buttons[8]});
                Thread.sleep(delays[9]);
                publishProgress(new View[]{buttons[9]});
                Thread.sleep(delays[10]);
                publishProgress(new View[]{buttons[10]});
                Thread.sleep(delays[11]);
                publishProgress(new View[]{buttons[11]});
                Thread.sleep(delays[12]);
                publishProgress(new View[]{buttons[12]});
                Thread.sleep(delays[13]);
                publishProgress(new View[]{buttons[13]});
                Thread.sleep(delays[14]);
                publishProgress(new View[]{buttons[14]});
                Thread.sleep(delays[15]);
                publishProgress(new View[]{buttons[15]});
                Thread.sleep(delays[16]);
                publishProgress(new View[]{buttons[16]});
                Thread.sleep(delays[17]);
                publishProgress(new View[]{buttons[17]});
                Thread.sleep(delays[18]);
                publishProgress(new View[]{buttons[18]});
                Thread.sleep(delays[19]);
                // The final highlight. After it, the method returns normally and onPostExecute
                // runs, unless the task was cancelled.
                publishProgress(new View[]{buttons[19]});
            } catch (InterruptedException e) {
                // After a cancel-driven interrupt, only the stack trace is printed. Execution then
                // reaches the normal return, and AsyncTask routes completion to onCancelled.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs only after an uncancelled run has highlighted all 20 letters. It marks the song done
         * and, for users without the purchase, starts loading an interstitial.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The natural end of the song sets the flag back, so the next play press starts a new
            // run.
            songFinished = true;
           // The ad load follows the song only when every letter was reached. For a purchased user
           // this call does nothing.
           loadInterstitial();
            //This is what you do when all the animations are finished;
        }

        /**
         * Runs on the UI thread, so the view can be animated directly. It clears any running
         * animation first, so a letter that is still animating from a tap restarts cleanly with the
         * grow-then-shrink pair.
         */
        @Override
        protected void onProgressUpdate(final View... progress) {
            super.onProgressUpdate(progress);
            final View button = progress[0];
            // A new pair of animations is loaded for each highlight, so every letter has its own
            // listener bound to the right button.
            final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enlarge);
            final Animation shrink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shrink);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The shrink step starts when enlarge ends, the same pulse a tap produces.
                    button.startAnimation(shrink);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            button.clearAnimation();
            button.setAnimation(animation);
            button.startAnimation(animation);
        }

        /**
         * Only the base call runs here. songFinished is restored by whichever code called cancel,
         * not by this method.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * Only the base call runs here. songFinished is set at the start of doInBackground
         * instead.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
