/*
 * Mutable list data; CardDropDownView shows options both in its header and in its list.
 */
package com.unionpay.mobile.android.model;

import java.util.List;

public final class CardListModel
{
  public List<CardItem> options = null;
  public List<CardItem> cards = null;
  public int selectedIndex = -1;
}
