/*
 * Stand-in for a rate prompt library, under the obfuscated names that MainActivity calls. a()
 * monitors launches; a(Activity) shows Rate / Later / No thanks once the app was launched often
 * enough over enough days. Its state lives in SharedPreferences.
 */
package a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class a_2 {
    static final String PREFS = "rate_prompt";
    static final String INSTALL_DATE = "install_date";
    static final String LAUNCH_TIMES = "launch_times";
    static final String REMIND_DATE = "remind_date";
    static final String DONE = "done";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static a_2 instance;

    private Context context;
    private int installDays = 10;
    private int launchTimes = 10;
    private int remindInterval = 1;
    private boolean showLater = true;
    private boolean debug;
    private e listener;

    private a_2() {
    }

    /** The prompt's settings, kept across calls; the context is the latest one given. */
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public a_2 b(int installDays) {
        this.installDays = installDays;
        return this;
    }

    public a_2 a(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public a_2 c(int remindInterval) {
        this.remindInterval = remindInterval;
        return this;
    }

    public a_2 a(boolean showLater) {
        this.showLater = showLater;
        return this;
    }

    public a_2 b(boolean debug) {
        this.debug = debug;
        return this;
    }

    public a_2 a(e listener) {
        this.listener = listener;
        return this;
    }

    /** Records the first launch's date once and counts this launch. */
    public void a() {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong(INSTALL_DATE, 0) == 0) {
            editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(LAUNCH_TIMES, prefs.getInt(LAUNCH_TIMES, 0) + 1).apply();
    }

    /** Shows the prompt when its conditions are met and answers whether it did. */
    public static boolean a(Activity activity) {
        a_2 settings = a((Context) activity);
        if (!settings.debug && !settings.conditionsMet()) {
            return false;
        }
        settings.show(activity);
        return true;
    }

    private boolean conditionsMet() {
        SharedPreferences prefs = prefs(context);
        long now = System.currentTimeMillis();
        long remindDate = prefs.getLong(REMIND_DATE, 0);
        return !prefs.getBoolean(DONE, false)
                && prefs.getInt(LAUNCH_TIMES, 0) >= launchTimes
                && now - prefs.getLong(INSTALL_DATE, now) >= installDays * DAY
                && (remindDate == 0 || now - remindDate >= remindInterval * DAY);
    }

    private void show(final Activity activity) {
        DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences.Editor editor = prefs(context).edit();
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    editor.putLong(REMIND_DATE, System.currentTimeMillis());
                } else {
                    editor.putBoolean(DONE, true);
                }
                editor.apply();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                if (listener != null) {
                    listener.a(which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, would you take a moment to rate it? Thanks for your support!")
                .setPositiveButton("Rate", buttons)
                .setNegativeButton("No thanks", buttons);
        if (showLater) {
            builder.setNeutralButton("Later", buttons);
        }
        builder.show();
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
