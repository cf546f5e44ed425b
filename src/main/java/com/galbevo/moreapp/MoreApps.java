/*
 * Shows up to three icons of other apps, drawn from an XML resource list, and opens the tapped
 * app's Play Store page. Every constructor stores the context and inflater and then calls setUp.
 * setUp inflates and binds the icon views, parses the list, removes the running app, shuffles the
 * rest and loads the first three icons. The click handler reads the same shuffled list, so icon
 * slots 1 to 3 always match list positions 0 to 2.
 */
package com.galbevo.moreapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class MoreApps extends ConstraintLayout {
    XmlPullParser appsXml;
    @BindView(R.Id.app1)
    ImageView app1;
    @BindView(R.Id.app2)
    ImageView app2;
    @BindView(R.Id.app3)
    ImageView app3;
    /**
     * Set only in setUp, after the running app is removed and the list shuffled; its order must
     * not change afterwards, or clicks would open a different app than the icon shows.
     */
    private List<AppInfo> apps;
    private LayoutInflater inflater;
    private Context context;

    public MoreApps(Context context) {
        super(context);
        this.context = context;
        // The inflater must be assigned before setUp, which inflates the layout through it.
        inflater = LayoutInflater.from(context);
        setUp(context);
    }

    public MoreApps(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        setUp(context);
    }

    public MoreApps(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        setUp(context);
    }

    /**
     * Matches package names without regard to case and returns the position of the first match, or
     * -1 if none matches.
     */
    private int findCurrentAppIndex(Context context, List<AppInfo> apps) {
        for (AppInfo app : apps) {
            if (app.getPackageName().equalsIgnoreCase(context.getPackageName())) {
                return apps.indexOf(app);
            }
        }
        return -1;
    }

    private void setUp(Context context) {
        // With attachToRoot true the layout is added to this view, and the views found under it
        // fill the three ImageView fields.
        ButterKnife.bind(this, inflater.inflate(R.Layout.moreapps, this, true));
        appsXml = context.getResources().getXml(R.Xml.apps);
        apps = AppListParser.parse(context, appsXml);
        int index = findCurrentAppIndex(context, apps);
        // Removing before shuffling keeps the running app out of all three slots.
        if (index != -1) {
            apps.remove(index);
        }
        Collections.shuffle(apps);
        // The list needs at least three entries after removal, or get throws
        // IndexOutOfBoundsException; each icon name is looked up as a drawable in the app's own
        // package.
        app1.setImageResource(context.getResources().getIdentifier(apps.get(0).getIconName(), "drawable", context.getPackageName()));
        app2.setImageResource(context.getResources().getIdentifier(apps.get(1).getIconName(), "drawable", context.getPackageName()));
        app3.setImageResource(context.getResources().getIdentifier(apps.get(2).getIconName(), "drawable", context.getPackageName()));
    }

    private void openStorePage(AppInfo app, Context context) {
        // For package "com.example.x" the link ends in "details?id=com.example.x".
        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        context.startActivity(intent);
    }

    @OnClick
    public void app1(View view) {
        // One handler serves all three views, so the view ID picks the list position.
        if (view.getId() == R.Id.app1) {
            openStorePage(apps.get(0), context);
        } else if (view.getId() == R.Id.app2) {
            openStorePage(apps.get(1), context);
        } else if (view.getId() == R.Id.app3) {
            openStorePage(apps.get(2), context);
        }
    }
}
