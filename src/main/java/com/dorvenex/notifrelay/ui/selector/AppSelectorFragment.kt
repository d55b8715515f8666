package com.dorvenex.notifrelay.ui.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvenex.notifrelay.databinding.FragmentAppSelectorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AppSelectorFragment : Hilt_AppSelectorFragment() {

    private var _binding: FragmentAppSelectorBinding? = null
    private val binding get() = _binding!!

    private val viewModel: AppSelectorViewModel by viewModels()
    private lateinit var adapter: AppSelectorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AppSelectorAdapter(onToggle = { viewModel.toggleApp(it) })
        binding.rvApps.layoutManager = LinearLayoutManager(requireContext())
        binding.rvApps.adapter = adapter

        binding.etSearch.doAfterTextChanged { viewModel.filter(it.toString()) }

        viewModel.apps.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.loadInstalledApps(requireContext().packageManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
