package com.dorvenex.notifrelay.ui.logs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvenex.notifrelay.R
import com.dorvenex.notifrelay.data.local.entity.RelayLogEntry
import com.dorvenex.notifrelay.databinding.ItemLogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogAdapter : ListAdapter<RelayLogEntry, LogAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(private val binding: ItemLogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val timeFormat = SimpleDateFormat("MMM d, HH:mm:ss", Locale.getDefault())

        fun bind(log: RelayLogEntry) {
            binding.tvLogAppName.text = log.appName
            binding.tvLogTitle.text = log.title
            binding.tvLogBody.text = log.body
            binding.tvLogStatus.text = log.status
            binding.tvLogTime.text = timeFormat.format(Date(log.timestamp))
            binding.ivLogStatus.setImageResource(
                when (log.status) {
                    "SENT" -> R.drawable.ic_check_circle
                    "FAILED" -> R.drawable.ic_status_failed
                    else -> R.drawable.ic_radio_unchecked
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<RelayLogEntry>() {
            override fun areItemsTheSame(oldItem: RelayLogEntry, newItem: RelayLogEntry) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RelayLogEntry, newItem: RelayLogEntry) = oldItem == newItem
        }
    }
}
