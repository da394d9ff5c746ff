/*
 * Runs a simulated fingerprint scan. Holding the finger area starts a looping scan-line animation,
 * the background frame animation, a repeating vibration and a five-second countdown. When the
 * countdown finishes, it sets scanState to 2. Releasing after that opens LD_Result; releasing
 * while scanState is still 0 stops the animation and plays a sound and a toast. The touch listener
 * and the timer share the scanning and scanState fields on the main thread, and back cancels the
 * vibration and returns to LD_Select.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AdManager;

public class LD_LieDetector extends Activity {
    RelativeLayout fingerLayout, scannerLayout;
    TextView fingerBox;
    ImageView scanLine;
    CountDownTimer scanTimer;
    Thread holdThread;
    MediaPlayer soundPlayer;
    Animation scanLineAnimation;
    private Vibrator vibrator;
    AnimationDrawable fingerAnimation;
    AdManager adHelper = new AdManager();
    int scanning = 0;
    int vibrationDone = 0;
    /**
     * Stays 0 until the countdown's onFinish sets it to 2; no other value is assigned in this
     * class.
     */
    int scanState = 0;
    int holdLimit = 0;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ld__lie_detector);

        fingerLayout = findViewById(R.id.scan_finger);
        scanLine = findViewById(R.id.scanline);
        scannerLayout = findViewById(R.id.scanner);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int h = displayMetrics.heightPixels;
        fingerBox = findViewById(R.id.fingerbox);
        // Sizes follow screen height. On a 1920-pixel display, the finger box is 192 px tall and
        // the scan line travels 1920/18 - 1920/3 = 106 - 640 = -534 px, that is, upward.
        fingerBox.setHeight(h / 10);
        scanLineAnimation = new TranslateAnimation(0, 0, 0, (h / 18 - (h / 3)));
        // Each sweep takes 800 ms and repeats forever in reverse, so the line moves up and down
        // until clearAnimation is called.
        scanLineAnimation.setDuration(800);
        scanLineAnimation.setFillAfter(true);
        scanLineAnimation.setRepeatCount(Animation.INFINITE);
        scanLineAnimation.setRepeatMode(Animation.REVERSE);

        scanState = 0;
        fingerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Set on every touch event, including moves and the release; the ACTION_UP branch
                // clears it again.
                scanning = 1;
                // The background is set to the animation drawable before the press branch, so the
                // cast of getBackground below yields an AnimationDrawable.
                scannerLayout.setBackgroundResource(R.drawable.detector_anim);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    // A new thread is built on each press because a Thread can be started only
                    // once.
                    createHoldThread();
                    startCountdown();
                    holdThread.start();
                    scanLine.setVisibility(View.VISIBLE);
                    scanLine.startAnimation(scanLineAnimation);
                    fingerAnimation = (AnimationDrawable) scannerLayout.getBackground();
                    fingerAnimation.start();
                    // The pattern starts at once, vibrates 200 ms, pauses 100, vibrates 300 and
                    // pauses 400. Repeat index 0 loops the whole pattern until cancel is called.
                    long[] vibratePattern = {0, 200, 100, 300, 400};

                    // vibrationDone stays 0 in this class, so the vibrator is fetched on every
                    // press. The release and cancel branches rely on it having been set here.
                    if (vibrationDone == 0) {
                        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(vibratePattern, 0);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scanning = 0;
                    scanLine.clearAnimation();
                    scanLine.setVisibility(View.INVISIBLE);
                    // Cancelling the timer on release means an early lift leaves scanState at 0.
                    // For example, lifting after 3 seconds takes the sound-and-toast branch
                    // instead of opening the result.
                    vibrator.cancel();
                    scanTimer.cancel();
                    // A value of 2 means the countdown's onFinish ran while the finger was still
                    // down.
                    if (scanState == 2) {
                        vibrator.cancel();
                        scanLine.clearAnimation();
                        scanLine.setVisibility(View.INVISIBLE);
                        Intent intent = new Intent(getApplicationContext(), LD_Result.class);
                        startActivity(intent);
                        finish();
                    }
                    if(scanState == 0) {
                        fingerAnimation.stop();
                        // A new MediaPlayer is created on every early release and releases
                        // itself once the sound has played.
                        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.vibratezzz);
                        soundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                        soundPlayer.start();
                        Toast.makeText(getApplicationContext(), "Scan upto 5 sec", Toast.LENGTH_SHORT).show();
                    }
                }
                // A gesture that the system cancels is no hold: the vibration and the timer stop.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    vibrator.cancel();
                    scanTimer.cancel();
                }
                return true;
            }
        });
    }


    void createHoldThread() {

        // Sleeps 100 ms and adds 3 per step until t reaches holdLimit; with holdLimit at 0, the
        // loop body does not run.
        holdThread = new Thread(new Runnable() {

            @Override
            public void run() {
                int t = 0;
                while (t < holdLimit) {
                    try {
                        Thread.sleep(100);
                        t += 3;

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    void startCountdown() {
        try {
            // Counts 5000 ms with a tick every 1000 ms, and onTick does nothing, so only onFinish
            // matters. Created on the main thread, so its callbacks run there alongside the touch
            // listener.
            scanTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {}
                @Override
                public void onFinish() {
                    scanTimer.cancel();
                    // Marks the scan as complete for the next ACTION_UP, which then opens
                    // LD_Result.
                    scanState = 2;
                    scanning = 0;
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving while the finger is still down stops the vibration too.
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).cancel();
        // Back always returns to LD_Select with the reuse flags and finishes this activity.
        Intent intent = new Intent(getApplicationContext(), LD_Select.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
