package com.unionpay.mobile.android.model;

import java.util.List;

public final class b
{
  public List S = null;
  public List i = null;
  public int E = -1;
}
