/*
 * Shows one media item, passed as serialized MediaRawData under "ARG_OBJECT", in a full-screen,
 * cancelable dialog. onCreateView builds the binding by hand, checking each required view in turn
 * and throwing on the first one missing. initViews copies the item's title, author, image and HTML
 * content into the views. It also wires a click listener that calls closeDialog. The binding is
 * cleared in onDestroy.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.betway.scores.android.R
import com.google.firebase.messaging.u_2
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import app.ui.binding.TitleBinding
import app.config.ImageLoader as FavouriteIcons
import androidx.viewbinding.ViewBindings

class MediaDetailObjectDialogFragment : BaseDialogFragment() {

    /* FIELDS */
    private var binding: TitleBinding? = null
    /**
     * The item is set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var item: MediaRawData

    /* FRAGMENT METHODS */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or differently typed argument makes this non-null cast throw.
        item = requireArguments().getSerializable("ARG_OBJECT") as MediaRawData
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_media_detail_dialog_object, container, false)
        // id of the view that is looked up, reported if it is missing
        var id = R.id.app_bar_layout
        // Each lookup first updates id, so the exception names the first missing view; for
        // example, if newsAuthor is absent, id is R.id.newsAuthor when the throw runs.
        val appBarView = ViewBindings.findChildViewById<View>(view, R.id.app_bar_layout)
        if (appBarView != null) {
            val appBarLayout = u_2.c(appBarView)
            id = R.id.newsArticle
            val newsArticle = ViewBindings.findChildViewById(view, R.id.newsArticle) as TextView?
            if (newsArticle != null) {
                id = R.id.newsAuthor
                val newsAuthor = ViewBindings.findChildViewById(view, R.id.newsAuthor) as TextView?
                if (newsAuthor != null) {
                    id = R.id.newsImage
                    val newsImage = ViewBindings.findChildViewById(view, R.id.newsImage) as ImageView?
                    if (newsImage != null) {
                        id = R.id.newsTitle
                        val newsTitle = ViewBindings.findChildViewById(view, R.id.newsTitle) as TextView?
                        if (newsTitle != null) {
                            val root = view as LinearLayout
                            binding = TitleBinding(root, appBarLayout, newsArticle, newsAuthor, newsImage, newsTitle)
                            return root
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }

    /* OVERRIDE: BASE FRAGMENT */

    override fun getScreen(): Screen? {
        return Screen.MEDIA_NEWS_DETAIL
    }

    override fun isFullScreenDialog(): Boolean {
        return true
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun initViews() {

        val binding = this.binding!!

        FavouriteIcons.loadSportImage(
            binding.newsImage, sport, item.mediaUrl, 0)
        // An empty mediaUrl hides the image entirely with GONE instead of leaving blank space.
        binding.newsImage.visibility = if (item.mediaUrl.isNotEmpty()) View.VISIBLE else View.GONE

        (binding.appBarLayout.e as ImageView).setOnClickListener { closeDialog() }

        binding.appBarLayout.let { appBar ->

            (appBar.f as ImageView).visibility = View.INVISIBLE
            (appBar.h as TextView).text = item.title
            (appBar.g as TextView).text = item.authorName
        }

        binding.newsTitle.text = item.title
        binding.newsArticle.run {
            // Non-null content is parsed as HTML with FROM_HTML_MODE_LEGACY, and
            // LinkMovementMethod makes its links clickable; null content clears the text.
            item.content?.let { text ->
                movementMethod = LinkMovementMethod.getInstance()
                setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
            } ?: run {
                this.text = null
            }
        }
        // The author is shown both in the app bar and below the article.
        binding.newsAuthor.text = item.authorName


    }
}
