/*
 * Drives ProgressActivity by calling a separate ProgressManager, which reaches the activity
 * through the listener field all instances share, just as the render service does. The tests pin
 * how both phases share one percentage, what opens the share screen and what closes this one, and
 * when stopping detaches or finishes.
 */
package romantic.love.lovephotoslideshowmaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import romantic.love.lovephotoslideshowmaker.R;
import romantic.love.lovephotoslideshowmaker.photo_video.services.CreateVideoService;
import unnamed.ProgressManager;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own created, started and
     * resumed activity.
     */
    private final ActivityController<ProgressActivity> controller = Robolectric.buildActivity(ProgressActivity.class).setup();
    private final ProgressActivity activity = controller.get();
    /** What the rendering service reports through. */
    private final ProgressManager service = new ProgressManager();

    private String progressText() {
        return ((TextView) activity.findViewById(R.id.tvProgress)).getText().toString();
    }

    /**
     * Reads the private field named progress by reflection from either progress view; renaming
     * that field in CircularFillableLoaders or FreshDownloadView breaks these checks.
     */
    private int progressOf(int viewId) {
        return ReflectionHelpers.getField(activity.findViewById(viewId), "progress");
    }

    @Test
    public void showsBothPhasesOnOneScaleWithTheShimmerAndKeepsTheScreenOn() {
        // Checked right after onCreate: Robolectric cuts infinite animations short once frames run.
        ProgressActivity created = Robolectric.buildActivity(ProgressActivity.class).create().get();
        assertTrue(((ShimmerFrameLayout) created.findViewById(R.id.shimmer_view_container)).isShimmerStarted());

        // Preparing fills the first quarter of the scale: 60 of the phase becomes 60 × 0.25 = 15.
        service.onPreparingProgress(60);
        assertEquals("Preparing Video 15%", progressText());
        assertEquals(15, progressOf(R.id.circularProgress));
        assertEquals(15, progressOf(R.id.freshDownloadView1));

        // Creating fills the remaining three quarters: 25 + 40 × 0.75 = 55.
        service.onCreatingProgress(40);
        assertEquals("Creating Video 55%", progressText());
        assertEquals(55, progressOf(R.id.circularProgress));
        assertEquals(55, progressOf(R.id.freshDownloadView1));

        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void theVideoPathOpensTheShareScreenAndItsOkClosesThisOne() {
        service.onMessage("/videos/a.mp4");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The share screen is started for result with request code 112, carrying the path as
        // EXTRA_TEXT.
        assertEquals(112, started.requestCode);
        assertEquals(ShareActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("/videos/a.mp4", started.intent.getStringExtra(Intent.EXTRA_TEXT));

        // Only RESULT_OK for request 112 closes this screen; a cancelled share screen or an OK for
        // another code such as 111 leaves it open.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        activity.onActivityResult(111, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backIsIgnored() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void stoppingDetachesAndClosesOnlyWhileTheServiceRuns() {
        // With no service listed as running, stopping leaves the screen open.
        controller.pause().stop();
        assertFalse(activity.isFinishing());
        service.onPreparingProgress(100);
        // Had the listener still been attached, preparing at 100 would show 25%; a different text
        // shows stopping detached it.
        assertNotEquals("Preparing Video 25%", progressText());

        // Listing a running service with CreateVideoService's class name makes the next stop
        // finish the screen.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, CreateVideoService.class);
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(running));
        controller.restart().resume().pause().stop();
        assertTrue(activity.isFinishing());
    }
}
