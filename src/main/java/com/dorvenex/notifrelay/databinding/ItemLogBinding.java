package com.dorvenex.notifrelay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.notifrelay.R;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogStatus;

  @NonNull
  public final TextView tvLogAppName;

  @NonNull
  public final TextView tvLogBody;

  @NonNull
  public final TextView tvLogStatus;

  @NonNull
  public final TextView tvLogTime;

  @NonNull
  public final TextView tvLogTitle;

  private ItemLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogStatus,
      @NonNull TextView tvLogAppName, @NonNull TextView tvLogBody, @NonNull TextView tvLogStatus,
      @NonNull TextView tvLogTime, @NonNull TextView tvLogTitle) {
    this.rootView = rootView;
    this.ivLogStatus = ivLogStatus;
    this.tvLogAppName = tvLogAppName;
    this.tvLogBody = tvLogBody;
    this.tvLogStatus = tvLogStatus;
    this.tvLogTime = tvLogTime;
    this.tvLogTitle = tvLogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLogStatus;
      ImageView ivLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLogStatus == null) {
        break missingId;
      }

      id = R.id.tvLogAppName;
      TextView tvLogAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogAppName == null) {
        break missingId;
      }

      id = R.id.tvLogBody;
      TextView tvLogBody = ViewBindings.findChildViewById(rootView, id);
      if (tvLogBody == null) {
        break missingId;
      }

      id = R.id.tvLogStatus;
      TextView tvLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogStatus == null) {
        break missingId;
      }

      id = R.id.tvLogTime;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      id = R.id.tvLogTitle;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      return new ItemLogBinding((LinearLayout) rootView, ivLogStatus, tvLogAppName, tvLogBody,
          tvLogStatus, tvLogTime, tvLogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
