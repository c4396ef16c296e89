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

import com.unionpay.mobile.android.model.b;
import com.unionpay.mobile.android.model.c;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardListTest {
    private static final float R = 12f;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    private final a$b rowListener = new a$b() {
        public void a(int position) { calls.add("a " + position); }
        public void b(int position) { calls.add("b " + position); }
    };

    private static List<c> items(int count) {
        List<c> items = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            items.add(new c("card " + n, n == 0 ? 0 : 1));
        }
        return items;
    }

    private static b model(int count) {
        b model = new b();
        model.S = items(count);
        model.i = items(count);
        return model;
    }

    private static float[] corners(View row) {
        StateListDrawable states = (StateListDrawable) row.getBackground();
        return ((GradientDrawable) states.getStateDrawable(states.findStateDrawableIndex(new int[0]))).getCornerRadii();
    }

    private static String text(d row) {
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    @Test
    public void rowsGetRoundedEndsIconsAndTaps() {
        a list = new a(context, items(3), rowListener);
        Drawable icon = new ColorDrawable(0xff2e9d4f);
        List<Drawable> icons = new ArrayList<>();
        icons.add(icon);
        list.a(icons);
        list.b();
        assertEquals(3, list.getChildCount());
        assertArrayEquals(new float[] {R, R, R, R, 0, 0, 0, 0}, corners(list.getChildAt(0)), 0f);
        assertArrayEquals(new float[8], corners(list.getChildAt(1)), 0f);
        assertArrayEquals(new float[] {0, 0, 0, 0, R, R, R, R}, corners(list.getChildAt(2)), 0f);
        assertSame(icon, ((ImageView) ((d) list.getChildAt(0)).getChildAt(0)).getDrawable());
        assertNull(((ImageView) ((d) list.getChildAt(1)).getChildAt(0)).getDrawable());
        assertEquals("card 1", text((d) list.getChildAt(1)));

        list.getChildAt(1).performClick();
        ((d) list.getChildAt(2)).getChildAt(2).performClick();
        assertEquals(List.of("a 1", "b 2"), calls);

        a single = new a(context, items(1), rowListener);
        single.b();
        assertArrayEquals(new float[] {R, R, R, R, R, R, R, R}, corners(single.getChildAt(0)), 0f);
    }

    @Test
    public void eOpensClosesAndPicks() {
        e view = new e(context, model(3), new e$a() {
            public void a(View list) { calls.add(list.getVisibility() == View.VISIBLE ? "opened" : "closed"); }
            public void f(int position) { calls.add("picked " + position); }
        });
        d header = (d) view.getChildAt(0);
        a list = (a) view.getChildAt(1);
        assertEquals("card 0", text(header));
        assertEquals(View.GONE, list.getVisibility());
        header.performClick();
        header.performClick();
        list.getChildAt(2).performClick();
        assertEquals(List.of("opened", "closed", "picked 2"), calls);
    }

    @Test
    public void gSelectsActsAndRemoves() {
        b model = model(3);
        g view = new g(context, model, position -> calls.add("action " + position));
        d header = (d) view.getChildAt(0);
        a list = (a) view.getChildAt(1);
        assertEquals("card 0", text(header));
        header.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        list.getChildAt(1).performClick();
        assertEquals(1, model.E);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("card 1", text(header));
        ((d) list.getChildAt(2)).getChildAt(2).performClick();
        assertEquals(List.of("action 2"), calls);

        view.c(0);
        assertEquals(0, model.E);
        assertEquals("card 1", ((c) model.i.get(model.E)).c());
        assertEquals(2, list.getChildCount());
        view.c(0);
        assertEquals(0, model.E);
        view.c(0);
        assertEquals(-1, model.E);
        assertEquals(0, list.getChildCount());
        header.performClick();
        header.performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("", text(header));
    }
}
