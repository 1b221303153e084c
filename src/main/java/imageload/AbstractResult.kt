/*
 * Sealed base type for image-loading results, so a when over its subclasses can be exhaustive.
 */
package imageload

sealed class AbstractResult
