/*
 * Builds, once, a ViewModelProvider.Factory whose single initializer creates a
 * NavControllerViewModel when that class is requested.
 */
package app.nav

import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

// Factory that creates the NavControllerViewModel.
object NavViewModelInitializers {
    @JvmField
    val initializers: Factory = InitializerViewModelFactoryBuilder().apply {
        addInitializer(NavControllerViewModel::class) { NavControllerViewModel() }
    }.build()
}
