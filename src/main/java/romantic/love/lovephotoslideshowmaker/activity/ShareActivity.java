/*
 * Plays the finished video from the path in the EXTRA_TEXT extra, with a seek bar and elapsed and
 * total time labels, and shares the file through an ACTION_SEND intent. While the video plays, a
 * Handler re-posts progressUpdater every 100 ms. The play and pause callbacks from MyVideoView
 * start or stop that loop and fade the play button, and completion stops it by setting
 * playbackFinished. A network receiver is registered in onResume and unregistered in onPause, and
 * a banner is loaded only when NetworkUtils reports a connection. Back always returns RESULT_OK,
 * which lets the calling progress screen finish too.
 */
package romantic.love.lovephotoslideshowmaker.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import romantic.love.lovephotoslideshowmaker.R;
import romantic.love.lovephotoslideshowmaker.receiver.NetworkChangeReceiver;
import romantic.love.lovephotoslideshowmaker.view.MyVideoView;

import unnamed.BannerListener;
import unnamed.BannerRequest;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.BaseActivity;
import unnamed.NetworkUtils;
import unnamed.ImageLoader;
import unnamed.Utils;

public class ShareActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MyVideoView.OnPlayPauseListener {

    /**
     * A new instance is made in each onResume, and that same instance must be the one unregistered
     * in onPause.
     */
    private NetworkChangeReceiver networkReceiver;

    private LinearLayout moreLayout, facebookLayout, whatsappLayout, instaLayout, adsLayout;

    private ImageView imageDisplay, homeButton, playPauseButton;
    private MyVideoView videoView;
    private SeekBar seekBar;
    private TextView elapsedText, totalDurationText;

    private String videoPath;
    private File videoFile;

    /**
     * Created with the activity on the main thread, so runnables posted here run on the UI thread
     * and may touch views.
     */
    private Handler progressHandler = new Handler();
    /**
     * Each tick reads the player position into seekPosition and the seek bar, refreshes both
     * labels and re-posts itself 100 ms later. The loop ends only when playbackFinished is true or
     * the callback is removed.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override public void run() {
            if (!playbackFinished) {
                seekPosition = videoView.getCurrentPosition();
                elapsedMillis += 100;
                elapsedText.setText(Utils.formatDuration(videoView.getCurrentPosition()));
                totalDurationText.setText(Utils.formatDuration(videoView.getDuration()));
                // The seek bar's max is set to the duration in milliseconds in onPrepared, so a
                // position in milliseconds maps directly onto it.
                seekBar.setProgress(seekPosition);
                progressHandler.postDelayed(this, 100);
            }
        }
    };

    private int seekPosition;
    /**
     * Set true on completion and false when playback is started from onClick; while it is true the
     * updater stops re-posting.
     */
    private boolean playbackFinished;
    private Long elapsedMillis = 0L;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        initViews();

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        adsLayout = findViewById(R.id.llAds);
        // Without a connection the ad container is removed from the layout rather than left as
        // empty space.
        if (NetworkUtils.isConnected(this)) {
            adsLayout.setVisibility(View.VISIBLE);
            loadBannerAd(this, adsLayout);
        } else {
            adsLayout.setVisibility(View.GONE);
        }

        loadVideo();

        setupVideoListeners();
    }

    private void initViews() {

        moreLayout = findViewById(R.id.llMore);
        facebookLayout = findViewById(R.id.llFacebook);
        whatsappLayout = findViewById(R.id.llWhatsapp);
        instaLayout = findViewById(R.id.llInsta);

        //set click listener
        moreLayout.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        whatsappLayout.setOnClickListener(this);
        instaLayout.setOnClickListener(this);
        videoView = findViewById(R.id.videoView);
        elapsedText = findViewById(R.id.tvDuration1);
        totalDurationText = findViewById(R.id.tvDuration);
        playPauseButton = findViewById(R.id.ivPlayPause);
        seekBar = findViewById(R.id.sbVideo);
        imageDisplay = findViewById(R.id.imagedisplay);
        homeButton = findViewById(R.id.txtHome);
        // Runs every time the share screen is created.
        deleteTempImages();
    }

    /**
     * Deletes images from the .temp_image folder under Utils.rootPath, walking its files from last
     * to first. A file is deleted only if it is over 1024 bytes and its path contains .jpg, .png
     * or .jpeg anywhere. For example, a 2048-byte x.png is deleted, while a 500-byte y.jpg is kept
     * and only logged. A missing folder does nothing, and a null listing prints a message.
     */
    private void deleteTempImages() {
        File tempImageFolder = new File(Utils.rootPath + "/.temp_image");

        if (tempImageFolder.exists()) {
            File[] files = tempImageFolder.listFiles();
            if (files != null) {
                for (int i = files.length - 1; i >= 0; i--) {
                    String path = files[i].toString();
                    File file = files[i];
                    Log.d(file.length() + "", file.length() + "");
                    if (file.length() > 1024) {
                        if ((file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg"))) {
                            file.delete();
                        }
                    } else {
                        Log.i("Invalid Video", "Delete Video");
                    }
                    System.out.println(path);
                }
            } else {
                System.out.println("Empty Folder");
            }
        }
    }

    private void loadVideo() {
        videoPath = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        // videoFile is the source of the stream Uri that onClick attaches to every share intent.
        videoFile = new File(videoPath);
        videoView.setVideoPath(videoPath);
        // The loaded image covers the video view until the first play tap hides it.
        ImageLoader.with(this).load(videoPath).into(imageDisplay);
    }

    private void setupVideoListeners() {
        videoView.setOnPlayPauseListner(this);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                try {
                    // Playback position starts at 100 ms rather than 0.
                    mp.seekTo(100);
                    // The bar is measured in milliseconds, matching getCurrentPosition in the
                    // updater and the seekTo call in onStopTrackingTouch.
                    seekBar.setMax(mp.getDuration());
                    calculateSeekPosition(mp.getDuration(), mp.getDuration());
                    elapsedText.setText(Utils.formatDuration(mp.getCurrentPosition()));
                    totalDurationText.setText(Utils.formatDuration(mp.getDuration()));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                }
            }
        });
        // This view, the video view and the play button all go to the same play/pause toggle in
        // onClick.
        findViewById(R.id.list_item_video_clicker).setOnClickListener(this);
        videoView.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                // Setting the flag before removing the callback means an already-running tick will
                // not re-post itself.
                playbackFinished = true;
                progressHandler.removeCallbacks(progressUpdater);
                elapsedText.setText(Utils.formatDuration(mp.getDuration()));
                totalDurationText.setText(Utils.formatDuration(mp.getDuration()));
                if (progressHandler != null && progressUpdater != null) {
                    progressHandler.removeCallbacks(progressUpdater);
                }
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(500);
                // fillAfter holds the button at full opacity after the 500 ms fade ends.
                fadeIn.setFillAfter(true);
                playPauseButton.startAnimation(fadeIn);
                fadeIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        playPauseButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    @Override
    public void onVideoPause() {
        // Stops the position loop, so the labels and the bar freeze at the last tick while paused.
        if (progressHandler != null && progressUpdater != null) {
            progressHandler.removeCallbacks(progressUpdater);
        }
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        fadeIn.setFillAfter(true);
        playPauseButton.startAnimation(fadeIn);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationStart(Animation animation) {
                playPauseButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onVideoPlay() {
        // Restarts the 100 ms position loop before the play button fades out.
        startProgressUpdates();

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(500);
        fadeOut.setFillAfter(true);
        playPauseButton.startAnimation(fadeOut);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                playPauseButton.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animation animation) {
                // Hiding the button at the end of the fade keeps it out of view even after the
                // animation is cleared.
                playPauseButton.setVisibility(View.INVISIBLE);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The loop's first tick is delayed by 100 ms.
     */
    public void startProgressUpdates() {
        try {
            // Removing any pending tick first stops repeated play events from stacking loops; two
            // loops would update the views 20 times a second.
            progressHandler.removeCallbacks(progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressHandler.postDelayed(progressUpdater, 100);
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
        // Pausing updates during a drag keeps the loop from pulling the thumb back to the player
        // position.
        progressHandler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
        progressHandler.removeCallbacks(progressUpdater);
        seekPosition = calculateSeekPosition(seek.getProgress(), videoView.getDuration());
        // Because max equals the duration, the bar's progress is used directly as the target in
        // milliseconds.
        videoView.seekTo(seek.getProgress());
        // The loop resumes only when playing; a paused video keeps it stopped until onVideoPlay.
        if (videoView.isPlaying()) {
            startProgressUpdates();
        }
    }

    /**
     * Treats value as a percentage of the duration, truncating the duration to whole seconds and
     * the result to whole seconds. For example, value 50 with duration 9500 gives 9500/1000 = 9,
     * then 0.5*9 = 4.5, truncated to 4, returned as 4000.
     */
    public int calculateSeekPosition(int value, int duration) {
        int seek = (int) (value / 100.0 * (duration / 1000));
        return (seek * 1000);
    }

    @Override
    protected void onResume() {  // After a pause OR at startup
        super.onResume();
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
        // Unregisters the receiver created in the matching onResume.
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onDestroy() {
        // Stops the player and drops any pending tick, so the updater never runs after the views
        // are gone.
        videoView.stopPlayback();
        progressHandler.removeCallbacks(progressUpdater);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK makes ProgressActivity finish as well; the home button also comes through
        // here.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The banner is built in code and added only after it loads. onAdLoaded empties the container
     * first, so a second load replaces the banner instead of adding another.
     */
    private void loadBannerAd(Context context, final LinearLayout adsLayout) {

        final BannerView adView = new BannerView(this);
        adView.setAdSize(BannerSize.STANDARD);
        adView.setAdUnitId(getString(R.string.admob_banner));

        adView.setAdListener(new BannerListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adsLayout != null) {
                    adsLayout.removeAllViews();
                }
                adsLayout.addView(adView);
            }
        });

        BannerRequest adRequest = new BannerRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {

        //create Intent
        Intent intent = new Intent(Intent.ACTION_SEND);

        // The share intent is built the same way for every click, including play toggles that
        // never use it. It carries type video/mp4, a text line made from the app name and the
        // package name, and a file Uri stream of videoFile.
        intent.setType("video/mp4");

        //set text message
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + "https://play.google.com/store/apps/details?id=" + this.getPackageName());



        //set video to be share
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(videoFile));

        //set application package name
        switch (v.getId()) {

            case R.id.list_item_video_clicker:
            case R.id.videoView:
            case R.id.ivPlayPause:
                // The cover image is hidden on the first tap and never shown again.
                this.imageDisplay.setVisibility(View.GONE);
                if (this.videoView.isPlaying()) {
                    this.videoView.pause();
                    return;
                }
                this.videoView.start();
                // Clearing the flag lets the updater loop keep running after a restart from
                // completion.
                this.playbackFinished = false;
                return;

            case R.id.llFacebook:

                try {
                    // setPackage limits the intent to one app. If that app is absent,
                    // startActivity throws, and the catch shows a toast instead.
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.llInsta:

                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.llMore:
                // The chooser lists every app that accepts a video/mp4 send.
                startActivity(Intent.createChooser(intent, "Share Image using"));
                break;

            case R.id.llWhatsapp:

                try {
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
