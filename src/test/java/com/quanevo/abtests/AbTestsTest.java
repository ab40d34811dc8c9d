/*
 * Robolectric tests for A/B test start-up and for analytics event formatting. Both read events
 * back from the log, where logEvent writes "name {params sorted by key}" under the tag
 * FirebaseAnalytics.
 */
package com.quanevo.abtests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quanevo.analytics.AppAnalytics.EventInterpreter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AbTestsTest {

    private static List<String> analyticsEvents() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void initCompletesOnFailedFetchAndReportsDefaults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger completions = new AtomicInteger();
        abtestsClass.staticFields.initClass(activity, () -> {
            completions.incrementAndGet();
            return Unit.INSTANCE;
        });
        // Drains the main looper, so callbacks queued there, including the completion callback,
        // run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, completions.get());
        assertEquals("A", abtestsClass.getValue("AB_TEST_MR1_PR_ADS"));
        // A key with no default comes back as the empty string.
        assertEquals("", abtestsClass.getValue("AB_TEST_UNKNOWN"));
        // Exactly one analytics event is expected, carrying the default value of the known test.
        assertEquals(List.of("AB_TEST_VALUE {AB_TEST_MR1_PR_ADS=A}"), analyticsEvents());
        // A non-empty auth token must exist after init, even though the fetch failed.
        assertFalse(abtestsClass.getAuthToken().isEmpty());
    }

    @Test
    public void jsonEntriesBecomeEventParameters() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        EventInterpreter.sendAnalyticsJson(activity, "LEVEL_END", "{\"level\":3,\"result\":\"won\"}");
        // Parameters print sorted by key, and the number 3 arrives as the text 3.
        assertEquals(List.of("LEVEL_END {level=3, result=won}"), analyticsEvents());
    }
}
