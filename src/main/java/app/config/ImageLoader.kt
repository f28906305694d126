/*
 * Fills ImageViews with either fixed drawables chosen by a flag or remote images fetched through
 * Glide, as static functions callable from Java. Most remote loaders ask RootConfig for a URL from
 * an entity id, write that URL or id to the Crashlytics log, then build one Glide request into the
 * view. They differ only in request options: disk caching, circle crop, placeholder, error
 * drawable or a URL-based cache signature.
 */
package app.config

import app.viewmodel.factory.ViewHelpers
import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.betway.scores.android.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Sport
import app.jalvedor.SportPrefs

object ImageLoader {

    @JvmField
    val seenUrls = LinkedHashSet<String>()

    @JvmStatic
    fun loadCategoryImage(view: ImageView?, tournamentCategoryId: String?) {
        val img = RootConfig.getCategoryImageUrl(tournamentCategoryId)
        img?.let { FirebaseCrashlytics.getInstance().log(it) }

        // A null view skips the request, though the URL lookup and log above still run.
        view?.run {
            val request = Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(img)
                .apply(RequestOptions.circleCropTransform())
            // The bitmap goes to a CircularBitmapTarget made from this view and Color.BLACK
            // instead of straight into the view.
            request.into(CircularBitmapTarget(this, Color.BLACK))
        }
    }

    @JvmStatic
    fun setStageFavourite(view: ImageView, isFavourite: Boolean) {
        // The flag picks the selected or unselected stage icon; the team setters below follow the
        // same pattern with their own drawables.
        val favouriteDrawableId =
            if (isFavourite) R.drawable.ic_favourite_stage_selected else R.drawable.ic_favourite_stage_unselected
        view.setImageDrawable(view.context.getDrawable(favouriteDrawableId))
    }

    @JvmStatic
    fun setTeamFavourite(view: ImageView, isFavourite: Boolean) {
        val favouriteDrawableId =
            if (isFavourite) R.drawable.ic_favourite_team_selected else R.drawable.ic_favourite_team_unselected
        view.setImageDrawable(view.context.getDrawable(favouriteDrawableId))
    }

    @JvmStatic
    fun setTeamFavouriteDetail(view: ImageView, isFavourite: Boolean) {
        // Shares the selected drawable with setTeamFavourite and differs only in the unselected
        // one.
        val favouriteDrawableId =
            if (isFavourite) R.drawable.ic_favourite_team_selected else R.drawable.ic_favourite_team_unselected_detail
        view.setImageDrawable(view.context.getDrawable(favouriteDrawableId))
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // Null or empty url returns before logging or loading, so the view keeps whatever it
        // already shows.
        if (url.isNullOrEmpty()) return

        FirebaseCrashlytics.getInstance().log(url)
        // Default disk caching applies here, and dontAnimate drops Glide's transition when the
        // image arrives.
        Glide.with(view.context)
            .load(url)
            .dontAnimate()
            .into(view)
    }

    @JvmStatic
    fun loadImageWithError(view: ImageView, url: String?, @DrawableRes error: Int) {
        // Same early return as loadImage; the error drawable is shown only when a non-empty url
        // fails to load.
        if (url.isNullOrEmpty()) return

        FirebaseCrashlytics.getInstance().log(url)
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .dontAnimate()
            .error(error)
            .into(view)
    }

    @JvmStatic
    fun loadCricketPlayerImage(imageView: ImageView, playerId: String?) {
        // Logs the id rather than the URL, and does not check for null: a null id is logged as
        // playerId=null and still passed to RootConfig.
        FirebaseCrashlytics.getInstance().log("playerId=$playerId")
        Glide.with(imageView.context)
            .load(RootConfig.getCricketPlayerUrl(playerId))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder_player_light)
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }

    @JvmStatic
    fun loadStageImage(stageImageView: ImageView?, stageEntityId: String?) {
        // Either argument null returns before the URL lookup, so nothing is logged.
        if (stageImageView == null || stageEntityId == null) return

        val img = RootConfig.getStageImageUrl(stageEntityId)
        img?.let { FirebaseCrashlytics.getInstance().log(it) }

        // The flag placeholder shows while loading and the result is cut to a circle.
        Glide
            .with(stageImageView.context)
            .load(img)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder_flag_dark)
            .apply(RequestOptions.circleCropTransform())
            .into(stageImageView)
    }

    /**
     * Like loadStageImage, with the image shown whole instead of cropped to a circle.
     */
    @JvmStatic
    fun loadStageImageNoCrop(stageImageView: ImageView?, stageEntityId: String?) {
        if (stageImageView == null || stageEntityId == null) return

        val img = RootConfig.getStageImageUrl(stageEntityId)
        img?.let { FirebaseCrashlytics.getInstance().log(it) }

        Glide
            .with(stageImageView.context)
            .load(img)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_placeholder_flag_dark)
            .into(stageImageView)
    }

    @JvmStatic
    fun loadTeamImage(teamImageView: ImageView?, sport: Sport, teamEntityId: String?) {
        // Only a null view returns early; a null teamEntityId still reaches the log and the URL
        // lookup.
        teamImageView ?: return

        ViewHelpers.concatStrings("teamId=", teamEntityId)?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }

        val img = RootConfig.getTeamImageUrl(teamEntityId, sport)
        // ObjectKey mixes the URL into Glide's cache key, and default disk caching stays on,
        // unlike loadTeamImageOnly.
        Glide
            .with(teamImageView.context)
            .load(img)
            .signature(ObjectKey(img ?: ""))
            .into(teamImageView)
    }

    @JvmStatic
    fun loadTeamImageOnly(teamImageView: ImageView, sport: Sport, teamEntityId: String?) {
        // The view is non-null here, so there is no early return; caching is off and the image is
        // circle-cropped with no placeholder.
        val img = RootConfig.getTeamImageUrl(teamEntityId, sport)
        img?.let { FirebaseCrashlytics.getInstance().log(it) }

        Glide
            .with(teamImageView.context)
            .load(img)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions.circleCropTransform())
            .into(teamImageView)
    }

    @JvmStatic
    fun setAvatarImage(imageView: ImageView, isMale: Boolean) {
        val drawableResId = if (isMale) {
            R.drawable.ic_avatar_male
        } else {
            R.drawable.ic_avatar_female
        }
        imageView.setImageDrawable(imageView.context.getDrawable(drawableResId))
    }

    @JvmStatic
    fun loadTeamImageBySport(
        teamImageView: ImageView?, sportId: Int, teamEntityId: String?,
        placeholder: Boolean
    ) {
        teamImageView ?: return

        val img = RootConfig.getTeamImageUrl(teamEntityId, Sport.fromId(sportId))
        img?.let { FirebaseCrashlytics.getInstance().log(it) }

        // With placeholder false the request gets resource id 0 in place of ic_placeholder_team.
        Glide
            .with(teamImageView.context)
            .load(img)
            .placeholder(if (placeholder) R.drawable.ic_placeholder_team else 0)
            .signature(ObjectKey(img ?: ""))
            .into(teamImageView)
    }

    @JvmStatic
    fun loadTeamImageWithPlaceholder(teamImageView: ImageView?, sport: Sport, teamEntityId: String?) {
        // Same as loadTeamImage but always shows ic_placeholder_team while loading and logs the
        // URL instead of the id.
        teamImageView ?: return

        val img = RootConfig.getTeamImageUrl(teamEntityId, sport)
        img?.let { FirebaseCrashlytics.getInstance().log(it) }

        Glide
            .with(teamImageView.context)
            .load(img)
            .placeholder(R.drawable.ic_placeholder_team)
            .signature(ObjectKey(img ?: ""))
            .into(teamImageView)
    }

    @JvmStatic
    fun loadSportImage(iv: ImageView, sport: Sport, url: String?, sportId: Int) {
        // A non-empty url is loaded with caching off, falling back to the sport icon from
        // SportPrefs if the load fails.
        if (url.isNullOrEmpty().not()) {
            FirebaseCrashlytics.getInstance().log(url)
            Glide.with(iv.context)
                .load(url!!)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .error(SportPrefs.getSportIconRes(iv.context, sport, sportId))
                .into(iv)
        } else {
            // With no url the sport icon is set directly; a result of 0 leaves the view unchanged.
            val res = SportPrefs.getSportIconRes(iv.context, sport, sportId)
            if (res != 0) {
                try {
                    iv.setImageDrawable(iv.context.getDrawable(res))
                } catch (e: Exception) {
                }
            }
        }
    }

}
