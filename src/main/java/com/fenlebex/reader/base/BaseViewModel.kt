package com.fenlebex.reader.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The screens' view models extend this, so each gets the Application through the default factory.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
