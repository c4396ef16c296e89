/*
 * Passes an arrow tap on to the list's row listener, using the Integer position that
 * CardListAdapter.getView stored as the view's tag; with no listener it does nothing.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class ArrowClickListener
  implements View.OnClickListener
{
  final CardListAdapter adapter;
  
  ArrowClickListener(CardListAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (this.adapter.list.listener != null) {
      this.adapter.list.listener.onArrowClick((Integer)view.getTag());
    }
  }
}
