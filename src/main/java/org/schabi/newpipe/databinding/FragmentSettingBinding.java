package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the settings screen; each row is a LinearLayout except the premium row.
 */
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
   * Unlike the other rows this is a nested binding of an included layout, so its views are reached
   * through it.
   */
  @NonNull
  public final LayoutUpgradePremiumBinding llPremium;

  @NonNull
  public final LinearLayout llRateApp;

  /**
   * Stores the given views only; the caller must supply all eleven from one inflated layout.
   */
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

}
