package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login screen, started for a guest. It is declared and can be
 * started; the first commit holds no screen for it, so it shows nothing of its own.
 */
public class Act_Login extends AppCompatActivity {
}
