package app.di.main;

import com.dorronex.business.main.MainActivity;

import ln.b_2;

/**
 * Declares nothing itself. All of its members come from b_2 over MainActivity.
 */
public interface MainActivityInjector extends b_2<MainActivity> {

}
