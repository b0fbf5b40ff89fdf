/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.fenlebex.reader.ui.main.my.shop

import android.app.Application
import com.fenlebex.reader.base.BaseViewModel

class ShopViewModel(application: Application) : BaseViewModel(application)
