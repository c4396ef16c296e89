/*
 * Adapter that CardListView drives by hand, calling getView once per position with no recycled
 * view; it reads items, icons, background and arrow straight from its owner's fields.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class CardListAdapter
  extends BaseAdapter
{
  final CardListView list;
  
  CardListAdapter(CardListView owner)
  {
    this.list = owner;
  }
  
  @Override
  public final int getCount()
  {
    // Null and empty item lists both give 0 rows.
    if ((this.list.items != null) && (this.list.items.size() > 0)) {
      return this.list.items.size();
    }
    return 0;
  }
  
  @Override
  public final Object getItem(int position)
  {
    return null;
  }
  
  @Override
  public final long getItemId(int position)
  {
    return 0L;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View itemView = convertView;
    // refresh passes a null parent, so this step is skipped there.
    if (parent != null) {
      parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }
    CardRowView row;
    if (itemView == null)
    {
      Drawable icon = null;
      // Only kind-0 items get an icon, always the first drawable in icons, and none when icons is
      // null.
      if ((this.list.items.get(position).getKind() == 0) && (this.list.icons != null)) {
        icon = this.list.icons.get(0);
      }
      row = new CardRowView(this.list.context, this.list.rowBackground, icon, this.list.arrow);
      itemView = row;
      row.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }
    else
    {
      row = (CardRowView)convertView;
    }
    // The position is stored as an Integer tag for ArrowClickListener to read back.
    itemView.setTag(position);
    row.setText(this.list.items.get(position).getText());
    row.setOnArrowClickListener(new ArrowClickListener(this));
    row.setPosition(position);
    return itemView;
  }
}
