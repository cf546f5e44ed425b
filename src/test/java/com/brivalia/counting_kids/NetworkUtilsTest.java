/*
 * Sets Robolectric's active network for each case and joins NetworkUtils' two answers into one
 * string. A single assertion then covers both the type code and the online flag.
 */
package com.brivalia.counting_kids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Job 19: the connection type and the online check that levels 10 to 19 rest on. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    /** Answers "type online" for the given active network, or none for a null type. */
    private static String check(Integer type, NetworkInfo.State state) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null type means no active network. Otherwise the detailed state comes from the simple
        // state by name, so state may be null only when type is null.
        shadowOf(manager).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
        return NetworkUtils.getConnectionType(context) + " " + NetworkUtils.isOnline(context);
    }

    @Test
    public void wifiIsOneMobileTwoAndOnlyAConnectedOneIsOnline() {
        // Wifi gives 1 and mobile gives 2, but only a connected network counts as online.
        assertEquals("1 true", check(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED));
        assertEquals("2 true", check(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED));
        assertEquals("1 false", check(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED));
        // Ethernet gives 0 and is not online even when connected, so only wifi or mobile opens
        // levels 10 to 19 without a purchase.
        assertEquals("0 false", check(ConnectivityManager.TYPE_ETHERNET, NetworkInfo.State.CONNECTED));
        assertEquals("0 false", check(null, null));
    }
}
