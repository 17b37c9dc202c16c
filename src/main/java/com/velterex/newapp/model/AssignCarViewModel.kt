/*
 * View model bound to ActivityAssignCarBinding, adding nothing to BaseViewModel.
 */
package com.velterex.newapp.model

import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityAssignCarBinding

class AssignCarViewModel : BaseViewModel<ActivityAssignCarBinding>() {


}
