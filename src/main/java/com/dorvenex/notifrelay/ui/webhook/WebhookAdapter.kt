/*
 * Shows each webhook config as one RecyclerView row with its URL, method, description and an
 * enabled badge, and passes toggle, edit and delete taps to callbacks supplied by the owner.
 * ListAdapter compares submitted lists through DIFF, so a config keeping its id but changing
 * content is redrawn as a change rather than a removal plus an insertion. Each bind rewires the
 * listeners so they act on the config bound at that moment.
 */
package com.dorvenex.notifrelay.ui.webhook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvenex.notifrelay.R
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import com.dorvenex.notifrelay.databinding.ItemWebhookBinding

class WebhookAdapter(
    private val onToggle: (WebhookConfig) -> Unit,
    private val onEdit: (WebhookConfig) -> Unit,
    private val onDelete: (WebhookConfig) -> Unit
) : ListAdapter<WebhookConfig, WebhookAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(private val binding: ItemWebhookBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(webhook: WebhookConfig) {
            binding.tvWebhookUrl.text = webhook.url
            binding.tvWebhookMethod.text = webhook.method
            // A blank or whitespace-only description shows the placeholder text instead of an
            // empty line.
            binding.tvWebhookDescription.text = webhook.description.ifBlank { "No description" }

            if (webhook.isEnabled) {
                binding.tvStatusBadge.text = "ACTIVE"
                binding.tvStatusBadge.setBackgroundResource(R.drawable.bg_badge_active)
            } else {
                binding.tvStatusBadge.text = "DISABLED"
                binding.tvStatusBadge.setBackgroundResource(R.drawable.bg_badge_inactive)
            }

            // A recycled holder still carries the previous row's listener, so it is removed first;
            // otherwise setting isChecked below could fire onToggle for the old webhook.
            binding.switchWebhook.setOnCheckedChangeListener(null)
            binding.switchWebhook.isChecked = webhook.isEnabled
            // The new checked state is ignored, and the callback receives the bound config, so the
            // receiver decides what toggling means.
            binding.switchWebhook.setOnCheckedChangeListener { _, _ -> onToggle(webhook) }

            binding.btnEdit.setOnClickListener { onEdit(webhook) }
            binding.btnDelete.setOnClickListener { onDelete(webhook) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWebhookBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<WebhookConfig>() {
            // Rows are matched by id, so an edited config keeps its row position in the diff.
            override fun areItemsTheSame(oldItem: WebhookConfig, newItem: WebhookConfig): Boolean =
                oldItem.id == newItem.id

            // Uses WebhookConfig's equals, and any differing field triggers a rebind of that row.
            override fun areContentsTheSame(oldItem: WebhookConfig, newItem: WebhookConfig): Boolean =
                oldItem == newItem
        }
    }
}
