package com.unionpay.mobile.android.nocard.views.listview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.unionpay.mobile.android.model.CardItem;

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
    // 393216 = FOCUS_BLOCK_DESCENDANTS
    if (parent != null) {
      parent.setDescendantFocusability(393216);
    }
    CardRowView row;
    if (itemView == null)
    {
      Drawable icon = null;
      if ((((CardItem)this.list.items.get(position)).getKind() == 0) && (this.list.icons != null)) {
        icon = (Drawable)this.list.icons.get(0);
      }
      row = new CardRowView(this.list.context, this.list.rowBackground, icon, this.list.arrow);
      itemView = row;
      row.setDescendantFocusability(393216);
    }
    else
    {
      row = (CardRowView)convertView;
    }
    itemView.setTag(Integer.valueOf(position));
    row.setText(((CardItem)this.list.items.get(position)).getText());
    row.setOnArrowClickListener(new ArrowClickListener(this));
    row.setPosition(position);
    return itemView;
  }
}
