package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public final class a
  extends LinearLayout
{
  private static final int a_3 = com.unionpay.mobile.android.global.a.y;
  
  Context b = null;
  List c = null;
  private b d_3 = null;
  private int e = -1;
  a$b f = null;
  Drawable g = null;
  List h = null;
  Drawable i = null;
  
  public a(Context context, List items, a$b listener)
  {
    super(context);
    this.b = context;
    this.c = items;
    this.f = listener;
    setOrientation(1);
  }
  
  public final void a()
  {
    removeAllViews();
    int count = this.d_3.getCount();
    int height = this.e == -1 ? a_3 : this.e;
    LayoutParams layoutParams = new LayoutParams(-1, height);
    for (int index = 0; index < count; index++)
    {
      View itemView = this.d_3.getView(index, null, null);
      itemView.setOnClickListener(new c(this));
      addView(itemView, layoutParams);
      Drawable defaultDrawable;
      Drawable highlightDrawable;
      if (count == 1)
      {
        defaultDrawable = com.unionpay.mobile.android.utils.d.a(true);
        highlightDrawable = com.unionpay.mobile.android.utils.d.a(false);
      }
      else if (index == 0)
      {
        defaultDrawable = com.unionpay.mobile.android.utils.d.b(-787971, 3);
        highlightDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 3);
      }
      else if (index == count - 1)
      {
        defaultDrawable = com.unionpay.mobile.android.utils.d.b(-787971, 12);
        highlightDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 12);
      }
      else
      {
        defaultDrawable = com.unionpay.mobile.android.utils.d.b(-787971, 0);
        highlightDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 0);
      }
      itemView.setBackgroundDrawable(com.unionpay.mobile.android.utils.d.a(defaultDrawable, highlightDrawable));
    }
  }
  
  public final void a(List drawables)
  {
    this.g = null;
    this.h = drawables;
    this.i = null;
  }
  
  public final void b()
  {
    if (this.d_3 == null) {
      this.d_3 = new b(this);
    }
    a();
  }
}
