package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of one category, started with its uuid. It is declared and can be
 * started; the first commit holds no screen for it, so it shows nothing of its own.
 */
public class Act_Category_Single extends AppCompatActivity {
}
