/*
 * An untitled dialog offering two choices, reported through OnSelecteShowValueCallBack as 1 for
 * the asset value row and 2 for the server value row. onCreate wires both rows and the close icon
 * to this dialog's onClick, and each handled tap cancels the dialog. The close icon cancels
 * without calling back.
 */
package engine.app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public class ShowAssetValueDialog extends Dialog implements android.view.View.OnClickListener{

	public OnSelecteShowValueCallBack callBack;

	/**
	 * Only an AboutUsActivity can host this dialog. The callback must be non-null before a row is
	 * tapped, since onClick calls it directly.
	 */
	public ShowAssetValueDialog(AboutUsActivity aboutUsActivity, OnSelecteShowValueCallBack callBack)
	{
		super(aboutUsActivity);
		this.callBack = callBack;
	}


	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.show_asset_value)
		{
			callBack.onValueSelected(1);
			ShowAssetValueDialog.this.cancel();
		}
		else if(v.getId() == R.id.show_server_value)
		{
			callBack.onValueSelected(2);
			ShowAssetValueDialog.this.cancel();
		}
		else if(v.getId() == R.id.cross_prompt)
		{
			ShowAssetValueDialog.this.cancel();
		}
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the window rejects
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.diloag_showvalue);


		TextView show_server_value = findViewById(R.id.show_server_value);
		TextView show_asset_value = findViewById(R.id.show_asset_value);

		ImageView cross = findViewById(R.id.cross_prompt);

		show_server_value.setOnClickListener(this);
		show_asset_value.setOnClickListener(this);
		cross.setOnClickListener(this);

	}


	public interface OnSelecteShowValueCallBack
	{
		void onValueSelected(int position);
	}

}
