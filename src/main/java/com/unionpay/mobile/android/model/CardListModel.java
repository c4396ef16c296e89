package com.unionpay.mobile.android.model;

import java.util.List;

public final class CardListModel
{
  public List options = null;
  public List cards = null;
  public int selectedIndex = -1;
}
