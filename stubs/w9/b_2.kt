// Stand-in for Play services' internal callback marker (obfuscated in the library) (shrunk name); used only by library-copied kinds of app.main.TaskRouter. It declares nothing to implement.
package w9

interface b_2
