/*
 * Holds typed references to the terms-and-contact layout: the three contact buttons, the content
 * container and the two text views. Both inflate overloads lead into bind. bind resolves all six
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a partly built binding never reaches a caller. The fields are final and set once by the
 * private constructor.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButtonText;

/**
 * Binding for R.layout.fsp_view_terms_and_contact: a LinearLayout root with the contact content
 * (message and WhatsApp, phone and e-mail buttons) and the build version text.
 */
public final class FspViewTermsAndContactBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSPButtonText fspBtnEmail;

  @NonNull
  public final FSPButtonText fspBtnPhone;

  @NonNull
  public final FSPButtonText fspBtnWhatsApp;

  /**
   * Found by an id lookup below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout fspContent;

  @NonNull
  public final AppCompatTextView fspTxtBuild;

  @NonNull
  public final AppCompatTextView fspTxtMessage;

  /**
   * Private; every argument is non-null by the time bind calls it.
   */
  private FspViewTermsAndContactBinding(@NonNull LinearLayout rootView,
      @NonNull FSPButtonText fspBtnEmail, @NonNull FSPButtonText fspBtnPhone,
      @NonNull FSPButtonText fspBtnWhatsApp, @NonNull LinearLayout fspContent,
      @NonNull AppCompatTextView fspTxtBuild, @NonNull AppCompatTextView fspTxtMessage) {
    this.rootView = rootView;
    this.fspBtnEmail = fspBtnEmail;
    this.fspBtnPhone = fspBtnPhone;
    this.fspBtnWhatsApp = fspBtnWhatsApp;
    this.fspContent = fspContent;
    this.fspTxtBuild = fspTxtBuild;
    this.fspTxtMessage = fspTxtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewTermsAndContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails on addView; with false, parent may be null and
   * the root is returned unattached.
   */
  @NonNull
  public static FspViewTermsAndContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater hands back the layout root itself, which
    // bind then casts. Attaching, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.fsp_view_terms_and_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewTermsAndContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_btn_email, fsp_btn_phone, fsp_btn_whats_app, fsp_content,
    // fsp_txt_build, fsp_txt_message. The first absent one is named in the exception.
    missingId: {
      id = R.id.fsp_btn_email;
      // A null result here, or at any later lookup, skips the remaining lookups and the
      // constructor and lands on the throw.
      FSPButtonText fspBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnEmail == null) {
        break missingId;
      }

      id = R.id.fsp_btn_phone;
      FSPButtonText fspBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnPhone == null) {
        break missingId;
      }

      id = R.id.fsp_btn_whats_app;
      FSPButtonText fspBtnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnWhatsApp == null) {
        break missingId;
      }

      id = R.id.fsp_content;
      LinearLayout fspContent = ViewBindings.findChildViewById(rootView, id);
      if (fspContent == null) {
        break missingId;
      }

      id = R.id.fsp_txt_build;
      AppCompatTextView fspTxtBuild = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtBuild == null) {
        break missingId;
      }

      id = R.id.fsp_txt_message;
      AppCompatTextView fspTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a LinearLayout.
      return new FspViewTermsAndContactBinding((LinearLayout) rootView, fspBtnEmail, fspBtnPhone,
          fspBtnWhatsApp, fspContent, fspTxtBuild, fspTxtMessage);
    }
    // Reached only by break, so id holds the missing view's id. For example, a layout lacking
    // fsp_txt_build fails after the four earlier lookups succeed, and the message carries that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
