package com.dorvenex.notifrelay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorvenex.notifrelay.R;

public final class ItemWebhookBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialSwitch switchWebhook;

  @NonNull
  public final TextView tvStatusBadge;

  @NonNull
  public final TextView tvWebhookDescription;

  @NonNull
  public final TextView tvWebhookMethod;

  @NonNull
  public final TextView tvWebhookUrl;

  private ItemWebhookBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnEdit, @NonNull MaterialSwitch switchWebhook,
      @NonNull TextView tvStatusBadge, @NonNull TextView tvWebhookDescription,
      @NonNull TextView tvWebhookMethod, @NonNull TextView tvWebhookUrl) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.switchWebhook = switchWebhook;
    this.tvStatusBadge = tvStatusBadge;
    this.tvWebhookDescription = tvWebhookDescription;
    this.tvWebhookMethod = tvWebhookMethod;
    this.tvWebhookUrl = tvWebhookUrl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebhookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebhookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_webhook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebhookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.switchWebhook;
      MaterialSwitch switchWebhook = ViewBindings.findChildViewById(rootView, id);
      if (switchWebhook == null) {
        break missingId;
      }

      id = R.id.tvStatusBadge;
      TextView tvStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBadge == null) {
        break missingId;
      }

      id = R.id.tvWebhookDescription;
      TextView tvWebhookDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWebhookDescription == null) {
        break missingId;
      }

      id = R.id.tvWebhookMethod;
      TextView tvWebhookMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvWebhookMethod == null) {
        break missingId;
      }

      id = R.id.tvWebhookUrl;
      TextView tvWebhookUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebhookUrl == null) {
        break missingId;
      }

      return new ItemWebhookBinding((MaterialCardView) rootView, btnDelete, btnEdit, switchWebhook,
          tvStatusBadge, tvWebhookDescription, tvWebhookMethod, tvWebhookUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
