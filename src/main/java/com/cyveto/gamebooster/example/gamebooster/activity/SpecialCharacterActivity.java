package com.cyveto.gamebooster.example.gamebooster.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyveto.gamebooster.example.gamebooster.util.MyEdittext;
import com.wifi.cyveto.gamebooster.R;

/**
 * A text field with a row of special characters: a tap on one puts it where the cursor last
 * stood. The mark beside the field blinks while the screen shows.
 */
public class SpecialCharacterActivity extends Activity {
    View blinkView;
    private MyEdittext editText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VisibilityToggleRunnable toggle = new VisibilityToggleRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_character);
        blinkView = findViewById(R.id.blink_view);
        editText = findViewById(R.id.edit_text);
        LinearLayout row = findViewById(R.id.characters_row);
        String characters = getString(R.string.special_character_set);
        for (int i = 0; i < characters.length(); i++) {
            String character = String.valueOf(characters.charAt(i));
            TextView key = new TextView(this);
            key.setText(character);
            key.setTextSize(24);
            key.setPadding(16, 16, 16, 16);
            key.setOnClickListener(view -> editText.getText().insert(editText.getLastSelectionStart(), character));
            row.addView(key);
        }
    }

    private void blink() {
        toggle.run();
        handler.postDelayed(this::blink, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(this::blink, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }
}
