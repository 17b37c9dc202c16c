package com.velterex.newapp.base

import androidx.viewbinding.ViewBinding
import com.velterex.mylibrary.base.BaseBindingActivity

/**
 * The app's activities. The type arguments keep the order VM, VB: BaseBindingActivity finds both
 * classes by their position.
 */
abstract class BaseActivity<VM : BaseViewModel<VB>, VB : ViewBinding> : BaseBindingActivity<VM, VB>()
