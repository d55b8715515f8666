package com.dorvenex.notifrelay.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorvenex.notifrelay.R
import com.dorvenex.notifrelay.databinding.ActivityMainBinding
import com.dorvenex.notifrelay.ui.dashboard.DashboardFragment
import com.dorvenex.notifrelay.ui.logs.LogFragment
import com.dorvenex.notifrelay.ui.selector.AppSelectorFragment
import com.dorvenex.notifrelay.ui.webhook.WebhookManagerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNav.setOnItemSelectedListener { item ->
            showScreen(
                when (item.itemId) {
                    R.id.nav_apps -> AppSelectorFragment()
                    R.id.nav_webhooks -> WebhookManagerFragment()
                    R.id.nav_logs -> LogFragment()
                    else -> DashboardFragment()
                }
            )
            true
        }
        // A recreated activity gets its current screen back from the fragment manager.
        if (savedInstanceState == null) showScreen(DashboardFragment())
    }

    private fun showScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
