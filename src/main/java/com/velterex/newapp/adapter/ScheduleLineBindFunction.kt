package com.velterex.newapp.adapter

import android.view.View

import com.velterex.newapp.databinding.AdapterScheduleLineBinding

/**
 * Binds an item view of the schedule line list to its view binding.
 */
internal object ScheduleLineBindFunction: (View) -> AdapterScheduleLineBinding {
    /**
     * Expects a view inflated from the schedule line layout; otherwise binding fails.
     */
    override fun invoke(view: View): AdapterScheduleLineBinding {
        return AdapterScheduleLineBinding.bind(view)
    }

}
