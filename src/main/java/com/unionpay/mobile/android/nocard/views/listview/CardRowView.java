/*
 * Builds one horizontal row of the card list. The row holds an optional leading icon, a label that
 * takes all spare width, and a trailing arrow image, all centred vertically. Callers fill the
 * label through setText and wire the arrow separately from the row body.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.global.Dimensions;

final class CardRowView
  extends LinearLayout
{
  private ImageView iconView = null;
  private TextView textView = null;
  private ImageView arrowView = null;
  
  CardRowView(Context context, Drawable background, Drawable icon, Drawable arrow)
  {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    if (background != null) {
      setBackgroundDrawable(background);
    }
    int size = Dimensions.iconSize;
    this.iconView = new ImageView(context);
    this.iconView.setImageDrawable(icon);
    // A null icon gets zero width, so the label starts at the left edge while the row keeps an
    // icon-sized height.
    addView(this.iconView, new LayoutParams(icon == null ? 0 : size, size));
    this.textView = new TextView(context);
    // Zero width with weight 1 makes the label absorb whatever width the two images leave.
    addView(this.textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
    this.arrowView = new ImageView(context);
    this.arrowView.setImageDrawable(arrow);
    addView(this.arrowView, new LayoutParams(size, size));
  }
  
  public final void setText(String text)
  {
    this.textView.setText(text);
  }
  
  public final void setOnArrowClickListener(View.OnClickListener listener)
  {
    this.arrowView.setOnClickListener(listener);
  }
  
  public final void setPosition(int position)
  {
    // The position is stored as the arrow's tag, not the row's, so a listener attached to the
    // arrow can read back which row it belongs to.
    this.arrowView.setTag(position);
  }
}
