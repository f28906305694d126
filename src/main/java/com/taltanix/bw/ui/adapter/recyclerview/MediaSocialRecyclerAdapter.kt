/*
 * Shows a list of social media posts in a RecyclerView, with one card layout per source network.
 * getItemViewType maps each item's service string to a ViewType and caches it on the item.
 * onCreateViewHolder inflates the matching holder for that integer, and onBindViewHolder casts the
 * holder by the item's cached type and calls its setBinding. Each holder sizes its image from the
 * screen width, loads the picture, fills text fields (HTML parsed through Html.fromHtml) and wires
 * click listeners that log an analytics event before acting. Both setItems overloads replace the
 * whole list and trigger a full refresh.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import app.ui.list.ListItemBase
import app.analytics2.AppUtils
import app.jalvedor.AppNavigator
import app.config.ImageLoader
import app.list.holders.PlaceholderViewHolder
import app.match.holder.MatchViewHolder2
import app.ui.binding.FacebookItemBinding
import app.ui.binding.ImageTextCardBinding
import app.ui.binding.RssItemBinding
import app.ui.binding.TwitterItemBinding
import app.ui.binding.YoutubeItemBinding
import loading.ListItemLoadingBinding
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dates.DateUtils
import com.taltanix.bw.data.models.api.main.shared.Highlights
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.root.data.interfaces.SportInterface
import visibility.ViewVisibility

class MediaSocialRecyclerAdapter(
  private var items: ArrayList<AdapterItem>,
  private val screenWidth: Int,
  private val sportInterface: SportInterface
) : ListItemBase() {

  enum class ViewType(var value: Int) {
    VIEW_TYPE_FACEBOOK(1),
    VIEW_TYPE_INSTAGRAM(2),
    VIEW_TYPE_RSS(3),
    VIEW_TYPE_TWITTER(4),
    VIEW_TYPE_YOUTUBE(5),
    VIEW_TYPE_NULL(99);

    companion object {
      /**
       * Linear search over all entries. An unmatched id such as 7 falls back to VIEW_TYPE_NULL,
       * which onCreateViewHolder turns into a placeholder holder.
       */
      fun fromInteger(id: Int): ViewType {
        for (item in entries) if (item.value == id) return item
        return VIEW_TYPE_NULL
      }
    }
  }

  /**
   * List row holding the raw media fields plus a view type and a highlight flag. The view type
   * starts as VIEW_TYPE_NULL and is filled in lazily by getItemViewType; the highlight flag is
   * read only by the YouTube holder.
   */
  class AdapterItem : MediaRawData() {
    public var viewType = ViewType.VIEW_TYPE_NULL
    public var isHighlight = false
  }

  /**
   * Matching is exact and case-sensitive, so null or any other string, including "YOUTUBE", yields
   * VIEW_TYPE_NULL. No string here produces VIEW_TYPE_FACEBOOK, so that type appears only if the
   * item's viewType was already set before it reached the adapter.
   */
  private fun getViewType(socialNetworkName: String?): ViewType {
    return when (socialNetworkName) {
      "youtube" -> ViewType.VIEW_TYPE_YOUTUBE
      "twitter" -> ViewType.VIEW_TYPE_TWITTER
      "rss" -> ViewType.VIEW_TYPE_RSS
      "instagram" -> ViewType.VIEW_TYPE_INSTAGRAM
      else -> ViewType.VIEW_TYPE_NULL
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // VIEW HOLDERS
  ///////////////////////////////////////////////////////////////////////////

  public class YoutubeViewHolder(
    private val binding: YoutubeItemBinding,
    private val screenWidth: Int,
    private val sportInterface: SportInterface
  ) : MatchViewHolder2(binding.root) {

    fun setBinding(item: AdapterItem, position: Int) {
      // Vars
      val minAspectRatio = getAspectRatio(ViewType.VIEW_TYPE_YOUTUBE)

      // Binding
      binding.apply {
        // The minimum ratio comes from getAspectRatio keyed on this card type, and each holder
        // repeats this step with its own type.
        setImageAspectRatio(binding.socialMedia, screenWidth, minAspectRatio)

        ImageLoader.loadSportImage(
          socialMedia,
          sportInterface.sport,
          item.mediaUrl,
          position
        )

        // The gradient and the label are both set on every bind, so a recycled holder does not
        // keep the overlay from an earlier highlight item.
        ViewVisibility.setVisible(highlightGradient, item.isHighlight)
        ViewVisibility.setVisible(highlightText, item.isHighlight)

        // A null title leaves the text null rather than an empty parsed string.
        // FROM_HTML_MODE_LEGACY renders tags and entities, so "A &amp; B" shows as "A & B".
        socialTitle.text = item.title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        socialTimeAgo.text = DateUtils.formatTimeAgo(item.date)
        socialAuthor.text = item.author?.name

        root.setOnClickListener {
          onCardClick(it, item)
        }
      }
    }

    /**
     * Logs the open with the item's id, service and author name, then passes the externalId and
     * the literal "social" to AppNavigator.showYoutube.
     */
    fun onCardClick(view: View, data: AdapterItem) {
      // Logs
      AppUtils.logSocialUrlOpen(sportInterface.sport, data.id, data.service, data.authorName)
      // Action
      AppNavigator.showYoutube(binding.root.context, data.externalId, "social")
    }

  }

  public class TwitterViewHolder(
    private val binding: TwitterItemBinding,
    private val screenWidth: Int,
    private val sportInterface: SportInterface
  ) : MatchViewHolder2(binding.root) {

    fun setBinding(item: AdapterItem, position: Int) {
      // Vars
      val minAspectRatio = getAspectRatio(ViewType.VIEW_TYPE_TWITTER)

      // Binding
      binding.apply {
        setImageAspectRatio(binding.socialMedia, screenWidth, minAspectRatio)

        ImageLoader.loadSportImage(
          socialMedia,
          sportInterface.sport,
          item.mediaUrl,
          position
        )
        // Hides the image area for posts without media. mediaUrl is treated as non-null here, and
        // the loader call above still runs with the empty URL.
        socialMedia.visibility = if (item.mediaUrl.isEmpty()) View.GONE else View.VISIBLE

        // On this card the title shows authorName, and the author line shows authorUserName.
        socialTitle.text = item.authorName?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        socialAuthor.text = item.authorUserName
        socialText.text = item.text?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        socialTimeAgo.text = DateUtils.formatTimeAgo(item.date)

        root.setOnClickListener {
          onCardClick(it, item)
        }

        // The share icon has its own listener, so taps on it run onMediaClick instead of the
        // card's open action.
        socialShare.setOnClickListener {
          onMediaClick(it, item)
        }
      }
    }

    /**
     * Logs the open, then passes the URL to com.bumptech.glide.d_2.o with true; the RSS, Instagram
     * and Facebook cards pass false at this point.
     */
    fun onCardClick(view: View, data: AdapterItem) {
      // Logs
      AppUtils.logSocialUrlOpen(sportInterface.sport, data.id, data.service, data.authorName)
      // Action
      com.bumptech.glide.d_2.o(binding.root.context, data.url, true)
    }

    /**
     * Unlike the RSS share, the network argument logged here is data.type converted to a string
     * rather than data.service.
     */
    fun onMediaClick(view: View, data: AdapterItem) {
      // Logs
      AppUtils.logSocialUrlShare(
        sportInterface.sport,
        data.id,
        data.type.toString(),
        data.authorName
      )
      // Action
      com.bumptech.glide.d_2.q(binding.root.context, data.url)
    }
  }

  public class RssViewHolder(
    private val binding: RssItemBinding,
    private val screenWidth: Int,
    private val sportInterface: SportInterface
  ) : MatchViewHolder2(binding.root) {

    fun setBinding(item: AdapterItem, position: Int) {
      // Vars
      val minAspectRatio = getAspectRatio(ViewType.VIEW_TYPE_RSS)

      // Binding
      binding.apply {
        setImageAspectRatio(binding.socialMedia, screenWidth, minAspectRatio)

        ImageLoader.loadSportImage(
          socialMedia,
          sportInterface.sport,
          item.mediaUrl,
          position
        )

        socialTitle.text = item.title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        // The RSS body text is taken from authorUserName rather than from text, and it is parsed
        // as HTML.
        socialText.text = item.authorUserName?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        socialTimeAgo.text = DateUtils.formatTimeAgo(item.date)

        root.setOnClickListener {
          onCardClick(it, item)
        }

        socialIconShare.setOnClickListener {
          onMediaClick(it, item)
        }
      }
    }

    fun onCardClick(view: View, data: AdapterItem) {
      // Logs
      AppUtils.logSocialUrlOpen(sportInterface.sport, data.id, data.service, data.authorName)
      // Action
      com.bumptech.glide.d_2.o(binding.root.context, data.url, false)
    }

    /**
     * Share logging here passes data.service, then the URL goes to com.bumptech.glide.d_2.q as in
     * the Twitter share.
     */
    fun onMediaClick(view: View, data: AdapterItem) {
      // Logs
      AppUtils.logSocialUrlShare(sportInterface.sport, data.id, data.service, data.authorName)
      // Action
      com.bumptech.glide.d_2.q(binding.root.context, data.url)
    }

  }

  public class InstagramViewHolder(
    private val binding: ImageTextCardBinding,
    private val screenWidth: Int,
    private val sportInterface: SportInterface
  ) : MatchViewHolder2(binding.root) {

    fun setBinding(item: AdapterItem, position: Int) {
      // Vars
      val minAspectRatio = getAspectRatio(ViewType.VIEW_TYPE_INSTAGRAM)

      // Binding
      binding.apply {
        setImageAspectRatio(socialMedia, screenWidth, minAspectRatio)

        ImageLoader.loadSportImage(
          socialMedia,
          sportInterface.sport,
          item.mediaUrl,
          position
        )

        // Instagram cards show no title or author; only the HTML-parsed text and the relative time
        // are bound.
        socialText.text = item.text?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        socialTimeAgo.text = DateUtils.formatTimeAgo(item.date)

        root.setOnClickListener {
          onCardClick(it, item)
        }
      }
    }

    fun onCardClick(view: View, data: AdapterItem) {
      // Logs
      AppUtils.logSocialUrlOpen(sportInterface.sport, data.id, data.service, data.authorName)
      // Action
      com.bumptech.glide.d_2.o(binding.root.context, data.url, false)
    }

  }

  public class FacebookViewHolder(
    private val binding: FacebookItemBinding,
    private val screenWidth: Int,
    private val sportInterface: SportInterface
  ) : MatchViewHolder2(binding.root) {

    fun setBinding(item: AdapterItem, position: Int) {
      // Vars
      val minAspectRatio = getAspectRatio(ViewType.VIEW_TYPE_FACEBOOK)

      // Binding
      binding.apply {
        setImageAspectRatio(socialMedia, screenWidth, minAspectRatio)

        ImageLoader.loadSportImage(
          socialMedia,
          sportInterface.sport,
          item.mediaUrl,
          position
        )

        socialTitle.text = item.authorName?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        socialText.text = item.text?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        // This is the only card that shows a date from formatIsoDate instead of the relative time
        // from formatTimeAgo.
        socialDate.text = DateUtils.formatIsoDate(item.date)

        root.setOnClickListener {
          onCardClick(it, item)
        }
      }
    }

    fun onCardClick(view: View, data: AdapterItem) {
      // Logs
      AppUtils.logSocialUrlOpen(sportInterface.sport, data.id, data.service, data.authorName)
      // Action
      com.bumptech.glide.d_2.o(binding.root.context, data.url, false)
    }

  }

  ///////////////////////////////////////////////////////////////////////////
  // DATA VIEW HOLDER
  /////////////////////////////////////////////////////////////////////////*/

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType is the int returned by getItemViewType, converted back to the enum. Unknown values
    // get a loading placeholder, which onBindViewHolder leaves untouched.
    return when (ViewType.fromInteger(viewType)) {
      ViewType.VIEW_TYPE_FACEBOOK -> FacebookViewHolder(
        FacebookItemBinding.inflate(
          LayoutInflater.from(viewGroup.context),
          viewGroup,
          false
        ),
        screenWidth,
        sportInterface
      )
      ViewType.VIEW_TYPE_INSTAGRAM -> InstagramViewHolder(
        ImageTextCardBinding.inflate(
          LayoutInflater.from(viewGroup.context),
          viewGroup,
          false
        ),
        screenWidth,
        sportInterface
      )
      ViewType.VIEW_TYPE_RSS -> RssViewHolder(
        RssItemBinding.inflate(
          LayoutInflater.from(viewGroup.context),
          viewGroup,
          false
        ),
        screenWidth,
        sportInterface
      )
      ViewType.VIEW_TYPE_TWITTER -> TwitterViewHolder(
        TwitterItemBinding.inflate(
          LayoutInflater.from(viewGroup.context),
          viewGroup,
          false
        ),
        screenWidth,
        sportInterface
      )
      ViewType.VIEW_TYPE_YOUTUBE -> YoutubeViewHolder(
        YoutubeItemBinding.inflate(
          LayoutInflater.from(viewGroup.context),
          viewGroup,
          false
        ),
        screenWidth,
        sportInterface
      )
      else -> PlaceholderViewHolder(
        ListItemLoadingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup).root
      )
    }
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]

    // Dispatch uses the type that getItemViewType cached on the item, and RecyclerView calls
    // getItemViewType for a position before creating or binding it. If that type disagrees with
    // the holder created for the position, the cast throws ClassCastException. VIEW_TYPE_NULL
    // items bind nothing.
    when (item.viewType) {
      ViewType.VIEW_TYPE_FACEBOOK -> {
        (viewHolder as FacebookViewHolder).setBinding(item, position)
      }
      ViewType.VIEW_TYPE_INSTAGRAM -> {
        (viewHolder as InstagramViewHolder).setBinding(item, position)
      }
      ViewType.VIEW_TYPE_TWITTER -> {
        (viewHolder as TwitterViewHolder).setBinding(item, position)
      }
      ViewType.VIEW_TYPE_RSS -> {
        (viewHolder as RssViewHolder).setBinding(item, position)
      }
      ViewType.VIEW_TYPE_YOUTUBE -> {
        (viewHolder as YoutubeViewHolder).setBinding(item, position)
      }
      else -> {}
    }
  }

  /**
   * Resolves the type on the first request for each item and stores it on the shared item. Later
   * calls return the cached value even if service changes. For example, service "rss" gives
   * VIEW_TYPE_RSS, which is returned as 3.
   */
  override fun getItemViewType(position: Int): Int {
    if (items[position].viewType == ViewType.VIEW_TYPE_NULL) {
      // Items whose service has no mapping stay VIEW_TYPE_NULL, so getViewType runs again on every
      // call for them.
      items[position].viewType = getViewType(items[position].service)
    }

    return items[position].viewType.value
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Keeps the caller's list object itself as the backing list and redraws every row, with no
   * per-item change animations.
   */
  fun setItems(items: ArrayList<AdapterItem>) {
    this.items = items
    notifyDataSetChanged()
  }

  /**
   * Shows a single highlight card built from the highlights data.
   */
  fun setItems(highlights: Highlights?) {
    // When the factory returns null, the method exits early, so the current list stays and no
    // refresh happens.
    val itemParsed = MediaRawData.createHighlightAdapterItem(highlights) ?: return

    items = arrayListOf(itemParsed)
    notifyDataSetChanged()
  }

}
