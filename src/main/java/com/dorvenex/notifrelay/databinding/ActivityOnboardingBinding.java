package com.dorvenex.notifrelay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorvenex.notifrelay.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBatteryOptimization;

  @NonNull
  public final MaterialButton btnGrantAccess;

  @NonNull
  public final MaterialButton btnGrantPostNotif;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final ImageView iconStep1;

  @NonNull
  public final ImageView iconStep2;

  @NonNull
  public final ImageView iconStep3;

  @NonNull
  public final LinearLayout layoutStep2;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBatteryOptimization, @NonNull MaterialButton btnGrantAccess,
      @NonNull MaterialButton btnGrantPostNotif, @NonNull MaterialButton btnProceed,
      @NonNull ImageView iconStep1, @NonNull ImageView iconStep2, @NonNull ImageView iconStep3,
      @NonNull LinearLayout layoutStep2) {
    this.rootView = rootView;
    this.btnBatteryOptimization = btnBatteryOptimization;
    this.btnGrantAccess = btnGrantAccess;
    this.btnGrantPostNotif = btnGrantPostNotif;
    this.btnProceed = btnProceed;
    this.iconStep1 = iconStep1;
    this.iconStep2 = iconStep2;
    this.iconStep3 = iconStep3;
    this.layoutStep2 = layoutStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBatteryOptimization;
      MaterialButton btnBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (btnBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.btnGrantAccess;
      MaterialButton btnGrantAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantAccess == null) {
        break missingId;
      }

      id = R.id.btnGrantPostNotif;
      MaterialButton btnGrantPostNotif = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPostNotif == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.iconStep1;
      ImageView iconStep1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStep1 == null) {
        break missingId;
      }

      id = R.id.iconStep2;
      ImageView iconStep2 = ViewBindings.findChildViewById(rootView, id);
      if (iconStep2 == null) {
        break missingId;
      }

      id = R.id.iconStep3;
      ImageView iconStep3 = ViewBindings.findChildViewById(rootView, id);
      if (iconStep3 == null) {
        break missingId;
      }

      id = R.id.layoutStep2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((LinearLayout) rootView, btnBatteryOptimization,
          btnGrantAccess, btnGrantPostNotif, btnProceed, iconStep1, iconStep2, iconStep3,
          layoutStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
