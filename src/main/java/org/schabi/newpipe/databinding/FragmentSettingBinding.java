/*
 * Binds a settings screen layout. inflate turns the layout resource into a view tree and hands it
 * to bind, which finds each required child by id in a fixed order and builds one object holding
 * them. The fields are final and public, so screen code reads the views directly after that single
 * lookup pass. The llPremium entry is wrapped in its own LayoutUpgradePremiumBinding instead of
 * being stored as a plain view. A layout lacking any expected id fails inside bind, so no caller
 * ever receives a partly filled object.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView languageDefault;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAdvance;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  /**
   * Nested binding for the premium block: getRoot on it gives the included view, and its inner
   * views are reached through its own fields.
   */
  @NonNull
  public final LayoutUpgradePremiumBinding llPremium;

  @NonNull
  public final LinearLayout llRateApp;

  public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView languageDefault, @NonNull View line,
      @NonNull LinearLayout llAdvance, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPolicy, @NonNull LayoutUpgradePremiumBinding llPremium,
      @NonNull LinearLayout llRateApp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.languageDefault = languageDefault;
    this.line = line;
    this.llAdvance = llAdvance;
    this.llFeedBack = llFeedBack;
    this.llInvite = llInvite;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llPremium = llPremium;
    this.llRateApp = llRateApp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with the parent only for layout params, then adds the root by hand
   * when asked; attachToParent true with a null parent throws.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout params, while false keeps the
    // root detached, so the attach decision below stays with the caller.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under the root; the first one missing ends in
   * NullPointerException naming its id.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups run in this fixed order. If both btnBack and llPolicy were absent, the exception
      // would name btnBack, because the first break ends the block.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.languageDefault;
      TextView languageDefault = ViewBindings.findChildViewById(rootView, id);
      if (languageDefault == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAdvance;
      LinearLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.llFeedBack;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llPremium;
      View llPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumView == null) {
        break missingId;
      }
      // Reached only once llPremiumView is non-null; the constructor receives this wrapping
      // binding, not the raw view.
      LayoutUpgradePremiumBinding llPremium = LayoutUpgradePremiumBinding.bind(llPremiumView);

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnBack, languageDefault,
          line, llAdvance, llFeedBack, llInvite, llLanguage, llPolicy, llPremium, llRateApp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources throws Resources.NotFoundException instead of the intended
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
