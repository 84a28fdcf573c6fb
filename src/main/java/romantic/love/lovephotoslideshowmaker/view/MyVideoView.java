/*
 * Passes play and pause through to VideoView and then tells one optional listener. The listener
 * runs after the superclass call, so it sees the new state; with no listener set, the calls behave
 * as plain VideoView.
 */
package romantic.love.lovephotoslideshowmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that tells its OnPlayPauseListener when playback starts and pauses.
 */
public class MyVideoView extends VideoView {

    private OnPlayPauseListener playPauseListener;

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnPlayPauseListner(OnPlayPauseListener listener) {
        playPauseListener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (playPauseListener != null) {
            playPauseListener.onVideoPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (playPauseListener != null) {
            playPauseListener.onVideoPause();
        }
    }

    public interface OnPlayPauseListener {
        void onVideoPause();

        void onVideoPlay();
    }
}
