package com.dorvenex.notifrelay.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorvenex.notifrelay.databinding.FragmentDashboardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DashboardFragment : Hilt_DashboardFragment() {

    private var _binding: FragmentDashboardBinding? = null
    private val binding get() = _binding!!

    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sentToday.observe(viewLifecycleOwner) { binding.tvSentToday.text = "Sent today: $it" }
        viewModel.failedToday.observe(viewLifecycleOwner) { binding.tvFailedToday.text = "Failed today: $it" }
        viewModel.totalToday.observe(viewLifecycleOwner) { binding.tvTotalToday.text = "Total today: $it" }
        viewModel.webhookCounts.observe(viewLifecycleOwner) { (enabled, total) ->
            binding.tvWebhooks.text = "Webhooks enabled: $enabled of $total"
        }
        viewModel.monitoredApps.observe(viewLifecycleOwner) { binding.tvMonitoredApps.text = "Monitored apps: $it" }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
