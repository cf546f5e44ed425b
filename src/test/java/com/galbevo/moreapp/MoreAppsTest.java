/*
 * Opens MainActivity's exit dialog with a back press and checks the MoreApps view in it against
 * the app list parsed from R.Xml.apps. Each icon is matched back to a package name through its
 * drawable's resource entry name. Because the pick is random, eleven views in all are checked for
 * three different apps, none of them this one. Then a tap on the second icon must open that app's
 * Play Store page.
 */
package com.galbevo.moreapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.brivalia.counting_kids.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: the other apps in the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void exitDialogShowsThreeOtherAppsAndOpensTheTappedOnesStorePage() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.onBackPressed();
        MoreApps more = (MoreApps) ShadowDialog.getLatestDialog().findViewById(R.Id.app1).getParent();

        Map<String, String> packageByIcon = new HashMap<>();
        for (AppInfo app : AppListParser.parse(menu, menu.getResources().getXml(R.Xml.apps))) {
            packageByIcon.put(app.getIconName(), app.getPackageName());
        }
        // The order is random: ten more draws make a shown own app all but certain to be seen.
        List<MoreApps> draws = new ArrayList<>();
        draws.add(more);
        for (int i = 0; i < 10; i++) {
            draws.add(new MoreApps(menu));
        }
        for (MoreApps view : draws) {
            Set<String> shown = new HashSet<>();
            for (ImageView icon : new ImageView[]{view.app1, view.app2, view.app3}) {
                int drawable = shadowOf(icon.getDrawable()).getCreatedFromResId();
                // An icon that is not in the list maps to null, and the containsAll check below
                // then fails. A repeated app leaves the set with fewer than 3 entries.
                shown.add(packageByIcon.get(menu.getResources().getResourceEntryName(drawable)));
            }
            assertEquals(3, shown.size());
            assertFalse(shown.contains(menu.getPackageName()));
            assertTrue(packageByIcon.values().containsAll(shown));
        }

        more.app2.performClick();
        // Read from the same view that was tapped, so it names the app the store page should be
        // for.
        String app2 = packageByIcon.get(menu.getResources().getResourceEntryName(
                shadowOf(more.app2.getDrawable()).getCreatedFromResId()));
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app2, store.getDataString());
    }
}
