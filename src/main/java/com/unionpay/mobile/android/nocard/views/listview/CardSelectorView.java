/*
 * A vertical control that shows the chosen card in a header row, with a CardListView of every card
 * hidden beneath it. Tapping the header opens or closes the list. It works on the caller's
 * CardListModel in place: the cards list and selectedIndex are read and written directly, so
 * selections and removals are visible to the caller without copying. A row tap picks a card and
 * closes the list. An arrow tap is passed on to the Listener with that row's position.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimensions;
import com.unionpay.mobile.android.model.CardListModel;
import com.unionpay.mobile.android.resource.ImageResources;
import com.unionpay.mobile.android.utils.DrawableUtils;

import java.util.ArrayList;

public final class CardSelectorView
  extends LinearLayout
  implements CardListView.OnRowClickListener
{
  private CardRowView header = null;
  private CardListView list = null;
  private CardListModel model = null;
  private Listener listener = null;
  
  /**
   * Receives the position of the row whose arrow was tapped; the selection is left unchanged.
   */
  public interface Listener
  {
    void onAction(int position);
  }
  
  public CardSelectorView(Context context, CardListModel model, Listener listener)
  {
    super(context);
    this.model = model;
    this.listener = listener;
    ImageResources resources = ImageResources.getInstance(context);
    Drawable background = DrawableUtils.pressable(DrawableUtils.roundedBackground(true), DrawableUtils.roundedBackground(false));
    int size = Dimensions.iconSize;
    resources.getDrawable(1017, size, size);
    Drawable arrow = resources.getDrawable(1012);
    setOrientation(VERTICAL);
    // Selection starts at the first card, and the header text below reads cards.get(0), so the
    // model must hold at least one card when the view is built.
    this.model.selectedIndex = 0;
    this.header = new CardRowView(context, background, resources.getDrawable(1032), arrow);
    this.header.setText(this.model.cards.get(0).getText());
    this.header.setOnClickListener(new SelectorHeaderClickListener(this));
    addView(this.header, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimensions.headerHeight));
    this.list = new CardListView(context, this.model.cards, this);
    ArrayList<Drawable> drawables = new ArrayList<>();
    drawables.add(resources.getDrawable(1017, size, size));
    this.list.setIcons(drawables);
    this.list.load();
    this.list.setVisibility(GONE);
    addView(this.list);
  }
  
  /**
   * Flips the list between GONE and VISIBLE. When the list closes with a selection, the header
   * shows the selected card's text. When it opens, or when selectedIndex is -1 after every card
   * has been removed, the header is set to an empty string.
   */
  final void toggleList()
  {
    if (this.list != null)
    {
      int visibility = GONE;
      if (this.list.getVisibility() == visibility) {
        visibility = VISIBLE;
      }
      this.list.setVisibility(visibility);
      if ((visibility == GONE) && (this.model.selectedIndex >= 0))
      {
        this.header.setText(this.model.cards.get(this.model.selectedIndex).getText());
      }
      else
      {
        this.header.setText("");
      }
    }
  }
  
  public final void toggle()
  {
    toggleList();
  }
  
  @Override
  public final void onArrowClick(int position)
  {
    if (this.listener != null) {
      this.listener.onAction(position);
    }
  }
  
  @Override
  public final void onRowClick(int position)
  {
    // The index is stored before toggleList so that its closing branch already reads the newly
    // picked card.
    this.model.selectedIndex = position;
    toggleList();
    this.header.setText(this.model.cards.get(position).getText());
  }
  
  /**
   * Keeps selectedIndex on the same card where it can. Example with three cards and selectedIndex
   * 2: removing position 0 shifts the index to 1. Removing the selected card itself resets the
   * index to 0, the new first card. Removing the last remaining card sets it to -1. The list view
   * is refreshed in every case.
   */
  public final void removeItem(int position)
  {
    if ((this.model.cards != null) && (position < this.model.cards.size())) {
      this.model.cards.remove(position);
    }
    if ((this.model.cards != null) && (this.model.cards.size() > 0))
    {
      if (position == this.model.selectedIndex) {
        this.model.selectedIndex = 0;
      } else if (position < this.model.selectedIndex) {
        this.model.selectedIndex = this.model.selectedIndex - 1;
      }
      this.list.refresh();
      return;
    }
    this.model.selectedIndex = -1;
    this.list.refresh();
  }
}
