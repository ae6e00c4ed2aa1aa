package app.di.main;

import com.dorronex.business.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Declares nothing itself. All of its members come from AndroidInjector over MainActivity.
 */
public interface MainActivityInjector extends AndroidInjector<MainActivity> {

}
