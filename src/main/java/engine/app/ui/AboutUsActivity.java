/*
 * Shows the app's version and, on a long press of it, a choice dialog whose answer comes back
 * through onValueSelected. Choice 1 prints the raw engine_config.json from the assets. Any other
 * choice lists Slave's public static string fields with their current values. The result goes into
 * a text view that is then made visible.
 */
package engine.app.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Scanner;

import engine.app.server.v2.Slave;

/**
 * About the app: name, version and a short text. A long press on the version asks where to show
 * the engine's values from: the config shipped in the assets (1) or the values in force (2).
 */
public class AboutUsActivity extends AppCompatActivity implements ShowAssetValueDialog.OnSelecteShowValueCallBack {
    private TextView values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = findViewById(R.id.about_toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        values = findViewById(R.id.about_values);
        TextView version = findViewById(R.id.about_version);
        try {
            // If the package cannot be found, the version line is hidden rather than shown empty.
            version.setText(getString(R.string.about_version, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            version.setVisibility(View.GONE);
        }
        version.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so no ordinary click follows it.
            new ShowAssetValueDialog(this, this).show();
            return true;
        });
    }

    @Override
    public void onValueSelected(int position) {
        StringBuilder text = new StringBuilder();
        if (position == 1) {
            // The start-of-input delimiter makes next() return the whole file as one token. An
            // empty file gives an empty string, and a read failure shows the exception's message
            // instead.
            try (Scanner in = new Scanner(getAssets().open("engine_config.json"), "UTF-8").useDelimiter("\\A")) {
                text.append(in.hasNext() ? in.next() : "");
            } catch (Exception e) {
                text.append(e.getMessage());
            }
        } else {
            // getFields returns public fields only. Lists and booleans are skipped, and each
            // string prints as name = value on its own line, with a null value shown as null.
            for (Field field : Slave.class.getFields()) {
                if (field.getType() != String.class || !Modifier.isStatic(field.getModifiers())) continue;
                try {
                    text.append(field.getName()).append(" = ").append(field.get(null)).append('\n');
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        values.setText(text);
        values.setVisibility(View.VISIBLE);
    }
}
