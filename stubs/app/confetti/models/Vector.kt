// Stand-in: app.confetti.models.Vector is konfetti's Vector (not served), a mutable 2D vector
package app.confetti.models

class Vector(var x: Float = 0f, var y: Float = 0f)
