/*
 * Shows a campaign screen with a toolbar whose up button closes it, and sets a title, subtitle and
 * icon from intent extras. onCreate builds a CampaignConstant tied to this activity and reads the
 * CampaignHandler singleton while holding the class lock. onDestroy calls AHandler.destroy, like
 * the prompt screen does.
 */
package engine.app.campaign.utils;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.adshandler.AHandler;
import engine.app.campaign.CampaignConstant;
import engine.app.campaign.CampaignHandler;

public class CampaignAllActivity extends AppCompatActivity {
	public TextView subTitle;
	public ImageView myImage;
	public TextView title;
	public CampaignHandler campaignHandler;
	public CampaignAllActivity activity;
	public CampaignConstant campaignConstant;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.campaign_all_activity);

		Toolbar campaignToolbar = findViewById(R.id.campaignToolbar);
		setSupportActionBar(campaignToolbar);
		// getSupportActionBar returns the toolbar set on the line above, so calling it directly
		// does not hit null here.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		Point size = new Point();
		Display display = getWindowManager().getDefaultDisplay();
		display.getSize(size);

		AHandler.getInstance();
		activity = this;
		campaignConstant = new CampaignConstant(activity);
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout campaignContainer = findViewById(R.id.campaignContainer);
		// The singleton is read while holding the CampaignHandler class monitor, the same lock the
		// other campaign classes synchronize on.
		synchronized (CampaignHandler.class) {
			campaignHandler = CampaignHandler.instance;
		}

		Intent data = getIntent();
		if (data != null && data.getExtras() != null) {
			// No default is given here, unlike the prompt screen, so a missing header or footer
			// reaches setText as null.
			String header = data.getExtras().getString("_header");
			String footer = data.getExtras().getString("_footer");
			boolean flag = data.getExtras().getBoolean("_is_icon");
			subTitle = findViewById(R.id.tv_subTitle);
			title = findViewById(R.id.tv_title);
			myImage = findViewById(R.id.iv_icon);
			title.setText(header);
			subTitle.setText(footer);
			if (flag) {
				myImage.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE keeps the icon's space, so the layout of the texts stays the same with
				// or without an icon.
				myImage.setVisibility(View.INVISIBLE);
			}

		}
		// Calling getClass dereferences campaignHandler, so onCreate throws a NullPointerException
		// if the singleton was null.
		campaignHandler.getClass();
	}


	@Override
	public final void onDestroy() {
		AHandler.getInstance();
		AHandler.destroy();
		super.onDestroy();
	}


	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home is the up arrow enabled in onCreate. The item is still passed to
		// super, whose result is returned.
		if (item.getItemId() == android.R.id.home) {

			finish();
		}
		return super.onOptionsItemSelected(item);
	}

}
