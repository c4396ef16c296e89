package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class c
{
  private static c a_3 = null;
  private Context b;
  
  private c(Context context)
  {
    this.b = context.getApplicationContext();
  }
  
  public static synchronized c a(Context context)
  {
    if (a_3 == null) {
      a_3 = new c(context);
    }
    return a_3;
  }
  
  // 1012 箭头，1017 列表项图标，1032 标题图标
  public final Drawable a(int id)
  {
    String name;
    if (id == 1012) {
      name = "upmp_arrow";
    } else if (id == 1017) {
      name = "upmp_item_icon";
    } else if (id == 1032) {
      name = "upmp_header_icon";
    } else {
      return null;
    }
    int resId = this.b.getResources().getIdentifier(name, "drawable", this.b.getPackageName());
    return this.b.getResources().getDrawable(resId);
  }
  
  public final Drawable a(int id, int width, int height)
  {
    Drawable drawable = a(id);
    if (drawable != null) {
      drawable.setBounds(0, 0, width, height);
    }
    return drawable;
  }
}
