// Stand-in for Play measurement's internal consent type (obfuscated in the library) (shrunk name); used only by library-copied kinds of app.main.TaskRouter.
package app.adapter

enum class u1_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
