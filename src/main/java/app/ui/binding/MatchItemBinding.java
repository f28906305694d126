/*
 * Binds one match row: team names, scores, red cards, status texts, logos, an odds block, a
 * channel list and icons. inflate builds the row from its layout, checks each required child in
 * turn and passes them to the constructor that takes a ConstraintLayout root. Two more
 * constructors take a LinearLayout root with the same views in different orders. getRoot returns
 * whichever root the constructor stored. The getters expose the views under their layout id names
 * and cast the wider fields back to their view types.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.betway.scores.android.R;

/**
 * Several fields are declared wider than the views they hold: each constructor puts the ImageView,
 * RecyclerView or OddsBinding that the getters cast back to.
 */
public final class MatchItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * With a LinearLayout root this field is the row itself. From the ConstraintLayout constructor,
   * and so from inflate, it holds the channel layout instead. getTvChannelLayout returns whichever
   * of the two this field holds.
   */
  public final LinearLayout itemRoot;

  /**
   * Typed as ViewGroup because the ConstraintLayout constructor finds this view by id at run time
   * instead of receiving it as a parameter.
   */
  public final ViewGroup statusLayout;

  public final TextView aggregateScoreText;

  public final TextView awayScoreText;

  public final TextView awayTeamText;

  public final TextView homeScoreText;

  public final TextView homeTeamText;

  public final TextView notesText;

  public final TextView redCardAwayText;

  public final TextView redCardHomeText;

  public final TextView statusThreeText;

  public final TextView statusText;

  public final TextView winStatusText;

  public final TextView aggStatusAwayText;

  public final TextView aggStatusHomeText;

  public final TextView mainStatusAwayText;

  public final TextView mainStatusHomeText;

  public final Object oddsBinding;

  public final View favouriteIcon;

  public final View awayLogo;

  public final View homeLogo;

  public final View channelList;

  public final View videoIcon;

  // The row's own root view, whichever constructor built the binding.
  private final ViewGroup rowRoot;

  /**
   * First LinearLayout form: the row is its own root and is held as both rowRoot and itemRoot.
   * statusLayout is passed between the two main-status texts.
   */
  public MatchItemBinding(LinearLayout itemRoot, TextView aggregateScoreText,
      TextView awayScoreText, TextView awayTeamText, TextView homeScoreText,
      TextView homeTeamText, TextView notesText, TextView redCardAwayText,
      TextView redCardHomeText, TextView statusThreeText, TextView statusText,
      TextView winStatusText, TextView aggStatusAwayText, TextView aggStatusHomeText,
      TextView mainStatusAwayText, LinearLayout statusLayout, TextView mainStatusHomeText,
      OddsBinding oddsBinding, ImageView favouriteIcon, ImageView awayLogo, ImageView homeLogo,
      RecyclerView channelList, ImageView videoIcon) {
    // rowRoot and itemRoot get the same view here, so getRoot and getTvChannelLayout both return
    // the whole row.
    this.rowRoot = itemRoot;
    this.itemRoot = itemRoot;
    this.aggregateScoreText = aggregateScoreText;
    this.awayScoreText = awayScoreText;
    this.awayTeamText = awayTeamText;
    this.homeScoreText = homeScoreText;
    this.homeTeamText = homeTeamText;
    this.notesText = notesText;
    this.redCardAwayText = redCardAwayText;
    this.redCardHomeText = redCardHomeText;
    this.statusThreeText = statusThreeText;
    this.statusText = statusText;
    this.winStatusText = winStatusText;
    this.aggStatusAwayText = aggStatusAwayText;
    this.aggStatusHomeText = aggStatusHomeText;
    this.mainStatusAwayText = mainStatusAwayText;
    this.statusLayout = statusLayout;
    this.mainStatusHomeText = mainStatusHomeText;
    this.oddsBinding = oddsBinding;
    this.favouriteIcon = favouriteIcon;
    this.awayLogo = awayLogo;
    this.homeLogo = homeLogo;
    this.channelList = channelList;
    this.videoIcon = videoIcon;
  }

  /**
   * The form used by inflate. The ConstraintLayout root is kept only in rowRoot, because itemRoot
   * is typed LinearLayout and receives the channel layout.
   */
  public MatchItemBinding(ConstraintLayout rootView, TextView aggregateScore,
      TextView awayScore, TextView awayTeamName, OddsBinding compOdds,
      ImageView favouriteIcon, TextView homeScore, TextView homeTeamName,
      ImageView imageAwayTeam, ImageView imageHomeTeam,
      TextView notes, TextView redCardAway, TextView redCardHome,
      TextView status3, TextView textViewStatus,
      TextView textViewWinStatus, LinearLayout tvChannelLayout,
      RecyclerView tvChannels, TextView tvStatusAggAway,
      TextView tvStatusAggHome, TextView tvStatusMainAway,
      TextView tvStatusMainHome, ImageView videoIcon) {
    this.rowRoot = rootView;
    // statusLayout is not a parameter; it is looked up under the root. Rows from inflate have
    // already passed the layoutStatus check, so it is found. A caller that passes a root without
    // that id gets null here, since findViewById returns null when nothing matches.
    this.statusLayout = (ViewGroup) rootView.findViewById(R.id.layoutStatus);
    this.aggregateScoreText = aggregateScore;
    this.awayScoreText = awayScore;
    this.awayTeamText = awayTeamName;
    this.oddsBinding = compOdds;
    this.favouriteIcon = favouriteIcon;
    this.homeScoreText = homeScore;
    this.homeTeamText = homeTeamName;
    this.awayLogo = imageAwayTeam;
    this.homeLogo = imageHomeTeam;
    this.notesText = notes;
    this.redCardAwayText = redCardAway;
    this.redCardHomeText = redCardHome;
    this.statusThreeText = status3;
    this.statusText = textViewStatus;
    this.winStatusText = textViewWinStatus;
    // The channel layout goes into itemRoot, so for inflated rows getTvChannelLayout returns this
    // view and not the row.
    this.itemRoot = tvChannelLayout;
    this.channelList = tvChannels;
    this.aggStatusAwayText = tvStatusAggAway;
    this.aggStatusHomeText = tvStatusAggHome;
    this.mainStatusAwayText = tvStatusMainAway;
    this.mainStatusHomeText = tvStatusMainHome;
    this.videoIcon = videoIcon;
  }

  /**
   * There is no attach flag here: the parent only supplies layout params, and the row comes back
   * unattached. The first required child that is missing stops the lookups and is named in a
   * NullPointerException.
   */
  public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {

    // The layout fixed here decides which ids must be present for the checks below to pass.
    View item = inflater.inflate(R.layout.adapter_item_scores_match_default, parent, false);
    int id;
    // Leaving this labeled block with break skips the return, and every break sets id just before
    // it. Reaching the code after the block therefore means id holds the first missing view's id.
    // Example: if aggregateScore is found but awayScore is not, id becomes R.id.awayScore, the
    // remaining lookups are skipped, and the message ends with that id's resource name.
    missingId: {
      // Each lookup is cast to the expected type. A view that has the right id but a different
      // type throws ClassCastException instead of being reported missing.
      TextView aggregateScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.aggregateScore);
      if (aggregateScore == null) {
        id = R.id.aggregateScore;
        break missingId;
      }
      TextView awayScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.awayScore);
      if (awayScore == null) {
        id = R.id.awayScore;
        break missingId;
      }
      TextView awayTeamName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.awayTeamName);
      if (awayTeamName == null) {
        id = R.id.awayTeamName;
        break missingId;
      }
      LinearLayout comp = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.comp);
      if (comp == null) {
        id = R.id.comp;
        break missingId;
      }
      // The odds block is looked up as a plain View and wrapped right away, so OddsBinding.bind
      // runs before the remaining lookups.
      View compOdds = androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.compOdds);
      if (compOdds == null) {
        id = R.id.compOdds;
        break missingId;
      }
      OddsBinding oddsBinding = OddsBinding.bind(compOdds);
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      ImageView favouriteIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.favouriteIcon);
      if (favouriteIcon == null) {
        id = R.id.favouriteIcon;
        break missingId;
      }
      TextView homeScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.homeScore);
      if (homeScore == null) {
        id = R.id.homeScore;
        break missingId;
      }
      TextView homeTeamName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.homeTeamName);
      if (homeTeamName == null) {
        id = R.id.homeTeamName;
        break missingId;
      }
      ImageView imageAwayTeam = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.imageAwayTeam);
      if (imageAwayTeam == null) {
        id = R.id.imageAwayTeam;
        break missingId;
      }
      ImageView imageHomeTeam = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.imageHomeTeam);
      if (imageHomeTeam == null) {
        id = R.id.imageHomeTeam;
        break missingId;
      }
      // This found view is not passed on. The check ensures that the constructor's own lookup by
      // the same id finds a view.
      LinearLayout layoutStatus = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.layoutStatus);
      if (layoutStatus == null) {
        id = R.id.layoutStatus;
        break missingId;
      }
      TextView notesText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.notes);
      if (notesText == null) {
        id = R.id.notes;
        break missingId;
      }
      TextView redCardAway = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.redCardAway);
      if (redCardAway == null) {
        id = R.id.redCardAway;
        break missingId;
      }
      TextView redCardHome = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.redCardHome);
      if (redCardHome == null) {
        id = R.id.redCardHome;
        break missingId;
      }
      TextView status3Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.status3);
      if (status3Text == null) {
        id = R.id.status3;
        break missingId;
      }
      TextView textViewStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.textViewStatus);
      if (textViewStatus == null) {
        id = R.id.textViewStatus;
        break missingId;
      }
      TextView textViewWinStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.textViewWinStatus);
      if (textViewWinStatus == null) {
        id = R.id.textViewWinStatus;
        break missingId;
      }
      // This channel layout becomes itemRoot in the constructor, not the row root.
      LinearLayout tvChannelLayoutText = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.tvChannelLayout);
      if (tvChannelLayoutText == null) {
        id = R.id.tvChannelLayout;
        break missingId;
      }
      RecyclerView tvChannels = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.tvChannels);
      if (tvChannels == null) {
        id = R.id.tvChannels;
        break missingId;
      }
      TextView tvStatusAggAway = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.tvStatusAggAway);
      if (tvStatusAggAway == null) {
        id = R.id.tvStatusAggAway;
        break missingId;
      }
      TextView tvStatusAggHome = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.tvStatusAggHome);
      if (tvStatusAggHome == null) {
        id = R.id.tvStatusAggHome;
        break missingId;
      }
      TextView tvStatusMainAway = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.tvStatusMainAway);
      if (tvStatusMainAway == null) {
        id = R.id.tvStatusMainAway;
        break missingId;
      }
      TextView tvStatusMainHome = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.tvStatusMainHome);
      if (tvStatusMainHome == null) {
        id = R.id.tvStatusMainHome;
        break missingId;
      }
      ImageView videoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(item, R.id.videoIcon);
      if (videoIcon == null) {
        id = R.id.videoIcon;
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here. Arguments follow the constructor's parameter order, not the
      // lookup order: the odds binding comes fourth.
      return new MatchItemBinding((ConstraintLayout) item, aggregateScore, awayScore,
              awayTeamName, oddsBinding, favouriteIcon, homeScore, homeTeamName, imageAwayTeam,
              imageHomeTeam, notesText, redCardAway, redCardHome, status3Text, textViewStatus,
              textViewWinStatus, tvChannelLayoutText, tvChannels, tvStatusAggAway, tvStatusAggHome,
              tvStatusMainAway, tvStatusMainHome, videoIcon);
    }
    // Reached only through one of the breaks above, with id naming the missing view.
    String resourceName = item.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Second LinearLayout form: it holds the same fields as the first, but statusLayout comes right
   * after the root. Many of the parameters are TextViews, so a swapped argument still compiles;
   * callers must follow this order exactly.
   */
  public MatchItemBinding(LinearLayout itemRoot, LinearLayout statusLayout,
      TextView aggregateScoreText, TextView awayScoreText, TextView awayTeamText,
      TextView homeScoreText, TextView homeTeamText, TextView notesText,
      TextView redCardAwayText, TextView redCardHomeText, TextView statusThreeText,
      TextView statusText, TextView winStatusText, TextView aggStatusAwayText,
      TextView aggStatusHomeText, TextView mainStatusAwayText, TextView mainStatusHomeText,
      OddsBinding oddsBinding, ImageView favouriteIcon, ImageView awayLogo, ImageView homeLogo,
      RecyclerView channelList, ImageView videoIcon) {
    // As in the first LinearLayout form, the row is both rowRoot and itemRoot.
    this.rowRoot = itemRoot;
    this.itemRoot = itemRoot;
    this.statusLayout = statusLayout;
    this.aggregateScoreText = aggregateScoreText;
    this.awayScoreText = awayScoreText;
    this.awayTeamText = awayTeamText;
    this.homeScoreText = homeScoreText;
    this.homeTeamText = homeTeamText;
    this.notesText = notesText;
    this.redCardAwayText = redCardAwayText;
    this.redCardHomeText = redCardHomeText;
    this.statusThreeText = statusThreeText;
    this.statusText = statusText;
    this.winStatusText = winStatusText;
    this.aggStatusAwayText = aggStatusAwayText;
    this.aggStatusHomeText = aggStatusHomeText;
    this.mainStatusAwayText = mainStatusAwayText;
    this.mainStatusHomeText = mainStatusHomeText;
    this.oddsBinding = oddsBinding;
    this.favouriteIcon = favouriteIcon;
    this.awayLogo = awayLogo;
    this.homeLogo = homeLogo;
    this.channelList = channelList;
    this.videoIcon = videoIcon;
  }

  /**
   * Typed as ViewGroup so it can return either the LinearLayout row or the ConstraintLayout root
   * from inflate.
   */
  @Override
  public ViewGroup getRoot() {
    return rowRoot;
  }

  // The row's views under their layout ids, as the match holders read them.
  public TextView getHomeTeamName() { return homeTeamText; }

  public TextView getAwayTeamName() { return awayTeamText; }

  public TextView getHomeScore() { return homeScoreText; }

  public TextView getAwayScore() { return awayScoreText; }

  public TextView getAggregateScore() { return aggregateScoreText; }

  public TextView getRedCardHome() { return redCardHomeText; }

  public TextView getRedCardAway() { return redCardAwayText; }

  public TextView getStatus3() { return statusThreeText; }

  public TextView getNotes() { return notesText; }

  public TextView getTextViewStatus() { return statusText; }

  public TextView getTextViewWinStatus() { return winStatusText; }

  public TextView getTvStatusAggHome() { return aggStatusHomeText; }

  public TextView getTvStatusAggAway() { return aggStatusAwayText; }

  public TextView getTvStatusMainHome() { return mainStatusHomeText; }

  public TextView getTvStatusMainAway() { return mainStatusAwayText; }

  public ImageView getImageHomeTeam() { return (ImageView) homeLogo; }

  public ImageView getImageAwayTeam() { return (ImageView) awayLogo; }

  public LinearLayout getTvChannelLayout() { return itemRoot; }

  public RecyclerView getTvChannels() { return (RecyclerView) channelList; }

  public OddsBinding getCompOdds() { return (OddsBinding) oddsBinding; }
}
