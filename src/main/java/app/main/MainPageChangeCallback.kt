package app.main

import androidx.viewpager2.widget.ViewPager2
import com.pelribex.posty.presentation.ui.main.MainActivity

/** A new main page shows its tab's title or logo in the action bar. */
class MainPageChangeCallback(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.updateActionBar()
    }
}
