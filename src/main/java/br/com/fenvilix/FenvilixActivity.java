/*
 * Shows one fragment in a container: a video player when the intent carries a "video" extra,
 * otherwise a web view, with the intent's extras as its arguments. A portrait extra locks the
 * screen to portrait; without it, orientation is left unspecified. If the extras hold a non-empty
 * push id and a redirect key, a REDIRECTED hit is sent with that id and alias. A new intent
 * repeats these steps and replaces the fragment.
 */
package br.com.fenvilix;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class FenvilixActivity extends AppCompatActivity {
	/**
	 * Fragment made by the last onCreate or onNewIntent; onBackPressed checks its type before
	 * sending a CANCEL hit.
	 */
	Fragment current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the theme applies to the views it builds.
		this.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
		super.onCreate(savedInstanceState);

		if (!getIntent().hasExtra("br.com.selvenex.orientation.policy.PORTRAIT")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setContentView(R.layout.container);
		if (findViewById(R.id.fragment_container) != null) {
			if (savedInstanceState != null) {
				// On recreation the fragment manager restores the earlier fragment, so nothing is
				// added and current stays null.
				return;
			}
			current = (getIntent().hasExtra("video")) ? new FenvilixFragmentVideoPlayer() : new FenvilixFragmentWebView();
			current.setArguments(getIntent().getExtras());
			final Bundle extras = getIntent().getExtras();
			final String pushId = FenvilixHitUtils.getValueFromPayload(FenvilixHitUtils.Fields.PUSH_ID, extras);
			final String alias = FenvilixHitUtils.getValueFromPayload(FenvilixHitUtils.Fields.ALIAS, extras);
			if ((extras != null) && !"".equals(pushId) && extras.containsKey("br.com.selvenex.orientation.policy.REDIRECTED")) {
				Fenvilix.hit(this, alias, pushId, null, null, FenvilixHitUtils.Action.REDIRECTED, null);
			}
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, current).commit();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Lets later getIntent calls, here and in onBackPressed, read the new extras.
		setIntent(intent);

		if (!intent.hasExtra("br.com.selvenex.orientation.policy.PORTRAIT")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		current = (intent.hasExtra("video")) ? new FenvilixFragmentVideoPlayer() : new FenvilixFragmentWebView();
		current.setArguments(intent.getExtras());
		final Bundle extras = getIntent().getExtras();
		final String pushId = FenvilixHitUtils.getValueFromPayload(FenvilixHitUtils.Fields.PUSH_ID, extras);
		final String alias = FenvilixHitUtils.getValueFromPayload(FenvilixHitUtils.Fields.ALIAS, extras);
		if ((extras != null) && !"".equals(pushId) && extras.containsKey("br.com.selvenex.orientation.policy.REDIRECTED")) {
			Fenvilix.hit(this, alias, pushId, null, null, FenvilixHitUtils.Action.REDIRECTED, null);
		}
		// Replace, not add, so the container holds only the new fragment.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, current).commit();
	}

	@Override
	public void onBackPressed() {
		if (current instanceof FenvilixFragmentVideoPlayer) {
			final String pushId = FenvilixHitUtils.getValueFromPayload(FenvilixHitUtils.Fields.PUSH_ID, getIntent().getExtras());
			final String alias = FenvilixHitUtils.getValueFromPayload(FenvilixHitUtils.Fields.ALIAS, getIntent().getExtras());
			if (!"".equals(pushId)) {
				Fenvilix.hit(this, alias, pushId, "PLAYER", null, "CANCEL", null);
			}
		}
		super.onBackPressed();
	}
}
