package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class g
  extends LinearLayout
  implements a$b
{
  private d a_3 = null;
  private a b = null;
  private com.unionpay.mobile.android.model.b c_3 = null;
  private g$a d_3 = null;
  
  public g(Context context, com.unionpay.mobile.android.model.b model, g$a listener)
  {
    super(context);
    this.c_3 = model;
    this.d_3 = listener;
    com.unionpay.mobile.android.resource.c resources = com.unionpay.mobile.android.resource.c.a(context);
    Drawable background = com.unionpay.mobile.android.utils.d.a(com.unionpay.mobile.android.utils.d.a(true), com.unionpay.mobile.android.utils.d.a(false));
    int size = com.unionpay.mobile.android.global.a.E;
    resources.a(1017, size, size);
    Drawable arrow = resources.a(1012);
    setOrientation(1);
    this.c_3.E = 0;
    this.a_3 = new d(context, background, resources.a(1032), arrow);
    this.a_3.a(((com.unionpay.mobile.android.model.c)this.c_3.i.get(0)).c());
    this.a_3.setOnClickListener(new i(this));
    addView(this.a_3, new ViewGroup.LayoutParams(-1, com.unionpay.mobile.android.global.a.m));
    this.b = new a(context, this.c_3.i, this);
    ArrayList drawables = new ArrayList();
    drawables.add(resources.a(1017, size, size));
    this.b.a(drawables);
    this.b.b();
    this.b.setVisibility(8);
    addView(this.b);
  }
  
  final void b()
  {
    if (this.b != null)
    {
      int i = 8;
      if (this.b.getVisibility() == i) {
        i = 0;
      }
      this.b.setVisibility(i);
      if ((i == 8) && (this.c_3.E >= 0))
      {
        d header = this.a_3;
        String str = ((com.unionpay.mobile.android.model.c)this.c_3.i.get(this.c_3.E)).c();
        header.a(str);
      }
      else
      {
        String str1 = "";
        this.a_3.a(str1);
      }
    }
  }
  
  public final void a()
  {
    b();
  }
  
  @Override
  public final void b(int position)
  {
    if (this.d_3 != null) {
      this.d_3.f(position);
    }
  }
  
  @Override
  public final void a(int position)
  {
    this.c_3.E = position;
    a listView = this.b;
    b();
    d header = this.a_3;
    String str = ((com.unionpay.mobile.android.model.c)this.c_3.i.get(position)).c();
    header.a(str);
    if (this.d_3 != null) {}
  }
  
  public final void c(int position)
  {
    com.unionpay.mobile.android.model.b data = this.c_3;
    if ((data.i != null) && (position < data.i.size())) {
      data.i.remove(position);
    }
    if ((this.c_3.i != null) && (this.c_3.i.size() > 0))
    {
      if (position == this.c_3.E) {
        this.c_3.E = 0;
      } else if (position < this.c_3.E) {
        this.c_3.E = (-1 + this.c_3.E);
      }
      this.b.a();
      return;
    }
    this.c_3.E = -1;
    this.b.a();
  }
}
