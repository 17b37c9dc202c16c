/*
 * Adds no logic beyond BaseViewModel for the custom capture screen.
 */
package com.velterex.newapp.model

import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityCustomCaptureBinding

class CustomCaptureViewModel : BaseViewModel<ActivityCustomCaptureBinding>() {

}
