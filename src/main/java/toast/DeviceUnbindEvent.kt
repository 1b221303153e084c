package toast

/** The robot's unbinding on the EventBus: a null code asks for it, a code answers ("200" = unbound). */
class DeviceUnbindEvent(val code: String?)
