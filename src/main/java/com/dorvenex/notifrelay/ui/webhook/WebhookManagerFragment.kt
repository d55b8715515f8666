/*
 * Lists the configured webhooks and lets the user add, edit, toggle and delete them, handing every
 * change to WebhookManagerViewModel. onViewCreated builds the adapter first, then the add button
 * and the LiveData observer, because the observer calls submitList on that adapter. Adding and
 * editing share one dialog, whose mode depends on whether an existing config is passed in.
 * Deleting needs confirmation first. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dorvenex.notifrelay.ui.webhook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvenex.notifrelay.data.local.entity.WebhookConfig
import com.dorvenex.notifrelay.databinding.DialogWebhookEditBinding
import com.dorvenex.notifrelay.databinding.FragmentWebhookManagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class WebhookManagerFragment : Hilt_WebhookManagerFragment() {

    private var _binding: FragmentWebhookManagerBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel: WebhookManagerViewModel by viewModels()
    private lateinit var adapter: WebhookAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebhookManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupFab()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        // The adapter only reports taps: toggles go straight to the view model, while edits and
        // deletes open dialogs first.
        adapter = WebhookAdapter(
            onToggle = { viewModel.toggleWebhook(it) },
            onEdit = { showEditDialog(it) },
            onDelete = { showDeleteConfirmation(it) }
        )
        binding.rvWebhooks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWebhooks.adapter = adapter
    }

    private fun setupFab() {
        binding.fabAddWebhook.setOnClickListener { showEditDialog(null) }
    }

    private fun observeViewModel() {
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed
        // even if the fragment lives on.
        viewModel.webhooks.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            // Example: an empty list shows the empty-state text, and the first added webhook hides
            // it on the next emission.
            binding.tvEmptyState.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun showEditDialog(existing: WebhookConfig?) {
        val dialogBinding = DialogWebhookEditBinding.inflate(layoutInflater)
        val isEdit = existing != null

        // The order of this array fixes the spinner positions, so POST is position 0 and GET is
        // position 1, and indexOf below maps a stored method back to its position.
        val methods = arrayOf("POST", "GET")
        val methodAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, methods)
        dialogBinding.spinnerMethod.adapter = methodAdapter

        existing?.let {
            dialogBinding.etUrl.setText(it.url)
            dialogBinding.spinnerMethod.setSelection(methods.indexOf(it.method))
            dialogBinding.etHeaders.setText(it.headers)
            dialogBinding.etDescription.setText(it.description)
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (isEdit) "Edit Webhook" else "Add Webhook")
            .setView(dialogBinding.root)
            .setPositiveButton(if (isEdit) "Save" else "Add") { _, _ ->
                val url = dialogBinding.etUrl.text.toString().trim()
                val method = dialogBinding.spinnerMethod.selectedItem.toString()
                // Blank headers are saved as "{}" rather than an empty string.
                val headers = dialogBinding.etHeaders.text.toString().trim().ifBlank { "{}" }
                val description = dialogBinding.etDescription.text.toString().trim()

                // With a blank URL the dialog still closes, but nothing is saved.
                if (url.isBlank()) return@setPositiveButton

                if (existing != null) {
                    // copy keeps the id and every field not listed, such as isEnabled, so the diff
                    // treats this as an update of the same row.
                    viewModel.updateWebhook(existing.copy(
                        url = url,
                        method = method,
                        headers = headers,
                        description = description
                    ))
                } else {
                    // Only the entered values go to the view model, and the id and enabled state
                    // of the new config are set there.
                    viewModel.addWebhook(url, method, headers, description)
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showDeleteConfirmation(webhook: WebhookConfig) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Delete Webhook")
            .setMessage("Are you sure you want to delete this webhook?\n\n${webhook.url}")
            .setPositiveButton("Delete") { _, _ -> viewModel.deleteWebhook(webhook) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment instance may still be kept, for example on the
        // back stack.
        _binding = null
    }
}
