/*
 * Shows a static about screen by inflating its layout, looking up seven text views and giving each
 * one of two fonts loaded from the app's assets; no text is set here, so every label shows what
 * the layout already holds.
 */
package cytavio.iptvchannels.iptvplayerlatino.iptvlatino;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class About_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Each lookup needs the id to exist in activity_about; a missing id gives null, and the
        // matching setTypeface call below would then throw.
        TextView title = (TextView) findViewById(R.id.title);
        TextView developers = (TextView) findViewById(R.id.develepers);
        TextView made_by = (TextView) findViewById(R.id.mackedby);
        TextView function = (TextView) findViewById(R.id.function);
        TextView context = (TextView) findViewById(R.id.context);
        TextView last_up = (TextView) findViewById(R.id.last_up);
        TextView version = (TextView) findViewById(R.id.version);


        // Both fonts are loaded again on every onCreate, and a missing asset file makes
        // createFromAsset throw, so the screen would fail to open.
        Typeface quicksand = Typeface.createFromAsset(getAssets(),"quicksand.otf");
        Typeface quicksand_med = Typeface.createFromAsset(getAssets(),"Quicksand.ttf");

        title.setTypeface(quicksand);
        developers.setTypeface(quicksand);
        made_by.setTypeface(quicksand_med);
        function.setTypeface(quicksand);
        context.setTypeface(quicksand_med);
        last_up.setTypeface(quicksand);
        version.setTypeface(quicksand_med);


    }
}
