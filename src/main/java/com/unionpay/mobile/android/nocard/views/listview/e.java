package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class e
  extends LinearLayout
  implements a$b
{
  private d a_3 = null;
  private a b = null;
  private com.unionpay.mobile.android.model.b c_3 = null;
  private e$a d_3 = null;
  
  public e(Context context, com.unionpay.mobile.android.model.b model, e$a listener)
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
    this.a_3 = new d(context, background, resources.a(1032), arrow);
    this.a_3.setId(this.a_3.hashCode());
    c(0);
    this.a_3.setOnClickListener(new h(this));
    addView(this.a_3, new ViewGroup.LayoutParams(-1, com.unionpay.mobile.android.global.a.y));
    this.b = new a(context, this.c_3.S, this);
    this.b.a(null);
    this.b.b();
    this.b.setVisibility(8);
    addView(this.b);
  }
  
  public final void a()
  {
    if (this.b != null)
    {
      int i = 8;
      if (this.b.getVisibility() == i) {
        i = 0;
      }
      Log.e("uppay", "visible = " + i);
      this.b.setVisibility(i);
      if (this.d_3 != null) {
        this.d_3.a(this.b);
      }
      if (i != 8)
      {
        String str2 = "";
        this.a_3.a(str2);
      }
    }
  }
  
  @Override
  public final void b(int position) {}
  
  @Override
  public final void a(int position)
  {
    if (this.d_3 != null) {
      this.d_3.f(position);
    }
  }
  
  public final void c(int position)
  {
    String str = ((com.unionpay.mobile.android.model.c)this.c_3.S.get(position)).c();
    this.a_3.a(str);
  }
  
  @Override
  public final int getId()
  {
    return this.a_3.getId();
  }
}
