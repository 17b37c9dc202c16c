/*
 * Splash screen view model that adds no members to BaseViewModel.
 */
package com.velterex.newapp.model

import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivitySplashBinding

class SplashViewModel : BaseViewModel<ActivitySplashBinding>() {

}
