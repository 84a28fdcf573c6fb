package romantic.love.lovephotoslideshowmaker.photo_video.services;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import org.jcodec.api.android.AndroidSequenceEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ProgressManager;
import unnamed.Utils;

/**
 * Renders the photos whose paths are in {@link #EXTRA_PHOTOS} into an .mp4 under Utils.rootPath.
 * Preparing writes each photo, fitted to one frame size, as a .jpg into the .temp_image folder;
 * creating encodes those frames, each photo held for a fixed time. Both phases' progress (0–100)
 * and then the video's path go to the registered VideoProgressListener through ProgressManager.
 */
public class CreateVideoService extends IntentService {

    /** String list extra: the paths of the photos to render, in order. */
    public static final String EXTRA_PHOTOS = "photos";

    private static final String TAG = "CreateVideoService";
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;
    private static final int FRAME_RATE = 10;
    /** Each photo is shown for two seconds. */
    private static final int FRAMES_PER_PHOTO = 2 * FRAME_RATE;

    private final ProgressManager progressManager = new ProgressManager();

    public CreateVideoService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        List<String> photos = intent.getStringArrayListExtra(EXTRA_PHOTOS);
        File tempDir = new File(Utils.rootPath + "/.temp_image");
        tempDir.mkdirs();
        try {
            List<File> frames = prepareFrames(photos, tempDir);
            if (frames.isEmpty()) {
                Log.e(TAG, "The video could not be rendered: none of the photos is a readable image");
                return;
            }
            File video = new File(Utils.rootPath, "video_" + System.currentTimeMillis() + ".mp4");
            createVideo(frames, video);
            progressManager.onMessage(video.getAbsolutePath());
        } catch (IOException e) {
            Log.e(TAG, "The video could not be rendered", e);
        }
    }

    /** Writes one .jpg frame for each photo that decodes; other paths are passed over. */
    private List<File> prepareFrames(List<String> photos, File tempDir) throws IOException {
        List<File> frames = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            Bitmap photo = BitmapFactory.decodeFile(photos.get(i));
            if (photo != null) {
                File frame = new File(tempDir, String.format(Locale.US, "frame_%03d.jpg", i));
                try (OutputStream out = new FileOutputStream(frame)) {
                    fitToFrame(photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                frames.add(frame);
            } else {
                Log.w(TAG, "Not a readable image, passed over: " + photos.get(i));
            }
            progressManager.onPreparingProgress(100f * (i + 1) / photos.size());
        }
        return frames;
    }

    /** Scales the photo to fit the frame, keeping its proportions, centred on black. */
    private static Bitmap fitToFrame(Bitmap photo) {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        float scale = Math.min((float) FRAME_WIDTH / photo.getWidth(), (float) FRAME_HEIGHT / photo.getHeight());
        float left = (FRAME_WIDTH - photo.getWidth() * scale) / 2;
        float top = (FRAME_HEIGHT - photo.getHeight() * scale) / 2;
        canvas.drawBitmap(photo, null, new RectF(left, top, FRAME_WIDTH - left, FRAME_HEIGHT - top),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return frame;
    }

    private void createVideo(List<File> frames, File video) throws IOException {
        AndroidSequenceEncoder encoder = AndroidSequenceEncoder.createSequenceEncoder(video, FRAME_RATE);
        int total = frames.size() * FRAMES_PER_PHOTO;
        int done = 0;
        for (File frame : frames) {
            Bitmap image = BitmapFactory.decodeFile(frame.getPath());
            for (int n = 0; n < FRAMES_PER_PHOTO; n++) {
                encoder.encodeImage(image);
                progressManager.onCreatingProgress(100f * ++done / total);
            }
        }
        encoder.finish();
    }
}
