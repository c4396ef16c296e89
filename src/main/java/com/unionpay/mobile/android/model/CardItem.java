/*
 * Immutable text-and-kind pair for one list row; CardListAdapter gives a row an icon only when
 * kind is 0.
 */
package com.unionpay.mobile.android.model;

public final class CardItem
{
  private String text;
  private int kind;
  
  public CardItem(String text, int kind)
  {
    this.text = text;
    this.kind = kind;
  }
  
  public final String getText()
  {
    return this.text;
  }
  
  public final int getKind()
  {
    return this.kind;
  }
}
