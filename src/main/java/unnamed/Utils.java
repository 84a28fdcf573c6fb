package unnamed;

import android.os.Environment;

import java.util.Locale;

public class Utils {

    /** The app's folder on external storage; rendered videos and their temp frames go here. */
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Photo Slideshow";

    /** Formats milliseconds as "mm:ss". */
    public static String formatDuration(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
