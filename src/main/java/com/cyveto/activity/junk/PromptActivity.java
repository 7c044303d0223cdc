/*
 * Shows a prompt screen whose settings button click is handled by a SettingsOrNegativeClickAction
 * built with this activity and the value 3. The constructor registers an activity-result launcher,
 * which has to happen before the activity is created. openSettingsAndExit uses that launcher to
 * open the system Settings screen and then ends the process with System.exit(0).
 */
package com.cyveto.activity.junk;

import actions.SettingsOrNegativeClickAction;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.cyveto.R;

public final class PromptActivity extends AppCompatActivity {

    public static final int STATE_IDLE;
    private ActivityResultLauncher<Intent> settingsLauncher;

    static {
        STATE_IDLE = 0;
    }

    public PromptActivity() {
        ActivityResultLauncher contract = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SettingsResultCallback());
        // Kotlin's Intrinsics check throws if the registered launcher is null.
        Intrinsics.checkNotNullExpressionValue(contract, "this as ComponentActivit\u2026sult.data\n        }\n    }");
        this.settingsLauncher = contract;
    }

    public static void openSettingsAndExit(PromptActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent settingsIntent = new Intent("android.settings.SETTINGS");
        activity.settingsLauncher.launch(settingsIntent);
        System.exit(0);
        // This is reached only if System.exit returns, and the throw then makes the method end
        // abruptly.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt);
        Button settingsButton = findViewById(R.id.prompt_settings_button);
        settingsButton.setOnClickListener(new SettingsOrNegativeClickAction(this, 3));
    }
}
