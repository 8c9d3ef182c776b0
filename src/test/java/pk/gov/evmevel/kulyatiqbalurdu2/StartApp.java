/*
 * Runs the app the way a launch would and prints the screen instead of checking it. The launcher
 * activity comes from the package manager, the next one from the intent the splash starts, and
 * each is loaded by class name, so nothing here names either class. The wait is in real time with
 * the main looper idled between checks, so delayed work posted by the splash can run.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as its host: `mvn -q test -Dtest=StartApp`.
 * It launches the launcher activity, waits for the splash's intent, creates that activity (the
 * part of the host that Robolectric leaves out) and prints what the screen shows. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application _app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry for this package.
        Intent _intent = _app.getPackageManager().getLaunchIntentForPackage(_app.getPackageName());
        System.out.println("Launching " + _intent.getComponent().getClassName());
        _launch(_intent);
        Intent _next = null;
        // Polls for up to 10 s, sleeping 100 ms between checks and idling the main looper each
        // time so posted work runs.
        for (long _end = System.currentTimeMillis() + 10000; _next == null && System.currentTimeMillis() < _end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Started activities are read from the application, which records a start made by any
            // activity.
            _next = shadowOf(_app).getNextStartedActivity();
        }
        System.out.println("The splash started " + _next.getComponent().getClassName());
        Activity _activity = _launch(_next);
        _print(_activity.getWindow().getDecorView());
        NavigationView _nav = (NavigationView) _activity.findViewById(R.id.nav_view);
        for (int i = 0; i < _nav.getMenu().size(); i++) {
            System.out.println("drawer item: " + _nav.getMenu().getItem(i).getTitle());
        }
    }

    private Activity _launch(Intent _intent) throws ClassNotFoundException {
        // The class is loaded by name from the intent's component and must be an Activity, or
        // asSubclass throws.
        Class<? extends Activity> _class = Class.forName(_intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create through resume, and passing the intent gives the activity the splash's
        // extras.
        Activity _activity = Robolectric.buildActivity(_class, _intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return _activity;
    }

    private void _print(View _view) {
        // Views that are GONE or INVISIBLE are skipped with all their children.
        if (_view.getVisibility() != View.VISIBLE) {
            return;
        }
        // ImageButton is tested first because it has no text and is shown by its description; a
        // TextView with empty text prints nothing.
        if (_view instanceof ImageButton) {
            System.out.println("button: " + _view.getContentDescription());
        } else if (_view instanceof TextView && ((TextView) _view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) _view).getText());
        } else if (_view instanceof ViewGroup && !(_view instanceof NavigationView)) {
            for (int i = 0; i < ((ViewGroup) _view).getChildCount(); i++) {
                _print(((ViewGroup) _view).getChildAt(i));
            }
        }
    }
}
