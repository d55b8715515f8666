package com.dorvenex.notifrelay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dorvenex.notifrelay.R;

public final class FragmentWebhookManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddWebhook;

  @NonNull
  public final RecyclerView rvWebhooks;

  @NonNull
  public final TextView tvEmptyState;

  private FragmentWebhookManagerBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddWebhook, @NonNull RecyclerView rvWebhooks,
      @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.fabAddWebhook = fabAddWebhook;
    this.rvWebhooks = rvWebhooks;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebhookManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebhookManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webhook_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebhookManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fabAddWebhook;
      ExtendedFloatingActionButton fabAddWebhook = ViewBindings.findChildViewById(rootView, id);
      if (fabAddWebhook == null) {
        break missingId;
      }

      id = R.id.rvWebhooks;
      RecyclerView rvWebhooks = ViewBindings.findChildViewById(rootView, id);
      if (rvWebhooks == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      return new FragmentWebhookManagerBinding((FrameLayout) rootView, fabAddWebhook, rvWebhooks,
          tvEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
