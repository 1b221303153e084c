package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import kotlin.reflect.KClass

/**
 * Builder class for [InitializerViewModelFactory].
 */
class ViewModelFactoryBuilder {
    private val initializers = mutableListOf<Initializer>()

    /**
     * Révèle les ViewModels que vous pouvez recréer à l'aide de la fabrique.
     *
     * @param clazz : classe de la ViewModel
     * @param initializer : construit l'instance de ViewModel
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T,
    ) {
        // Stores the Java class because Initializer holds a Class rather than a KClass.
        initializers.add(Initializer(clazz.java, initializer))
    }

    /**
     * Builds a [ViewModelProvider.Factory] from the given [Initializer]s.
     */
    fun build(): ViewModelProvider.Factory {
        // The factory gets an array copied at this call, so later additions do not reach it.
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }
}
