package app.util3

/**
 * 阻止类被实例化
 */
abstract class NonInstantiable private constructor()
