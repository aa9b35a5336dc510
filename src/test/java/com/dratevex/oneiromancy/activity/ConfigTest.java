/*
 * Checks how the app's start fetches remote configuration into the system_config and ad_config
 * preferences. With ConfigServer running the values are stored. With no server the defaults stay
 * and the start still reaches MainActivity. With a refused certificate nothing is stored.
 */
package com.dratevex.oneiromancy.activity;

import static com.dratevex.oneiromancy.AppTestSupport.await;
import static com.dratevex.oneiromancy.AppTestSupport.nextStarted;
import static com.dratevex.oneiromancy.AppTestSupport.startAgreed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.tls.HeldCertificate;

import stubs.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void startStoresTheFetchedConfig() throws Exception {
        ConfigServer server = ConfigServer.start();
        try {
            startAgreed();
            // Polls until the fetch on another thread has written min_interval, failing once the
            // helper's time runs out.
            await(() -> prefs("system_config").contains("min_interval"));
            // the values of stubs/data/Config.json
            assertEquals("300000", prefs("system_config").getString("min_interval", null));
            assertTrue(prefs("ad_config").getBoolean("first_open_ad_new", false));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void failedFetchKeepsTheDefaultsAndTheStartGoesOn() throws Exception {
        WelcomeActivity welcome = startAgreed();
        // The real sleep gives the failing request on its own thread time to end. Idling the main
        // looper 1300 ms of virtual time then runs the delayed start of the next screen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertFalse(prefs("system_config").contains("min_interval"));
        assertFalse(prefs("ad_config").contains("first_open_ad_new"));
        assertEquals(MainActivity.class.getName(), nextStarted(welcome));
    }

    @Test
    public void aCertificateThatIsUntrustedOrForAnotherHostIsRefused() throws Exception {
        // The first certificate is self-signed by its builder rather than issued through
        // ConfigServer.issue. The second is issued that way but for other.example.
        HeldCertificate[] refused = {
                new HeldCertificate.Builder().addSubjectAlternativeName("config.example").build(),
                ConfigServer.issue("other.example")};
        for (HeldCertificate cert : refused) {
            ConfigServer server = ConfigServer.start(cert);
            try {
                startAgreed();
                // A fixed wait rather than await, because the expected outcome is that the key
                // never appears.
                Thread.sleep(1000);
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(prefs("system_config").contains("min_interval"));
            } finally {
                server.shutdown();
            }
        }
    }
}
