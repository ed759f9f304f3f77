/*
 * Shows two texts taken from the _header and _footer intent extras, and a complete button that
 * finishes the activity.
 */
package engine.app.campaign.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public class FullAdsInfoActivity extends Activity {
	
	public TextView tv1;
	public TextView tv2;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adinfocampaign);
		this.tv1 = (TextView) findViewById(R.id.tv1);
		this.tv2 = (TextView) findViewById(R.id.tv2);
		Intent data = getIntent();
		// getStringExtra returns null for a missing extra, and that null goes straight to setText.
		String header = data.getStringExtra("_header");
		String footer = data.getStringExtra("_footer");
		
		this.tv1.setText(header);
		this.tv2.setText(footer);
		// The click only closes this screen and sets no result for the caller.
		findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
