package com.dorvenex.notifrelay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.notifrelay.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFailedToday;

  @NonNull
  public final TextView tvMonitoredApps;

  @NonNull
  public final TextView tvSentToday;

  @NonNull
  public final TextView tvTotalToday;

  @NonNull
  public final TextView tvWebhooks;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFailedToday,
      @NonNull TextView tvMonitoredApps, @NonNull TextView tvSentToday,
      @NonNull TextView tvTotalToday, @NonNull TextView tvWebhooks) {
    this.rootView = rootView;
    this.tvFailedToday = tvFailedToday;
    this.tvMonitoredApps = tvMonitoredApps;
    this.tvSentToday = tvSentToday;
    this.tvTotalToday = tvTotalToday;
    this.tvWebhooks = tvWebhooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvFailedToday;
      TextView tvFailedToday = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedToday == null) {
        break missingId;
      }

      id = R.id.tvMonitoredApps;
      TextView tvMonitoredApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoredApps == null) {
        break missingId;
      }

      id = R.id.tvSentToday;
      TextView tvSentToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSentToday == null) {
        break missingId;
      }

      id = R.id.tvTotalToday;
      TextView tvTotalToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalToday == null) {
        break missingId;
      }

      id = R.id.tvWebhooks;
      TextView tvWebhooks = ViewBindings.findChildViewById(rootView, id);
      if (tvWebhooks == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((LinearLayout) rootView, tvFailedToday, tvMonitoredApps,
          tvSentToday, tvTotalToday, tvWebhooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
