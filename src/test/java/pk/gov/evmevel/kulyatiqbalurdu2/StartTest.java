/*
 * Checks the start of the app and its shell. The splash is created, its logo must carry a fade-in
 * animation, and after at least 3 s of real time it must start MainActivity, which opens on home.
 * The other test checks which top bar buttons home shows, drawer navigation with its checked
 * items, and the order in which Back closes the drawer and then leaves screens, with the drawer's
 * slide run frame by frame.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppScreens {

    @Test
    public void splashFadesInAndOpensHomeAfterThreeSeconds() throws Exception {
        long _start = System.currentTimeMillis();
        // Only create is run; the fade animation is already set on the logo at that point.
        act_splashscreen _splash = Robolectric.buildActivity(act_splashscreen.class).create().get();
        assertTrue(_splash.findViewById(R.id.IdSplashLogo).getAnimation() instanceof AlphaAnimation);
        Intent _next = null;
        // Polls the real clock for up to 10 s; the 3000 ms check below proves the splash waited
        // before starting MainActivity.
        while (_next == null && System.currentTimeMillis() - _start < 10000) {
            Thread.sleep(100);
            _next = shadowOf(_splash).getNextStartedActivity();
        }
        assertTrue(System.currentTimeMillis() - _start >= 3000);
        assertEquals(MainActivity.class.getName(), _next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent, as the splash would start it.
        _main = Robolectric.buildActivity(MainActivity.class, _next).setup().get();
        idle();
        assertTrue(screen() instanceof act_homepage);
    }

    @Test
    public void topBarDrawerAndBack() {
        // Home hides the favourite and share buttons and shows both zoom buttons.
        assertEquals(View.GONE, view(R.id.idBtnTopFavorite).getVisibility());
        assertEquals(View.GONE, view(R.id.idBtnTopShare).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.idBtnZoomIn).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.idBtnZoomOut).getVisibility());
        DrawerLayout _drawer = view(R.id.drawer_layout);
        Menu _menu = ((NavigationView) view(R.id.nav_view)).getMenu();
        MenuItem _home = _menu.getItem(0);
        MenuItem _search = _menu.getItem(1);
        assertTrue(_home.isChecked());

        _drawer.openDrawer(GravityCompat.START);
        settle(_drawer);
        assertTrue(_drawer.isDrawerOpen(GravityCompat.START));
        // performIdentifierAction runs the item as a tap would, reaching the activity's navigation
        // listener.
        _menu.performIdentifierAction(_search.getItemId(), 0);
        // The drawer closes with a slide, so it must be settled before checking that it is shut.
        settle(_drawer);
        assertTrue(screen() instanceof act_search);
        assertTrue(_search.isChecked());
        assertFalse(_drawer.isDrawerOpen(GravityCompat.START));

        _menu.performIdentifierAction(_home.getItemId(), 0);
        idle();
        assertTrue(screen() instanceof act_homepage);
        assertTrue(_home.isChecked());

        // Back closes an open drawer first, then returns through the screens.
        _drawer.openDrawer(GravityCompat.START);
        settle(_drawer);
        assertTrue(_drawer.isDrawerOpen(GravityCompat.START));
        _main.onBackPressed();
        settle(_drawer);
        assertFalse(_drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(screen() instanceof act_homepage);
        // The drawer's replace put home on top of search, so the second Back pops it and shows
        // search again.
        _main.onBackPressed();
        idle();
        assertTrue(screen() instanceof act_search);
    }

    /** Runs the drawer's slide frame by frame, as drawing the window would. */
    private void settle(DrawerLayout _drawer) {
        // Each idle then computeScroll steps the slide as a draw pass would; twenty frames settle
        // it in these tests.
        for (int i = 0; i < 20; i++) {
            idle();
            _drawer.computeScroll();
        }
    }
}
