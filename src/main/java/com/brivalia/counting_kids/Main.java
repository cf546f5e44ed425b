/*
 * Shows one counting level at a time, as the number level + 1 and its sound, and lets the bar jump
 * between the twenty levels. onCreate binds the views, gives each bar button its index, opens the
 * level from the Intent's "position" extra and then sets up the banner. Every level change passes
 * through showLevel, which swaps the player held by the shared SoundPlayer. Both ways out,
 * song_bar and back, start another screen and finish this one.
 */
package com.brivalia.counting_kids;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The counting screen: it shows one level's number and plays its sound. The bar switches levels
 * under the same rule as Song.openLevel, and song_bar goes back to Song.
 */
public class Main extends Activity {

    /**
     * The single instance from SoundPlayer.getInstance(). showLevel and onBackPressed replace or
     * release its mediaPlayer, and the tests read that player back.
     */
    public SoundPlayer soundManager;
    /**
     * Created in onCreate. openLevel and refreshAds both ask it about the one purchase key.
     */
    KidsDatabase purchaseManager;
    /**
     * Carried in from the launching Intent and handed on to Song unchanged.
     */
    boolean slideEnabled = false;
    @BindView(R.id.admob_adview)
    AdView mAdMobAdView;
    @BindView(R.id.expandable_layout)
    ExpandableLayout expandableLayout;
    /**
     * Its text is always level + 1, and a click runs alphabetsClickListener.
     */
    @BindView(R.id.number)
    Button Alphabets;
    /**
     * The field has the same name as the Song activity. Song.class below still names the type,
     * while Song.setOnClickListener acts on this button.
     */
    @BindView(R.id.song_bar)
    ImageButton Song;
    /**
     * navi_a to navi_t become levels 0 to 19 through the array in onCreate, so their order there
     * must match sounds.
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
     * MainTest expects this bar to be hidden at start and shown after one click on the number.
     */
    @BindView(R.id.bar)
    LinearLayout navigation;

    /**
     * The sounds Song plays for the same positions, raw a for level 0 through raw t for level 19.
     */
    final int[] sounds = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g, R.raw.h,
            R.raw.i, R.raw.j, R.raw.k, R.raw.l, R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r,
            R.raw.s, R.raw.t};

    View.OnClickListener alphabetsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            expandableLayout.b();
        }
    };

    View.OnClickListener songClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hands slideEnabled on unchanged, then finishes so this screen leaves the back stack.
            Intent i = new Intent(Main.this, Song.class);
            i.putExtra("slide", slideEnabled);
            startActivity(i);
            // Must follow startActivity to apply to that transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            finish();
        }
    };

    /**
     * Shows the level's number and plays its sound, releasing the one before it.
     */
    public void showLevel(int level) {
        // level is zero-based: level 3 shows "4" and plays sounds[3], raw d.
        Alphabets.setText(String.valueOf(level + 1));
        // Releasing first means the earlier player reaches END before a new one is made, which
        // MainTest checks.
        soundManager.release();
        // level must be 0 to 19. Any other value throws here, after the text has already changed
        // and the old player has been released.
        soundManager.mediaPlayer = MediaPlayer.create(getBaseContext(), sounds[level]);
        soundManager.mediaPlayer.start();
        soundManager.state = 1;
    }

    /**
     * Levels 0 to 9 always show. Levels 10 to 19 show only when the purchase is recorded or the
     * device is online; otherwise the purchase dialog opens and the level stays as it was.
     */
    public void openLevel(int level) {
        // Offline and unpaid, level 11 (navi_l) fails all three tests, so the dialog opens and the
        // screen keeps "1" and its player. Level 9 passes on the last test alone. isPurchased is
        // called first on every tap.
        if (purchaseManager.isPurchased("com.brivalia.counting_kids.786") || NetworkUtils.isOnline(this) || level <= 9) {
            showLevel(level);
        } else {
            // Yes in this dialog starts in_app, and this screen stays on its current level.
            new PurchaseDialog(this, new PurchaseDialog.PurchaseListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }).show();
        }
    }

    /**
     * Loads and shows the banner only while the purchase key has no row in KidsDatabase.
     */
    public void refreshAds() {
        // Only called from onCreate, so a purchase made while this screen is open shows on its
        // next start.
        if (!purchaseManager.isPurchased("com.brivalia.counting_kids.786")) {
            mAdMobAdView.loadAd(new AdRequest.Builder().build());
            mAdMobAdView.setVisibility(View.VISIBLE);
        } else
            mAdMobAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity, but the lines after it still run.
        super.onBackPressed();
        soundManager.release();
        // Returns through a new Intent, since MainActivity finishes when it opens this screen, as
        // MainActivityTest checks.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both window calls must come before setContentView; requesting a feature once content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Defaults to false when the extra is absent.
        slideEnabled = getIntent().getBooleanExtra("slide", false);
        setContentView(R.layout.counting);
        // Must follow setContentView, because it looks the views up in the inflated layout.
        ButterKnife.bind(this);

        purchaseManager = new KidsDatabase(this);
        soundManager = SoundPlayer.getInstance();
        // The index in this array is the level handed to openLevel.
        ImageButton[] levels = {navi_a, navi_b, navi_c, navi_d, navi_e, navi_f, navi_g, navi_h,
                navi_i, navi_j, navi_k, navi_l, navi_m, navi_n, navi_o, navi_p, navi_q, navi_r,
                navi_s, navi_t};
        for (int i = 0; i < levels.length; i++) {
            // A final copy made on each pass lets each anonymous listener keep its own index.
            final int level = i;
            levels[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLevel(level);
                }
            });
        }
        Song.setOnClickListener(songClickListener);
        Alphabets.setOnClickListener(alphabetsClickListener);
        // "position" is the zero-based level, so level 0 shows 1.
        showLevel(getIntent().getIntExtra("position", 0));
        refreshAds();
    }
}
