/*
 * Builds view backgrounds in code: rectangles with a chosen set of rounded corners, and a
 * pressed/normal pair combined into one state drawable.
 */
package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableUtils
{
  private static final float CORNER_RADIUS = 12.0F;
  
  // 列表背景：圆角齐全，true 为常态，false 为按下
  public static Drawable roundedBackground(boolean normal)
  {
    // The value 15 sets all four corner bits, so both the normal and pressed backgrounds are fully
    // rounded.
    return roundedRect(normal ? -787971 : -12607521, 15);
  }
  
  // corners 的位：1 左上，2 右上，4 右下，8 左下
  public static Drawable roundedRect(int color, int corners)
  {
    // GradientDrawable expects eight radii, an x and a y value per corner, so corner bit i fills
    // slots 2i and 2i+1. Example: corners 3 sets bits 0 and 1, which gives {12,12,12,12,0,0,0,0}.
    float[] radii = new float[8];
    for (int index = 0; index < 4; index++)
    {
      float radius = (corners & 1 << index) != 0 ? CORNER_RADIUS : 0.0F;
      radii[(index * 2)] = radius;
      radii[(index * 2 + 1)] = radius;
    }
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(color);
    drawable.setCornerRadii(radii);
    return drawable;
  }
  
  public static Drawable pressable(Drawable normal, Drawable pressed)
  {
    StateListDrawable drawable = new StateListDrawable();
    // The pressed entry is added first because StateListDrawable uses the first matching entry,
    // and the empty state set added next matches every state.
    drawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
    drawable.addState(new int[0], normal);
    return drawable;
  }
}
