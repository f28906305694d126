/*
 * Holds nineteen slots typed as Object. The first constructor fills them with the views of a match
 * screen. The second fills them with results of pd.a_2.a applied to factory objects built from the
 * services it receives. In the second constructor, later factories take earlier results as inputs,
 * so the order of the assignments follows those dependencies. getRoot casts rootView back to a
 * View.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.launch.ActionBarDelegate;
import app.auth.AuthStore;
import app.drawer.MultiTypeHolder;
import app.analytics.AnalyticsLogger;
import app.scores.ScoreSource;
import app.prefs.Preferences;
import app.session.Session;
import app.navigation.Navigator;
import app.network.ApiClient;
import app.di.ArgFactory;
import app.di.BoundFactory;
import app.di.HolderFactory;
import app.di.IndexedFactory;
import app.di.ModuleFactory;
import app.di.PairFactory;
import app.di.ParamFactory;
import app.di.ScopedFactory;
import app.di.TripleFactory;
import app.handlers.EmptyHandler;

public final class MatchDetailBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * Every slot is Object so that either constructor can fill it: with a view in the first
   * constructor, or with a factory result in the second.
   */
  public final Object rootView;

  public final Object titleText;

  public final Object subtitleText;

  public final Object statusText;

  public final Object scoreText;

  public final Object leftIcon;

  public final Object rightIcon;

  public final Object headerRow;

  public final Object detailRow;

  public final Object oddsRow;

  public final Object actionRow;

  public final Object footerRow;

  public final Object noteText;

  public final Object infoText;

  public final Object timeText;

  public final Object venueText;

  public final Object refereeText;

  public final Object lineupText;

  public final Object summaryText;

  public MatchDetailBinding2(LinearLayout rootView, TextView titleText, TextView subtitleText,
      TextView statusText, TextView scoreText, ImageView leftIcon, ImageView rightIcon,
      LinearLayout headerRow, LinearLayout detailRow, LinearLayout oddsRow, LinearLayout actionRow,
      LinearLayout footerRow, TextView noteText, TextView infoText, TextView timeText,
      TextView venueText, TextView refereeText, TextView lineupText, TextView summaryText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.scoreText = scoreText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.headerRow = headerRow;
    this.detailRow = detailRow;
    this.oddsRow = oddsRow;
    this.actionRow = actionRow;
    this.footerRow = footerRow;
    this.noteText = noteText;
    this.infoText = infoText;
    this.timeText = timeText;
    this.venueText = venueText;
    this.refereeText = refereeText;
    this.lineupText = lineupText;
    this.summaryText = summaryText;
  }

  /**
   * Results cast to pd.c_2 are fed back in as inputs. rootView must therefore be set before
   * headerRow, titleText and the three session factories, and oddsRow and actionRow must be set
   * before footerRow.
   */
  public MatchDetailBinding2(ApiClient apiClient, ScoreSource scoreSource, AnalyticsLogger analyticsLogger, Preferences preferences, ActionBarDelegate actionBarDelegate, ScoreSource secondScoreSource, Session session, Preferences secondPreferences, Navigator navigator, AuthStore authStore, MultiTypeHolder multiTypeHolder)
  {
    this.rootView = pd.a_2.a(new IndexedFactory(1, analyticsLogger));
    this.headerRow = pd.a_2.a(new PairFactory((pd.c_2) this.rootView, 6));
    // p0 holds an intermediate result that only the next factory uses. It is reassigned the same
    // way for each such pair below.
    pd.c_2 p0 = pd.a_2.a(new IndexedFactory(3, apiClient));
    this.detailRow = pd.a_2.a(new PairFactory(apiClient, p0, 3));
    this.oddsRow = pd.a_2.a(new ModuleFactory(1, scoreSource));
    this.actionRow = pd.a_2.a(new ModuleFactory(0, scoreSource));
    p0 = pd.a_2.a(new ModuleFactory(2, scoreSource));
    // footerRow combines the two score-source results above with the third one held in p0, so it
    // has to come after all three.
    this.footerRow = pd.a_2.a(new TripleFactory((pd.c_2) this.oddsRow, (pd.c_2) this.actionRow, p0, 2));
    this.titleText = pd.a_2.a(new IndexedFactory(preferences, (pd.c_2) this.rootView, 2));
    this.subtitleText = pd.a_2.a(new ArgFactory(actionBarDelegate, 0));
    this.statusText = pd.a_2.a(new ArgFactory(actionBarDelegate, 1));
    this.scoreText = pd.a_2.a(new BoundFactory(0, authStore));
    // noteText depends on scoreText, and the next line depends on noteText, so these three lines
    // have to stay in this order.
    this.noteText = pd.a_2.a(new PairFactory(secondScoreSource, (pd.c_2) this.scoreText, 1));
    pd.a_2.a(new PairFactory(secondScoreSource, (pd.c_2) this.noteText, 0));
    this.infoText = pd.a_2.a(new BoundFactory(1, authStore));
    p0 = pd.a_2.a(new ScopedFactory(session, (pd.c_2) this.rootView, 0));
    // timeText holds the factory object itself, without passing it through pd.a_2.a. lineupText
    // later casts it back to ModuleFactory, and that cast relies on this line.
    this.timeText = new ModuleFactory(3, secondPreferences);
    // venueText takes the first session result, the rootView result and the timeText factory as
    // its inputs.
    this.venueText = pd.a_2.a(new TripleFactory(p0, (pd.c_2) this.rootView, (pd.c_2) this.timeText, 1));
    p0 = pd.a_2.a(new ScopedFactory(session, (pd.c_2) this.rootView, 1));
    this.refereeText = pd.a_2.a(new PairFactory(p0, 5));
    pd.a_2.a(EmptyHandler.INSTANCE);
    p0 = pd.a_2.a(new ScopedFactory(session, (pd.c_2) this.rootView, 2));
    this.lineupText = pd.a_2.a(new ParamFactory(p0, (ModuleFactory) this.timeText));
    p0 = pd.a_2.a(new HolderFactory(multiTypeHolder, 0));
    // summaryText pairs the same analyticsLogger that built rootView with the holder result now
    // held in p0.
    this.summaryText = pd.a_2.a(new PairFactory(analyticsLogger, p0, 2));
    this.leftIcon = pd.a_2.a(new HolderFactory(multiTypeHolder, 2));
    this.rightIcon = pd.a_2.a(new HolderFactory(multiTypeHolder, 1));
  }

  @Override
  public android.view.View getRoot() {
    // With the first constructor this returns the root LinearLayout that was passed in.
    return (android.view.View) rootView;
  }
}
