/*
 * Gives typed access to the views of the campaign content layout, so callers read fields instead
 * of repeating id lookups. An instance comes either from inflate, which builds
 * R.layout.fsp_activity_campaign_content and hands its root to bind, or from calling bind directly
 * on a view tree that already exists. bind looks up each required id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. An instance therefore
 * exists only when every view was found. Three fields are bindings for included sub-layouts rather
 * than plain views.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPExtendedFloatingActionButton;
import br.com.selvenex.smartpromo.view.ui.custom.FSPRoundedCircularProgressBar;

import com.google.android.material.appbar.MaterialToolbar;

public final class FspActivityCampaignContentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so binding a tree whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the view at R.id.fsp_backdrop, not the raw view; fspSearchBar and
   * fspSpinner are held the same way.
   */
  @NonNull
  public final FspViewBackdropBinding fspBackdrop;

  @NonNull
  public final FSPExtendedFloatingActionButton fspBtnAction;

  @NonNull
  public final FrameLayout fspContainerBtnAction;

  @NonNull
  public final FrameLayout fspContainerEmpty;

  @NonNull
  public final TextView fspFilterTitle;

  @NonNull
  public final LinearLayout fspHeader;

  @NonNull
  public final TextView fspHeadnote;

  @NonNull
  public final ImageView fspIcon;

  @NonNull
  public final TextView fspMessage;

  @NonNull
  public final FSPRoundedCircularProgressBar fspProgress;

  @NonNull
  public final NestedScrollView fspScrollView;

  @NonNull
  public final FspSearchBarBinding fspSearchBar;

  @NonNull
  public final FspViewSpinnerBinding fspSpinner;

  @NonNull
  public final SwipeRefreshLayout fspSwipeRefreshLayout;

  @NonNull
  public final TextView fspTitle;

  @NonNull
  public final MaterialToolbar fspToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check has passed.
   */
  private FspActivityCampaignContentBinding(@NonNull LinearLayout rootView,
      @NonNull FspViewBackdropBinding fspBackdrop,
      @NonNull FSPExtendedFloatingActionButton fspBtnAction,
      @NonNull FrameLayout fspContainerBtnAction, @NonNull FrameLayout fspContainerEmpty,
      @NonNull TextView fspFilterTitle, @NonNull LinearLayout fspHeader,
      @NonNull TextView fspHeadnote, @NonNull ImageView fspIcon, @NonNull TextView fspMessage,
      @NonNull FSPRoundedCircularProgressBar fspProgress, @NonNull NestedScrollView fspScrollView,
      @NonNull FspSearchBarBinding fspSearchBar, @NonNull FspViewSpinnerBinding fspSpinner,
      @NonNull SwipeRefreshLayout fspSwipeRefreshLayout, @NonNull TextView fspTitle,
      @NonNull MaterialToolbar fspToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fspBackdrop = fspBackdrop;
    this.fspBtnAction = fspBtnAction;
    this.fspContainerBtnAction = fspContainerBtnAction;
    this.fspContainerEmpty = fspContainerEmpty;
    this.fspFilterTitle = fspFilterTitle;
    this.fspHeader = fspHeader;
    this.fspHeadnote = fspHeadnote;
    this.fspIcon = fspIcon;
    this.fspMessage = fspMessage;
    this.fspProgress = fspProgress;
    this.fspScrollView = fspScrollView;
    this.fspSearchBar = fspSearchBar;
    this.fspSpinner = fspSpinner;
    this.fspSwipeRefreshLayout = fspSwipeRefreshLayout;
    this.fspTitle = fspTitle;
    this.fspToolbar = fspToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's own
   * layout width and height attributes are not applied.
   */
  @NonNull
  public static FspActivityCampaignContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the root.
   * Passing a parent with attachToParent false still lets the root get layout params that suit
   * that parent.
   */
  @NonNull
  public static FspActivityCampaignContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is the view bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.fsp_activity_campaign_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FspActivityCampaignContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the view that was absent.
      // For example, if the backdrop is found but fsp_btn_action is not, id stays
      // R.id.fsp_btn_action and no later id is looked up.
      id = R.id.fsp_backdrop;
      View fspBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (fspBackdrop == null) {
        break missingId;
      }
      FspViewBackdropBinding binding_fspBackdrop = FspViewBackdropBinding.bind(fspBackdrop);

      id = R.id.fsp_btn_action;
      FSPExtendedFloatingActionButton fspBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnAction == null) {
        break missingId;
      }

      id = R.id.fsp_container_btn_action;
      FrameLayout fspContainerBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerBtnAction == null) {
        break missingId;
      }

      id = R.id.fsp_container_empty;
      FrameLayout fspContainerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerEmpty == null) {
        break missingId;
      }

      id = R.id.fsp_filter_title;
      TextView fspFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspFilterTitle == null) {
        break missingId;
      }

      id = R.id.fsp_header;
      LinearLayout fspHeader = ViewBindings.findChildViewById(rootView, id);
      if (fspHeader == null) {
        break missingId;
      }

      id = R.id.fsp_headnote;
      TextView fspHeadnote = ViewBindings.findChildViewById(rootView, id);
      if (fspHeadnote == null) {
        break missingId;
      }

      id = R.id.fsp_icon;
      ImageView fspIcon = ViewBindings.findChildViewById(rootView, id);
      if (fspIcon == null) {
        break missingId;
      }

      id = R.id.fsp_message;
      TextView fspMessage = ViewBindings.findChildViewById(rootView, id);
      if (fspMessage == null) {
        break missingId;
      }

      id = R.id.fsp_progress;
      FSPRoundedCircularProgressBar fspProgress = ViewBindings.findChildViewById(rootView, id);
      if (fspProgress == null) {
        break missingId;
      }

      id = R.id.fsp_scroll_view;
      NestedScrollView fspScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fspScrollView == null) {
        break missingId;
      }

      id = R.id.fsp_search_bar;
      View fspSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fspSearchBar == null) {
        break missingId;
      }
      // An included layout is wrapped in its binding type as soon as it is found, and the
      // constructor receives that binding instead of the view.
      FspSearchBarBinding binding_fspSearchBar = FspSearchBarBinding.bind(fspSearchBar);

      id = R.id.fsp_spinner;
      View fspSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fspSpinner == null) {
        break missingId;
      }
      FspViewSpinnerBinding binding_fspSpinner = FspViewSpinnerBinding.bind(fspSpinner);

      id = R.id.fsp_swipe_refresh_layout;
      SwipeRefreshLayout fspSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fspSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fsp_title;
      TextView fspTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTitle == null) {
        break missingId;
      }

      id = R.id.fsp_toolbar;
      MaterialToolbar fspToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fspToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast of the root is the one step that
      // the id checks do not guard.
      return new FspActivityCampaignContentBinding((LinearLayout) rootView, binding_fspBackdrop,
          fspBtnAction, fspContainerBtnAction, fspContainerEmpty, fspFilterTitle, fspHeader,
          fspHeadnote, fspIcon, fspMessage, fspProgress, fspScrollView, binding_fspSearchBar,
          binding_fspSpinner, fspSwipeRefreshLayout, fspTitle, fspToolbar, recyclerView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, e.g. ending in
    // id/fsp_title when fsp_title was the first view not found. The message then names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
