/*
 * Calls ll.a with and without an HTTP stack and checks what it builds. The result is a request
 * queue whose cache directory has already been made and whose network holds the given stack.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: ll's request queue. */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void requestQueueStartsWithItsCache() {
        ll.a(context, null);
        assertTrue(new File(context.getCacheDir(), "volley").isDirectory());
    }

    @Test
    public void aGivenStackCarriesTheRequests() {
        // lg declares no methods, so an empty anonymous class is enough.
        lg stack = new lg() {
        };
        assertSame(stack, ll.a(context, stack).network.stack);
    }
}
