/*
 * Connects the fields of Song to views found under the given source view and clears them in
 * unbind. The constructor looks up 46 views, including two rows of 20 ImageButtons keyed by number
 * IDs. Each lookup is required, so a missing ID or a view of another class stops the bind with an
 * error that quotes the field description.
 */
package com.brivalia.counting_kids;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

public class Song_ViewBinding<T extends Song> implements Unbinder {
    protected T target;

    /**
     * target is kept before the lookups so that unbind clears the same Song. source is only
     * searched here and is not stored.
     */
    public Song_ViewBinding(T target, View source) {
        this.target = target;

        // The expandable layout comes from song_expandable_layout, not the expandable_layout ID
        // that Main's binding reads, so the two layouts differ in this ID.
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.song_expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.bar, "field 'navigation'", LinearLayout.class);
        // The IDs bar, song_bar and one_bar to twenty_bar match those in Main's binding. Here,
        // though, the view with ID number must be an ImageButton, while Main expects a Button.
        target.Alphabets = Utils.findRequiredViewAsType(source, R.id.number, "field 'Alphabets'", ImageButton.class);
        // Home, read from home_bar, has no counterpart in Main's binding.
        target.Home = Utils.findRequiredViewAsType(source, R.id.home_bar, "field 'Home'", ImageButton.class);
        target.Song = Utils.findRequiredViewAsType(source, R.id.song_bar, "field 'Song'", ImageButton.class);
        // navi_a through navi_t take one_bar through twenty_bar in order, so navi_e is five_bar
        // and navi_t is twenty_bar.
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
        // Sing comes from ID songplay and is separate from the Song field on song_bar.
        target.Sing = Utils.findRequiredViewAsType(source, R.id.songplay, "field 'Sing'", ImageButton.class);
        // Cap_A through Cap_T take the plain IDs one through twenty in the same order, so Cap_A is
        // one, Cap_J is ten and Cap_T is twenty. The letter links each Cap field to the navi field
        // of the same number, for example navi_c on three_bar and Cap_C on three.
        target.Cap_A = Utils.findRequiredViewAsType(source, R.id.one, "field 'Cap_A'", ImageButton.class);
        target.Cap_B = Utils.findRequiredViewAsType(source, R.id.two, "field 'Cap_B'", ImageButton.class);
        target.Cap_C = Utils.findRequiredViewAsType(source, R.id.three, "field 'Cap_C'", ImageButton.class);
        target.Cap_D = Utils.findRequiredViewAsType(source, R.id.four, "field 'Cap_D'", ImageButton.class);
        target.Cap_E = Utils.findRequiredViewAsType(source, R.id.five, "field 'Cap_E'", ImageButton.class);
        target.Cap_F = Utils.findRequiredViewAsType(source, R.id.six, "field 'Cap_F'", ImageButton.class);
        target.Cap_G = Utils.findRequiredViewAsType(source, R.id.seven, "field 'Cap_G'", ImageButton.class);
        target.Cap_H = Utils.findRequiredViewAsType(source, R.id.eight, "field 'Cap_H'", ImageButton.class);
        target.Cap_I = Utils.findRequiredViewAsType(source, R.id.nine, "field 'Cap_I'", ImageButton.class);
        target.Cap_J = Utils.findRequiredViewAsType(source, R.id.ten, "field 'Cap_J'", ImageButton.class);
        target.Cap_K = Utils.findRequiredViewAsType(source, R.id.eleven, "field 'Cap_K'", ImageButton.class);
        target.Cap_L = Utils.findRequiredViewAsType(source, R.id.twelve, "field 'Cap_L'", ImageButton.class);
        target.Cap_M = Utils.findRequiredViewAsType(source, R.id.thirteen, "field 'Cap_M'", ImageButton.class);
        target.Cap_N = Utils.findRequiredViewAsType(source, R.id.forteen, "field 'Cap_N'", ImageButton.class);
        target.Cap_O = Utils.findRequiredViewAsType(source, R.id.fifteen, "field 'Cap_O'", ImageButton.class);
        target.Cap_P = Utils.findRequiredViewAsType(source, R.id.sixteen, "field 'Cap_P'", ImageButton.class);
        target.Cap_Q = Utils.findRequiredViewAsType(source, R.id.seventeen, "field 'Cap_Q'", ImageButton.class);
        target.Cap_R = Utils.findRequiredViewAsType(source, R.id.eighteen, "field 'Cap_R'", ImageButton.class);
        target.Cap_S = Utils.findRequiredViewAsType(source, R.id.nineteen, "field 'Cap_S'", ImageButton.class);
        // Cap_T is the last lookup, and the constructor does no other work, so binding is complete
        // once it returns.
        target.Cap_T = Utils.findRequiredViewAsType(source, R.id.twenty, "field 'Cap_T'", ImageButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws IllegalStateException when target is null, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears all 46 fields in the order they were set. A field added to the constructor needs
        // a line here too, or Song keeps that view after unbind.
        target.expandableLayout = null;
        target.navigation = null;
        target.Alphabets = null;
        target.Home = null;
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
        target.Sing = null;
        // After this block every bound field in Song is null, so code in Song that runs after
        // unbind must not use them.
        target.Cap_A = null;
        target.Cap_B = null;
        target.Cap_C = null;
        target.Cap_D = null;
        target.Cap_E = null;
        target.Cap_F = null;
        target.Cap_G = null;
        target.Cap_H = null;
        target.Cap_I = null;
        target.Cap_J = null;
        target.Cap_K = null;
        target.Cap_L = null;
        target.Cap_M = null;
        target.Cap_N = null;
        target.Cap_O = null;
        target.Cap_P = null;
        target.Cap_Q = null;
        target.Cap_R = null;
        target.Cap_S = null;
        target.Cap_T = null;
    }
}
