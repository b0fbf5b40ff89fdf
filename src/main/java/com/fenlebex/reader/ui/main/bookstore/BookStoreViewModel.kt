/*
 * Adds nothing to BaseViewModel, and only supplies this fragment's view model type.
 */
package com.fenlebex.reader.ui.main.bookstore

import android.app.Application
import com.fenlebex.reader.base.BaseViewModel

class BookStoreViewModel(application: Application) : BaseViewModel(application)
