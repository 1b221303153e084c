/*
 * Map from Any to Any whose keys, values and entries views are typed as immutable collections.
 */
package app.immutable

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet

interface ImmutableMap : Map<Any, Any> {
    override val keys: ImmutableSet<Any>
    override val values: ImmutableCollection<Any>
    override val entries: ImmutableSet<Map.Entry<Any, Any>>
}
