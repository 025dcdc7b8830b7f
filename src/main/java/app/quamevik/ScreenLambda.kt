package app.quamevik
