/*
 * Row model for the app selector: package, label and whitelist state.
 */
package com.dorvenex.notifrelay.ui.selector

data class InstalledAppInfo(
    val packageName: String,
    val appName: String,
    val isWhitelisted: Boolean = false
)
