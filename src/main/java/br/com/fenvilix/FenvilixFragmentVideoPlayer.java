/*
 * Builds the player in code each time the view is created: a black FrameLayout with a VideoView
 * centred in it and playback controls attached. Playback starts at once when the arguments hold a
 * video address.
 */
package br.com.fenvilix;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

/** Plays the video of a push: FenvilixActivity hands the push's extras in as arguments, "video" holding the video's URL. */
public final class FenvilixFragmentVideoPlayer extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final FrameLayout frame = new FrameLayout(requireContext());
		frame.setBackgroundColor(Color.BLACK);
		final VideoView video = new VideoView(requireContext());
		// WRAP_CONTENT with centre gravity keeps the video at its own size in the middle, and the
		// black frame fills the space around it.
		frame.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		video.setMediaController(new MediaController(requireContext()));
		// With no arguments or no "video" key, uri stays null and the frame is returned with a
		// player that never starts.
		final String uri = (getArguments() != null) ? getArguments().getString("video") : null;
		if (uri != null) {
			video.setVideoURI(Uri.parse(uri));
			video.start();
		}
		return frame;
	}
}
