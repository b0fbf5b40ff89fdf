/*
 * Runs the real launch path under Robolectric with native graphics on a fixed 360 by 640 dp xhdpi
 * screen. It waits for the book store to load its rows and cover images. Then it prints the
 * visible texts and writes a PNG of the whole window.
 */
package com.fenlebex.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenlebex.reader.ui.main.bookstore.BookStoreFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on this machine: the manifest's launcher activity under Robolectric, its host
 * here, with the stub server started and the settings pointed at it. Prints the screen's texts
 * and writes a picture of the screen. Not a test: run it as the README says.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        pointAtStubServer()
        val activity = launchApp()
        val page = activity.supportFragmentManager.fragments.single()
        val rows = (page as BookStoreFragment).binding.ll
        // The loading overlay hides once the page has its data.
        waitUntil { page.binding.loading.visibility == View.GONE }
        // Every ImageView in the rows must hold a drawable, so the cover images have been fetched
        // before anything is drawn.
        waitUntil { views(rows).filterIsInstance<ImageView>().all { it.drawable != null } }

        println("${activity.javaClass.simpleName}: ${activity.title}")
        // An empty view with a hint prints the hint in brackets, so search boxes still show up in
        // the listing.
        views(activity.window.decorView).filterIsInstance<TextView>()
            .filter { it.isShown && (it.text.isNotEmpty() || it.hint != null) }
            .forEach { println("  " + it.text.ifEmpty { "[${it.hint}]" }) }

        val root = activity.window.decorView
        // Sized to the laid-out decor view and drawn through the native graphics mode set on the
        // class.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $file")
    }

    /**
     * Walks the tree depth-first, parent before children; a plain View yields only itself.
     */
    private fun views(view: View): List<View> = listOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
