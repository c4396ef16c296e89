/*
 * Reports a tapped row to its CardListView's listener, using the clicked view's Integer tag as the
 * position. Nothing happens when the list has no listener.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class RowClickListener
  implements View.OnClickListener
{
  final CardListView list;
  
  RowClickListener(CardListView owner)
  {
    this.list = owner;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (this.list.listener != null) {
      this.list.listener.onRowClick((Integer)view.getTag());
    }
  }
}
