/*
 * Vertical list of card rows built all at once rather than through a ListView. load creates the
 * adapter once and then calls refresh. refresh discards all rows and adds one row per item, each
 * with a click listener and a pressed-state background chosen by the row's place in the list.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimensions;
import com.unionpay.mobile.android.model.CardItem;
import com.unionpay.mobile.android.utils.DrawableUtils;

import java.util.List;

public final class CardListView
  extends LinearLayout
{
  /**
   * Read from Dimensions.rowHeight once, when the class loads; later changes to Dimensions do not
   * reach it.
   */
  private static final int ROW_HEIGHT = Dimensions.rowHeight;
  
  Context context = null;
  List<CardItem> items = null;
  private CardListAdapter adapter = null;
  private int rowHeight = -1;
  OnRowClickListener listener = null;
  Drawable rowBackground = null;
  List<Drawable> icons = null;
  Drawable arrow = null;
  
  public interface OnRowClickListener
  {
    void onRowClick(int position);
    
    void onArrowClick(int position);
  }
  
  public CardListView(Context context, List<CardItem> items, OnRowClickListener listener)
  {
    super(context);
    this.context = context;
    this.items = items;
    this.listener = listener;
    setOrientation(VERTICAL);
  }
  
  public final void refresh()
  {
    removeAllViews();
    // adapter must already exist, so refresh needs load to have run first.
    int count = this.adapter.getCount();
    // A rowHeight of -1 selects ROW_HEIGHT; all rows share one LayoutParams with that height.
    int height = this.rowHeight == -1 ? ROW_HEIGHT : this.rowHeight;
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
    for (int index = 0; index < count; index++)
    {
      View itemView = this.adapter.getView(index, null, null);
      itemView.setOnClickListener(new RowClickListener(this));
      addView(itemView, layoutParams);
      Drawable defaultDrawable;
      Drawable highlightDrawable;
      // A single row uses the rounded-background pair. Otherwise the first, last and middle rows
      // pass 3, 12 and 0 as the second argument. With three items, index 0 gets 3, index 1 gets 0
      // and index 2 gets 12. Checking count first means a lone row never takes the first-row
      // branch.
      if (count == 1)
      {
        defaultDrawable = DrawableUtils.roundedBackground(true);
        highlightDrawable = DrawableUtils.roundedBackground(false);
      }
      else if (index == 0)
      {
        defaultDrawable = DrawableUtils.roundedRect(-787971, 3);
        highlightDrawable = DrawableUtils.roundedRect(-12607521, 3);
      }
      else if (index == count - 1)
      {
        defaultDrawable = DrawableUtils.roundedRect(-787971, 12);
        highlightDrawable = DrawableUtils.roundedRect(-12607521, 12);
      }
      else
      {
        defaultDrawable = DrawableUtils.roundedRect(-787971, 0);
        highlightDrawable = DrawableUtils.roundedRect(-12607521, 0);
      }
      itemView.setBackgroundDrawable(DrawableUtils.pressable(defaultDrawable, highlightDrawable));
    }
  }
  
  public final void setIcons(List<Drawable> drawables)
  {
    // Background and arrow are reset along with the icons, and nothing changes on screen until
    // load or refresh rebuilds the rows.
    this.rowBackground = null;
    this.icons = drawables;
    this.arrow = null;
  }
  
  public final void load()
  {
    if (this.adapter == null) {
      this.adapter = new CardListAdapter(this);
    }
    refresh();
  }
}
