/*
 * Sets up an activity whose layout comes from FragmentContainerBinding, with a profile_title
 * toolbar whose back arrow calls onBackPressed. It also acts as the Dagger Android injector for
 * its fragments through the injected DispatchingAndroidInjector. onCreate injects first, then sets
 * the content view and configures the toolbar. The companion Launcher builds the Intent that
 * starts it.
 */
package com.dorronex.business.profile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import ui.databinding.FragmentContainerBinding
import javax.inject.Inject
import resources.R

class ProfileActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val binding by lazy { FragmentContainerBinding.inflate(layoutInflater) }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate fills androidInjector before fragments restored during
        // super.onCreate ask this activity to inject them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            titleView.text = getString(R.string.profile_title)
            logo.visibility = View.GONE

            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbar.navigationIcon = getDrawable(R.drawable.ic_back)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    companion object Launcher {

        fun createIntent(context: Context) = Intent(context, ProfileActivity::class.java)
    }
}
