package com.calvitra.android

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog

/** The Compose nodes under [view], unmerged, in reading order. */
private fun nodes(view: View): List<SemanticsNode> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
        level.flatMap { it.children }.takeIf { it.isNotEmpty() }
    }.flatten().toList()
    view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The nodes of the activity's window, of the dialogs shown over it and of its popups (a dropdown's menu). */
private fun FirstScreen.shownNodes() = nodes(activity.window.decorView) +
    ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { nodes(it.window!!.decorView) } +
    popups().flatMap { nodes(it) }

@Suppress("UNCHECKED_CAST")
private fun popups() = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
    .get(WindowManagerGlobal.getInstance()).let { it as List<View> }.filter { it.javaClass.simpleName == "PopupLayout" }

/** Clicks what shows [label] (its text or description; an overlay laid over it, the node itself or the nearest clickable parent), as a finger would; the screen after. */
fun FirstScreen.click(label: String): FirstScreen {
    val shown = shownNodes()
    val node = shown.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
    val parents = generateSequence(node) { it.parent }.toList()
    val ids = parents.map { it.id }
    val target = shown.firstOrNull { it.id !in ids && it.parent?.id in ids && SemanticsActions.OnClick in it.config &&
        it.boundsInRoot.contains(node.boundsInRoot.center) && it.parent!!.children.let { c -> c.indexOfFirst { s -> s.id == it.id } > c.indexOfFirst { s -> s.id in ids } } }
        ?: parents.first { SemanticsActions.OnClick in it.config }
    target.config[SemanticsActions.OnClick].action!!.invoke()
    return FirstScreen.of(activity)
}

/** Types [text] into the [index]th text field the screen shows; the screen after. */
fun FirstScreen.type(text: String, index: Int = 0): FirstScreen {
    val field = shownNodes().filter { SemanticsActions.SetText in it.config }[index]
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    return FirstScreen.of(activity)
}

/** A new user's way in by email: intro, "Get started", the email, then the password twice; the screen after. */
fun FirstScreen.Companion.signUpWithEmail(email: String, password: String): FirstScreen =
    launch().click("Get started").click("Continue with email instead")
        .type(email).click("Continue").await { "Set your password" in it }
        .type(password, 0).type(password, 1).click("Continue")
