/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.fenlebex.reader.ui.main.my.video

import android.app.Application
import com.fenlebex.reader.base.BaseViewModel

class VideoViewModel(application: Application) : BaseViewModel(application) {
}
