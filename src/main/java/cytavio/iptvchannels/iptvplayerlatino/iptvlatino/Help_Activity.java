/*
 * Shows the help screen by inflating activity_help, then setting the title in the typeface loaded
 * from the asset quicksand.otf and the help text in the one loaded from Quicksand.ttf;
 * createFromAsset throws if either asset is absent.
 */
package cytavio.iptvchannels.iptvplayerlatino.iptvlatino;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Help_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        TextView title = (TextView) findViewById(R.id.title);
        TextView help_text = (TextView) findViewById(R.id.help_text);

        Typeface quicksand = Typeface.createFromAsset(getAssets(),"quicksand.otf");
        Typeface quicksand_med = Typeface.createFromAsset(getAssets(),"Quicksand.ttf");

        title.setTypeface(quicksand);
        help_text.setTypeface(quicksand_med);
    }
}
