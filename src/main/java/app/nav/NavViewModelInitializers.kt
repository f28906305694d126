package app.nav

import app.dispatch2.MultiDispatcher
import viewmodel.ViewModelFactory

// Factory that creates the NavControllerViewModel.
object NavViewModelInitializers {
    /**
     * This exposes initializers to Java as a plain static field.
     */
    @JvmField
    val initializers: ViewModelFactory = MultiDispatcher(17).apply {
        addInitializer(NavControllerViewModel::class) { NavControllerViewModel() }
    }.build()
}
