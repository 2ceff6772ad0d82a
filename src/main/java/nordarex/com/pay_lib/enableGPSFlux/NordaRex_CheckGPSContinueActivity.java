package nordarex.com.pay_lib.enableGPSFlux;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.location.LocationManagerCompat;

/**
 * The step after the additional data: with the device's location on, the flow goes on (this screen
 * closes); with it off, the user is asked to turn it on in the settings, and the check is made again
 * on return.
 */
public class NordaRex_CheckGPSContinueActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Localização");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setText("Ative a localização do aparelho para continuar.");
        message.setGravity(Gravity.CENTER);
        Button settings = new Button(this);
        settings.setText("Ativar localização");
        settings.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        layout.addView(message);
        layout.addView(settings);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocationManager locations = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locations != null && LocationManagerCompat.isLocationEnabled(locations)) {
            finish();
        }
    }
}
