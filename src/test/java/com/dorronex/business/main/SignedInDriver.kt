package com.dorronex.business.main

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import backend.Account
import backend.Backend
import backend.Person
import com.dorronex.business.login.ui.login.LoginActivity
import com.dorronex.business.login.ui.login.LoginFragment
import com.google.android.gms.common.GoogleApiAvailability
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Idles the main looper a frame at a time until [done], for up to 15 s. */
fun idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }
}

/**
 * A driver of [companies] (id to name) logs in on the login screen, which opens the main screen; returns the
 * intent that it started MainActivity with.
 */
fun signInDriver(backend: Backend, companies: Map<String, String>): Intent {
    val app = RuntimeEnvironment.getApplication()
    backend.identity.accounts["ola@fleet.example"] = Account("ola@fleet.example", "secret1")
    backend.people["ola@fleet.example"] =
        Person("d-5", "Ola", "Dahl", "+47 400 00 005", "ola@fleet.example", LinkedHashMap(companies))
    val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app)).setup().get()
    val form = (login.supportFragmentManager.findFragmentByTag("LOGIN") as LoginFragment).binding
    form.inputField.setText("ola@fleet.example")
    form.secondInputField.setText("secret1")
    form.submitButton.performClick()
    var opened: Intent? = null
    idleUntil("the main screen") { opened = shadowOf(login).nextStartedActivity ?: shadowOf(app).nextStartedActivity; opened != null }
    assertEquals(MainActivity::class.java.name, opened!!.component?.className)
    // The Play services version that the maps library's manifest gives the app once merged (this build merges none).
    val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
    info.metaData = (info.metaData ?: Bundle()).apply {
        putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
    }
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = app.packageName; applicationInfo = info })
    return opened!!
}
