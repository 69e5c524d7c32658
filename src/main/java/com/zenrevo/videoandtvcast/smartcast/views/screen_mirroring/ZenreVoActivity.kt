/*
 * Hosts the screen-mirroring navigation graph in a NavHostFragment that fills the content view and
 * is made primary so it gets Back presses.
 */
package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.zenrevo.videoandtvcast.smartcast.R

class ZenreVoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the host, so adding another would stack a
        // second one.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.nav_screen_mirroring)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commit()
        }
    }
}
