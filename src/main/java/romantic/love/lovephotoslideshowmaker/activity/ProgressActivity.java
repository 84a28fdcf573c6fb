/*
 * Shows the progress of video creation and then opens ShareActivity on the finished file. A
 * ProgressManager gets this activity as its listener in onResume and loses it in onStop, so
 * callbacks only reach the screen while it is started. Two progress phases are mapped onto one
 * 0–100 scale: preparing fills 0–25 and creating fills 25–100. Each progress callback posts its
 * view updates through runOnUiThread, so it may be called from another thread. onMessage stores
 * the path, starts ShareActivity with request code 112, and passes RESULT_OK back up when that
 * screen returns it.
 */
package romantic.love.lovephotoslideshowmaker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import romantic.love.lovephotoslideshowmaker.R;
import romantic.love.lovephotoslideshowmaker.photo_video.services.CreateVideoService;
import romantic.love.lovephotoslideshowmaker.view.CircularFillableLoaders;
import romantic.love.lovephotoslideshowmaker.view.FreshDownloadView;

import unnamed.BaseActivity;
import unnamed.ProgressManager;
import unnamed.VideoProgressListener;

public class ProgressActivity extends BaseActivity implements VideoProgressListener {

    private FreshDownloadView freshDownloadView;
    private CircularFillableLoaders circularProgress;
    private TextView progressText;

    private ShimmerFrameLayout shimmerView;
    final float[] hsvColorStart = new float[3];
    final float[] hsvColorEnd = new float[3];
    boolean animating = true;
    float wavePhase = 0;
    final float[] hsvColorCurrent = new float[3];
    private ProgressManager progressHelper;

    private String message;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);

        // Keeps the display awake while this window is showing, so the screen does not sleep
        // during a long render.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must exist before onResume, which registers this activity as its listener.
        progressHelper = new ProgressManager();

        initViews();
        initData();
        initListeners();
    }

    private void initViews() {
        freshDownloadView = findViewById(R.id.freshDownloadView1);
        circularProgress = findViewById(R.id.circularProgress);
        circularProgress.setWaveColor(getResources().getColor(R.color.blue));
        progressText = findViewById(R.id.tvProgress);

        shimmerView = findViewById(R.id.shimmer_view_container);
        // The shimmer runs for the whole life of this screen; nothing here stops it.
        shimmerView.startShimmer();
    }

    private void initData() {
    }

    private void initListeners() {
    }

    @Override
    protected void onResume() {  // After a pause OR at startup
        super.onResume();
        progressHelper.setListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the listener stops progress callbacks from touching views once the activity is
        // no longer visible.
        progressHelper.setListener(null);

        // When the activity stops while the service check still reports CreateVideoService
        // running, the activity finishes instead of staying in the back stack.
        if (ProgressManager.isServiceRunning(ProgressActivity.this, CreateVideoService.class)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onMessage(String message) {
        // The message is the video path; onPathReady hands it to ShareActivity as EXTRA_TEXT,
        // which ShareActivity reads back as its video path.
        this.message = message;
        onPathReady();
    }

    @Override
    public void onPreparingProgress(final float progress) {
        if (circularProgress != null) {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    // Preparing maps 0–100 onto 0–25, truncated: progress 60 gives
                    // (int)(25*60/100) = 15.
                    int step = (int) (25 * progress / 100);
                    circularProgress.setProgress(step);
                    Log.i("jj", "run: " + step);
                    progressText.setText(String.format("Preparing Video %02d%%", step));
                    freshDownloadView.updateProgress(step);
                }
            });
        }
    }

    @Override
    public void onCreatingProgress(final float progress) {
        if (circularProgress != null) {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    // Creating maps 0–100 onto 25–100: progress 40 gives 25 + 30 = 55, and
                    // progress 100 gives 100.
                    final int step = (int) (25 + 75 * progress / 100);
                    circularProgress.setProgress(step);
                    progressText.setText(String.format("Creating Video %02d%%", step));
                    freshDownloadView.updateProgress(step);
                }
            });
        }
    }

    private void onPathReady() {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // Request code 112 is the one matched in onActivityResult below.
        startActivityForResult(intent, 112);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ShareActivity's back handling always sets RESULT_OK, so returning from it closes this
        // screen as well; any other result code leaves it open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 112:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
