package romantic.love.lovephotoslideshowmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.jcodec.scale.ColorUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import romantic.love.lovephotoslideshowmaker.activity.ProgressActivity;
import romantic.love.lovephotoslideshowmaker.activity.ShareActivity;
import romantic.love.lovephotoslideshowmaker.photo_video.services.CreateVideoService;

/**
 * The start: runs the app's real flow in its host, Robolectric, for the photos in -Dphotos (paths
 * separated by the path separator). Run by ./start; not part of the test run. The host's part is
 * what Android would do: start the service and the screens, run the main looper, and feed its
 * fake video player the duration, prepared state and first frame of the rendered file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static final File SCREENS = new File("target/screens");

    @Test
    public void run() throws Exception {
        SCREENS.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(System.getProperty("photos").split(File.pathSeparator)));

        // As the app's photo screen would: start the service, then open the progress screen.
        app.startService(new Intent(app, CreateVideoService.class).putStringArrayListExtra(CreateVideoService.EXTRA_PHOTOS, photos));
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        // As Android would: create the service and hand it the start; it renders on its own thread.
        Intent start = shadowOf(app).getNextStartedService();
        CreateVideoService service = Robolectric.buildIntentService(CreateVideoService.class, start).create().get();
        service.onStartCommand(start, 0, 1);

        TextView progressText = progress.findViewById(R.id.tvProgress);
        ShadowActivity.IntentForResult share = null;
        boolean shot = false;
        boolean finished = false;
        // The main looper runs in step with real time while the service renders on its own thread,
        // until the share screen opens or the service has stopped itself without opening it.
        for (int tick = 0; share == null && !finished && tick < 6000; tick++) {
            finished = shadowOf(service).isStoppedBySelf();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String text = progressText.getText().toString();
            if (!shot && text.startsWith("Creating Video") && Integer.parseInt(text.replaceAll("\\D", "")) >= 50) {
                System.out.println("Progress: " + text);
                screenshot(progress, "progress.png");
                shot = true;
            }
            share = shadowOf(progress).getNextStartedActivityForResult();
        }
        if (share == null) {
            System.out.println("The video was not rendered; progress shows: " + progressText.getText());
            return;
        }
        System.out.println("Progress: " + progressText.getText());

        // As Android would: open the share screen with ProgressActivity's intent and prepare the video.
        String path = share.intent.getStringExtra(Intent.EXTRA_TEXT);
        File video = new File(path);
        int duration = (int) (1000 * MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(video)).getVideoTrack().getMeta().getTotalDuration());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(duration, 0));
        // The fake retriever answers getFrameAtTime() with the frame stored for time 1.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(path), 1, firstFrame(video));
        ShareActivity shareActivity = Robolectric.buildActivity(ShareActivity.class, share.intent).setup().get();
        ShadowVideoView player = shadowOf((VideoView) shareActivity.findViewById(R.id.videoView));
        player.setDuration(duration);
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepare();
        player.getOnPreparedListener().onPrepared(mediaPlayer);
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(shareActivity, "share.png");
        System.out.println("Time: " + ((TextView) shareActivity.findViewById(R.id.tvDuration1)).getText()
                + " / " + ((TextView) shareActivity.findViewById(R.id.tvDuration)).getText());

        File copy = new File(SCREENS, video.getName());
        Files.copy(video.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.out.println("Video: " + path + " (" + video.length() + " bytes), copied to " + copy);
    }

    /**
     * The video's first frame, as the platform's retriever would give it. Built from ARGB ints, since
     * jcodec's Android helper writes raw memory in a device's byte order, which the host's differs from.
     */
    private static Bitmap firstFrame(File video) throws Exception {
        Picture frame = FrameGrab.getFrameFromFile(video, 0);
        Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
        ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
        byte[] data = rgb.getPlaneData(0);
        int width = frame.getCroppedWidth();
        int height = frame.getCroppedHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = 3 * (y * frame.getWidth() + x);
                pixels[y * width + x] = 0xFF000000 | (data[i] + 128) << 16 | (data[i + 1] + 128) << 8 | (data[i + 2] + 128);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(SCREENS, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
