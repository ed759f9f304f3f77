/*
 * Supplies ViewPager2 pages from a fixed array of prebuilt fragments, one page for each entry, in
 * array order.
 */
package com.brirofen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroViewPagerAdapter(fragmentActivity: FragmentActivity, var fragments: Array<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance, not a new one, so a position always maps to the same fragment
     * object.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
