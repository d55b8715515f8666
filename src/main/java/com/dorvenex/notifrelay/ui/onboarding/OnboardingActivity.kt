/*
 * Walks the user through granting notification listener access, the post-notifications permission
 * on API 33 and later, and a battery optimization exemption, then opens the main screen. Each
 * button launches one system grant flow, while updateUI re-reads every grant status and refreshes
 * the step icons and buttons. updateUI runs on every onResume, so coming back from system settings
 * refreshes the checklist, and it runs again when the permission dialog returns. Only notification
 * access gates the proceed button, so the other two steps can be skipped.
 */
package com.dorvenex.notifrelay.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dorvenex.notifrelay.R
import com.dorvenex.notifrelay.databinding.ActivityOnboardingBinding
import com.dorvenex.notifrelay.ui.MainActivity
import com.dorvenex.notifrelay.util.NotificationAccessHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the result API requires. The granted flag is ignored because updateUI re-reads the
     * permission itself.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            updateUI()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    private fun setupListeners() {
        // Step 1: Notification Access
        binding.btnGrantAccess.setOnClickListener {
            NotificationAccessHelper.openNotificationAccessSettings(this)
        }

        // Step 2: Post Notifications (API 33+)
        binding.btnGrantPostNotif.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, and below that updateUI
            // hides this step anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Step 3: Battery Optimization
        binding.btnBatteryOptimization.setOnClickListener {
            NotificationAccessHelper.requestBatteryOptimizationExemption(this)
        }

        // Proceed
        binding.btnProceed.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // finish removes onboarding from the back stack, so Back from the main screen does not
            // return here.
            finish()
        }
    }

    private fun updateUI() {
        // Notification Access
        val hasNLS = NotificationAccessHelper.isNotificationAccessGranted(this)
        binding.iconStep1.setImageResource(
            if (hasNLS) R.drawable.ic_check_circle else R.drawable.ic_radio_unchecked
        )
        binding.btnGrantAccess.isEnabled = !hasNLS
        // A granted step is dimmed to half opacity and disabled, so it cannot be requested again.
        binding.btnGrantAccess.alpha = if (hasNLS) 0.5f else 1.0f

        // Post Notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.layoutStep2.visibility = android.view.View.VISIBLE
            val hasPostNotif = ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            binding.iconStep2.setImageResource(
                if (hasPostNotif) R.drawable.ic_check_circle else R.drawable.ic_radio_unchecked
            )
            binding.btnGrantPostNotif.isEnabled = !hasPostNotif
            binding.btnGrantPostNotif.alpha = if (hasPostNotif) 0.5f else 1.0f
        } else {
            // Below API 33 there is no runtime notification permission, so the step row is removed
            // from the layout.
            binding.layoutStep2.visibility = android.view.View.GONE
        }

        // Battery Optimization
        val hasBattery = NotificationAccessHelper.isBatteryOptimizationIgnored(this)
        binding.iconStep3.setImageResource(
            if (hasBattery) R.drawable.ic_check_circle else R.drawable.ic_radio_unchecked
        )
        binding.btnBatteryOptimization.isEnabled = !hasBattery
        binding.btnBatteryOptimization.alpha = if (hasBattery) 0.5f else 1.0f

        // Proceed button — only enabled when NLS is granted
        binding.btnProceed.isEnabled = hasNLS
        // A disabled proceed button uses 0.4 alpha, which is dimmer than the 0.5 used for
        // completed steps.
        binding.btnProceed.alpha = if (hasNLS) 1.0f else 0.4f
    }
}
