/*
 * Start screen offering Start, Like and Share, with an app wall embedded when the network is
 * reachable. Start moves on to LD_Previews and closes this screen. Like and Share hand off to
 * AdManager and keep the screen open. Back leads to LD_Exit.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.AppWallView;
import unnamed.NetworkChecker;

public class LD_Start extends Activity implements View.OnClickListener {
    LinearLayout recyclerContainer;
    LinearLayout adView;
    AdManager adManager = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ld__start);

        if (NetworkChecker.getInstance(this).isConnected()) {
            // show is called before createView, and the view that createView returns is placed in
            // recyclerView_vp; offline, neither call runs and the container stays empty.
            AppWallView appWallView = new AppWallView();
            appWallView.show(this, "F2D");

            recyclerContainer = findViewById(R.id.recyclerView_vp);
            adView = appWallView.createView(this);
            recyclerContainer.addView(adView);
        }


        findViewById(R.id.start).setOnClickListener(this);
        findViewById(R.id.like).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                startActivity(new Intent(getApplicationContext(), LD_Previews.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
            case R.id.like:
                adManager.openStorePage(this);
                break;
            case R.id.share:
                adManager.shareApp(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity; starting LD_Exit after it replaces the
        // usual return to the previous screen.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), LD_Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
