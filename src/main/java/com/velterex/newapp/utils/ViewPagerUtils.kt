package com.velterex.newapp.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

object ViewPagerUtils {

    /** A ViewPager2 adapter over fragments made beforehand, one page each, in list order. */
    class VpAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val fragments: List<Fragment>) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
