/*
 * Robolectric tests for the card list widgets on an application context: CardListView rows,
 * CardDropDownView and CardSelectorView. Helpers build card lists and read a row's normal-state
 * corner radii and label text straight from its child views. This relies on CardRowView's child
 * order of icon, label and arrow. Every callback is recorded as a string in calls, so each test
 * can check both which callbacks fired and their exact order.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.unionpay.mobile.android.model.CardListModel;
import com.unionpay.mobile.android.model.CardItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardListTest {
    /**
     * Matches the corner radius DrawableUtils uses, so expected radius arrays can be written in
     * terms of it.
     */
    private static final float R = 12f;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    private final CardListView.OnRowClickListener rowListener = new CardListView.OnRowClickListener() {
        public void onRowClick(int position) { calls.add("row " + position); }
        public void onArrowClick(int position) { calls.add("arrow " + position); }
    };

    private static List<CardItem> items(int count) {
        List<CardItem> items = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            items.add(new CardItem("card " + n, n == 0 ? 0 : 1));
        }
        return items;
    }

    /**
     * options and cards get separate lists with equal contents, so removing cards leaves options
     * unchanged.
     */
    private static CardListModel model(int count) {
        CardListModel model = new CardListModel();
        model.options = items(count);
        model.cards = items(count);
        return model;
    }

    /**
     * Takes the drawable registered for the empty state set, which is the normal background, from
     * the row's StateListDrawable and returns its eight corner radii.
     */
    private static float[] corners(View row) {
        StateListDrawable states = (StateListDrawable) row.getBackground();
        return ((GradientDrawable) states.getStateDrawable(states.findStateDrawableIndex(new int[0]))).getCornerRadii();
    }

    private static String text(CardRowView row) {
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    @Test
    public void rowsGetRoundedEndsIconsAndTaps() {
        CardListView list = new CardListView(context, items(3), rowListener);
        Drawable icon = new ColorDrawable(0xff2e9d4f);
        List<Drawable> icons = new ArrayList<>();
        icons.add(icon);
        list.setIcons(icons);
        list.load();
        assertEquals(3, list.getChildCount());
        // In a three-row list, only the first row rounds its top corners, the middle row stays
        // square and the last row rounds its bottom corners. A single row, checked below, rounds
        // all four.
        assertArrayEquals(new float[] {R, R, R, R, 0, 0, 0, 0}, corners(list.getChildAt(0)), 0f);
        assertArrayEquals(new float[8], corners(list.getChildAt(1)), 0f);
        assertArrayEquals(new float[] {0, 0, 0, 0, R, R, R, R}, corners(list.getChildAt(2)), 0f);
        // With only one icon supplied, the first row shows it and the second row's icon view holds
        // no drawable.
        assertSame(icon, ((ImageView) ((CardRowView) list.getChildAt(0)).getChildAt(0)).getDrawable());
        assertNull(((ImageView) ((CardRowView) list.getChildAt(1)).getChildAt(0)).getDrawable());
        assertEquals("card 1", text((CardRowView) list.getChildAt(1)));

        // A tap on the row body reports onRowClick, and a tap on its arrow, child 2, reports
        // onArrowClick, each with that row's position.
        list.getChildAt(1).performClick();
        ((CardRowView) list.getChildAt(2)).getChildAt(2).performClick();
        assertEquals(List.of("row 1", "arrow 2"), calls);

        CardListView single = new CardListView(context, items(1), rowListener);
        single.load();
        assertArrayEquals(new float[] {R, R, R, R, R, R, R, R}, corners(single.getChildAt(0)), 0f);
    }

    @Test
    public void dropDownOpensClosesAndPicks() {
        CardDropDownView view = new CardDropDownView(context, model(3), new CardDropDownView.Listener() {
            public void onToggle(View list) { calls.add(list.getVisibility() == View.VISIBLE ? "opened" : "closed"); }
            public void onPick(int position) { calls.add("picked " + position); }
        });
        CardRowView header = (CardRowView) view.getChildAt(0);
        CardListView list = (CardListView) view.getChildAt(1);
        assertEquals("card 0", text(header));
        assertEquals(View.GONE, list.getVisibility());
        // Two header taps open and then close the list, each reported to onToggle with the list
        // view. A row tap then reports onPick with its position.
        header.performClick();
        header.performClick();
        list.getChildAt(2).performClick();
        assertEquals(List.of("opened", "closed", "picked 2"), calls);
    }

    @Test
    public void selectorSelectsActsAndRemoves() {
        CardListModel model = model(3);
        CardSelectorView view = new CardSelectorView(context, model, position -> calls.add("action " + position));
        CardRowView header = (CardRowView) view.getChildAt(0);
        CardListView list = (CardListView) view.getChildAt(1);
        assertEquals("card 0", text(header));
        header.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Tapping row 1 selects it, closes the list and puts its text in the header, all through
        // the shared model.
        list.getChildAt(1).performClick();
        assertEquals(1, model.selectedIndex);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("card 1", text(header));
        ((CardRowView) list.getChildAt(2)).getChildAt(2).performClick();
        assertEquals(List.of("action 2"), calls);

        // Trace: card 1 is selected among three cards. Removing position 0 shifts the index to 0,
        // which is still card 1. Removing 0 again drops the selected card and resets the index to
        // 0. Removing the last card leaves -1 and an empty list.
        view.removeItem(0);
        assertEquals(0, model.selectedIndex);
        assertEquals("card 1", model.cards.get(model.selectedIndex).getText());
        assertEquals(2, list.getChildCount());
        view.removeItem(0);
        assertEquals(0, model.selectedIndex);
        view.removeItem(0);
        assertEquals(-1, model.selectedIndex);
        assertEquals(0, list.getChildCount());
        // With selectedIndex at -1, opening and closing the list leaves it hidden and sets the
        // header to an empty string.
        header.performClick();
        header.performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("", text(header));
    }
}
