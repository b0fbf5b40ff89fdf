/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.fenlebex.reader.ui.main.my.welfare

import android.app.Application
import com.fenlebex.reader.base.BaseViewModel

class WelfareCenterViewModel(application: Application) : BaseViewModel(application) {
}
