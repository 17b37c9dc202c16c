/*
 * Adds no members; it only ties BaseViewModel to FragmentWorkBinding.
 */
package com.velterex.newapp.model

import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.FragmentWorkBinding

class WorkViewModel : BaseViewModel<FragmentWorkBinding>() {
}
