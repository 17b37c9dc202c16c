/*
 * Declares a view model typed on FragmentManagerBinding that adds nothing to BaseViewModel.
 */
package com.velterex.newapp.model

import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.FragmentManagerBinding

class ManagerViewModel : BaseViewModel<FragmentManagerBinding>() {

}
