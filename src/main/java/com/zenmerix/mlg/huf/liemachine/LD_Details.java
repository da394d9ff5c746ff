/*
 * Collects a name and a gender choice before a scan, and shows up to two banner ads when online.
 * The two public methods that take a View keep the check boxes mutually exclusive and set the
 * shared gender flag. The submit listener reads that flag and continues to LD_LieDetector only
 * when a box is checked and the name is not empty. onResume clears every input, so the form is
 * blank whenever the screen is shown.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class LD_Details extends Activity {
    /**
     * Works as a flag rather than a code for which box is checked: 1 means one of the two boxes is
     * checked, 0 means neither is.
     */
    int gender ;
    EditText name;
    CheckBox male,female;
    LinearLayout adLayout,adView,secondAdLayout,secondAdView;
    AdManager adHelper = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ld__details);
       if( NetworkChecker.getInstance(this).isConnected()) {
           adLayout = findViewById(R.id.Ad1);
           adView = adHelper.createLayout(this);
           adLayout.addView(adView);
           adHelper.showBannerAd(this);

           secondAdLayout = findViewById(R.id.Ad2);
           secondAdView = adHelper.createLayout(this);
           secondAdLayout.addView(secondAdView);
           adHelper.showSecondBannerAd(this);
       }
        name = findViewById(R.id.name);
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        findViewById(R.id.ldsubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Both conditions must hold. For example, the name "Sam" with no box checked
                // leaves gender at 0 and shows the toast. The flag is reset before leaving, and
                // onResume resets it again.
                if (gender == 1 && name.length() > 0 ){
                    gender =0;
                    Intent intent = new Intent(getApplicationContext(), LD_LieDetector.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext()," Please fill all the details", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    public void female(View view)
    {
        // Checking one box unchecks the other. Unchecking the only checked box sets the flag to 0,
        // which is correct because the other box is already unchecked.
        if(female.isChecked())
        {
            gender = 1;
            male.setChecked(false);
        }
        else
            gender = 0;
    }
    public void male(View view)
    {
        if (male.isChecked())
        {
            gender = 1;
            female.setChecked(false);
        }
        else
            gender = 0;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the form starts blank on first display and
        // again each time the user returns.
        gender = 0;
        female.setChecked(false);
        male.setChecked(false);
        name.setText("");
    }

    @Override
    public void onBackPressed() {
        // Back from the form always goes to LD_Select with the reuse flags and finishes this
        // activity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), LD_Select.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
