/*
 * Serves as a base activity that applies the saved UI language and hides system bars, along with
 * shared constants for language pickers and store product ids. onCreate hides the navigation bar
 * when the setting asks for it and updates the locale from the stored language code, falling back
 * to the device language when none is stored. On Android 10 and lower the bar is hidden again each
 * time window focus changes. hideSystemBar and hideSoftKeyBoard are helpers for subclasses to
 * call.
 */
package com.zenrevo.videoandtvcast.smartcast;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.utils.Util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";

    public static final String SUBSCRIPTION_WITH_7_TRIAL = "mirroring.monthly.iap.7day.for0.99";
    public static final String SUBSCRIPTION_PER_MONTH = "mirroring.monthly.iap";
    public static final String SUBSCRIPTION_PER_YEAR = "mirroring.yearly.iap.free.3days";
    public static final String PRODUCT_TEST_ID = "android.test.purchased";

    public static final String PURCHASE_PER_LIFETIME = "screen.mirroring.vip.lifetime.new";

    /**
     * The first-open code and name lists are parallel by index, so "ko" at index 2 goes with
     * "Korean". Both must be edited together.
     */
    public static final List<String> LIST_LANG_CODE_IN_FIRST_OPEN = Arrays.asList("en", "ja", "ko", "pt", "es", "hi");
    public static final List<String> LIST_LANG_NAME_IN_FIRST_OPEN = Arrays.asList("English", "Japanese", "Korean", "Portuguese", "Spanish", "Hindi");
    /**
     * The code, name and icon lists are parallel across thirteen entries. For example, index 6
     * holds "in", "Indonesian" and ic_language_in.
     */
    public static final List<String> LIST_LANG_CODE = Arrays.asList("en", "hi", "ja", "ko", "fr", "de", "in", "it", "pl", "pt", "es", "ru", "tr");
    public static final List<String> LIST_LANG_NAME = Arrays.asList("English", "Hindi", "Japanese", "Korean", "French", "German", "Indonesian", "Italian", "Polish", "Portuguese", "Spanish", "Russian", "Turkish");
    public static final List<Integer> LIST_LANG_ICON = Arrays.asList(R.drawable.ic_language_en, R.drawable.ic_language_hi, R.drawable.ic_language_ja, R.drawable.ic_language_ko, R.drawable.ic_language_fr, R.drawable.ic_language_de, R.drawable.ic_language_in, R.drawable.ic_language_it, R.drawable.ic_language_pl, R.drawable.ic_language_pt, R.drawable.ic_language_es, R.drawable.ic_language_ru, R.drawable.ic_language_tr);

    /**
     * These seven codes match the names and both icon lists index by index, so "de" at 1 goes with
     * "Deutsch", ic_language_de and ic_language_de_square.
     */
    public static final List<String> LIST_NEW_UI_LANG_CODE = Arrays.asList("en", "de", "fr", "pt", "hi", "ja", "es");
    public static final List<String> LIST_NEW_UI_LANG_NAME = Arrays.asList("English", "Deutsch", "Français", "Portuguese", "हिंदी", "日本", "Española");
    public static final List<Integer> LIST_NEW_UI_LANG_ICON = Arrays.asList(R.drawable.ic_language_en, R.drawable.ic_language_de, R.drawable.ic_language_fr, R.drawable.ic_language_pt, R.drawable.ic_language_hi, R.drawable.ic_language_ja_new_ui_2x, R.drawable.ic_language_es);
    public static final List<Integer> LIST_LANG_ICON_SQUARE = Arrays.asList(R.drawable.ic_language_en_square, R.drawable.ic_language_de_square, R.drawable.ic_language_fr_square, R.drawable.ic_language_pt_square, R.drawable.ic_language_hi_square, R.drawable.ic_language_ja_square, R.drawable.ic_language_es_square);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Util.Companion.isHideSystemNavigation()) {
            hideSystemNavigationBar(getWindow());
        }

        // An empty stored code means no language has been chosen yet, so the device language is
        // applied instead.
        if (Util.Companion.getCurrentCodeLanguage().equals("")) {
            updateLanguageCurrent(Locale.getDefault().getLanguage());
        } else {
            updateLanguageCurrent(Util.Companion.getCurrentCodeLanguage());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The legacy visibility flags used on API 29 and lower can be cleared when the bar is
        // shown, so they are set again on each focus change. API 30 and up use the insets
        // controller.
        if (Util.Companion.isHideSystemNavigation() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            hideSystemNavigationBar(getWindow());
        }
    }

    public static void hideSystemNavigationBar(@NonNull Window window) {
        // On API 30 and up, the insets controller hides the navigation bar and a swipe brings it
        // back only for a moment. Older versions fall back to system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(window.getDecorView());
            if (windowInsetsControllerCompat != null) {
                windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
                if (window.getDecorView().getRootWindowInsets() != null) {
                    window.getDecorView()
                            .getRootWindowInsets()
                            .getInsetsIgnoringVisibility(
                                    WindowInsetsCompat.Type.navigationBars());
                }
                // Content keeps fitting inside the system window insets, so hiding the navigation
                // bar does not move the layout under it.
                window.setDecorFitsSystemWindows(true);
            }
        } else {
            //noinspection deprecation
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Sets both the process default Locale and the base context's resource locale. Strings loaded
     * after this call come from the matching language folder, so "ja" picks Japanese resources,
     * while views that are already shown keep their text.
     */
    public void updateLanguageCurrent(String code) {
        Configuration config = new Configuration();
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public void hideSoftKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The window token comes from the given view, so that view must be attached to a window
        // for the keyboard to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Clearing focus takes input focus off the field after the keyboard is hidden.
        view.clearFocus();
    }

    /**
     * Makes the window edge to edge and hides both the status and navigation bars, which come back
     * briefly on swipe. From API 28 the layout also extends into the display cutout on the short
     * edges.
     */
    public void hideSystemBar() {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        WindowManager.LayoutParams lp = window.getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The changed attributes only take effect once they are set back on the window.
        window.setAttributes(lp);
    }
}
