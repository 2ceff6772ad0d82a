/*
 * Shows a generic message screen. The host sets the title, action text, description, icon,
 * action-button visibility and action text colour, and onCreateView copies them into the binding.
 * Tapping the action area does the same as pressing back on the host activity.
 */
package com.nordarex.module.shopping.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.databinding.FragmentScreenMessageBinding;

public class ScreenSimpleMessageFragment extends Fragment implements View.OnClickListener {

    private String title;
    private String actionText;
    private String description;
    private Drawable icon;
    /**
     * Observable, so a later setActionButtomVisible call also updates a view already bound; it
     * starts visible.
     */
    private ObservableBoolean showActionButtom = new ObservableBoolean(true);
    /**
     * Holds a color resource id, not a color value, since onCreateView resolves it with
     * ContextCompat.getColor; 0 means unset and selects the dark text color.
     */
    private int actionTextColor;

    /**
     * These values and the other plain setters are read only in onCreateView, so they must be set
     * before the view is created; a null icon there falls back to the default warning drawable.
     */
    public void config(String title, String actionText){
        this.title = title;
        this.actionText = actionText;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setIcon(Drawable icon){
        this.icon = icon;
    }

    public void setActionButtomVisible(boolean visible){
        this.showActionButtom.set(visible);
    }

    public void setActionButtonTextColor(int color){
        this.actionTextColor = color;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentScreenMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_message, container, false);

        binding.setActionText(actionText);
        binding.setTitle(title);
        binding.setDescription(description);
        binding.setShowActionButtom(showActionButtom);
        binding.setIcon(icon == null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_default_warning) : icon);
        binding.setTextColor(ContextCompat.getColor(getContext(), actionTextColor == 0 ? R.color.colorTextDark : actionTextColor));

        binding.llAction.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        getActivity().onBackPressed();
    }
}
