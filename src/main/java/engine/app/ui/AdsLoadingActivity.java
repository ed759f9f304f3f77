/*
 * Shows the loading layout, then closes itself after a delay taken from the launching intent.
 */
package engine.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public class AdsLoadingActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsloading);
        Intent intent = getIntent();
        // Delay in milliseconds; a caller that leaves out the "timer" extra gets 2000, so the
        // screen closes after two seconds.
        int timer = intent.getIntExtra("timer",2000);

        Handler handler = new Handler();
        handler.postDelayed(() ->
                        finish()
                , timer);

    }
}
