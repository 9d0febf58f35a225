package com.eltaza.kidsurduqaida;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.eltaza.kidsurduqaida.Activites.MainActivity;
import com.logicbox.kidsurduqaida.R;

import org.junit.Test;

/**
 * Starts the app under Robolectric as Android does (the manifest's Application, then the launcher
 * activity through create, start, resume and visible) and prints what the screen shows.
 * Run: mvn -B test -Dtest=Launcher
 */
public class Launcher extends AppTestCase {

    @Test
    public void launch() {
        MainActivity activity = startMain().get();
        System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.actionbarTxt)).getText());
        ListView list = (ListView) activity.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null makes getView build each row fresh rather than reuse one.
            TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView1);
            System.out.println("Home row: " + title.getText());
        }
        ViewGroup drawer = (ViewGroup) activity.findViewById(R.id.RecyclerView);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView row = (TextView) drawer.getChildAt(i).findViewById(R.id.rowText);
            // The header row has no rowText view, so findViewById gives null for it.
            System.out.println("Drawer row: " + (row == null ? "(header)" : row.getText()));
        }
    }
}
