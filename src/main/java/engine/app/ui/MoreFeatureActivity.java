/*
 * Shows a banner image from the "bannerurl" extra, loaded with Picasso, and opens the "clickurl"
 * extra with an ACTION_VIEW intent when the card is tapped. The click URL is kept in a field, and
 * the listener reads it at tap time.
 */
package engine.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;
import com.squareup.picasso.Picasso;

public class MoreFeatureActivity extends Activity{

    public String clickUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_feature_layout);

        CardView cardView = findViewById(R.id.cardView_dp);
        ImageView imageView = findViewById(R.id.image1);

        Intent i = getIntent();
        clickUrl = i.getStringExtra("clickurl");
        String bannerUrl = i.getStringExtra("bannerurl");

        // With no banner URL, the image view keeps whatever the layout gives it.
        if(bannerUrl != null){
            Picasso.get().load(bannerUrl).into(imageView);
        }

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing click URL makes taps do nothing. Any failure to start a viewer, such
                // as no app handling the URI, is caught and only printed.
                if(clickUrl != null)
                {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MoreFeatureActivity.this.startActivity(browserIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
