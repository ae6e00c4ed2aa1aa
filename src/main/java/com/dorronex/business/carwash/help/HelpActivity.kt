/*
 * Shows a help screen whose toolbar title comes from a string resource and whose navigation icon
 * acts like Back. Other screens open it through createIntent.
 */
package com.dorronex.business.carwash.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import resources.CarWashDrawables
import app.resource.CarWashStrings
import app.carwash3.LayoutIds
import app.carwash3.LayoutIds2

class HelpActivity : AppCompatActivity() {
    companion object {
        /**
         * Builds an explicit intent with no extras, since the screen needs no input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, HelpActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds2.activityHelp)

        val toolbar = findViewById<Toolbar>(LayoutIds.toolbar)
        val toolbarTitle = findViewById<TextView>(LayoutIds.toolbarTitle)
        // The Toolbar becomes the action bar, but its title goes into a separate TextView.
        setSupportActionBar(toolbar)
        toolbarTitle.text = getString(CarWashStrings.helpTitle)
        toolbar.setNavigationIcon(CarWashDrawables.navigationIcon)
        // The navigation click delegates to onBackPressed, so it behaves like the system Back
        // button.
        toolbar.setNavigationOnClickListener { this@HelpActivity.onBackPressed() }
    }
}
