package com.unionpay.mobile.android.nocard.views.listview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class b
  extends BaseAdapter
{
  final a a_3;
  
  b(a owner)
  {
    this.a_3 = owner;
  }
  
  @Override
  public final int getCount()
  {
    if ((this.a_3.c != null) && (this.a_3.c.size() > 0)) {
      return this.a_3.c.size();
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
    d row;
    if (itemView == null)
    {
      Drawable icon = null;
      if ((((com.unionpay.mobile.android.model.c)this.a_3.c.get(position)).d() == 0) && (this.a_3.h != null)) {
        icon = (Drawable)this.a_3.h.get(0);
      }
      row = new d(this.a_3.b, this.a_3.g, icon, this.a_3.i);
      itemView = row;
      row.setDescendantFocusability(393216);
    }
    else
    {
      row = (d)convertView;
    }
    itemView.setTag(Integer.valueOf(position));
    row.a(((com.unionpay.mobile.android.model.c)this.a_3.c.get(position)).c());
    row.a(new f(this));
    row.a(position);
    return itemView;
  }
}
