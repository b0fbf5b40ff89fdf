/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.fenlebex.reader.ui.main.my.luckypan

import android.app.Application
import com.fenlebex.reader.base.BaseViewModel

class LuckyPanViewModel(application: Application) : BaseViewModel(application)
