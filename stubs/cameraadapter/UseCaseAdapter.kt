// Stand-in: cameraadapter.UseCaseAdapter is CameraX's CameraUseCaseAdapter (CameraX, not served): the use cases bound to one camera.
package cameraadapter

import camera.ViewPortConfig

class UseCaseAdapter(val cameraId: Any?) {
    private val useCases = ArrayList<Any?>()
    var viewPort: ViewPortConfig? = null
        private set
    var effects: List<*> = emptyList<Any?>()
        private set
    var attached = true
        private set

    fun getUseCases(): List<Any?> = synchronized(useCases) { ArrayList(useCases) }

    fun setViewPort(viewPort: ViewPortConfig?) {
        this.viewPort = viewPort
    }

    fun setEffects(effects: List<*>) {
        this.effects = effects
    }

    fun addUseCases(added: Collection<*>) {
        synchronized(useCases) {
            for (useCase in added) {
                if (useCase !in useCases) {
                    useCases.add(useCase)
                }
            }
        }
    }

    fun attachUseCases() {
        attached = true
    }

    fun detachUseCases() {
        attached = false
    }
}
