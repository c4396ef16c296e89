package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class d
  extends LinearLayout
{
  private ImageView a_3 = null;
  private TextView b = null;
  private ImageView c_3 = null;
  
  d(Context context, Drawable background, Drawable icon, Drawable arrow)
  {
    super(context);
    setOrientation(0);
    setGravity(16);
    if (background != null) {
      setBackgroundDrawable(background);
    }
    int size = com.unionpay.mobile.android.global.a.E;
    this.a_3 = new ImageView(context);
    this.a_3.setImageDrawable(icon);
    addView(this.a_3, new LayoutParams(icon == null ? 0 : size, size));
    this.b = new TextView(context);
    addView(this.b, new LayoutParams(0, -2, 1.0F));
    this.c_3 = new ImageView(context);
    this.c_3.setImageDrawable(arrow);
    addView(this.c_3, new LayoutParams(size, size));
  }
  
  public final void a(String text)
  {
    this.b.setText(text);
  }
  
  public final void a(View.OnClickListener listener)
  {
    this.c_3.setOnClickListener(listener);
  }
  
  public final void a(int position)
  {
    this.c_3.setTag(Integer.valueOf(position));
  }
}
