/*
 * Drives CreateVideoService under Robolectric with real encoded photos and checks what it reports.
 * The test registers itself as the VideoProgressListener and records every preparing value,
 * creating value and message, then inspects the lists and the files under Utils.rootPath. Each
 * test writes its photos into a TemporaryFolder and passes their paths in one intent. That intent
 * is handled on the calling thread, so every callback has arrived when render returns.
 */
package romantic.love.lovephotoslideshowmaker.photo_video.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ProgressManager;
import unnamed.Utils;
import unnamed.VideoProgressListener;

/**
 * Native graphics mode makes createBitmap, eraseColor and compress produce real pixels and encoded
 * files, which the service then has to decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateVideoServiceTest implements VideoProgressListener {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final List<Float> preparing = new ArrayList<>();
    private final List<Float> creating = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    @Override public void onMessage(String message) {
        messages.add(message);
    }

    @Override public void onPreparingProgress(float progress) {
        preparing.add(progress);
    }

    @Override public void onCreatingProgress(float progress) {
        creating.add(progress);
    }

    /** Utils.rootPath is fixed for the whole run, so frames left by other tests are cleared first. */
    @Before
    public void clearTempFrames() {
        // listFiles gives null when the folder does not exist yet, so the loop falls back to an
        // empty array.
        File[] old = new File(Utils.rootPath + "/.temp_image").listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
    }

    @After
    public void detach() {
        new ProgressManager().setListener(null);
    }

    /**
     * The extension picks the encoder: "b.png" is written as PNG and any other name as JPEG at
     * quality 90, so one test can feed both formats.
     */
    private String photo(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /**
     * The listener must be set before handleIntent, because the render and its callbacks run
     * inside that call.
     */
    private void render(String... photos) {
        new ProgressManager().setListener(this);
        Intent intent = new Intent().putStringArrayListExtra(CreateVideoService.EXTRA_PHOTOS, new ArrayList<>(Arrays.asList(photos)));
        Robolectric.buildIntentService(CreateVideoService.class, intent).create().handleIntent();
    }

    /**
     * Requires strictly rising values that end exactly at 100: [50, 100] passes, while [50, 50,
     * 100] and [40, 90] fail.
     */
    private static void assertRisesTo100(List<Float> progress) {
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) > progress.get(i - 1));
        }
        assertEquals(100f, progress.get(progress.size() - 1), 0f);
    }

    @Test
    public void rendersThePhotosIntoAnMp4AndReportsBothPhases() throws IOException {
        render(photo("a.jpg", 300, 200, Color.RED), photo("b.png", 120, 240, Color.BLUE));

        assertEquals(2, preparing.size());
        assertRisesTo100(preparing);
        assertTrue(creating.size() > 2);
        assertRisesTo100(creating);
        assertEquals(1, messages.size());
        File video = new File(messages.get(0));
        assertTrue(video.getName().endsWith(".mp4"));
        assertEquals(new File(Utils.rootPath), video.getParentFile());
        assertTrue(video.length() > 0);
        // One .jpg frame per photo, even for the PNG input; the count is exact only because
        // clearTempFrames emptied the folder first.
        File[] frames = new File(Utils.rootPath + "/.temp_image").listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(2, frames.length);
    }

    @Test
    public void passesOverPathsThatAreNotImages() throws IOException {
        // An empty file with a .jpg name cannot be decoded, but preparing still steps once per
        // path: 50 after the first path, 100 after the second.
        File notAnImage = folder.newFile("notes.jpg");
        render(notAnImage.getPath(), photo("c.jpg", 64, 64, Color.GREEN));

        assertEquals(Arrays.asList(50f, 100f), preparing);
        assertEquals(100f, creating.get(creating.size() - 1), 0f);
        assertEquals(1, messages.size());
        assertTrue(new File(messages.get(0)).length() > 0);

        // With no readable photo at all, no video is written and no path is reported.
        messages.clear();
        File root = new File(Utils.rootPath);
        // Existing videos are counted first, since earlier renders leave their output in the same
        // root folder.
        int videos = root.list((dir, name) -> name.endsWith(".mp4")).length;
        render(notAnImage.getPath());
        assertTrue(messages.isEmpty());
        assertEquals(videos, root.list((dir, name) -> name.endsWith(".mp4")).length);
    }
}
