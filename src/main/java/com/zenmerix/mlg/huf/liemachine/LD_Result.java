/*
 * Shows a verdict picked at random between TRUTH and LIE, with a banner ad when the network is
 * reachable, and routes its buttons to other screens. One onClick switch handles all five
 * registered views by id: scan again reopens LD_Details, home goes to LD_Select, next goes to
 * LD_Exit, like opens the store page, and back goes to LD_About. Each navigating case finishes
 * this activity after starting the next one.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class LD_Result extends Activity implements View.OnClickListener {
    /**
     * The verdict is an index into this array; nextInt(length) below returns 0 or 1 with equal
     * chance, so each label shows about half the time.
     */
    public static String[] Resultlabels = {"TRUTH", "LIE"};
    public static int[] ButtonImages = {R.drawable.button1, R.drawable.button2, R.drawable.button1, R.drawable.button2};
    LinearLayout adContainer;
    TextView txtResult;
    LinearLayout adView;
    AdManager adManager = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ld__result);

        // Without a connection the ad views are never created, and adContainer and adView stay
        // null.
        if (NetworkChecker.getInstance(this).isConnected()) {
            adContainer = findViewById(R.id.Ad2);
            adView = adManager.createLayout(this);
            adContainer.addView(adView);
            adManager.showSecondBannerAd(this);
        }
        txtResult = findViewById(R.id.txt_result);
        Random labelRand = new Random();
        // The label is picked anew on every onCreate and is not kept in savedInstanceState, so a
        // recreated screen can show the other label.
        String randomLabel = Resultlabels[labelRand.nextInt(Resultlabels.length)];
        txtResult.setText(randomLabel);

        findViewById(R.id.scan_again).setOnClickListener(this);
        findViewById(R.id.home).setOnClickListener(this);
        findViewById(R.id.like).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.scan_again:
                startActivity(new Intent(getApplicationContext(), LD_Details.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
            case R.id.home:
                startActivity(new Intent(getApplicationContext(), LD_Select.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
            case R.id.like:
                adManager.openStorePage(this);
                break;
            case R.id.next:
                startActivity(new Intent(getApplicationContext(), LD_Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always lands on LD_About, not on whatever screen opened this one.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), LD_About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
