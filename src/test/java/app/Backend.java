/*
 * Test helper for the Robolectric tests. start() brings up BackendServer at the app's base_url
 * string. await() lets queued main-thread work run until a condition holds.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Starts the backend stand-in at the app's base_url and waits for its answers. */
final class Backend {
    static void start() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Idling the main looper delivers posted callbacks such as LiveData updates. 1000 rounds
        // with a 10 ms sleep give the ten-second limit.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A condition still false after the loop fails the test here instead of letting it hang.
        assertTrue(done.getAsBoolean());
    }
}
