/*
 * Simulated voice test: tapping the mic starts a recording animation and status text, and a
 * background thread waits a fixed time, marks the test recorded, then opens LD_Dialog and closes
 * this screen. No audio is read anywhere here, so the outcome depends only on timing. recordState
 * is the flag shared between the tap handler and that flow. The ad setup in onCreate runs before
 * the layout is inflated and before any banner is shown.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class LD_VoiceTest extends Activity {
    AnimationDrawable micAnimation;
    ImageView micImage, testingImage;
    /**
     * 0 means idle and 1 means a test has started; nothing here sets it back to 0.
     */
    int recordState = 0;
    TextView statusText;
    LinearLayout adContainer;
    LinearLayout adView;
    AdManager adManager = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager.initStartApp(this);
        setContentView(R.layout.activity_ld__voice_test);

        if (NetworkChecker.getInstance(this).isConnected()) {
            adContainer = findViewById(R.id.Ad2);
            adView = adManager.createLayout(this);
            adContainer.addView(adView);
            adManager.showSecondBannerAd(this);
        }

        micImage = findViewById(R.id.mic_img);
        testingImage = findViewById(R.id.testing);
        statusText = findViewById(R.id.text);
        recordState = 0;

        micImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Because recordState is never reset, only the first tap starts a test, and repeat
                // taps during or after it do nothing, so at most one timer thread runs per screen.
                if (recordState == 0) {
                    recordState = 1;
                    testingImage.setBackgroundResource(R.drawable.anim_record);
                    // getBackground returns the drawable set on the line above; the cast relies on
                    // anim_record being an animation list.
                    micAnimation = (AnimationDrawable) testingImage.getBackground();
                    micAnimation.start();

                    statusText.setText("Recording . . .");
                    statusText.setTextSize(22);

                    // Sleeping on a separate thread keeps the UI thread free, so the animation
                    // keeps running during the wait.
                    new Thread() {
                        @Override
                        public void run() {

                            try {
                                // time that recording
                                sleep(4000);

                                // views may only be touched on the UI thread
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        statusText.setText("Recorded");
                                        micAnimation.stop();
                                    }
                                });

                                // Keeps "Recorded" on screen for a second before the finally block
                                // adds its own wait.
                                sleep(1000);
                            } catch (Exception e) {

                            } finally {
                                // Finally always runs, so LD_Dialog opens even after a failure;
                                // normally 4000 + 1000 + 1000 ms, about 6 s after the tap. It
                                // does not open once the user has left this screen.
                                try {
                                    sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                if (!isFinishing()) {
                                    startActivity(new Intent(getApplicationContext(), LD_Dialog.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                }
                                micAnimation.stop();
                                finish();
                            }
                        }
                    }.start();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back during the wait finishes this screen, so the isFinishing check in the thread then
        // skips LD_Dialog and LD_About is where the user ends up.
        startActivity(new Intent(getApplicationContext(), LD_About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
