/*
 * Shows the book store tab: a title bar whose search field opens the search screen, and a column
 * of recommendation blocks built from a downloaded JSON payload. onFragmentCreated sets up the
 * toolbar, then the search field, then starts loading. Downloading and parsing run on the IO
 * dispatcher, and each parsed item is handed to the main thread to be appended to binding.ll.
 */
package com.fenlebex.reader.ui.main.bookstore

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenlebex.reader.R
import com.fenlebex.reader.base.VMBaseFragment
import com.fenlebex.reader.databinding.FragmentBookStoreBinding
import com.fenlebex.reader.lib.theme.primaryTextColor
import com.fenlebex.reader.ui.book.search.SearchActivity
import com.fenlebex.reader.ui.widget.RecommendLayout
import com.fenlebex.reader.utils.GSON
import com.fenlebex.reader.utils.NetworkUtils
import com.fenlebex.reader.utils.applyTint
import com.fenlebex.reader.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookStoreFragment :
    VMBaseFragment<BookStoreViewModel>(R.layout.fragment_book_store) {

    override val viewModel by viewModels<BookStoreViewModel>()

    val binding by viewBinding(FragmentBookStoreBinding::bind)
    /**
     * Lazy, so findViewById only runs on first use, once the binding's view exists.
     */
    private val searchView by lazy { binding.titleBar.findViewById<TextView>(R.id.search_view) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)
        initSearchView()
        initRecyclerView()
    }

    private fun initSearchView() {
        searchView.applyTint(primaryTextColor)
        searchView.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
    }

    private fun initRecyclerView() {
        // Runs in lifecycleScope, so this coroutine and its children are cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val bean: BookStoreBean?
            try {
                val rawData = NetworkUtils.getBookStoreRaw()
                bean = GSON.fromJson<BookStoreBean>(
                    rawData, BookStoreBean::class.java
                )
            } catch (e: Exception) {
                // Any network or parse exception ends loading without adding views, so this code
                // never hides the loading overlay in that case.
                return@launch
            }
            // A null parse result adds nothing.
            bean?.let {
                it.forEach { item ->
                    launch(Dispatchers.Main) {
                        // context is null if the fragment has been detached before this task runs,
                        // and then the item is skipped.
                        context?.let { ctx ->
                            binding.ll.addView(RecommendLayout(ctx, item))
                        }
                    }
                }
            }
        }
        // Hide the loading overlay once the store content reports ready
        LiveEventBus.get("shucheng", String::class.java).observe(this) {
            binding.loading.visibility = View.GONE
        }
    }
}
