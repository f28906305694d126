// Stand-in for Material Components' internal elevation overlay settings (shrunk name); used only by
// library-copied kinds of app.compat.CompatUtils.
package app.elevation

class ShadowConfig(val enabled: Boolean)
