/*
 * Shows a full-screen message made of a text line, an action label and an icon, with the text and
 * icon colors taken from the shared IndoorMap color settings. Callers may use config and setIcon
 * before or after the view exists. Each setter keeps its value in a field and pushes it into the
 * views only once they have been created, while onCreateView applies whatever was stored. Tapping
 * the action row sends the host activity a back press.
 */
package com.nordarex.map.fragments;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nordarex.map.IndoorMap;
import com.nordarex.map.R;
import com.nordarex.map.Utils.TextUtilKt;

public class ScreenSimpleMessageFragment extends Fragment implements View.OnClickListener{
	private View root;
	private String info;
	private String actionText;
	private Drawable icon;
	private TextView title;
	private TextView titleAction;
	private boolean showActionButtom = true;

	/**
	 * title and titleAction are assigned together in onCreateView, so a non-null title means both
	 * views exist and can be updated now; otherwise the texts wait in the fields until the view is
	 * built.
	 */
	public void config(String info, String actionText) {
		this.info = info;
		this.actionText = actionText;
		if(title != null) {
			title.setText(info);
			titleAction.setText(actionText);
		}
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
		// Without a context the drawable is stored untinted; onCreateView tints it later with the
		// same icon color.
		if(getContext() != null) {
			this.icon.setColorFilter(ContextCompat.getColor(getContext(),
									 IndoorMap.getInstance().getColors().getMapColorIcons()),
									 PorterDuff.Mode.SRC_ATOP
			);
			if(root != null) {
				ImageView viewIcon = (ImageView) root.findViewById(R.id.icon);
				viewIcon.setImageDrawable(icon);
			}
		}
	}

	/**
	 * The flag is read only in onCreateView, so calling this after the view is created does not
	 * change the row.
	 */
	public void setActionButtomVisible(boolean visible) {
		showActionButtom = visible;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.map_indoor_screen_messagem_default, container, false);
		this.root = rootView;
		title = (TextView) root.findViewById(R.id.title);
		titleAction = (TextView) root.findViewById(R.id.action_button);

		View actionLayout = root.findViewById(R.id.ll_action);
		// INVISIBLE rather than GONE, so a hidden action row still takes up its space in the
		// layout.
		actionLayout.setVisibility(showActionButtom ? View.VISIBLE : View.INVISIBLE);
		actionLayout.setOnClickListener(this);

		TextUtilKt.setTypeface(title, "fonts/montserrat_regular.ttf");
		title.setText(info);
		title.setTextColor(ContextCompat.getColor(getContext(), IndoorMap.getInstance().getColors().getMapColorText()));
		titleAction.setText(actionText);
		titleAction.setTextColor(ContextCompat.getColor(getContext(), IndoorMap.getInstance().getColors().getMapColorText()));
		// Falls back to the default drawable when no icon was supplied before the view was built.
		if (icon == null) {
			icon = ContextCompat.getDrawable(getActivity(), R.drawable.map_indoor_ic_sad_face_default);
		}
		icon.setColorFilter(ContextCompat.getColor(getContext(), IndoorMap.getInstance().getColors().getMapColorIcons()),
							PorterDuff.Mode.SRC_ATOP
		);
		ImageView viewIcon = (ImageView) root.findViewById(R.id.icon);
		viewIcon.setImageDrawable(icon);
		return root;
	}

	@Override
	public void onClick(View view) {
		// The action row's only effect is to hand the event to the host activity's back handling.
		getActivity().onBackPressed();
	}
}
