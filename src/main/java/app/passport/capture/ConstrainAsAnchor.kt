package app.passport.capture

import androidx.constraintlayout.compose.ConstrainScope

// Pins to the top of the parent and spans its width
internal val topAnchor: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

// Pins to the bottom of the parent and spans its width
internal val bottomAnchor: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
