/*
 * Exercises ShareActivity, launched with a fixed path in EXTRA_TEXT as ProgressActivity launches
 * it. No video exists there, so the tests give the shadow MediaPlayer and VideoView a duration,
 * fire their listeners by hand, and check the seek bar, time labels and play button. They also
 * cover sharing, temp-frame cleanup, the banner and receiver that depend on connectivity, and the
 * result reported on leaving.
 */
package romantic.love.lovephotoslideshowmaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import romantic.love.lovephotoslideshowmaker.R;
import romantic.love.lovephotoslideshowmaker.receiver.NetworkChangeReceiver;
import romantic.love.lovephotoslideshowmaker.view.MyVideoView;
import unnamed.BannerView;
import unnamed.Utils;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Only a path string; nothing is read from it, and the share intents are expected to carry it
     * as a file Uri.
     */
    private static final String VIDEO = "/videos/slideshow.mp4";

    /**
     * Starts the screen as ProgressActivity does and runs it through create, start and resume.
     */
    private ActivityController<ShareActivity> launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra(Intent.EXTRA_TEXT, VIDEO);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clearing the active network makes NetworkUtils.isConnected return false.
     */
    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void playsTheVideoWithSeekBarLabelsAndButtonInStep() throws Exception {
        ShareActivity activity = launch().get();
        MyVideoView videoView = activity.findViewById(R.id.videoView);
        ShadowVideoView video = shadowOf(videoView);
        SeekBar seekBar = activity.findViewById(R.id.sbVideo);
        View button = activity.findViewById(R.id.ivPlayPause);
        assertEquals(VIDEO, video.getVideoPath());

        // The shadow MediaPlayer can prepare only a data source it has media info for; 75,000 ms
        // is the duration used throughout.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(75_000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(VIDEO);
        player.prepare();
        // The shadow VideoView keeps its own duration, so it is set to the same 75,000 ms before
        // the prepared callback runs.
        video.setDuration(75_000);
        video.getOnPreparedListener().onPrepared(player);
        assertEquals(75_000, seekBar.getMax());
        assertEquals("00:00", text(activity, R.id.tvDuration1));
        // Utils.formatDuration turns 75,000 ms into 75 seconds: 75 / 60 = 1 minute and 75 % 60 =
        // 15 seconds, shown as 01:15.
        assertEquals("01:15", text(activity, R.id.tvDuration));

        // Tapping the item starts playback and hides the still image placed over the video.
        activity.findViewById(R.id.list_item_video_clicker).performClick();
        assertTrue(videoView.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.imagedisplay).getVisibility());
        videoView.seekTo(12_000);
        // Idling the looper a second lets the screen's timed update copy the position, 12,000 ms,
        // into the label as 00:12 and into the seek bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:12", text(activity, R.id.tvDuration1));
        assertEquals(12_000, seekBar.getProgress());
        // While playing, the play button is invisible rather than gone.
        assertEquals(View.INVISIBLE, button.getVisibility());

        // Moving the bar alone does not seek; the video jumps only when the stop-tracking callback
        // runs.
        seekBar.setProgress(30_000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(30_000, videoView.getCurrentPosition());

        // The button pauses, and after the looper runs it shows again.
        button.performClick();
        assertFalse(videoView.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, button.getVisibility());
        // Tapping the video itself resumes playback.
        videoView.performClick();
        assertTrue(videoView.isPlaying());

        // On completion the elapsed label shows the full length, 01:15, and the button returns.
        video.getOnCompletionListener().onCompletion(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:15", text(activity, R.id.tvDuration1));
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void sharesTheVideoToEachAppOrThroughTheChooser() throws Exception {
        ShareActivity activity = launch().get();
        activity.findViewById(R.id.llMore).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        assertEquals(Uri.fromFile(new File(VIDEO)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // With activity checking on, starting an intent that no activity resolves fails, so each
        // app counts as not installed until it is registered below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int[] buttons = {R.id.llFacebook, R.id.llWhatsapp, R.id.llInsta};
        String[] packages = {"com.facebook.katana", "com.whatsapp", "com.instagram.android"};
        String[] toasts = {"Facebook doesn't installed", "WhatsApp doesn't installed", "Instagram doesn't installed"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // After the toast, nothing was started.
            assertNull(shadowOf(activity).getNextStartedActivity());

            // Registering a component in the app's package with a SEND filter for video/mp4 makes
            // the share intent resolve to that app.
            ComponentName app = new ComponentName(packages[i], packages[i] + ".Share");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("video/mp4");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(packages[i], sent.getPackage());
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("video/mp4", sent.getType());
            assertEquals(Uri.fromFile(new File(VIDEO)), sent.getParcelableExtra(Intent.EXTRA_STREAM));
            // The text sent along with the video begins with the app's name.
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.app_name)));
        }
    }

    @Test
    public void creatingTheScreenDeletesLargeTempImagesOnly() throws IOException {
        // The same temp folder that CreateVideoService writes its frames into.
        File temp = new File(Utils.rootPath + "/.temp_image");
        temp.mkdirs();
        File large = write(new File(temp, "frame_000.jpg"), 2048);
        File small = write(new File(temp, "frame_001.jpg"), 100);
        File other = write(new File(temp, "notes.txt"), 2048);
        launch();
        // A 2048-byte frame is deleted, while a 100-byte frame and a non-.jpg file of 2048 bytes
        // survive; the size cut-off lies somewhere between those sizes.
        assertFalse(large.exists());
        assertTrue(small.exists());
        assertTrue(other.exists());
    }

    /**
     * Writes a zero-filled file of the given size.
     */
    private static File write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void onlineShowsTheBannerAndTheReceiverListensWhileResumed() {
        ActivityController<ShareActivity> controller = launch();
        ShareActivity activity = controller.get();
        LinearLayout ads = activity.findViewById(R.id.llAds);
        // Online, the ad area is shown holding exactly one BannerView.
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof BannerView);

        // While resumed, a NetworkChangeReceiver is registered for the connectivity action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.broadcastReceiver instanceof NetworkChangeReceiver
                        && r.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)));
        goOffline();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered through the main looper, so it must idle before the toast
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // Pausing unregisters the receiver.
        controller.pause();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver instanceof NetworkChangeReceiver));
    }

    @Test
    public void offlineHidesTheAds() {
        // Going offline before launch means the screen's first check finds no network, so the ad
        // area is gone.
        goOffline();
        assertEquals(View.GONE, launch().get().findViewById(R.id.llAds).getVisibility());
    }

    @Test
    public void leavingReportsOk() {
        ShareActivity home = launch().get();
        // Going home finishes the screen with RESULT_OK, which ProgressActivity takes as its
        // signal to close too.
        home.findViewById(R.id.txtHome).performClick();
        assertTrue(home.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
    }
}
