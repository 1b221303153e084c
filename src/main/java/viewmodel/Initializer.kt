package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Révèle les ViewModels que vous pouvez recréer à l'aide de la fabrique.
 *
 * @property clazz : classe de la ViewModel
 * @property initializer : construit l'instance de ViewModel
 */
class Initializer internal constructor(
    internal val clazz: Class<out ViewModel>,
    internal val initializer: CreationExtras.() -> ViewModel,
)
