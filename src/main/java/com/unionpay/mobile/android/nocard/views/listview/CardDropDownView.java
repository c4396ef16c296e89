/*
 * Drop-down selector made of a header row showing one option's text and, below it, a CardListView
 * of model.options that starts hidden. toggle switches the list between shown and hidden and tells
 * the listener. A tap on a list row is passed on to the listener's onPick by position.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimensions;
import com.unionpay.mobile.android.model.CardListModel;
import com.unionpay.mobile.android.resource.ImageResources;
import com.unionpay.mobile.android.utils.DrawableUtils;

public final class CardDropDownView
  extends LinearLayout
  implements CardListView.OnRowClickListener
{
  private CardRowView header = null;
  private CardListView list = null;
  private CardListModel model = null;
  private Listener listener = null;
  
  public interface Listener
  {
    void onToggle(View list);
    
    void onPick(int position);
  }
  
  public CardDropDownView(Context context, CardListModel model, Listener listener)
  {
    super(context);
    this.model = model;
    this.listener = listener;
    ImageResources resources = ImageResources.getInstance(context);
    Drawable background = DrawableUtils.pressable(DrawableUtils.roundedBackground(true), DrawableUtils.roundedBackground(false));
    int size = Dimensions.iconSize;
    resources.getDrawable(1017, size, size);
    Drawable arrow = resources.getDrawable(1012);
    setOrientation(VERTICAL);
    this.header = new CardRowView(context, background, resources.getDrawable(1032), arrow);
    // The header's id is its own hash code, and getId returns that same value, so this view
    // reports the header's id.
    this.header.setId(this.header.hashCode());
    // Option 0 must exist; an empty options list makes this get(0) throw during construction.
    showItem(0);
    this.header.setOnClickListener(new DropDownHeaderClickListener(this));
    addView(this.header, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimensions.rowHeight));
    this.list = new CardListView(context, this.model.options, this);
    // setIcons(null) also clears the row background and arrow, so the rows built by load get no
    // icon and no arrow, and their null background is then replaced by the one refresh sets.
    this.list.setIcons(null);
    this.list.load();
    this.list.setVisibility(GONE);
    addView(this.list);
  }
  
  public final void toggle()
  {
    if (this.list != null)
    {
      int visibility = GONE;
      // GONE becomes VISIBLE, and anything else, including INVISIBLE, becomes GONE.
      if (this.list.getVisibility() == visibility) {
        visibility = VISIBLE;
      }
      Log.e("uppay", "visible = " + visibility);
      this.list.setVisibility(visibility);
      if (this.listener != null) {
        this.listener.onToggle(this.list);
      }
      if (visibility != GONE)
      {
        // Opening clears the header text; closing leaves it blank until showItem is called again.
        this.header.setText("");
      }
    }
  }
  
  @Override
  public final void onArrowClick(int position) {}
  
  @Override
  public final void onRowClick(int position)
  {
    if (this.listener != null) {
      // Only the position is passed on; the list stays open and the header unchanged unless the
      // listener calls toggle or showItem itself.
      this.listener.onPick(position);
    }
  }
  
  public final void showItem(int position)
  {
    this.header.setText(this.model.options.get(position).getText());
  }
  
  @Override
  public final int getId()
  {
    return this.header.getId();
  }
}
