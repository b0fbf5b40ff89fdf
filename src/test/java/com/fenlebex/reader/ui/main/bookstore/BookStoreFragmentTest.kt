/*
 * Tests the book store page inside MainActivity. With the stub server it must show one row per
 * section with its books and covers. A failed fetch or a non-JSON body must leave no rows and keep
 * the overlay, and the search box must open SearchActivity.
 */
package com.fenlebex.reader.ui.main.bookstore

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.fenlebex.reader.R
import com.fenlebex.reader.databinding.ItemBookStoreBinding
import com.fenlebex.reader.databinding.ItemBookStoreItemBinding
import com.fenlebex.reader.offlineUrl
import com.fenlebex.reader.pointAtStubServer
import com.fenlebex.reader.ui.book.search.SearchActivity
import com.fenlebex.reader.ui.main.MainActivity
import com.fenlebex.reader.utils.NetworkUtils
import com.fenlebex.reader.waitUntil
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BookStoreFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() = pointAtStubServer()

    private fun openPage(): BookStoreFragment {
        // single() fails unless the book store page is the only fragment right after setup.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.single() as BookStoreFragment
    }

    /** Waits until the page's fetch and the rows it posts are done. */
    private fun BookStoreFragment.settle() {
        // The page's fetch runs in lifecycleScope. Once its Job has no live children, all launched
        // work, and with it every posted row, is done.
        waitUntil { lifecycleScope.coroutineContext[Job]!!.children.none() }
    }

    @Test
    fun showsOneRowPerSectionWithItsBooksAndHidesTheOverlay() {
        val page = openPage()
        page.settle()

        // Each RecommendLayout holds its inflated item_book_store.
        val rows = (0 until page.binding.ll.childCount).map {
            ItemBookStoreBinding.bind((page.binding.ll.getChildAt(it) as ViewGroup).getChildAt(0))
        }
        assertEquals(listOf("本周强推", "热门连载", "完本精选"), rows.map { it.title.text.toString() })
        assertEquals(View.GONE, page.binding.loading.visibility)
        val first = rows[0].rvFind
        // The first section holds four books, and the first cell shows the first book's name and
        // author.
        assertEquals(4, first.adapter!!.itemCount)
        val cell = ItemBookStoreItemBinding.bind(first.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("问剑长生", cell.tvName.text.toString())
        assertEquals("青山客", cell.tvAuthor.text.toString())
        // Covers load asynchronously, so the test waits for a bitmap rather than asserting at
        // once.
        waitUntil { (cell.cover.drawable as? BitmapDrawable)?.bitmap != null }
    }

    @Test
    fun failedFetchOrBadJsonAddsNoRowAndKeepsTheOverlay() {
        // A port with no listener makes the fetch fail with a connection error.
        NetworkUtils.rawBaseUrl = offlineUrl()
        openPage().apply { settle() }.assertNoRows()

        // A server over the temporary folder answers the page's request with this HTML. The fetch
        // succeeds, but parsing fails.
        folder.newFolder("fenlebex").resolve("bookstore").writeText("<html>not json</html>")
        // use closes the server when the block ends, whether or not the assertions pass.
        StubServer(folder.root.toPath()).use { server ->
            NetworkUtils.rawBaseUrl = server.url
            openPage().apply { settle() }.assertNoRows()
        }
    }

    private fun BookStoreFragment.assertNoRows() {
        // No rows added and the loading overlay still up is the failure state for both cases.
        assertEquals(0, binding.ll.childCount)
        assertEquals(View.VISIBLE, binding.loading.visibility)
    }

    @Test
    fun tappingTheSearchBoxOpensSearch() {
        val page = openPage()
        page.binding.titleBar.findViewById<View>(R.id.search_view).performClick()

        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertNotNull(started)
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
    }
}
