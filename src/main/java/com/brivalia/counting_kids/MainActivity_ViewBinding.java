/*
 * Sets MainActivity's seven view fields from their layout IDs when bound and clears them in
 * unbind; each lookup is required, so a missing ID or a view of the wrong class stops the bind
 * with an error quoting the field description.
 */
package com.brivalia.counting_kids;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.email = Utils.findRequiredViewAsType(source, R.id.email_button, "field 'email'", Button.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'share'", Button.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.start_button, "field 'start'", Button.class);
        target.alphabets = Utils.findRequiredViewAsType(source, R.id.alphabets_button, "field 'alphabets'", Button.class);
        target.more_products = Utils.findRequiredViewAsType(source, R.id.more_products_button, "field 'more_products'", Button.class);
        target.full_version = Utils.findRequiredViewAsType(source, R.id.full_version, "field 'full_version'", Button.class);
        target.mAdMobAdView = Utils.findRequiredViewAsType(source, R.id.admob_adview, "field 'mAdMobAdView'", AdView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws IllegalStateException when target is null, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these lines the activity holds no reference to the seven views, and any use of
        // them after unbind finds null.
        target.email = null;
        target.share = null;
        target.start = null;
        target.alphabets = null;
        target.more_products = null;
        target.full_version = null;
        target.mAdMobAdView = null;
    }
}
