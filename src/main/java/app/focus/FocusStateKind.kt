package app.focus

/** The focus state a node reports to its focus event listeners. */
enum class FocusStateKind { Active, ActiveParent, Captured, Inactive }
