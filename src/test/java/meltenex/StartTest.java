/*
 * Starts the app the way the launcher does, from the package's launch intent, and checks that the
 * activity it names is created, resumed and reported in the log. logged, which ComponentsTest
 * shares, searches the monodroid lines that Robolectric captures.
 */
package meltenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Android starts the app from its manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Assembly-qualified managed name of the launcher activity, the prefix of both its activation
     * and its handler log lines.
     */
    static final String MAIN1 = "MelteNex.Main1, MelteNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

    /** Whether one line that the runtime logged (tag monodroid) holds every part. */
    static boolean logged(String... parts) {
        // True only when a single line holds every part, in any order; parts spread over different
        // lines don't count, and with no parts any logged line matches.
        return ShadowLog.getLogsForTag("monodroid").stream()
                .anyMatch(line -> Arrays.stream(parts).allMatch(line.msg::contains));
    }

    @Test
    public void launcherStartsMain1AndForwardsOnCreate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("meltenex.Main1", launch.getComponent().getClassName());

        // Class.forName loads the activity from the intent's class name rather than a class
        // literal, so the test follows what the manifest names.
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(main.isResumed());
        // [] [] means the no-argument constructor was activated with no arguments; the null Bundle
        // below shows a fresh start without saved state.
        assertTrue(logged("activate " + MAIN1 + " [] []"));
        assertTrue(logged(MAIN1 + " GetOnCreate_Landroid_os_Bundle_Handler [null]"));
    }
}
