/*
 * launch() resolves the package's launcher intent and passes it to start(); JobsTest also calls
 * start() to follow intents that clicks record. print() walks the view tree depth-first and prints
 * each TextView's text in child order.
 */
package cytavio.iptvchannels.iptvplayerlatino.iptvlatino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's launcher activity and prints the texts that its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        print(launch().getWindow().getDecorView());
    }

    /** Starts the activity that the intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        // Loads the class named by the intent's component. This throws a NullPointerException for
        // an intent with no component and a ClassCastException if the class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity is on
        // screen. Idling afterwards runs whatever its creation posted, such as a stub Task's
        // completion.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and start()
        // then fails on it.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static void print(View view) {
        // A TextView subclass such as a Button is printed and not descended into; views that are
        // neither a TextView nor a ViewGroup are skipped.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
