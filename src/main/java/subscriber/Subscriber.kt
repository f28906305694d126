package subscriber

/**
 * A party told of session changes; app.session.Dependency holds one (null until it subscribes)
 * beside the mutex that guards it.
 */
interface Subscriber
