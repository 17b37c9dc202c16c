package com.velterex.newapp.base

import androidx.viewbinding.ViewBinding
import com.velterex.mylibrary.base.BaseBindingFragment

/**
 * The app's fragments. The type arguments keep the order VM, VB: BaseBindingFragment finds both
 * classes by their position.
 */
abstract class BaseFragment<VM : BaseViewModel<VB>, VB : ViewBinding> : BaseBindingFragment<VM, VB>()
