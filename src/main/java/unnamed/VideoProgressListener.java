package unnamed;

/**
 * Receives the progress of a video render: the preparing and creating phases, each 0–100, and
 * then the finished video's path.
 */
public interface VideoProgressListener {

    void onMessage(String message);

    void onPreparingProgress(float progress);

    void onCreatingProgress(float progress);
}
