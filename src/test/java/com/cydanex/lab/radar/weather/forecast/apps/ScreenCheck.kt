/*
 * Audits a laid-out view tree as a user would meet it. shown collects the visible leaves, meaning
 * views with no visible child, along with their on-screen rectangles. problems then checks every
 * pair of non-background leaves for overlap, each leaf for missing text or image, and each leaf's
 * nearest clickable ancestor for a size under 48dp. Its messages name views as Class#idName. dump
 * prints the same visible tree, one line per view, for reading.
 */
package com.cydanex.lab.radar.weather.forecast.apps

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper

/** What a user meets on a screen: the visible views with their words and places, and what keeps them from reading or tapping it. */
object ScreenCheck {
    /**
     * Views with no id, and views whose id has no resource name (getResourceEntryName throws), are
     * named by their class alone.
     */
    private fun name(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.simpleName
        else try { view.javaClass.simpleName + "#" + view.resources.getResourceEntryName(view.id) } catch (e: RuntimeException) { view.javaClass.simpleName }

    private fun shown(view: View, into: MutableList<Pair<View, Rect>>) {
        val rect = Rect()
        // getGlobalVisibleRect returns false for a view with no part on screen, so that view and
        // its whole subtree are left out.
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(rect)) return
        // a ConstraintLayout helper (Flow, Barrier) only places the views it names and draws nothing
        if (view is ConstraintHelper) return
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }.orEmpty()
        // A group counts as a leaf only when none of its children is visible, e.g. an empty
        // FrameLayout; a group with a visible child is represented by its descendants instead.
        if (children.none { it.visibility == View.VISIBLE }) into += view to rect
        children.forEach { shown(it, into) }
    }

    /** Views that cover each other, blank words, and taps smaller than 48dp, on what the root shows now. */
    fun problems(root: View): List<String> {
        val leaves = mutableListOf<Pair<View, Rect>>()
        shown(root, leaves)
        val found = mutableListOf<String>()
        // 48dp in pixels for this display; at density 3.0 that is 144px.
        val min = 48 * root.resources.displayMetrics.density
        // a background: a picture or plain view that fills its parent and is not tapped
        fun background(view: View, rect: Rect) = !view.isClickable && (view is ImageView || view.javaClass == View::class.java) &&
            (view.parent as? View)?.let { parent -> Rect().also { parent.getGlobalVisibleRect(it) } == rect } == true
        // Empty rectangles can cover nothing, and a background overlaps every view drawn on it, so
        // both are dropped before the pairwise check.
        val content = leaves.filter { (view, rect) -> !rect.isEmpty && !background(view, rect) }
        for ((i, pair) in content.withIndex()) {
            val (view, rect) = pair
            // Each view is paired only with the ones after it, so an overlap between A and B
            // yields one message, not two.
            for ((other, otherRect) in content.subList(i + 1, content.size)) {
                if (Rect.intersects(rect, otherRect) && !view.isAncestorOf(other) && !other.isAncestorOf(view)) {
                    found += "${name(view)} $rect covers ${name(other)} $otherRect"
                }
            }
        }
        // These checks run over all leaves, including backgrounds and empty rectangles.
        for ((view, _) in leaves) {
            // An EditText may be empty, and a text view with a hint or a compound drawable still
            // shows something, so neither is reported.
            if (view is TextView && view !is EditText && view.text.isNullOrBlank() && view.hint.isNullOrBlank()
                && view.compoundDrawables.all { it == null }) found += "${name(view)} shows no words"
            if (view is ImageView && view.drawable == null && view.background == null) found += "${name(view)} shows no image"
            // The walk starts at the leaf itself and climbs the parents to the first clickable
            // view, and that view's size is checked. For example, a small icon inside a clickable
            // 40x40dp parent reports the parent.
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.let { tap ->
                if (tap.width < min || tap.height < min) found += "${name(tap)} is ${tap.width}x${tap.height}px, under 48dp"
            }
        }
        // Several leaves can share one clickable ancestor and repeat its size message; distinct
        // keeps a single copy.
        return found.distinct()
    }

    /**
     * Compares by identity along the parent chain; since the walk starts at other's parent, no
     * view counts as its own ancestor.
     */
    private fun View.isAncestorOf(other: View): Boolean = generateSequence(other.parent) { it.parent }.any { it === this }

    /** The visible tree with ids, words and places on screen, one view a line. */
    fun dump(view: View, indent: String = ""): String {
        val rect = Rect()
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(rect)) return ""
        val words = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
        val tap = if (view.isClickable) " [tap]" else ""
        val line = "$indent${name(view)}$words $rect$tap\n"
        // Children are dumped with two more spaces of indent, and their lines follow this view's
        // own line.
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), "$indent  ") } } ?: "")
    }
}
