/*
 * Stand-in for an update prompt library, under the obfuscated names that MainActivity calls. a()
 * asks the store stand-in (com.android.vending.PlayStore) for the published version; when it is
 * newer than the installed versionName, it counts the start in SharedPreferences and shows a
 * dialog on the first such start and every N-th after it.
 */
package com.github.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.android.vending.PlayStore;
import com.github.b.a.a.b_2;

public class a_2 {
    static final String PREFS = "update_prompt";
    static final String COUNT = "count";
    static final String NEVER = "never";

    private final Context context;
    private b_2 display = b_2.DIALOG;
    private int showEvery = 1;
    private String text;
    private String dismissText = "Later";
    private String neverText;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 a(b_2 display) {
        this.display = display;
        return this;
    }

    public a_2 a(int showEvery) {
        this.showEvery = showEvery;
        return this;
    }

    public a_2 a(String text) {
        this.text = text;
        return this;
    }

    public a_2 b(String dismissText) {
        this.dismissText = dismissText;
        return this;
    }

    /** The text of a "don't show again" button; null leaves the button out. */
    public a_2 c(String neverText) {
        this.neverText = neverText;
        return this;
    }

    public void a() {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String installed;
        String published;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            published = PlayStore.publishedVersion(context);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("UpdatePrompt", "no version to compare", e);
            return;
        }
        if (prefs.getBoolean(NEVER, false) || compare(published, installed) <= 0) {
            return;
        }
        int count = prefs.getInt(COUNT, 0) + 1;
        prefs.edit().putInt(COUNT, count).apply();
        if ((count - 1) % showEvery != 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Update available")
                .setMessage(text)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton(dismissText, null);
        if (neverText != null) {
            builder.setNeutralButton(neverText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    prefs.edit().putBoolean(NEVER, true).apply();
                }
            });
        }
        builder.show();
    }

    /** Compares dotted version numbers part by part, e.g. 1.2.0 is newer than 1.1.9. */
    static int compare(String left, String right) {
        String[] a = left.split("\\.");
        String[] b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
}
