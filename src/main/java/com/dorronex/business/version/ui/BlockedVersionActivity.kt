/*
 * Shows a single screen inflated from ContentLayoutBinding, whose bound view model is an
 * ActivityBackHandler built around this activity. Other code starts it with the intent from
 * createIntent, which carries no extras.
 */
package com.dorronex.business.version.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import blockedversion.ActivityBackHandler
import app.databinding.layouts.ContentLayoutBinding

class BlockedVersionActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, BlockedVersionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ContentLayoutBinding.inflate(LayoutInflater.from(this))
        // The binding must get its view model before the root is set as content.
        binding.viewModel = ActivityBackHandler(this)

        setContentView(binding.root)
    }
}
