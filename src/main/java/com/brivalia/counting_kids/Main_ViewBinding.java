/*
 * Connects the fields of Main to views found under the given source view and clears them in
 * unbind. The constructor looks up 25 views, including a row of 20 bar ImageButtons and the
 * LinearLayout that holds the bar. Every lookup is required, so the layout searched must hold each
 * ID with a view of the class asked for.
 */
package com.brivalia.counting_kids;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class Main_ViewBinding<T extends Main> implements Unbinder {
    protected T target;

    /**
     * target is stored before the lookups so that unbind later clears the same object. source is
     * only searched here and is not kept.
     */
    public Main_ViewBinding(T target, View source) {
        this.target = target;

        target.mAdMobAdView = Utils.findRequiredViewAsType(source, R.id.admob_adview, "field 'mAdMobAdView'", AdView.class);
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
        // Alphabets takes the view with ID number as a Button. Song's binding reads the same ID as
        // an ImageButton, so each layout must use the class its own binding expects.
        target.Alphabets = Utils.findRequiredViewAsType(source, R.id.number, "field 'Alphabets'", Button.class);
        target.Song = Utils.findRequiredViewAsType(source, R.id.song_bar, "field 'Song'", ImageButton.class);
        // navi_a to navi_t take one_bar to twenty_bar in order, so navi_a is one_bar, navi_j is
        // ten_bar and navi_t is twenty_bar.
        target.navi_a = Utils.findRequiredViewAsType(source, R.id.one_bar, "field 'navi_a'", ImageButton.class);
        target.navi_b = Utils.findRequiredViewAsType(source, R.id.two_bar, "field 'navi_b'", ImageButton.class);
        target.navi_c = Utils.findRequiredViewAsType(source, R.id.three_bar, "field 'navi_c'", ImageButton.class);
        target.navi_d = Utils.findRequiredViewAsType(source, R.id.four_bar, "field 'navi_d'", ImageButton.class);
        target.navi_e = Utils.findRequiredViewAsType(source, R.id.five_bar, "field 'navi_e'", ImageButton.class);
        target.navi_f = Utils.findRequiredViewAsType(source, R.id.six_bar, "field 'navi_f'", ImageButton.class);
        target.navi_g = Utils.findRequiredViewAsType(source, R.id.seven_bar, "field 'navi_g'", ImageButton.class);
        target.navi_h = Utils.findRequiredViewAsType(source, R.id.eight_bar, "field 'navi_h'", ImageButton.class);
        target.navi_i = Utils.findRequiredViewAsType(source, R.id.nine_bar, "field 'navi_i'", ImageButton.class);
        target.navi_j = Utils.findRequiredViewAsType(source, R.id.ten_bar, "field 'navi_j'", ImageButton.class);
        target.navi_k = Utils.findRequiredViewAsType(source, R.id.eleven_bar, "field 'navi_k'", ImageButton.class);
        target.navi_l = Utils.findRequiredViewAsType(source, R.id.twelve_bar, "field 'navi_l'", ImageButton.class);
        target.navi_m = Utils.findRequiredViewAsType(source, R.id.thirteen_bar, "field 'navi_m'", ImageButton.class);
        target.navi_n = Utils.findRequiredViewAsType(source, R.id.forteen_bar, "field 'navi_n'", ImageButton.class);
        target.navi_o = Utils.findRequiredViewAsType(source, R.id.fifteen_bar, "field 'navi_o'", ImageButton.class);
        target.navi_p = Utils.findRequiredViewAsType(source, R.id.sixteen_bar, "field 'navi_p'", ImageButton.class);
        target.navi_q = Utils.findRequiredViewAsType(source, R.id.seventeen_bar, "field 'navi_q'", ImageButton.class);
        target.navi_r = Utils.findRequiredViewAsType(source, R.id.eighteen_bar, "field 'navi_r'", ImageButton.class);
        target.navi_s = Utils.findRequiredViewAsType(source, R.id.nineteen_bar, "field 'navi_s'", ImageButton.class);
        target.navi_t = Utils.findRequiredViewAsType(source, R.id.twenty_bar, "field 'navi_t'", ImageButton.class);
        // navigation is the LinearLayout with ID bar, the same ID that Song's binding reads.
        target.navigation = Utils.findRequiredViewAsType(source, R.id.bar, "field 'navigation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target gives this IllegalStateException message instead of a NullPointerException
        // further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All 25 fields set in the constructor are cleared here. A field added there needs a
        // matching line here, or Main keeps that view after unbind.
        target.mAdMobAdView = null;
        target.expandableLayout = null;
        target.Alphabets = null;
        target.Song = null;
        target.navi_a = null;
        target.navi_b = null;
        target.navi_c = null;
        target.navi_d = null;
        target.navi_e = null;
        target.navi_f = null;
        target.navi_g = null;
        target.navi_h = null;
        target.navi_i = null;
        target.navi_j = null;
        target.navi_k = null;
        target.navi_l = null;
        target.navi_m = null;
        target.navi_n = null;
        target.navi_o = null;
        target.navi_p = null;
        target.navi_q = null;
        target.navi_r = null;
        target.navi_s = null;
        target.navi_t = null;
        target.navigation = null;
    }
}
