/*
 * Lazily created singleton that maps a few integer ids to drawable names and resolves them from
 * the app package at run time. It keeps the application context, so the shared instance never
 * holds on to the first caller's activity. Unknown ids give null, and the sized variant passes
 * that null through.
 */
package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ImageResources
{
  private static ImageResources instance = null;
  private Context context;
  
  private ImageResources(Context context)
  {
    this.context = context.getApplicationContext();
  }
  
  public static synchronized ImageResources getInstance(Context context)
  {
    // Only the first caller's context is used; later contexts are ignored once the instance
    // exists.
    if (instance == null) {
      instance = new ImageResources(context);
    }
    return instance;
  }
  
  // 1012 箭头，1017 列表项图标，1032 标题图标
  public final Drawable getDrawable(int id)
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
    // getIdentifier returns 0 when the package has no drawable by that name, and
    // Resources.getDrawable(0) then throws NotFoundException rather than returning null.
    int resId = this.context.getResources().getIdentifier(name, "drawable", this.context.getPackageName());
    return this.context.getResources().getDrawable(resId);
  }
  
  public final Drawable getDrawable(int id, int width, int height)
  {
    Drawable drawable = getDrawable(id);
    if (drawable != null) {
      // Bounds are set for callers that draw the drawable directly; views that display it through
      // setImageDrawable size it themselves.
      drawable.setBounds(0, 0, width, height);
    }
    return drawable;
  }
}
