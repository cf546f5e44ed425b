/*
 * Fills the three ImageView fields of a MoreApps target from a source view and sends clicks on
 * each to the target's app1 handler through debouncing listeners. The constructor binds and unbind
 * undoes it, clearing the target's fields, removing each listener and dropping the stored views.
 */
package com.galbevo.moreapp;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoreApps_ViewBinding<T extends MoreApps> implements Unbinder {
    /**
     * Nulled at the end of unbind, which makes later unbind calls return at once.
     */
    protected T target;
    /**
     * Views are kept so unbind can detach their listeners after the target's fields are cleared.
     */
    private View app1View;
    private View app2View;
    private View app3View;

    public MoreApps_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Throws if no view with this ID exists in source; the text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.Id.app1, "field 'app1' and method 'app1'");
        target.app1 = Utils.castView(view, R.Id.app1, "field 'app1'", ImageView.class);
        app1View = view;
        // The debouncing listener drops taps that come too quickly after an earlier tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.app1(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.Id.app2, "field 'app2' and method 'app1'");
        target.app2 = Utils.castView(view, R.Id.app2, "field 'app2'", ImageView.class);
        app2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three views call the same method, which tells them apart by the clicked
                // view's ID.
                target.app1(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.Id.app3, "field 'app3' and method 'app1'");
        target.app3 = Utils.castView(view, R.Id.app3, "field 'app3'", ImageView.class);
        app3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.app1(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            return;
        }
        target.app1 = null;
        target.app2 = null;
        target.app3 = null;
        app1View.setOnClickListener(null);
        app1View = null;
        app2View.setOnClickListener(null);
        app2View = null;
        app3View.setOnClickListener(null);
        app3View = null;
        target = null;
    }
}
