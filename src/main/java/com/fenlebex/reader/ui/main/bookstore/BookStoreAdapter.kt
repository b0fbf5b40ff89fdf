/*
 * Shows one row's books. setItems replaces the list; each bind writes title and author and starts
 * a cover fetch on a new thread, whose bitmap is posted back to the UI thread. The image view's
 * tag records which pic it is waiting for, so a recycled cell ignores covers of books it no longer
 * shows.
 */
package com.fenlebex.reader.ui.main.bookstore

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.reader.databinding.ItemBookStoreItemBinding
import com.fenlebex.reader.utils.NetworkUtils
import com.fenlebex.reader.utils.runOnUI
import java.net.URL
import kotlin.concurrent.thread

/**
 * The books of one book store row: cover, title and author.
 */
class BookStoreAdapter(private val context: Context) :
    RecyclerView.Adapter<BookStoreAdapter.ItemViewHolder>() {

    /**
     * setItems copies into this list, so later changes to the caller's list are not seen here.
     */
    private val items = ArrayList<Data>()

    fun setItems(list: List<Data>) {
        items.clear()
        items.addAll(list)
        notifyItemRangeInserted(0, list.size)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemBookStoreItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.title
        holder.binding.tvAuthor.text = item.author
        loadCover(holder.binding.cover, item.pic)
    }

    /** Fetches the cover off the main thread; a relative pic is read from the raw-data address. */
    private fun loadCover(cover: ImageView, pic: String) {
        // Set before the fetch starts; the check on the UI thread compares against it.
        cover.tag = pic
        // Cleared so a recycled cell doesn't keep the previous book's cover while the new one
        // loads.
        cover.setImageDrawable(null)
        thread {
            val bitmap = try {
                // pic is resolved against rawBaseUrl: a relative path joins the base, while a full
                // URL replaces it.
                URL(URL(NetworkUtils.rawBaseUrl), pic).openStream().use(BitmapFactory::decodeStream)
            } catch (e: Exception) {
                // A failed fetch yields null, which the UI step sets, leaving the cover blank.
                null
            }
            runOnUI {
                // The cell may have been bound to another book meanwhile.
                if (cover.tag == pic) cover.setImageBitmap(bitmap)
            }
        }
    }

    class ItemViewHolder(val binding: ItemBookStoreItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
