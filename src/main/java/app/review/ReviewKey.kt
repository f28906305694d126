package app.review

/**
 * The in-app review prompts, one a stage of use (7 and 14 days after install); each name is the
 * preference key of the flag that lets its prompt run.
 */
enum class ReviewKey { REVIEW_KEY_1, REVIEW_KEY_2 }
