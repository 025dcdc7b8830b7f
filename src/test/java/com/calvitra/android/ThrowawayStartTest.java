package com.calvitra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.button.MaterialButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrowawayStartTest {
    public static class A extends AppCompatActivity {
        @Override protected void onCreate(Bundle b) {
            setTheme(com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar);
            super.onCreate(b);
            MaterialButton button = new MaterialButton(this);
            button.setText(R.string.app_name);
            setContentView(button);
        }
    }

    @Test public void startsAnActivity() {
        A a = Robolectric.buildActivity(A.class).setup().get();
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        assertEquals("Calvitra", ((TextView) content.getChildAt(0)).getText().toString());
        assertTrue(InstrumentationRegistry.getInstrumentation() != null);
        System.out.println("ACTIVITY " + a.getWindow().getDecorView().findViewById(android.R.id.content) + " theme color " + Integer.toHexString(com.google.android.material.color.MaterialColors.getColor(a, com.google.android.material.R.attr.colorPrimary, 0)));
    }
}
