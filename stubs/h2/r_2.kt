// Stand-in for a library's internal default part (shrunk name; the library is not identified);
// used only by library-copied kinds of app.messaging.MessagingUtils (createWithDefaults).
package h2

class r_2
