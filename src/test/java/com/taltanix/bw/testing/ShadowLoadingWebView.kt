package com.taltanix.bw.testing

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

/**
 * A WebView that loads the pages of this machine (the stand-ins) as a browser does for its client:
 * onPageStarted, then a redirect goes to shouldOverrideUrlLoading (and is followed unless the client
 * takes it), a page to onPageFinished. It sends and keeps the site's cookies (CookieManager), keeps the
 * page that it loaded, answers the scripts document.body.innerText and innerHTML from it, and a tap on a
 * link or a form's button of the page loads the link or submits the form. Other addresses load nothing,
 * as Robolectric's WebView. Named in src/test/resources/robolectric.properties, so the app's runs and
 * tests use it.
 */
@Implements(WebView::class)
class ShadowLoadingWebView : ShadowWebView() {
    @RealObject
    private lateinit var web: WebView

    companion object {
        /** Told of each page that a web view loads: its address (without query or fragment) and its text. */
        var pageLoaded: ((String, String) -> Unit)? = null
    }

    private var pageUrl: String? = null

    /** The HTML of the page that it shows, once one has loaded. */
    private var html: String? = null

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        open(url, null)
    }

    /** Goes to [url], with a GET or, for a form's fields [form], a POST. */
    private fun open(url: String, form: String?) {
        html = null
        if (Uri.parse(url).host != "127.0.0.1") return
        Thread {
            val cookies = CookieManager.getInstance()
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            var location: String? = null
            var page: String? = null
            try {
                cookies.getCookie(url)?.let { connection.setRequestProperty("Cookie", it) }
                if (form != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    connection.outputStream.use { it.write(form.toByteArray()) }
                }
                val status = connection.responseCode
                connection.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().forEach { cookies.setCookie(url, it) }
                if (status / 100 == 3) location = URI(url).resolve(connection.getHeaderField("Location")).toString()
                else page = (if (status < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText()
            } catch (e: Exception) {
                // Nothing answers: an empty page.
            } finally {
                connection.disconnect()
            }
            Handler(Looper.getMainLooper()).post {
                if (location == null) {
                    pageUrl = url
                    html = page.orEmpty()
                    // The page's text is measured and drawn (onMeasure, onDraw).
                    web.setWillNotDraw(false)
                    web.requestLayout()
                    pageLoaded?.invoke(url.substringBefore('?').substringBefore('#'), pageText()!!)
                }
                val client = webViewClient ?: return@post
                client.onPageStarted(web, url, null)
                when {
                    location == null -> client.onPageFinished(web, url)
                    !client.shouldOverrideUrlLoading(web, request(location)) -> web.loadUrl(location)
                }
            }
        }.start()
    }

    /** A browser answers the page's body text or HTML as a JSON string, later on the main thread; this one runs no other script. */
    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        val body = body() ?: return
        val value = when (script.trim().removeSuffix(";")) {
            "document.body.innerHTML" -> body
            "document.body.innerText" -> text(body)
            else -> return
        }
        Handler(Looper.getMainLooper()).post { callback?.onReceiveValue(JSONObject.quote(value)) }
    }

    /** The page's text, as document.body.innerText gives it; null until a page has loaded. */
    fun pageText(): String? = body()?.let(::text)

    /** The texts of the page's links and buttons. */
    fun controls(): List<String> = links().map { it.second } + forms().flatMap { it.buttons }

    /** A finger taps the link or form button that reads [label]: the link loads, the form is sent. Whether the page has it. */
    fun tap(label: String): Boolean {
        val at = URI(pageUrl ?: return false)
        links().firstOrNull { it.second.equals(label, true) }?.let { web.loadUrl(at.resolve(it.first).toString()); return true }
        val form = forms().firstOrNull { f -> f.buttons.any { it.equals(label, true) } } ?: return false
        val to = at.resolve(form.action ?: at.toString()).toString()
        val fields = form.fields.joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
        if (form.post) open(to, fields) else web.loadUrl(to.substringBefore('?') + "?" + fields)
        return true
    }

    private class Form(val action: String?, val post: Boolean, val fields: List<Pair<String, String>>, val buttons: List<String>)

    private fun body() = html?.let { Regex("(?is)<body[^>]*>(.*)</body>").find(it)?.groupValues?.get(1) ?: it }

    private fun links() = Regex("(?is)<a\\s([^>]*)>(.*?)</a>").findAll(body().orEmpty())
        .mapNotNull { a -> attr(a.groupValues[1], "href")?.let { it to text(a.groupValues[2]) } }.toList()

    private fun forms() = Regex("(?is)<form([^>]*)>(.*?)</form>").findAll(body().orEmpty()).map { f ->
        val inside = f.groupValues[2]
        Form(attr(f.groupValues[1], "action"), attr(f.groupValues[1], "method").equals("post", true),
            Regex("(?is)<input\\s([^>]*)>").findAll(inside).mapNotNull { i -> attr(i.groupValues[1], "name")?.let { it to attr(i.groupValues[1], "value").orEmpty() } }.toList(),
            Regex("(?is)<button[^>]*>(.*?)</button>").findAll(inside).map { text(it.groupValues[1]) }.toList())
    }.toList()

    private fun attr(tag: String, name: String) =
        Regex("(?is)\\b$name\\s*=\\s*\"([^\"]*)\"").find(tag)?.groupValues?.get(1)?.let(::entities)

    /** HTML as the text that shows: a line for each block, tags dropped. */
    private fun text(html: String) = entities(html.replace(Regex("(?i)<(br|/p|/h\\d|/div|/li|/form|/button)[^>]*>"), "\n").replace(Regex("<[^>]*>"), ""))
        .lines().map { it.trim().replace(Regex("\\s+"), " ") }.filter { it.isNotEmpty() }.joinToString("\n")

    private fun entities(s: String) =
        s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")

    /** Takes the frame that its parent lays it out in, as a browser's view does (Robolectric's keeps 0 x 0). */
    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        web.PrivateAccess().super_setFrame(left, top, right, bottom)

    /** Measures to the page's text as it draws it below, within the room that its parent gives (Robolectric's takes none). */
    @Implementation
    protected fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lines = pageText()?.takeIf { it.isNotEmpty() }?.lines()?.size ?: 0
        web.PrivateAccess().setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec),
            View.resolveSize(if (lines == 0) 0 else (textSize() * (1.5f * lines + 1)).toInt(), heightMeasureSpec))
    }

    /** Shows the page's text on white, a line each, as a plain browser would (Robolectric's draws nothing). */
    @Implementation
    protected fun onDraw(canvas: Canvas) {
        val text = pageText()?.takeIf { it.isNotEmpty() } ?: return
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = textSize() }
        text.lines().forEachIndexed { i, line -> canvas.drawText(line, paint.textSize, paint.textSize * (1.5f + 1.5f * i), paint) }
    }

    private fun textSize() = 16 * web.resources.displayMetrics.density

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
