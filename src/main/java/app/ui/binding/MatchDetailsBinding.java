/*
 * Holds the views of a large match screen: a title and subtitle, nineteen lists, seven cards, and
 * four section containers with seven section titles and one subtitle. It also keeps two
 * swipe-refresh references. It does no lookup of its own, so whatever builds it must pass each
 * view in the exact parameter order.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class MatchDetailsBinding implements ViewBinding {
  /**
   * root is a LinearLayout and is not the object getRoot returns; code that needs the top view of
   * this binding has to use getRoot.
   */
  public final LinearLayout root;

  public final TextView title;

  public final TextView subtitle;

  /**
   * list0 sits apart from list1 to list18 in the parameter list, between subtitle and section0.
   */
  public final RecyclerView list0;

  public final LinearLayout section0;

  public final TextView sectionTitle0;

  public final TextView sectionSubtitle0;

  /**
   * Cards are numbered from one while lists and sections start at zero; card1 to card7 map
   * directly to the seven CardView parameters.
   */
  public final CardView card1;

  public final CardView card2;

  public final CardView card3;

  public final CardView card4;

  public final CardView card5;

  public final CardView card6;

  public final CardView card7;

  /**
   * refresh and rootView share a type but come from separate arguments, and nothing here checks
   * whether they are the same instance.
   */
  public final SwipeRefreshLayout refresh;

  public final RecyclerView list1;

  public final RecyclerView list2;

  public final RecyclerView list3;

  public final RecyclerView list4;

  public final RecyclerView list5;

  public final RecyclerView list6;

  public final RecyclerView list7;

  public final RecyclerView list8;

  public final RecyclerView list9;

  public final RecyclerView list10;

  public final RecyclerView list11;

  public final RecyclerView list12;

  public final RecyclerView list13;

  public final RecyclerView list14;

  public final RecyclerView list15;

  public final RecyclerView list16;

  public final RecyclerView list17;

  public final RecyclerView list18;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final TextView sectionTitle1;

  public final TextView sectionTitle2;

  public final LinearLayout section3;

  public final TextView sectionTitle3;

  public final TextView sectionTitle4;

  public final TextView sectionTitle5;

  public final TextView sectionTitle6;

  /**
   * Backs getRoot. Its type is SwipeRefreshLayout while the public root field is a LinearLayout,
   * so the two cannot be merged into one field.
   */
  private final SwipeRefreshLayout rootView;

  /**
   * rootView, a SwipeRefreshLayout, is the layout root; root and refresh come from their own parameters.
   * Sections and titles are grouped irregularly: sectionSubtitle0 follows sectionTitle0, section1
   * and section2 precede sectionTitle1 and sectionTitle2, and sections four to six have titles
   * only. Positional calls must match this order exactly.
   */
  public MatchDetailsBinding(SwipeRefreshLayout rootView, LinearLayout root,
      TextView title, TextView subtitle, RecyclerView list0,
      LinearLayout section0, TextView sectionTitle0,
      TextView sectionSubtitle0, CardView card1, CardView card2,
      CardView card3, CardView card4, CardView card5,
      CardView card6, CardView card7, SwipeRefreshLayout refresh,
      RecyclerView list1, RecyclerView list2, RecyclerView list3,
      RecyclerView list4, RecyclerView list5, RecyclerView list6,
      RecyclerView list7, RecyclerView list8, RecyclerView list9,
      RecyclerView list10, RecyclerView list11, RecyclerView list12,
      RecyclerView list13, RecyclerView list14, RecyclerView list15,
      RecyclerView list16, RecyclerView list17, RecyclerView list18,
      LinearLayout section1, LinearLayout section2,
      TextView sectionTitle1, TextView sectionTitle2,
      LinearLayout section3, TextView sectionTitle3,
      TextView sectionTitle4, TextView sectionTitle5,
      TextView sectionTitle6) {
    // Assignments mirror the parameter list one for one. Adding a view means adding a field, a
    // parameter and an assignment in the same relative place.
    this.rootView = rootView;
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.list0 = list0;
    this.section0 = section0;
    this.sectionTitle0 = sectionTitle0;
    this.sectionSubtitle0 = sectionSubtitle0;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.refresh = refresh;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.list5 = list5;
    this.list6 = list6;
    this.list7 = list7;
    this.list8 = list8;
    this.list9 = list9;
    this.list10 = list10;
    this.list11 = list11;
    this.list12 = list12;
    this.list13 = list13;
    this.list14 = list14;
    this.list15 = list15;
    this.list16 = list16;
    this.list17 = list17;
    this.list18 = list18;
    this.section1 = section1;
    this.section2 = section2;
    this.sectionTitle1 = sectionTitle1;
    this.sectionTitle2 = sectionTitle2;
    this.section3 = section3;
    this.sectionTitle3 = sectionTitle3;
    this.sectionTitle4 = sectionTitle4;
    this.sectionTitle5 = sectionTitle5;
    this.sectionTitle6 = sectionTitle6;
  }

  /**
   * Returning rootView rather than root means callers receive the SwipeRefreshLayout as this
   * binding's top view.
   */
  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
