/*
 * Adds no members; it only ties BaseViewModel to ActivityWritingSignBinding.
 */
package com.velterex.newapp.model

import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityWritingSignBinding

class WritingSignViewModel : BaseViewModel<ActivityWritingSignBinding>() {
}
