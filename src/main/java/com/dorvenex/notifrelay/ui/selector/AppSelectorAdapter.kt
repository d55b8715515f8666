/*
 * Renders installed apps as rows with name, package, icon and a whitelist switch, and reports each
 * switch change to the onToggle callback. ListAdapter diffs each submitted list against the
 * previous one using DIFF, which matches items by package name.
 */
package com.dorvenex.notifrelay.ui.selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvenex.notifrelay.databinding.ItemAppBinding

class AppSelectorAdapter(
    private val onToggle: (InstalledAppInfo) -> Unit
) : ListAdapter<InstalledAppInfo, AppSelectorAdapter.ViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<InstalledAppInfo>() {
            // The package name identifies the same app across lists. Full equality of the item
            // then decides whether that row must be rebound.
            override fun areItemsTheSame(old: InstalledAppInfo, new: InstalledAppInfo) =
                old.packageName == new.packageName
            override fun areContentsTheSame(old: InstalledAppInfo, new: InstalledAppInfo) =
                old == new
        }
    }

    inner class ViewHolder(
        private val binding: ItemAppBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(app: InstalledAppInfo) {
            binding.tvAppName.text = app.appName
            binding.tvPackageName.text = app.packageName

            // Load app icon
            try {
                val icon = binding.root.context.packageManager
                    .getApplicationIcon(app.packageName)
                binding.ivAppIcon.setImageDrawable(icon)
            } catch (e: Exception) {
                binding.ivAppIcon.setImageResource(android.R.drawable.sym_def_app_icon)
            }

            // Toggle handling — clear listener first to avoid re-trigger during rebind
            binding.switchApp.setOnCheckedChangeListener(null)
            binding.switchApp.isChecked = app.isWhitelisted
            // The new checked value is ignored. onToggle receives the item as it was bound, whose
            // isWhitelisted still holds the state before this change.
            binding.switchApp.setOnCheckedChangeListener { _, _ ->
                onToggle(app)
            }

            // Whole row clickable
            binding.root.setOnClickListener {
                // toggle flips the switch and fires its listener, so tapping the row or the switch
                // both reach onToggle exactly once.
                binding.switchApp.toggle()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAppBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
