package com.dorvenex.notifrelay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorvenex.notifrelay.R;

public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClearLogs;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final TextView tvEmptyLogs;

  private FragmentLogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClearLogs,
      @NonNull RecyclerView rvLogs, @NonNull TextView tvEmptyLogs) {
    this.rootView = rootView;
    this.btnClearLogs = btnClearLogs;
    this.rvLogs = rvLogs;
    this.tvEmptyLogs = tvEmptyLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClearLogs;
      MaterialButton btnClearLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLogs == null) {
        break missingId;
      }

      id = R.id.rvLogs;
      RecyclerView rvLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.tvEmptyLogs;
      TextView tvEmptyLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLogs == null) {
        break missingId;
      }

      return new FragmentLogBinding((LinearLayout) rootView, btnClearLogs, rvLogs, tvEmptyLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
