/*
 * Builds a titled horizontal book list from one BookStoreBeanItem. The inflated layout's
 * RecyclerView gets a lazily created adapter and a horizontal layout manager, and its title takes
 * the item's type. The item's data then fills the adapter, after which a "complete" message is
 * posted on the "shucheng" event bus channel.
 */
package com.fenlebex.reader.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenlebex.reader.databinding.ItemBookStoreBinding
import com.fenlebex.reader.lib.theme.ThemeStore
import com.fenlebex.reader.ui.main.bookstore.BookStoreAdapter
import com.fenlebex.reader.ui.main.bookstore.BookStoreBeanItem
import com.fenlebex.reader.utils.setEdgeEffectColor

class RecommendLayout(
    context: Context,
    tag: BookStoreBeanItem
) : LinearLayout(context) {
    private val binding = ItemBookStoreBinding
        .inflate(LayoutInflater.from(context), this, true)
    private val adapter by lazy {
        BookStoreAdapter(
            context,
        )
    }

    private val linearLayoutManager by lazy {
        LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
    }

    init {
        binding.rvFind.setEdgeEffectColor(ThemeStore.primaryColor(context))
        binding.rvFind.layoutManager = linearLayoutManager
        binding.rvFind.adapter = adapter
        // Turns off nested scrolling, so this list does not send nested scroll events to a
        // scrolling parent.
        binding.rvFind.isNestedScrollingEnabled = false
        binding.title.text = tag.type
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Only an insert at index 0 resets the scroll to the start; appends at later
                // positions keep the current offset.
                if (positionStart == 0)
                    binding.rvFind.scrollToPosition(0)
            }
        })
        adapter.setItems(tag.data)
        // Posted only after setItems, so listeners hear of completion once the adapter has the
        // data.
        LiveEventBus.get<String>("shucheng").post("complete")

    }
}
