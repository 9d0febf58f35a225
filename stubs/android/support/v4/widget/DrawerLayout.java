package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout (not in support-v4 r7): the child laid out at the
 * start edge is the drawer, hidden until opened and drawn over the content before it.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getDrawer().setVisibility(GONE);
    }

    private View getDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                return child;
            }
        }
        throw new IllegalStateException("No child at the start edge");
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public boolean isDrawerOpen() {
        return getDrawer().getVisibility() == VISIBLE;
    }

    public void openDrawer() {
        setDrawerOpen(true);
    }

    public void closeDrawers() {
        setDrawerOpen(false);
    }

    /**
     * Opens or closes at once and calls the listener before returning. The support library instead
     * animates the drawer and reports opened or closed only once it settles.
     */
    private void setDrawerOpen(boolean open) {
        if (isDrawerOpen() == open) {
            return;
        }
        View drawer = getDrawer();
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener == null) {
            return;
        }
        if (open) {
            listener.onDrawerOpened(drawer);
        } else {
            listener.onDrawerClosed(drawer);
        }
    }
}
