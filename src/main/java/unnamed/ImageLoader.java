package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

/**
 * Shows a video's first frame in an ImageView: {@code ImageLoader.with(context).load(path).into(view)}.
 */
public class ImageLoader {

    private String path;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(String path) {
        this.path = path;
        return this;
    }

    /** Leaves the view as it is when no frame can be read from the file. */
    public void into(ImageView view) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                view.setImageBitmap(frame);
            }
        } catch (RuntimeException e) {
            // Not a readable video: no thumbnail.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
